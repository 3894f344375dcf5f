/*
 * Draws Blood3DisplayItem with GeckoLib's item renderer; the geometry, texture and animation come
 * from one Blood3DisplayModel built when the renderer is.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood3DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood3DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Blood3DisplayItemRenderer extends GeoItemRenderer<Blood3DisplayItem> {
	public Blood3DisplayItemRenderer() {
		super(new Blood3DisplayModel());
	}

	@Override
	public RenderType getRenderType(Blood3DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Passes the texture that getTextureLocation gives for this item to RenderType.m_110473_;
		// the result depends only on the animatable.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
