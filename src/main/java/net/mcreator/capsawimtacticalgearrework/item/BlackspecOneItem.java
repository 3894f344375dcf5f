/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * BlackspecOneArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.BlackspecOneArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class BlackspecOneItem extends TacticalGeoArmorItem {
	public BlackspecOneItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, BlackspecOneArmorRenderer::new);
	}
}
