/*
 * Item implementing the Curios ICurioItem interface with no methods of its own, configured solely
 * through the properties passed to Item.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class Rpsblackmod1Item extends Item implements ICurioItem {
	public Rpsblackmod1Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
