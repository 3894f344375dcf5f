/*
 * Animated tactical armour piece: the parent builds a TarkovtwooneArmorRenderer through this
 * constructor reference the first time the worn model is needed.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovtwooneArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class TarkovtwooneItem extends TacticalGeoArmorItem {
	public TarkovtwooneItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, TarkovtwooneArmorRenderer::new);
	}
}
