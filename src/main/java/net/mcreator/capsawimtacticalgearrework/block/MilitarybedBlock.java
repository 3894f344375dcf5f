package net.mcreator.capsawimtacticalgearrework.block;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A table-shaped block whose look comes from its own block entity type.
 */
public class MilitarybedBlock extends TableBlock {
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		return CapsAwimTacticalGearReworkModBlockEntities.MILITARYBED.get().m_155264_(blockPos, blockState);
	}
}
