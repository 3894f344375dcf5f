/*
 * Supplies GeckoLib with fixed geometry, animation and texture locations for Ak2StrelokfullItem in
 * the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.Ak2StrelokfullItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Ak2StrelokfullModel extends GeoModel<Ak2StrelokfullItem> {
	/**
	 * Each getter ignores its argument and builds a new ResourceLocation per call, so all
	 * instances of the item share one look.
	 */
	@Override
	public ResourceLocation getAnimationResource(Ak2StrelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/aktwo_kbs_emr.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Ak2StrelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/aktwo_kbs_emr.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Ak2StrelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/base_armor_emr_aktwo.png");
	}
}
