/*
 * For a Player whose stack's m_5524_ string contains "heavyexoskeleton_helmet", writes has_nvg and
 * has_gas_mask as true and nvg_active as false into the tag from itemstack.m_41784_(), then sends
 * an assembled message when m_5776_ is false. Every call writes the values again, so nvg_active
 * goes back to false.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SetupExoskeletonProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			CompoundTag tag = itemstack.m_41784_();
			String itemId = itemstack.m_41720_().m_5524_();
			if (itemId.contains("heavyexoskeleton_helmet")) {
				tag.m_128379_("has_nvg", true);
				tag.m_128379_("has_gas_mask", true);
				tag.m_128379_("nvg_active", false);
				if (!player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("§aExoskeleton assembled! Night vision device and gas mask installed.."), false);
				}
			}
		}
	}
}
