/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * GoonknightArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.GoonknightArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class GoonknightItem extends TacticalGeoArmorItem {
	public GoonknightItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, GoonknightArmorRenderer::new);
	}
}
