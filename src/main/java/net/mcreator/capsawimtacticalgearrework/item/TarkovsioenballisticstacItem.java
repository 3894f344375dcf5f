/*
 * Tactical armour piece without its own logic; durability and protection follow the shared
 * material by type.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class TarkovsioenballisticstacItem extends TacticalArmorItem {
	public TarkovsioenballisticstacItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
