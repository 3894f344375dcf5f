/*
 * Animated tactical armour piece: the parent builds a TarkovFIveArmorRenderer through this
 * constructor reference the first time the worn model is needed.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovFIveArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class TarkovFIveItem extends TacticalGeoArmorItem {
	public TarkovFIveItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, TarkovFIveArmorRenderer::new);
	}
}
