/*
 * Maps the weapon stand block entity to its GeckoLib geometry, animation and texture, whose files
 * are named weapon_stand. Each getter returns a constant path whatever entity is passed, so all
 * stands render alike.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.WeaponstandTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WeaponstandBlockModel extends GeoModel<WeaponstandTileEntity> {
   @Override
   public ResourceLocation getAnimationResource(WeaponstandTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/weapon_stand.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(WeaponstandTileEntity animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/weapon_stand.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(WeaponstandTileEntity animatable) {
      // WeaponstandDisplayModel returns this same texture, so both must change together.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/weapon_stand.png");
   }
}
