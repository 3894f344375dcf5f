/*
 * Maps AktwomorpehItem to its GeckoLib geometry, animation and texture, all three named
 * aktwomorpeh in the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.item.model;

import net.mcreator.capsawimtacticalgearrework.item.AktwomorpehItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AktwomorpehModel extends GeoModel<AktwomorpehItem> {
	/**
	 * The passed item is never read, so the result is the same for every instance.
	 */
	@Override
	public ResourceLocation getAnimationResource(AktwomorpehItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/aktwomorpeh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AktwomorpehItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/aktwomorpeh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AktwomorpehItem object) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/item/aktwomorpeh.png");
	}
}
