/*
 * Armor piece adding nothing to TacticalArmorItem; type and properties pass straight through.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class BDLV119Item extends TacticalArmorItem {
	public BDLV119Item(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
