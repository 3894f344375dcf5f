/*
 * When a living entity holds the sapper shovel item in its main hand, turns the block at the given
 * position into the default state of the mine block, keeps any matching property values from the
 * old block, then spawns earth particles and plays a block sound on the server side.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import java.util.Map;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlocks;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class MinePriShchielchkiePKMPoBlokuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity exits before any block is touched.
		if (entity == null)
			return;
		// A non-living entity is checked against the empty stack, so it can never match the shovel
		// and nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CapsAwimTacticalGearReworkModItems.THEAPPERSHOVEL.get()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockState _bs = CapsAwimTacticalGearReworkModBlocks.MINEREADY.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Carry over matching property values from the old block state
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Properties are matched by name, so a property the new block lacks comes back
				// null and is skipped.
				Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && _bs.m_61143_(property) != null)
					try {
						// Setting a value the new property does not allow throws, and the catch
						// leaves that property at its default.
						_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 notifies neighbouring blocks and sends the change to clients.
			world.m_7731_(_bp, _bs, 3);
			// Sends two particles at x, y, z with a spread of 1 on the y axis only and a speed of
			// 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CapsAwimTacticalGearReworkModParticleTypes.EARTH.get()), x, y, z, 2, 0, 1, 0, 1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// With no player argument, all nearby players hear the sound, centred half a
					// block into the block on each axis.
					_level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), SoundEvents.f_12406_, SoundSource.BLOCKS, 1, 1);
				}
			}
		}
	}
}
