/*
 * Draws the military box block entity with GeckoLib, using MilitaryboxBlockModel for its geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.MilitaryboxTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.MilitaryboxBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MilitaryboxTileRenderer extends GeoBlockRenderer<MilitaryboxTileEntity> {
	public MilitaryboxTileRenderer() {
		super(new MilitaryboxBlockModel());
	}

	@Override
	public RenderType getRenderType(MilitaryboxTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this
		// animatable, ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
