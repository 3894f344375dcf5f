/*
 * Returns true only when the entity is a LivingEntity whose head slot holds the
 * RUSSPECNAZOLD_HELMET item.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AltinUsloviiePokazaNalozhieniiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity gives false. A non-living entity is compared using the empty stack, whose
		// item never equals the helmet, so it also gives false.
		return (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == CapsAwimTacticalGearReworkModItems.RUSSPECNAZOLD_HELMET.get();
	}
}
