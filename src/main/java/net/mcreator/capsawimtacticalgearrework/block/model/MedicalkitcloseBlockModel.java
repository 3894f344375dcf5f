/*
 * Supplies MedicalkitcloseTileEntity with one fixed animation, geometry and texture path, all
 * named medicalkitclose in the mod namespace; MedicalkitcloseDisplayModel returns the same three
 * paths.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitcloseTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitcloseBlockModel extends GeoModel<MedicalkitcloseTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitcloseTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitclose.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitcloseTileEntity animatable) {
		// The geometry file here has to agree with the bone names used in the animation file
		// above, since both are loaded for the same model.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitclose.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitcloseTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitclose.png");
	}
}
