/*
 * GeckoLib asks this model for the geometry, texture and animation of a TarkovtwooneItem. Each
 * getter ignores its argument and builds the same fixed path under caps_awim_tactical_gear_rework,
 * so all instances render alike.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.TarkovtwooneItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TarkovtwooneModel extends GeoModel<TarkovtwooneItem> {

	@Override
	public ResourceLocation getAnimationResource(TarkovtwooneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/tarkovtwoone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TarkovtwooneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/tarkovtwoone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TarkovtwooneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/tarkovtwoone.png");
	}

}
