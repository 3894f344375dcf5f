/*
 * Draws placed Blood1TileEntity blocks with GeckoLib's block renderer, taking every asset from one
 * Blood1BlockModel instance.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood1TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood1BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Blood1TileRenderer extends GeoBlockRenderer<Blood1TileEntity> {
	public Blood1TileRenderer() {
		super(new Blood1BlockModel());
	}

	@Override
	public RenderType getRenderType(Blood1TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture is looked up again through getTextureLocation rather than taken from the
		// argument, then passed to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
