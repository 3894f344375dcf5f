/*
 * Draws placed Blood3TileEntity blocks with GeckoLib's block renderer, taking every asset from one
 * Blood3BlockModel instance.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood3TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Blood3TileRenderer extends GeoBlockRenderer<Blood3TileEntity> {
	public Blood3TileRenderer() {
		super(new Blood3BlockModel());
	}

	@Override
	public RenderType getRenderType(Blood3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture is fetched through getTextureLocation rather than the argument, then handed
		// to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
