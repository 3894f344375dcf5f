/*
 * Registers rimless glasses for Curios slots that always report themselves as an ender mask, so
 * endermen treat the wearer as masked.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TacticalglasseswithoutrimItem extends Item implements ICurioItem {
	public TacticalglasseswithoutrimItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Every argument is ignored; the answer is true for any slot, enderman and stack.
	 */
	public boolean isEnderMask(SlotContext slotContext, EnderMan enderMan, ItemStack stack) {
		return true;
	}
}
