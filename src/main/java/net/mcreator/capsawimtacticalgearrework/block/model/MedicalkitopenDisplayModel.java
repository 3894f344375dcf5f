/*
 * Resolves MedicalkitopenDisplayItem to the same medicalkitopen asset files as
 * MedicalkitopenBlockModel, so the item and the placed block share one look and one set of
 * animations.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitopenDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitopenDisplayModel extends GeoModel<MedicalkitopenDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitopenDisplayItem animatable) {
		// The argument plays no part in the result; every item instance loads this one animation
		// file.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitopen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitopenDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitopen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitopenDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitopen.png");
	}
}
