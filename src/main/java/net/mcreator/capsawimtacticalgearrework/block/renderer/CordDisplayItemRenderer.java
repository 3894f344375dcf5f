/*
 * Renders the cord display item through GeckoLib, using CordDisplayModel and picking the render
 * type from the model's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.CordDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.CordDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CordDisplayItemRenderer extends GeoItemRenderer<CordDisplayItem> {
	public CordDisplayItemRenderer() {
		super(new CordDisplayModel());
	}

	/**
	 * Whatever texture GeckoLib passes in, the render type is derived from getTextureLocation for
	 * this animatable, so the model decides it.
	 */
	@Override
	public RenderType getRenderType(CordDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
