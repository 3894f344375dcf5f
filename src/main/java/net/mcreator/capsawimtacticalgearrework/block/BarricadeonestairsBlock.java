/*
 * Declares a stair block built on the same property chain as the slab. It also overrides two
 * methods so that each returns a constant for every state.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class BarricadeonestairsBlock extends StairBlock {
	public BarricadeonestairsBlock() {
		// The supplier is only asked for the default state of Blocks.f_50016_ when StairBlock
		// calls it.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56746_).m_60913_(1f, 13f)
				.m_60956_(0.7f).m_60967_(0.7f).m_60988_());
	}

	@Override
	public float m_7325_() {
		// 13f equals the second argument given to m_60913_ in the constructor.
		return 13f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Returns false for every state passed in.
		return false;
	}
}
