/*
 * Resolves the alphafsb geometry, animation and texture that GeckoLib uses to draw FsbalphaItem,
 * from the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.FsbalphaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FsbalphaModel extends GeoModel<FsbalphaItem> {
	@Override
	public ResourceLocation getAnimationResource(FsbalphaItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/alphafsb.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FsbalphaItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/alphafsb.geo.json");
	}

	/**
	 * The texture adds a layer_texture suffix to the base name, unlike the geometry and animation
	 * files.
	 */
	@Override
	public ResourceLocation getTextureResource(FsbalphaItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/alphafsb_layer_texture.png");
	}
}
