/*
 * A backpack with 21 slots that opens InventorygreentacticalmediumbackpackMenu under its fixed
 * display name.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalmediumbackpackMenu;

public class GreentacticalbackpackItem extends BaseBackpackItem {

    public GreentacticalbackpackItem() {
        super(21, InventorygreentacticalmediumbackpackMenu::new, "Зелёный тактический рюкзак");
    }
}
