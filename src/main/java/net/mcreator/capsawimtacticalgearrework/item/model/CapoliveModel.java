/*
 * Renders CapoliveItem with the common cap geometry and animation and the olive texture, from the
 * caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CapoliveItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CapoliveModel extends GeoModel<CapoliveItem> {
	@Override
	public ResourceLocation getAnimationResource(CapoliveItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapoliveItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap.geo.json");
	}

	/**
	 * Shares this texture with CapolivewhModel and the cap geometry with CapblackModel and
	 * CaphakiModel.
	 */
	@Override
	public ResourceLocation getTextureResource(CapoliveItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_olive_texture.png");
	}
}
