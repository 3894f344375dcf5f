package net.mcreator.capsawimtacticalgearrework;

import org.slf4j.Logger;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlocks;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.IEventBus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModSounds;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.criterion.BossKillTrigger;

import com.mojang.logging.LogUtils;

@Mod("caps_awim_tactical_gear_rework")
public class CapsAwimTacticalGearReworkMod {
	public static final Logger LOGGER = LogUtils.getLogger();

	public CapsAwimTacticalGearReworkMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CapsAwimTacticalGearReworkModBlocks.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModBlockEntities.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModMenus.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModSounds.REGISTRY.register(bus);
		CapsAwimTacticalGearReworkModEntities.REGISTRY.register(bus);
		CriteriaTriggers.m_10595_(BossKillTrigger.INSTANCE);
		registerItems(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("caps_awim_tactical_gear_rework", "caps_awim_tactical_gear_rework"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	// Items, tabs, paintings, particle types, the supplier profession, the crafted-bandage colouring and the
	// armour table's messages.
	private static void registerItems(IEventBus bus) {
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems.REGISTRY.register(bus);
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModTabs.REGISTRY.register(bus);
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModPaintings.REGISTRY.register(bus);
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModParticleTypes.REGISTRY.register(bus);
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModVillagerProfessions.POI_TYPES.register(bus);
		net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModVillagerProfessions.PROFESSIONS.register(bus);
		net.mcreator.capsawimtacticalgearrework.integration.crafting.BandageCraftingHandler.init();
		addNetworkMessage(net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage.class, net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage::encode,
				net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage::decode, net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage::handle);
		addNetworkMessage(net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage.class, net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage::encode,
				net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage::decode, net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage::handle);
		addNetworkMessage(net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage.class, net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage::encode,
				net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage::decode, net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage::handle);
		addNetworkMessage(net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage.class, net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage::encode,
				net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage::decode, net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage::handle);
	}
}
