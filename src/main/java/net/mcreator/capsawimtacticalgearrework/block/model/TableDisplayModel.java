/*
 * Supplies GeckoLib with the table display item's assets under the caps_awim_tactical_gear_rework
 * namespace. Its three paths equal TableBlockModel's, so the item renders and animates like the
 * placed table. The argument is unused.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.TableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TableDisplayModel extends GeoModel<TableDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(TableDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/table.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(TableDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/table.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(TableDisplayItem entity) {
      // Edit this together with TableBlockModel's texture to keep the two in step.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/table.png");
   }
}
