/*
 * Draws Blood1DisplayItem through GeckoLib's item renderer, with geometry, texture and animation
 * supplied by one Blood1DisplayModel made in the constructor.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood1DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood1DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Blood1DisplayItemRenderer extends GeoItemRenderer<Blood1DisplayItem> {
	public Blood1DisplayItemRenderer() {
		super(new Blood1DisplayModel());
	}

	@Override
	public RenderType getRenderType(Blood1DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type with RenderType.m_110473_ from the texture that
		// getTextureLocation reports for this item, so the result depends only on the animatable.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
