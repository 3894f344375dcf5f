/*
 * Tells GeckoLib where the heavy_exo_skeleton geometry, animation and texture for
 * HeavyexoskeletonItem live, under the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.HeavyexoskeletonItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HeavyexoskeletonModel extends GeoModel<HeavyexoskeletonItem> {
	@Override
	public ResourceLocation getAnimationResource(HeavyexoskeletonItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/heavy_exo_skeleton.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeavyexoskeletonItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/heavy_exo_skeleton.geo.json");
	}

	/**
	 * The texture shares the heavy_exo_skeleton base name, and the unused item argument means all
	 * instances look alike.
	 */
	@Override
	public ResourceLocation getTextureResource(HeavyexoskeletonItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/heavy_exo_skeleton.png");
	}
}
