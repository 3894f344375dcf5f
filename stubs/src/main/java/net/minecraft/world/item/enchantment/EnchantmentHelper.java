// Stand-in for Minecraft's EnchantmentHelper: reads a stack's enchantments from its "Enchantments" list.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Finds a binding curse by an exact id string in the stack tag's Enchantments list.
 */
public class EnchantmentHelper {
	public static boolean m_44920_(ItemStack stack) { // hasBindingCurse
		return level(stack, "minecraft:binding_curse") > 0;
	}

	private static int level(ItemStack stack, String id) {
		if (stack.m_41783_() == null)
			return 0;
		ListTag list = stack.m_41783_().m_128437_("Enchantments", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			if (e.m_128461_("id").equals(id))
				return e.m_128451_("lvl");
		}
		return 0;
	}
}
