/*
 * Declares the mod's sound events through a Forge deferred register: each public constant adds one
 * entry to REGISTRY whose supplier builds a SoundEvent with SoundEvent.m_262824_ from an id in the
 * caps_awim_tactical_gear_rework namespace. Nothing is created when the class loads. The suppliers
 * run only once REGISTRY has been registered on the mod event bus and Forge fires its registry
 * event, and after that each RegistryObject resolves to its event. Other code plays these sounds
 * by calling get() on the constants, which works only after that registration.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry entries and has no instances or other state, so adding a sound means
 * adding one more constant in the same shape.
 */
public class CapsAwimTacticalGearReworkModSounds {
	/**
	 * Entries are keyed as caps_awim_tactical_gear_rework:<name> in the sound event registry, and
	 * none of them exist unless this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"caps_awim_tactical_gear_rework");
	/**
	 * The registry name and the ResourceLocation path are written out separately on each entry and
	 * must stay identical (create_ammo in both), so the event's own location equals its registry
	 * key; the lambda defers building the event until Forge asks for the value.
	 */
	public static final RegistryObject<SoundEvent> CREATE_AMMO = REGISTRY.register("create_ammo",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "create_ammo")));
	public static final RegistryObject<SoundEvent> SPLINTER = REGISTRY.register("splinter",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "splinter")));
	public static final RegistryObject<SoundEvent> IRP_OPEN = REGISTRY.register("irp_open",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "irp_open")));
	public static final RegistryObject<SoundEvent> NVG_TOGGLE = REGISTRY.register("nvg_toggle",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "nvg_toggle")));
	/**
	 * The light, medium and heavy rattles are independent events with no shared data, and each is
	 * resolved only by its own id.
	 */
	public static final RegistryObject<SoundEvent> GEAR_RATTLE_LIGHT = REGISTRY.register("gear_rattle_light", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_rattle_light")));
	public static final RegistryObject<SoundEvent> GEAR_RATTLE_MEDIUM = REGISTRY.register("gear_rattle_medium", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_rattle_medium")));
	public static final RegistryObject<SoundEvent> GEAR_RATTLE_HEAVY = REGISTRY.register("gear_rattle_heavy", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_rattle_heavy")));
	public static final RegistryObject<SoundEvent> GEAR_SETTLE = REGISTRY.register("gear_settle",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_settle")));
	public static final RegistryObject<SoundEvent> GEAR_CLOTH_MOVEMENT = REGISTRY.register("gear_cloth_movement",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_cloth_movement")));
	public static final RegistryObject<SoundEvent> MAGAZINE_RATTLE = REGISTRY.register("magazine_rattle",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "magazine_rattle")));
	public static final RegistryObject<SoundEvent> GEAR_STEP_NORMAL = REGISTRY.register("gear_step_normal",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_step_normal")));
	public static final RegistryObject<SoundEvent> GEAR_STEP_QUIET = REGISTRY.register("gear_step_quiet",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_step_quiet")));
	public static final RegistryObject<SoundEvent> GEAR_STEP_LOUD = REGISTRY.register("gear_step_loud",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_step_loud")));
	public static final RegistryObject<SoundEvent> GEAR_JUMP_UP = REGISTRY.register("gear_jump_up",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_jump_up")));
	public static final RegistryObject<SoundEvent> GEAR_JUMP_LAND = REGISTRY.register("gear_jump_land",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "gear_jump_land")));
	public static final RegistryObject<SoundEvent> VELES_SHOOT = REGISTRY.register("veles_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_shoot")));
	public static final RegistryObject<SoundEvent> VELES_HIT_BODY = REGISTRY.register("veles_hit_body",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_body")));
	public static final RegistryObject<SoundEvent> VELES_HIT_BLOCK = REGISTRY.register("veles_hit_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_block")));
	public static final RegistryObject<SoundEvent> VELES_MID = REGISTRY.register("veles_mid",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_mid")));
	public static final RegistryObject<SoundEvent> VELES_FAR = REGISTRY.register("veles_far",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_far")));
	public static final RegistryObject<SoundEvent> VELES_NEAR = REGISTRY.register("veles_near",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_near")));
	public static final RegistryObject<SoundEvent> VELES_RELOAD = REGISTRY.register("veles_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "veles_reload")));
	/**
	 * Constant names and ids need not match word for word: this constant's id keeps the veles part
	 * while RUCK_SHOOT_MID and RUCK_SHOOT_FAR have none. Callers reference the constant, so
	 * renaming the constant leaves the id unchanged, while editing the string changes the
	 * registered key.
	 */
	public static final RegistryObject<SoundEvent> RUCK_VELES_SHOOT_NEAR = REGISTRY.register("ruck_veles_shoot_near", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near")));
	public static final RegistryObject<SoundEvent> RUCK_SHOOT_MID = REGISTRY.register("ruck_shoot_mid",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_mid")));
	public static final RegistryObject<SoundEvent> RUCK_SHOOT_FAR = REGISTRY.register("ruck_shoot_far",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far")));
	public static final RegistryObject<SoundEvent> RUCK_RELOAD = REGISTRY.register("ruck_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload")));
	/**
	 * Like every entry here, the afak sounds are reached through get() on the RegistryObject, and
	 * get() throws if called before the registry event has filled it, so read them when a sound is
	 * played rather than caching them early.
	 */
	public static final RegistryObject<SoundEvent> AFAK_OPEN = REGISTRY.register("afak_open",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "afak_open")));
	public static final RegistryObject<SoundEvent> AFAK_CLOSE = REGISTRY.register("afak_close",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "afak_close")));
	public static final RegistryObject<SoundEvent> AFAK_BANDAGE = REGISTRY.register("afak_bandage",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "afak_bandage")));
	public static final RegistryObject<SoundEvent> AFAK_SYRINGE_IN = REGISTRY.register("afak_syringe_in",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "afak_syringe_in")));
	public static final RegistryObject<SoundEvent> AFAK_SYRINGE_OUT = REGISTRY.register("afak_syringe_out",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "afak_syringe_out")));
	public static final RegistryObject<SoundEvent> VIPER_HOOD_SHOOT_FAR = REGISTRY.register("viper_hood_shoot_far", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_far")));
	public static final RegistryObject<SoundEvent> VIPER_HOOD_SHOOT_NEAR = REGISTRY.register("viper_hood_shoot_near", () -> SoundEvent
			.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_near")));
	/**
	 * New sounds go after this entry in the same form, each with a name that is unique within this
	 * register, since registering a name twice on one DeferredRegister is rejected.
	 */
	public static final RegistryObject<SoundEvent> RUCK_NA_HALLO = REGISTRY.register("ruck_na_hallo",
			() -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_na_hallo")));
}
