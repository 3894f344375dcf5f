/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * CapolivewhArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CapolivewhArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CapolivewhItem extends TacticalGeoArmorItem {
	public CapolivewhItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CapolivewhArmorRenderer::new);
	}
}
