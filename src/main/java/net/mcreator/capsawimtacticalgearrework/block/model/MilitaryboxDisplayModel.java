/*
 * Gives MilitaryboxDisplayItem the militarybox animation, geometry and texture, the same paths
 * MilitaryboxBlockModel returns, so the item form matches the placed block.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.MilitaryboxDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MilitaryboxDisplayModel extends GeoModel<MilitaryboxDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MilitaryboxDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/militarybox.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MilitaryboxDisplayItem animatable) {
		// The instance passed in has no effect; every item gets this one geometry file.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/militarybox.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MilitaryboxDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/militarybox.png");
	}
}
