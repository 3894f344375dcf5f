/*
 * Maps each MilitarybedTileEntity to the fixed militarybed animation, geometry and texture in the
 * mod namespace; MilitarybedDisplayModel returns the same paths.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.MilitarybedTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MilitarybedBlockModel extends GeoModel<MilitarybedTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MilitarybedTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/militarybed.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MilitarybedTileEntity animatable) {
		// A new ResourceLocation on every call, whatever the instance; the path must stay
		// lowercase for its constructor to accept it.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/militarybed.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MilitarybedTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/militarybed.png");
	}
}
