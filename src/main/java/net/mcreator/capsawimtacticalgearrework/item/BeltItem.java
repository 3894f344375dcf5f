/*
 * A plain item subclass that adds nothing; callers supply every Properties value.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;

public class BeltItem extends Item {
    public BeltItem(Properties properties) {
        super(properties);
    }
}
