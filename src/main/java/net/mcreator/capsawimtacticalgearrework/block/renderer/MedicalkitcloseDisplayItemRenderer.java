/*
 * Draws the Medicalkitclose display item through GeckoLib, using a MedicalkitcloseDisplayModel
 * handed to the base renderer and a render type built from the item's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitcloseDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.MedicalkitcloseDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MedicalkitcloseDisplayItemRenderer extends GeoItemRenderer<MedicalkitcloseDisplayItem> {
	public MedicalkitcloseDisplayItemRenderer() {
		super(new MedicalkitcloseDisplayModel());
	}

	@Override
	public RenderType getRenderType(MedicalkitcloseDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument, bufferSource and partialTick; RenderType.m_110473_ is
		// given the location from getTextureLocation for this item instead.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
