/*
 * Resolves the SustomizationtableDisplayItem's geometry, animation and texture, all stored under
 * tactical_workbench file names. The three paths are the same as in SustomizationtableBlockModel,
 * so the held item matches the placed block. The argument is never used.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.SustomizationtableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SustomizationtableDisplayModel extends GeoModel<SustomizationtableDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(SustomizationtableDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/tactical_workbench.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(SustomizationtableDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/tactical_workbench.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(SustomizationtableDisplayItem entity) {
      // Renaming the workbench texture means updating this class and the block model.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/tactical_workbench_texture.png");
   }
}
