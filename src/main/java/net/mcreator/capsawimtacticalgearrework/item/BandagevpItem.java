/*
 * Curios item with fixed properties, m_41487_(1) and common rarity; every Curios hook keeps
 * ICurioItem's default behaviour.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BandagevpItem extends Item implements ICurioItem {
	public BandagevpItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
