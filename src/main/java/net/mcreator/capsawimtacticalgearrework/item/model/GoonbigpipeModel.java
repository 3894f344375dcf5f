/*
 * Supplies GeckoLib with the armor_big_pipe geometry, animation and texture for GoonbigpipeItem,
 * all in the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.GoonbigpipeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoonbigpipeModel extends GeoModel<GoonbigpipeItem> {
	@Override
	public ResourceLocation getAnimationResource(GoonbigpipeItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/armor_big_pipe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoonbigpipeItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/armor_big_pipe.geo.json");
	}

	/**
	 * The item argument is never read, so every instance renders with this one texture.
	 */
	@Override
	public ResourceLocation getTextureResource(GoonbigpipeItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/armor_big_pipe_texture.png");
	}
}
