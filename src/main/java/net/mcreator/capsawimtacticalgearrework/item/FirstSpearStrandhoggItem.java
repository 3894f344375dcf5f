/*
 * Armor piece that forwards type and properties to TacticalGeoArmorItem, supplying
 * FirstSpearStrandhoggArmorRenderer::new as the factory for its renderer.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.FirstSpearStrandhoggArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class FirstSpearStrandhoggItem extends TacticalGeoArmorItem {
	public FirstSpearStrandhoggItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, FirstSpearStrandhoggArmorRenderer::new);
	}
}
