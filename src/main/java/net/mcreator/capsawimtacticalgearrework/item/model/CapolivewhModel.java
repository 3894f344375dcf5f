/*
 * Pairs the headphone cap geometry and animation with the olive cap texture for CapolivewhItem,
 * all in the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CapolivewhItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CapolivewhModel extends GeoModel<CapolivewhItem> {
	@Override
	public ResourceLocation getAnimationResource(CapolivewhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap_with_headphones.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapolivewhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap_with_headphones.geo.json");
	}

	/**
	 * Same texture as CapoliveModel; only geometry and animation distinguish the two.
	 */
	@Override
	public ResourceLocation getTextureResource(CapolivewhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_olive_texture.png");
	}
}
