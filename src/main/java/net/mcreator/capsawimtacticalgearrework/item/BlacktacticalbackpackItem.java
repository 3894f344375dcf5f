/*
 * A backpack with 21 slots that opens InventorygreentacticalmediumbackpackMenu, the same menu the
 * green tactical backpack uses.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalmediumbackpackMenu;

public class BlacktacticalbackpackItem extends BaseBackpackItem {

    public BlacktacticalbackpackItem() {
        super(21, InventorygreentacticalmediumbackpackMenu::new, "Черный тактический рюкзак");
    }
}
