/*
 * Stair block with the same supplier, property chain and overrides as SBrezentblockBlock; its base
 * state comes from Blocks.f_50016_ only when the supplier is invoked.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SbrezentblockhakiBlock extends StairBlock {
	public SbrezentblockhakiBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f)
				.m_60988_());
	}

	@Override
	public float m_7325_() {
		// Fixed 10f, equal to the second value given to m_60913_ above.
		return 10f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for any state; the argument is never read.
		return false;
	}
}
