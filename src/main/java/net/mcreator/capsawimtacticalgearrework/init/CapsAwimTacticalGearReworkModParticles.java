/*
 * Client-side only: when particle providers are registered, it pairs the earth type with
 * EarthParticle's provider, so the game can draw it.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.particle.EarthParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The sprite set loaded for this type is handed to the provider factory.
		event.registerSpriteSet(CapsAwimTacticalGearReworkModParticleTypes.EARTH.get(), EarthParticle::provider);
	}
}
