/*
 * A plain block with hardness 1.5 and blast resistance 10 that also stops light passing through.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MreobjBlock extends Block {
	public MreobjBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returning 15, the maximum, absorbs all light rather than weakening it.
		return 15;
	}
}
