/*
 * Points MedicalkitcloseDisplayItem at the medicalkitclose animation, geometry and texture, the
 * same files the block model uses, so the item form matches the placed block.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitcloseDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitcloseDisplayModel extends GeoModel<MedicalkitcloseDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitcloseDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitclose.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitcloseDisplayItem animatable) {
		// The same path for every instance; renaming the file under geo/ means changing this
		// string and the block model's copy together.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitclose.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitcloseDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitclose.png");
	}
}
