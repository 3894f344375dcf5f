/*
 * Points GeckoLib at the geometry, animation and texture that render Ak1strelokfullItem, all under
 * the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.Ak1strelokfullItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Ak1strelokfullModel extends GeoModel<Ak1strelokfullItem> {
	@Override
	public ResourceLocation getAnimationResource(Ak1strelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/full_kbs_emr.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Ak1strelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/full_kbs_emr.geo.json");
	}

	/**
	 * The texture name differs from the full_kbs_emr base used for geometry and animation, and the
	 * item argument is never read, so every instance looks the same.
	 */
	@Override
	public ResourceLocation getTextureResource(Ak1strelokfullItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/base_armor_emr_full.png");
	}
}
