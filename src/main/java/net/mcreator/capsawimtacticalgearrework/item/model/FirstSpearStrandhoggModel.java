/*
 * Gives GeckoLib fixed geometry, animation and texture locations for FirstSpearStrandhoggItem,
 * each named firstspear_strandhogg in the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.FirstSpearStrandhoggItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FirstSpearStrandhoggModel extends GeoModel<FirstSpearStrandhoggItem> {
	/**
	 * None of the getters read their item argument, so every instance renders with the same three
	 * files.
	 */
	@Override
	public ResourceLocation getAnimationResource(FirstSpearStrandhoggItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/firstspear_strandhogg.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FirstSpearStrandhoggItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/firstspear_strandhogg.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FirstSpearStrandhoggItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/firstspear_strandhogg.png");
	}
}
