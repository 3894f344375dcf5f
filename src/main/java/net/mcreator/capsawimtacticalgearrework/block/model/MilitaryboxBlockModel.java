/*
 * Sends every MilitaryboxTileEntity to the fixed militarybox animation, geometry and texture in
 * the mod namespace; MilitaryboxDisplayModel uses the same three files.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.MilitaryboxTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MilitaryboxBlockModel extends GeoModel<MilitaryboxTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MilitaryboxTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/militarybox.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MilitaryboxTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/militarybox.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MilitaryboxTileEntity animatable) {
		// Looked up under textures/block, so the texture file name there must match this string
		// exactly.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/militarybox.png");
	}
}
