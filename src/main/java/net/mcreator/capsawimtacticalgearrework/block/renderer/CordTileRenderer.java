/*
 * Draws the cord block entity through GeckoLib with CordBlockModel, overriding only the render
 * type selection.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.CordTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.CordBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CordTileRenderer extends GeoBlockRenderer<CordTileEntity> {

	public CordTileRenderer() {
		super(new CordBlockModel());
	}

	/**
	 * Only getTextureLocation(animatable) feeds the render type; the texture, bufferSource and
	 * partialTick parameters have no effect here.
	 */
	@Override
	public RenderType getRenderType(CordTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
