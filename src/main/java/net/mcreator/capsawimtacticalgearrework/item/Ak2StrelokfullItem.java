/*
 * Armor piece that forwards its type and properties to TacticalGeoArmorItem, supplying
 * Ak2StrelokfullArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.Ak2StrelokfullArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class Ak2StrelokfullItem extends TacticalGeoArmorItem {
	public Ak2StrelokfullItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, Ak2StrelokfullArmorRenderer::new);
	}
}
