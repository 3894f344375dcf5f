/*
 * Collects the mod's container menu types in one deferred registry, giving each of eight ids a
 * MenuType built by IForgeMenuType.create from its menu class's constructor. Forge creates the
 * entries only after REGISTRY is registered on the mod event bus, and calling get() on any field
 * here before that throws. This is why the screen bindings read these fields during client setup.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.world.inventory.AmmoMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.HelmetmodulesMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalmediumbackpackMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.MilitaryboxinMenu;
import net.mcreator.capsawimtacticalgearrework.world.inventory.WsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CapsAwimTacticalGearReworkModMenus {
	/**
	 * The namespace prefixes every id below, so AMMO is registered as
	 * caps_awim_tactical_gear_rework:ammo, and the ids must be unique within it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"caps_awim_tactical_gear_rework");
	/**
	 * The supplier runs once, at registration. IForgeMenuType.create takes a factory of window id,
	 * player inventory and extra data buffer, so the menu constructor also gets any data written
	 * when the server opens the menu.
	 */
	public static final RegistryObject<MenuType<AmmoMenu>> AMMO = REGISTRY.register("ammo",
			() -> IForgeMenuType.create(AmmoMenu::new));
	public static final RegistryObject<MenuType<WsMenu>> WS = REGISTRY.register("ws",
			() -> IForgeMenuType.create(WsMenu::new));
	public static final RegistryObject<MenuType<HelmetmodulesMenu>> HELMETMODULES = REGISTRY.register("helmetmodules",
			() -> IForgeMenuType.create(HelmetmodulesMenu::new));
	public static final RegistryObject<MenuType<ArmorCustomizationMenu>> ARMOR_CUSTOMIZATION = REGISTRY
			.register("armor_customization", () -> IForgeMenuType.create(ArmorCustomizationMenu::new));
	public static final RegistryObject<MenuType<InventorygreentacticalbackpackMenu>> INVENTORYGREENTACTICALBACKPACK = REGISTRY
			.register("inventorygreentacticalbackpack", () -> IForgeMenuType.create(InventorygreentacticalbackpackMenu::new));
	public static final RegistryObject<MenuType<InventorygreentacticalmediumbackpackMenu>> INVENTORYGREENTACTICALMEDIUMBACKPACK = REGISTRY
			.register("inventorygreentacticalmediumbackpack", () -> IForgeMenuType.create(InventorygreentacticalmediumbackpackMenu::new));
	public static final RegistryObject<MenuType<ArmorCraftingMenu>> ARMOR_CRAFTING = REGISTRY.register("armor_crafting",
			() -> IForgeMenuType.create(ArmorCraftingMenu::new));
	public static final RegistryObject<MenuType<MilitaryboxinMenu>> MILITARYBOXIN = REGISTRY.register("militaryboxin",
			() -> IForgeMenuType.create(MilitaryboxinMenu::new));
}
