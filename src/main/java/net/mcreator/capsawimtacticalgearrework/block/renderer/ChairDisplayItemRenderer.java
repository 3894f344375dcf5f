/*
 * Draws ChairDisplayItem with GeckoLib's item renderer; one ChairDisplayModel, built in the
 * constructor, supplies its geometry, texture and animation.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.ChairDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.ChairDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChairDisplayItemRenderer extends GeoItemRenderer<ChairDisplayItem> {
	public ChairDisplayItemRenderer() {
		super(new ChairDisplayModel());
	}

	@Override
	public RenderType getRenderType(ChairDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Passes the texture that getTextureLocation reports for this item to
		// RenderType.m_110473_, so the animatable alone decides the render type.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
