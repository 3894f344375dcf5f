/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * CapblackArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CapblackArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CapblackItem extends TacticalGeoArmorItem {
	public CapblackItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CapblackArmorRenderer::new);
	}
}
