/*
 * Gives IVTileEntity its GeckoLib assets: animation, geometry and texture, all at fixed paths
 * named iv in the mod namespace, for any instance.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.IVTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IVBlockModel extends GeoModel<IVTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(IVTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/iv.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IVTileEntity animatable) {
		return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/iv.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IVTileEntity animatable) {
		// Must match the file name under textures/block exactly; IVDisplayModel points at this
		// same path.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/iv.png");
	}
}
