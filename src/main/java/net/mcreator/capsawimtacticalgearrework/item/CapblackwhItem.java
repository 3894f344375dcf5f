/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * CapblackwhArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CapblackwhArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CapblackwhItem extends TacticalGeoArmorItem {
	public CapblackwhItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CapblackwhArmorRenderer::new);
	}
}
