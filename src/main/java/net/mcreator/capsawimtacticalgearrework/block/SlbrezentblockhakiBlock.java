/*
 * Declares a slab variant of the haki brezent block; its property chain is identical to the plain
 * brezent slab.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlbrezentblockhakiBlock extends SlabBlock {
	public SlbrezentblockhakiBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f)
				.m_60988_());
	}
}
