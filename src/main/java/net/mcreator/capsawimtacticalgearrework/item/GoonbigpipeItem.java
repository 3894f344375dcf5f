/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * GoonbigpipeArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.GoonbigpipeArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class GoonbigpipeItem extends TacticalGeoArmorItem {
	public GoonbigpipeItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, GoonbigpipeArmorRenderer::new);
	}
}
