/*
 * Bootstraps the mod when the loader constructs it: the constructor attaches every deferred
 * registry to the mod event bus, registers one common and one client config, starts the bandage
 * crafting handler, adds a custom advancement trigger, and puts six network message types on one
 * shared SimpleChannel. addNetworkMessage hands out message IDs from a static counter in call
 * order. The order of its calls in the constructor therefore fixes each packet's wire ID, and
 * client and server must register the same messages in the same order.
 */
package net.mcreator.capsawimtacticalgearrework;

import org.slf4j.Logger;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.eventbus.api.IEventBus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.advancements.CriteriaTriggers;

import net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage;
import net.mcreator.capsawimtacticalgearrework.network.NvgToggleMessage;
import net.mcreator.capsawimtacticalgearrework.integration.sound.GearSoundNetworkHandler;
import net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage;
import net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage;
import net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage;
import net.mcreator.capsawimtacticalgearrework.integration.crafting.BandageCraftingHandler;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModVillagerProfessions;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModTabs;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModSounds;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModParticleTypes;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModPaintings;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlocks;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.mcreator.capsawimtacticalgearrework.criterion.BossKillTrigger;
import net.mcreator.capsawimtacticalgearrework.config.RenderConfig;
import net.mcreator.capsawimtacticalgearrework.config.MineConfig;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;

import com.mojang.logging.LogUtils;

@Mod("caps_awim_tactical_gear_rework")
public class CapsAwimTacticalGearReworkMod {
	/**
	 * Public, so any class of the mod can log through this one logger.
	 */
	public static final Logger LOGGER = LogUtils.getLogger();

	public CapsAwimTacticalGearReworkMod() {
		// The registries are attached here, during construction, so they are already listening
		// when the loader fires its registry events.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CapsAwimTacticalGearReworkModSounds.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModBlocks.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModBlockEntities.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModItems.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModEntities.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModTabs.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModPaintings.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModParticleTypes.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModMenus.REGISTRY.register(bus);
		// Points of interest and professions sit in two separate registers of one class, so each
		// is attached on its own.
		CapsAwimTacticalGearReworkModVillagerProfessions.POI_TYPES.register(bus);
		CapsAwimTacticalGearReworkModVillagerProfessions.PROFESSIONS.register(bus);
		// Mine settings go in the common config, which both sides load; render settings go in the
		// client-only config.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MineConfig.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, RenderConfig.SPEC);
		// These four calls take IDs 0 to 3 in this order; the two messages registered after the
		// trigger take 4 and 5.
		addNetworkMessage(RepairArmorMessage.class, RepairArmorMessage::encode, RepairArmorMessage::decode, RepairArmorMessage::handle);
		addNetworkMessage(SelectRecipeMessage.class, SelectRecipeMessage::encode, SelectRecipeMessage::decode, SelectRecipeMessage::handle);
		addNetworkMessage(SwitchToCraftingMessage.class, SwitchToCraftingMessage::encode, SwitchToCraftingMessage::decode, SwitchToCraftingMessage::handle);
		addNetworkMessage(SwitchToCustomizationMessage.class, SwitchToCustomizationMessage::encode, SwitchToCustomizationMessage::decode, SwitchToCustomizationMessage::handle);
		BandageCraftingHandler.init();
		// Adds the single BossKillTrigger instance to the vanilla advancement trigger list so
		// advancements can refer to it.
		CriteriaTriggers.m_10595_(BossKillTrigger.INSTANCE);
		addNetworkMessage(GearSoundNetworkHandler.PlayGearSoundPacket.class, GearSoundNetworkHandler.PlayGearSoundPacket::encode, GearSoundNetworkHandler.PlayGearSoundPacket::decode, GearSoundNetworkHandler.PlayGearSoundPacket::handle);
		addNetworkMessage(NvgToggleMessage.class, NvgToggleMessage::encode, NvgToggleMessage::decode, NvgToggleMessage::handle);
	}

	/**
	 * The channel's accept checks are plain equality on this string, so a peer reporting any other
	 * value is refused.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("caps_awim_tactical_gear_rework", "caps_awim_tactical_gear_rework"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free message ID; it is static and never reset, so it counts every registration since
	 * the class was loaded.
	 */
	private static int messageID = 0;

	/**
	 * Registers the type with its encoder, decoder and handler under the current ID, then advances
	 * the counter; inserting a call anywhere but at the end shifts the ID of every later message.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
