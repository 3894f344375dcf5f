/*
 * A backpack with 36 slots that opens InventorygreentacticalbackpackMenu and titles the screen
 * with its fixed display name.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;

public class BlackhikingbackpackItem extends BaseBackpackItem {

    public BlackhikingbackpackItem() {
        super(36, InventorygreentacticalbackpackMenu::new, "Черный походный рюкзак");
    }
}
