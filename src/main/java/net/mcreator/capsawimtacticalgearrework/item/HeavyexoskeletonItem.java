/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * HeavyexoskeletonArmorRenderer::new as the factory for its renderer.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.HeavyexoskeletonArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class HeavyexoskeletonItem extends TacticalGeoArmorItem {
	public HeavyexoskeletonItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, HeavyexoskeletonArmorRenderer::new);
	}
}
