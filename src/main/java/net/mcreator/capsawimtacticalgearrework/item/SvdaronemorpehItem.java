/*
 * Armor piece with no behavior of its own; type and properties go to TacticalArmorItem.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SvdaronemorpehItem extends TacticalArmorItem {
	public SvdaronemorpehItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
