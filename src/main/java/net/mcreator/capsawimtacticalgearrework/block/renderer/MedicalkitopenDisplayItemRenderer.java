/*
 * Draws the Medicalkitopen display item through GeckoLib, using a MedicalkitopenDisplayModel
 * handed to the base renderer and a render type built from the item's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitopenDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.MedicalkitopenDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MedicalkitopenDisplayItemRenderer extends GeoItemRenderer<MedicalkitopenDisplayItem> {
	public MedicalkitopenDisplayItemRenderer() {
		super(new MedicalkitopenDisplayModel());
	}

	@Override
	public RenderType getRenderType(MedicalkitopenDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument, bufferSource and partialTick; RenderType.m_110473_ is
		// given the location from getTextureLocation for this item instead.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
