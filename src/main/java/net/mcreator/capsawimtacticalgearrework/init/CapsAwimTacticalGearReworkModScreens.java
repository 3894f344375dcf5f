/*
 * Binds the client-side screens to the menu types declared in the menus registry, once client
 * setup runs. For each of the eight types it passes MenuScreens.m_96206_ the type and a lambda.
 * The lambda builds the matching screen from the menu, the player inventory and the title.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.gui.AmmoScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.ArmorCraftingScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.ArmorCustomizationScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.HelmetmodulesScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalmediumbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.MilitaryboxinScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.WsScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Limited to the client dist, so the server never loads the screen classes named here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// FMLClientSetupEvent is delivered on parallel loading threads, and enqueueWork defers
		// this block to the main thread. That keeps the MenuScreens calls from racing with other
		// mods doing the same. The get() calls succeed here because menu types are registered
		// before client setup fires.
		event.enqueueWork(() -> {
			// The lambda's first parameter is the menu instance, of the menu class that the type
			// registered on this line carries.
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.AMMO.get(),
					(menu, playerInventory, title) -> new AmmoScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.WS.get(),
					(menu, playerInventory, title) -> new WsScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.HELMETMODULES.get(),
					(menu, playerInventory, title) -> new HelmetmodulesScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.ARMOR_CUSTOMIZATION.get(), (menu, playerInventory, title) -> new ArmorCustomizationScreen(
					menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.INVENTORYGREENTACTICALBACKPACK.get(), (menu, playerInventory,
					title) -> new InventorygreentacticalbackpackScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.INVENTORYGREENTACTICALMEDIUMBACKPACK.get(), (menu, playerInventory,
					title) -> new InventorygreentacticalmediumbackpackScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.ARMOR_CRAFTING.get(),
					(menu, playerInventory, title) -> new ArmorCraftingScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(CapsAwimTacticalGearReworkModMenus.MILITARYBOXIN.get(),
					(menu, playerInventory, title) -> new MilitaryboxinScreen(menu, playerInventory, title));
		});
	}
}
