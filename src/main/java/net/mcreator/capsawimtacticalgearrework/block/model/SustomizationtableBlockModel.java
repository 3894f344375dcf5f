/*
 * Gives GeckoLib the assets for the SustomizationtableTileEntity block. Its files are named
 * tactical_workbench, not after the class, so search for that name when editing them. Each getter
 * ignores its entity and returns a constant path.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.SustomizationtableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SustomizationtableBlockModel extends GeoModel<SustomizationtableTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(SustomizationtableTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/tactical_workbench.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(SustomizationtableTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/tactical_workbench.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(SustomizationtableTileEntity animatable) {
      // SustomizationtableDisplayModel returns this same texture, which keeps item and block
      // alike.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/tactical_workbench_texture.png");
   }
}
