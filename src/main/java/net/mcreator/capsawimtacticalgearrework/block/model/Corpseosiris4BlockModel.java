/*
 * Maps every Corpseosiris4TileEntity to the same three assets in the
 * caps_awim_tactical_gear_rework namespace, whatever the instance; Corpseosiris4DisplayModel
 * returns these same paths, so the block and the item look alike.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris4TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris4BlockModel extends GeoModel<Corpseosiris4TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(Corpseosiris4TileEntity animatable) {
		// Built anew on each call; ResourceLocation paths must stay lowercase or the constructor
		// throws.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpseosiris_4.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Corpseosiris4TileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/corpseosiris_4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Corpseosiris4TileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpseosiris_4.png");
	}
}
