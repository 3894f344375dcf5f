/*
 * Renders placed CorpseTileEntity blocks with GeckoLib's block renderer, taking all assets from
 * one CorpseBlockModel instance.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.CorpseTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.CorpseBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CorpseTileRenderer extends GeoBlockRenderer<CorpseTileEntity> {
	public CorpseTileRenderer() {
		super(new CorpseBlockModel());
	}

	@Override
	public RenderType getRenderType(CorpseTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Looks up the texture again through getTextureLocation and wraps it with
		// RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
