/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * CaphakiwhArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CaphakiwhArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CaphakiwhItem extends TacticalGeoArmorItem {
	public CaphakiwhItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CaphakiwhArmorRenderer::new);
	}
}
