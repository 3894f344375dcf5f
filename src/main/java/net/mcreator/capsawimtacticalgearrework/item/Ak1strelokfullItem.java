/*
 * Armor piece that forwards its type and properties to TacticalGeoArmorItem, supplying
 * Ak1strelokfullArmorRenderer::new as the renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.Ak1strelokfullArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class Ak1strelokfullItem extends TacticalGeoArmorItem {
	public Ak1strelokfullItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, Ak1strelokfullArmorRenderer::new);
	}
}
