/*
 * Resolves MilitarybedDisplayItem to the same militarybed animation, geometry and texture as
 * MilitarybedBlockModel, so the item and the block look alike.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.MilitarybedDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MilitarybedDisplayModel extends GeoModel<MilitarybedDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MilitarybedDisplayItem animatable) {
		// Editing this shared animation file changes both the block and the item forms.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/militarybed.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MilitarybedDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/militarybed.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MilitarybedDisplayItem animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/militarybed.png");
	}
}
