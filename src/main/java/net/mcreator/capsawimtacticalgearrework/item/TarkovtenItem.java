/*
 * Non-animated tactical armour piece that passes its arguments to the shared parent unchanged.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class TarkovtenItem extends TacticalArmorItem {
	public TarkovtenItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
