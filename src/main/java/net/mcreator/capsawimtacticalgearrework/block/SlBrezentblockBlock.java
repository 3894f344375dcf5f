/*
 * Declares a slab variant of the brezent block, using the same constructor chain with m_60988_
 * appended.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlBrezentblockBlock extends SlabBlock {
	public SlBrezentblockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f)
				.m_60988_());
	}
}
