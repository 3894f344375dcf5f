/*
 * A plain solid block defined only by its properties: bass-drum note, hardness 1, blast resistance
 * 13, and a 0.7 speed and jump factor for whatever stands on it.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class BarricadeoneBlock extends Block {
	public BarricadeoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56746_).m_60913_(1f, 13f).m_60956_(0.7f).m_60967_(0.7f));
	}
}
