/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * CapoliveArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.CapoliveArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class CapoliveItem extends TacticalGeoArmorItem {
	public CapoliveItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, CapoliveArmorRenderer::new);
	}
}
