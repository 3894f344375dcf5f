/*
 * Gives GeckoLib the assets for the antitank display item. It uses the same three paths as
 * AntitankBlockModel, so the item looks and animates like the placed block. The argument is never
 * read.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.AntitankDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AntitankDisplayModel extends GeoModel<AntitankDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(AntitankDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/antitank.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(AntitankDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/antitank.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AntitankDisplayItem entity) {
      // Changing this path alone would make the item's texture differ from the block's.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/antitank_texture.png");
   }
}
