/*
 * Renders CaphakiItem with the common cap geometry and animation and the haki texture, taken from
 * the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.CaphakiItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaphakiModel extends GeoModel<CaphakiItem> {
	@Override
	public ResourceLocation getAnimationResource(CaphakiItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaphakiItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cap.geo.json");
	}

	/**
	 * CaphakiwhModel uses this texture file too, so editing it changes both caps.
	 */
	@Override
	public ResourceLocation getTextureResource(CaphakiItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/cap_haki_texture.png");
	}
}
