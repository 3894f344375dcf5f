/*
 * Returns fixed medicalkitused paths for the animation, geometry and texture of
 * MedicalkitusedTileEntity, whatever the instance; MedicalkitusedDisplayModel uses the same three.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitusedTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitusedBlockModel extends GeoModel<MedicalkitusedTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitusedTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitused.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitusedTileEntity animatable) {
		// This geometry and the animation path above are loaded together, so their bone names must
		// agree.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitused.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitusedTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitused.png");
	}
}
