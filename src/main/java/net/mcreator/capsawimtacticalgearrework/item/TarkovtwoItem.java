/*
 * Animated tactical armour piece: the parent builds a TarkovtwoArmorRenderer through this
 * constructor reference the first time the worn model is needed.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovtwoArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class TarkovtwoItem extends TacticalGeoArmorItem {
	public TarkovtwoItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, TarkovtwoArmorRenderer::new);
	}
}
