/*
 * Pairs the headphone cap geometry and animation with the haki cap texture for CaphakiwhItem, all
 * in the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CaphakiwhItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaphakiwhModel extends GeoModel<CaphakiwhItem> {
	@Override
	public ResourceLocation getAnimationResource(CaphakiwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap_with_headphones.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaphakiwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap_with_headphones.geo.json");
	}

	/**
	 * Same texture as CaphakiModel; only geometry and animation tell the two apart.
	 */
	@Override
	public ResourceLocation getTextureResource(CaphakiwhItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_haki_texture.png");
	}
}
