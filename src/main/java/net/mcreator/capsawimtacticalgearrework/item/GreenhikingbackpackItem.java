/*
 * A backpack with 36 slots using InventorygreentacticalbackpackMenu, the same menu and size as the
 * black hiking backpack.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;

public class GreenhikingbackpackItem extends BaseBackpackItem {

    public GreenhikingbackpackItem() {
        super(36, InventorygreentacticalbackpackMenu::new, "Зеленый походный рюкзак");
    }
}
