/*
 * Tells GeckoLib which geometry, animation and texture the table block entity uses, all under the
 * caps_awim_tactical_gear_rework namespace. The entity argument is ignored, so every table shares
 * these fixed paths.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.TableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TableBlockModel extends GeoModel<TableTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(TableTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/table.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(TableTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/table.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(TableTileEntity animatable) {
      // The texture is table.png, the same file TableDisplayModel returns.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/table.png");
   }
}
