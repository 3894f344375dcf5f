/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * FsbalphaArmorRenderer::new as its renderer factory.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.FsbalphaArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class FsbalphaItem extends TacticalGeoArmorItem {
	public FsbalphaItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, FsbalphaArmorRenderer::new);
	}
}
