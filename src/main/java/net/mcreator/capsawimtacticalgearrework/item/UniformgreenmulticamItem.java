/*
 * Registers a wearable uniform item usable in Curios slots, with fixed item properties and no
 * added behaviour.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UniformgreenmulticamItem extends Item implements ICurioItem {
	public UniformgreenmulticamItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
