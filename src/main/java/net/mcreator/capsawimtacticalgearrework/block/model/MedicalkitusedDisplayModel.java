/*
 * Gives MedicalkitusedDisplayItem the medicalkitused animation, geometry and texture, the very
 * paths MedicalkitusedBlockModel returns, so the item form matches the block.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitusedDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitusedDisplayModel extends GeoModel<MedicalkitusedDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitusedDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitused.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitusedDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitused.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitusedDisplayItem animatable) {
		// Shared with the block model; swapping this texture file changes both the item and the
		// placed block.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitused.png");
	}
}
