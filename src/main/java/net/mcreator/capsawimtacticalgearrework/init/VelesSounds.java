/*
 * Declares a second deferred register of sound events in the same namespace, filled through a
 * small helper that derives both the registry key and the event's location from one name. Like any
 * DeferredRegister, SOUNDS must be registered on the mod event bus before these entries resolve.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VelesSounds {
	/**
	 * This must stay declared above the constants: static fields initialize in source order, so
	 * otherwise register() would see SOUNDS still null when SHOOT_1 is built.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"caps_awim_tactical_gear_rework");

	/**
	 * Passing one name to both the register and the ResourceLocation keeps the key and the path
	 * equal, so veles_shoot_1 becomes caps_awim_tactical_gear_rework:veles_shoot_1 for both.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("caps_awim_tactical_gear_rework", name)));
	}

	/**
	 * The four numbered shoot events are separate entries, and choosing among them is left to the
	 * code that plays them.
	 */
	public static final RegistryObject<SoundEvent> SHOOT_1 = register("veles_shoot_1");
	public static final RegistryObject<SoundEvent> SHOOT_2 = register("veles_shoot_2");
	public static final RegistryObject<SoundEvent> SHOOT_3 = register("veles_shoot_3");
	public static final RegistryObject<SoundEvent> SHOOT_4 = register("veles_shoot_4");
	public static final RegistryObject<SoundEvent> HIT_BODY = register("veles_hit_body");
	public static final RegistryObject<SoundEvent> HIT_BLOCK = register("veles_hit_block");
	public static final RegistryObject<SoundEvent> RICOCHET = register("veles_ricochet");
	public static final RegistryObject<SoundEvent> RELOAD_START = register("veles_reload_start");
	public static final RegistryObject<SoundEvent> RELOAD_END = register("veles_reload_end");
	public static final RegistryObject<SoundEvent> MELEE_SWING = register("veles_melee_swing");
	public static final RegistryObject<SoundEvent> MELEE_HIT = register("veles_melee_hit");
	public static final RegistryObject<SoundEvent> VOICE_IDLE_1 = register("veles_voice_idle_1");
	public static final RegistryObject<SoundEvent> VOICE_IDLE_2 = register("veles_voice_idle_2");
	public static final RegistryObject<SoundEvent> VOICE_ALERT_1 = register("veles_voice_alert_1");
	public static final RegistryObject<SoundEvent> VOICE_ALERT_2 = register("veles_voice_alert_2");
	public static final RegistryObject<SoundEvent> VOICE_RAGE_1 = register("veles_voice_rage_1");
	public static final RegistryObject<SoundEvent> VOICE_RAGE_2 = register("veles_voice_rage_2");
	public static final RegistryObject<SoundEvent> VOICE_RAGE_3 = register("veles_voice_rage_3");
	public static final RegistryObject<SoundEvent> VOICE_DEATH = register("veles_voice_death");
}
