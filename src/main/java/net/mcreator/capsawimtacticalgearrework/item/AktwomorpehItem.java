/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * AktwomorpehArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.AktwomorpehArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class AktwomorpehItem extends TacticalGeoArmorItem {
	public AktwomorpehItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, AktwomorpehArmorRenderer::new);
	}
}
