package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Subclass of TacticalArmorItem that takes type and properties and adds nothing to them.
 */
public class BDEXFILBMNVGItem extends TacticalArmorItem {
	public BDEXFILBMNVGItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}
}
