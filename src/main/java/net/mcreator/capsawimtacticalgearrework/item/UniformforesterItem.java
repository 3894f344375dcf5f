/*
 * Declares a uniform item implementing the Curios item interface, with no methods beyond the
 * constructor's item properties.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UniformforesterItem extends Item implements ICurioItem {
	public UniformforesterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
