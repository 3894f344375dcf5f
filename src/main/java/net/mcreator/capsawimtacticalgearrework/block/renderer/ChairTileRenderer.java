/*
 * Draws the chair block entity through GeckoLib using ChairBlockModel, with a render type tied to
 * that model's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.ChairTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.ChairBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ChairTileRenderer extends GeoBlockRenderer<ChairTileEntity> {

	public ChairTileRenderer() {
		super(new ChairBlockModel());
	}

	/**
	 * The render type is rebuilt on each call from getTextureLocation(animatable); the passed
	 * texture, buffer source and partial tick are not read.
	 */
	@Override
	public RenderType getRenderType(ChairTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
