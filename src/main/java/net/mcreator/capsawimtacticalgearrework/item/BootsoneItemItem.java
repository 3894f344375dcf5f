/*
 * Armor piece over TacticalArmorItem that adds nothing, plus a nested variant fixed to boots.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class BootsoneItemItem extends TacticalArmorItem {
	public BootsoneItemItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}

	/**
	 * Needs no arguments: it pins the slot to BOOTS and starts from fresh default properties.
	 */
	public static class Boots extends BootsoneItemItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
