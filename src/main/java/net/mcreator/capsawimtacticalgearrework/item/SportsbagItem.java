/*
 * Backpack item passing 21, InventorygreentacticalmediumbackpackMenu::new and the name "Sports
 * Bag" to BaseBackpackItem.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalmediumbackpackMenu;

public class SportsbagItem extends BaseBackpackItem {
    public SportsbagItem() {
        super(21, InventorygreentacticalmediumbackpackMenu::new, "Sports Bag");
    }
}
