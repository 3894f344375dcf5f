/*
 * Points GeckoLib at the chair block entity's geometry, animation and texture under the
 * caps_awim_tactical_gear_rework namespace. Every getter returns a constant path whatever the
 * entity, so all chairs render alike.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.ChairTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChairBlockModel extends GeoModel<ChairTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(ChairTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/chair.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(ChairTileEntity animatable) {
      // ChairDisplayModel returns this same path, so edit both together.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/chair.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(ChairTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/chair_texture.png");
   }
}
