/*
 * Returns the same three iv asset paths as IVBlockModel, this time for IVDisplayItem, so the item
 * is drawn with the block's model.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.IVDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IVDisplayModel extends GeoModel<IVDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(IVDisplayItem animatable) {
		// Shared with IVBlockModel, so editing this animation file changes both the block and the
		// item.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/iv.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IVDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/iv.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IVDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/iv.png");
	}
}
