/*
 * Supplies GeckoLib with the geometry, animation and texture of the antitank block entity. Each
 * getter ignores the passed entity and returns a fixed path, so every placed block shares these
 * assets.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.AntitankTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AntitankBlockModel extends GeoModel<AntitankTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(AntitankTileEntity animatable) {
      // These path strings are only checked when resources load, so a typo still compiles.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/antitank.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(AntitankTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/antitank.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AntitankTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/antitank_texture.png");
   }
}
