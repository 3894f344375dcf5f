/*
 * Declares the mod's particle types in a Forge deferred register under the mod's namespace, so
 * they are created during registry setup; it holds a single type, earth.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CapsAwimTacticalGearReworkModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "caps_awim_tactical_gear_rework");
	/**
	 * The EARTH handle resolves only once registration has run; its supplier builds a simple type
	 * that carries no extra data.
	 */
	public static final RegistryObject<SimpleParticleType> EARTH = REGISTRY.register("earth", () -> new SimpleParticleType(false));
}
