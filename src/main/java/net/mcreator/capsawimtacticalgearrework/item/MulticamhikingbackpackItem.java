/*
 * Backpack item passing 36, InventorygreentacticalbackpackMenu::new and the name "Multicam Hiking
 * Backpack" to BaseBackpackItem, adding nothing else.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;

public class MulticamhikingbackpackItem extends BaseBackpackItem {
    public MulticamhikingbackpackItem() {
        super(36, InventorygreentacticalbackpackMenu::new, "Multicam Hiking Backpack");
    }
}
