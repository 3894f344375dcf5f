package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.gui.AmmoScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.ArmorCraftingScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.ArmorCustomizationScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.HelmetmodulesScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalmediumbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.MilitaryboxinScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.WsScreen;
import net.mcreator.capsawimtacticalgearrework.world.inventory.AmmoMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.HelmetmodulesMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalmediumbackpackMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.MilitaryboxinMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.WsMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only and on the mod bus, because screens exist only on the physical client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModScreens {
	/**
	 * Runs after registries are filled, so the menu types' get() calls are already valid here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel. enqueueWork defers these calls to the main
		// thread, where the screen registration map is not shared with other mods' setup.
		event.enqueueWork(() -> {
			// The lambda's first parameter is the menu instance, not an id, despite its name. The
			// cast must name the same menu class as the type registered on this line, or opening
			// that menu throws ClassCastException.
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.AMMO.get(),
					(containerId, playerInventory, title) -> new AmmoScreen((AmmoMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.WS.get(),
					(containerId, playerInventory, title) -> new WsScreen((WsMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.HELMETMODULES.get(),
					(containerId, playerInventory, title) -> new HelmetmodulesScreen((HelmetmodulesMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.ARMOR_CUSTOMIZATION.get(), (containerId, playerInventory, title) -> new ArmorCustomizationScreen(
					(ArmorCustomizationMenu) containerId, playerInventory, title));
			// Each menu type gets exactly one screen factory. A menu type left out of this block
			// opens nothing on the client.
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.INVENTORYGREENTACTICALBACKPACK.get(), (containerId, playerInventory,
					title) -> new InventorygreentacticalbackpackScreen((InventorygreentacticalbackpackMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.INVENTORYGREENTACTICALMEDIUMBACKPACK.get(), (containerId, playerInventory,
					title) -> new InventorygreentacticalmediumbackpackScreen((InventorygreentacticalmediumbackpackMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.ARMOR_CRAFTING.get(),
					(containerId, playerInventory, title) -> new ArmorCraftingScreen((ArmorCraftingMenu) containerId, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.MILITARYBOXIN.get(),
					(containerId, playerInventory, title) -> new MilitaryboxinScreen((MilitaryboxinMenu) containerId, playerInventory, title));
		});
	}
}
