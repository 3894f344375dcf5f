/*
 * Renders Blood4DisplayItem with GeckoLib's item renderer, with geometry, texture and animation
 * supplied by one Blood4DisplayModel made in the constructor.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood4DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood4DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Blood4DisplayItemRenderer extends GeoItemRenderer<Blood4DisplayItem> {
	public Blood4DisplayItemRenderer() {
		super(new Blood4DisplayModel());
	}

	@Override
	public RenderType getRenderType(Blood4DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type with RenderType.m_110473_ from the model's texture for this item,
		// so only the animatable decides the result.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
