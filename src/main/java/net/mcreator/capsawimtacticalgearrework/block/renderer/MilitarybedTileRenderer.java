/*
 * Draws the military bed block entity with GeckoLib, using MilitarybedBlockModel for its geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.MilitarybedTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.MilitarybedBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MilitarybedTileRenderer extends GeoBlockRenderer<MilitarybedTileEntity> {
	public MilitarybedTileRenderer() {
		super(new MilitarybedBlockModel());
	}

	@Override
	public RenderType getRenderType(MilitarybedTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this
		// animatable, ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
