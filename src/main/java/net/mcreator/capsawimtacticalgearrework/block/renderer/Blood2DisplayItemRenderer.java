/*
 * Renders Blood2DisplayItem with GeckoLib's item renderer, backed by one Blood2DisplayModel
 * created in the constructor that supplies the geometry, texture and animation.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood2DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood2DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Blood2DisplayItemRenderer extends GeoItemRenderer<Blood2DisplayItem> {
	public Blood2DisplayItemRenderer() {
		super(new Blood2DisplayModel());
	}

	@Override
	public RenderType getRenderType(Blood2DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type comes from RenderType.m_110473_ applied to the model's texture for this
		// animatable; the other arguments do not change it.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
