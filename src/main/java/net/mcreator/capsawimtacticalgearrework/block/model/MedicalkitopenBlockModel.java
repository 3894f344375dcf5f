/*
 * Ties MedicalkitopenTileEntity to the medicalkitopen animation, geometry and texture in the mod
 * namespace; the paths are fixed, and MedicalkitopenDisplayModel returns them too.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitopenTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MedicalkitopenBlockModel extends GeoModel<MedicalkitopenTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MedicalkitopenTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/medicalkitopen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MedicalkitopenTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/medicalkitopen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MedicalkitopenTileEntity animatable) {
		// Resolved under textures/block; the name must match the asset file exactly, in lowercase,
		// or the ResourceLocation constructor throws.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/medicalkitopen.png");
	}
}
