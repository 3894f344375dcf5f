/*
 * Resolves the animation, geometry and texture for Corpseosiris4DisplayItem from fixed paths, the
 * same ones Corpseosiris4BlockModel returns, so the item form matches the placed block.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris4DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris4DisplayModel extends GeoModel<Corpseosiris4DisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(Corpseosiris4DisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpseosiris_4.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Corpseosiris4DisplayItem animatable) {
		// The result depends on nothing in the argument; every display item gets this one geometry
		// file under geo/.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/corpseosiris_4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Corpseosiris4DisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpseosiris_4.png");
	}
}
