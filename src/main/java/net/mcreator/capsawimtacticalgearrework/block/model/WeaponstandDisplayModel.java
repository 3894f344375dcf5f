/*
 * Gives GeckoLib the weapon stand display item's geometry, animation and texture. The paths match
 * WeaponstandBlockModel's, so the item looks and animates like the placed stand. None of the
 * getters read their argument.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.WeaponstandDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WeaponstandDisplayModel extends GeoModel<WeaponstandDisplayItem> {
   @Override
   public ResourceLocation getAnimationResource(WeaponstandDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/weapon_stand.animation.json");
   }

   @Override
   public ResourceLocation getModelResource(WeaponstandDisplayItem animatable) {
      return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/weapon_stand.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(WeaponstandDisplayItem entity) {
      // A texture change made here alone would make the item look different from the block.
      return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/weapon_stand.png");
   }
}
