/*
 * GeckoLib model for TarkovtwoItem. All three getters ignore the item they are given, so every
 * item of this type shares one geometry file, one texture and one animation file under the
 * caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.TarkovtwoItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TarkovtwoModel extends GeoModel<TarkovtwoItem> {

	@Override
	public ResourceLocation getAnimationResource(TarkovtwoItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/tarkovtwo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TarkovtwoItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/tarkovtwo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TarkovtwoItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/tarkovtwo.png");
	}

}
