/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, with
 * CaphakiArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CaphakiArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CaphakiItem extends TacticalGeoArmorItem {
	public CaphakiItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CaphakiArmorRenderer::new);
	}
}
