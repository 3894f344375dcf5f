/*
 * The nested Registration class listens on the mod bus and registers the OsirisReputation type.
 * The outer handlers listen on the Forge bus. The attach handler adds a new provider under one
 * fixed id to each player entity. The clone handler copies the data from the old player object
 * into the new one.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the reputation capability, attaches it to every player and carries it over to the
 * new player on respawn.
 */
@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class OsirisReputationEvents {

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player) {
			// Non-player entities get nothing, so capability lookups on them find no reputation.
			event.addCapability(new ResourceLocation("caps_awim_tactical_gear_rework", "osiris_reputation"), new OsirisReputationProvider());
		}
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		Player original = event.getOriginal();
		// The old player's capabilities are invalidated by then, so they are revived to be
		// readable and invalidated again after the copy.
		original.reviveCaps();
		// Copies only when both players expose the capability; otherwise the new player keeps
		// whatever its own provider holds.
		event.getEntity().getCapability(OsirisReputation.CAPABILITY)
			.ifPresent(copy -> original.getCapability(OsirisReputation.CAPABILITY).ifPresent(copy::copyFrom));
		original.invalidateCaps();
	}

	@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework", bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registration {
		@SubscribeEvent
		public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
			// Must run on the mod bus during startup, before any player attaches the capability.
			event.register(OsirisReputation.class);
		}
	}
}
