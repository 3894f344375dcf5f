/*
 * Tells GeckoLib which geometry, animation and texture files render BlackspecOneItem, resolved
 * from the caps_awim_tactical_gear_rework asset namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.BlackspecOneItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackspecOneModel extends GeoModel<BlackspecOneItem> {
	@Override
	public ResourceLocation getAnimationResource(BlackspecOneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/black_spec.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlackspecOneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/black_spec.geo.json");
	}

	/**
	 * The texture name follows a different pattern from the black_spec geometry and animation, so
	 * renaming one file does not rename the others.
	 */
	@Override
	public ResourceLocation getTextureResource(BlackspecOneItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/base_armor_black_spec__full.png");
	}
}
