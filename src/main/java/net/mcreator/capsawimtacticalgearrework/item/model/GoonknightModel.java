/*
 * Maps GoonknightItem to the goon_knight geometry, animation and texture that GeckoLib loads from
 * the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.GoonknightItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoonknightModel extends GeoModel<GoonknightItem> {
	@Override
	public ResourceLocation getAnimationResource(GoonknightItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/goon_knight.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoonknightItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/goon_knight.geo.json");
	}

	/**
	 * Like the other two getters, this one ignores its argument and returns a fixed location.
	 */
	@Override
	public ResourceLocation getTextureResource(GoonknightItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/goon_knight_texture.png");
	}
}
