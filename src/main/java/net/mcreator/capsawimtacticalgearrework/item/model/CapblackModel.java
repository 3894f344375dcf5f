/*
 * Renders CapblackItem with the shared cap geometry and animation plus the black texture, all from
 * the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CapblackItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CapblackModel extends GeoModel<CapblackItem> {
	@Override
	public ResourceLocation getAnimationResource(CapblackItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapblackItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap.geo.json");
	}

	/**
	 * Only this texture sets it apart from CaphakiModel and CapoliveModel, which load the same cap
	 * geometry and animation.
	 */
	@Override
	public ResourceLocation getTextureResource(CapblackItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_black_texture.png");
	}
}
