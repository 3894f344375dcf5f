/*
 * Declares a Forge config spec for a mine, holding numeric ranges and an effects toggle, and
 * builds it once in the static block. Each public ConfigValue is the handle other code reads its
 * current setting from once the spec is registered and loaded.
 */
package net.mcreator.capsawimtacticalgearrework.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MineConfig {
   public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
   public static final ForgeConfigSpec SPEC;
   public static final ForgeConfigSpec.ConfigValue<Double> EXPLOSION_DAMAGE;
   public static final ForgeConfigSpec.ConfigValue<Double> EXPLOSION_RADIUS;
   public static final ForgeConfigSpec.ConfigValue<Double> KNOCKBACK_FORCE;
   public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_EFFECTS;
   public static final ForgeConfigSpec.ConfigValue<Integer> EFFECT_DURATION;
   public static final ForgeConfigSpec.ConfigValue<Double> INSTANT_CHANCE;

   static {
      // push and pop nest the keys. damage, radius, knockback and instant_chance sit under "Mine
      // Settings", while enable_effects and duration sit under "Mine Settings"."Effects". Both
      // pops must balance the pushes before build.
      BUILDER.push("Mine Settings");
      EXPLOSION_DAMAGE = BUILDER.comment(new String[]{"Base damage of the mine"}).defineInRange("damage", 50.0, 0.0, 1000.0);
      EXPLOSION_RADIUS = BUILDER.comment(new String[]{"Radius of the explosion"}).defineInRange("radius", 2.5, 0.1, 10.0);
      KNOCKBACK_FORCE = BUILDER.comment(new String[]{"Knockback multiplier"}).defineInRange("knockback", 1.8, 0.0, 5.0);
      INSTANT_CHANCE = BUILDER.comment(new String[]{"Chance of instant explosion when stepped on"}).defineInRange("instant_chance", 0.2, 0.0, 1.0);
      BUILDER.push("Effects");
      ENABLE_EFFECTS = BUILDER.comment(new String[]{"Should the mine apply status effects?"}).define("enable_effects", true);
      // The arguments are default, minimum and maximum, so the duration defaults to 100 ticks
      // within 20 to 1200.
      EFFECT_DURATION = BUILDER.comment(new String[]{"Duration of the confusion effect (in ticks)"}).defineInRange("duration", 100, 20, 1200);
      BUILDER.pop();
      BUILDER.pop();
      SPEC = BUILDER.build();
   }
}
