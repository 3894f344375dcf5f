/*
 * Renders CapblackwhItem with the headphone cap geometry and animation over the same black texture
 * CapblackModel uses, from the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CapblackwhItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation are shared with CaphakiwhModel and CapolivewhModel; only the texture
 * differs.
 */
public class CapblackwhModel extends GeoModel<CapblackwhItem> {
	@Override
	public ResourceLocation getAnimationResource(CapblackwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap_with_headphones.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapblackwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap_with_headphones.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CapblackwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_black_texture.png");
	}
}
