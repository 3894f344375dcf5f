/*
 * Resolves the chair display item's model, animation and texture for GeckoLib. The paths equal
 * those in ChairBlockModel, so the item matches the placed chair. The passed item is ignored.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.ChairDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChairDisplayModel extends GeoModel<ChairDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(ChairDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/chair.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(ChairDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/chair.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(ChairDisplayItem entity) {
      // Any rename of these assets must be made in both chair model classes.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/chair_texture.png");
   }
}
