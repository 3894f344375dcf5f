/*
 * Declares a backpack item that passes 36, the green tactical backpack menu constructor and its
 * display name to BaseBackpackItem.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;

public class UrbanahikingbackpackItem extends BaseBackpackItem {
	public UrbanahikingbackpackItem() {
		super(36, InventorygreentacticalbackpackMenu::new, "Urban Hiking Backpack");
	}
}
