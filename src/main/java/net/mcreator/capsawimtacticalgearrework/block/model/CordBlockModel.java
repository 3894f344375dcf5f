/*
 * Maps the cord block entity to its GeckoLib geometry, animation and texture. Each getter ignores
 * its argument and returns a fixed path, so every cord renders the same.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.CordTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CordBlockModel extends GeoModel<CordTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(CordTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cord.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(CordTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cord.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(CordTileEntity animatable) {
      // The texture is textures/block/s.png, which CordDisplayModel also uses.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/s.png");
   }
}
