/*
 * Draws the used medical kit display item with GeckoLib, using MedicalkitusedDisplayModel for its
 * geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitusedDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.MedicalkitusedDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MedicalkitusedDisplayItemRenderer extends GeoItemRenderer<MedicalkitusedDisplayItem> {
	public MedicalkitusedDisplayItemRenderer() {
		super(new MedicalkitusedDisplayModel());
	}

	@Override
	public RenderType getRenderType(MedicalkitusedDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this item,
		// ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
