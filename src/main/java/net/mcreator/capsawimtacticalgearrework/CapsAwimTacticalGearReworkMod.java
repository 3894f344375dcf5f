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
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.ModLoadingContext;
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
import net.mcreator.capsawimtacticalgearrework.config.RenderConfig;
import net.mcreator.capsawimtacticalgearrework.config.MineConfig;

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
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MineConfig.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, RenderConfig.SPEC);
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("caps_awim_tactical_gear_rework", "caps_awim_tactical_gear_rework"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
