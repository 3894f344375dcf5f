/*
 * Draws the military box display item with GeckoLib, using MilitaryboxDisplayModel for its
 * geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.MilitaryboxDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.MilitaryboxDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MilitaryboxDisplayItemRenderer extends GeoItemRenderer<MilitaryboxDisplayItem> {
	public MilitaryboxDisplayItemRenderer() {
		super(new MilitaryboxDisplayModel());
	}

	@Override
	public RenderType getRenderType(MilitaryboxDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this item,
		// ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
