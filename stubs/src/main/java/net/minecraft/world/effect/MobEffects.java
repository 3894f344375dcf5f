// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names.
package net.minecraft.world.effect;

/**
 * Only some vanilla effects are defined here. Speed, jump boost, resistance, saturation and others
 * are absent. Each MobEffect here carries just a category and a name, with no colour or attribute
 * modifiers.
 */
public class MobEffects {
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, "regeneration"); // REGENERATION
	public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, "wither"); // WITHER
	public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, "absorption"); // ABSORPTION

	// The effects the gear handlers give and strip, and the registry of ids (/effect, the registry access).
	public static final net.minecraft.core.MappedRegistry<MobEffect> REGISTRY = new net.minecraft.core.MappedRegistry<>(net.minecraft.core.registries.Registries.f_256929_);
	/**
	 * In the game, effects are registered in the built-in mob effect registry; this stub keeps its
	 * own REGISTRY field instead. The three effects above are created before REGISTRY exists, so
	 * they are added later by the static block.
	 */
	public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL); // MOVEMENT_SLOWDOWN
	public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL); // DIG_SPEED
	public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL); // DIG_SLOWDOWN
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL); // DAMAGE_BOOST
	public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL); // CONFUSION
	public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL); // FIRE_RESISTANCE
	public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL); // BLINDNESS
	public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL); // NIGHT_VISION
	public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL); // HUNGER
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL); // WEAKNESS
	public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL); // POISON

	static {
		REGISTRY.register(new net.minecraft.resources.ResourceLocation("regeneration"), f_19605_);
		REGISTRY.register(new net.minecraft.resources.ResourceLocation("wither"), f_19615_);
		REGISTRY.register(new net.minecraft.resources.ResourceLocation("absorption"), f_19617_);
	}

	private static MobEffect register(String id, MobEffectCategory category) {
		return REGISTRY.register(new net.minecraft.resources.ResourceLocation(id), new MobEffect(category, id));
	}
}
