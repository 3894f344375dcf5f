/*
 * Armor piece with no behavior of its own; type and properties go straight to TacticalArmorItem.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class BDEXFILBMGMItem extends TacticalArmorItem {
	public BDEXFILBMGMItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
