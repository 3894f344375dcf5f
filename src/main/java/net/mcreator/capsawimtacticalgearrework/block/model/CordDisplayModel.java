/*
 * Supplies GeckoLib with the cord display item's assets. It reuses the geometry, animation and
 * texture paths of CordBlockModel, so item and block look identical. No getter reads its argument.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.CordDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CordDisplayModel extends GeoModel<CordDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(CordDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/cord.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(CordDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/cord.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(CordDisplayItem entity) {
      // Must stay in step with CordBlockModel's texture, or the item will differ from the placed
      // block.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/s.png");
   }
}
