/*
 * Points GeckoLib at the animation, geometry and texture for TarkovFIveItem; each method ignores
 * the object passed and returns one fixed path in the caps_awim_tactical_gear_rework namespace, so
 * every instance renders alike.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.TarkovFIveItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TarkovFIveModel extends GeoModel<TarkovFIveItem> {

	@Override
	public ResourceLocation getAnimationResource(TarkovFIveItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/tarkovfive.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TarkovFIveItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/tarkovfive.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TarkovFIveItem object) {
		// The texture name uses tf_texture rather than the tarkovfive stem of the other two
		// assets, so renaming assets needs this path changed separately.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/tf_texture.png");
	}

}
