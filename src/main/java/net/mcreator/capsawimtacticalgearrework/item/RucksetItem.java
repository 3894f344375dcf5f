/*
 * Armor piece adding nothing to TacticalArmorItem; type and properties pass straight through.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class RucksetItem extends TacticalArmorItem {
	public RucksetItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
