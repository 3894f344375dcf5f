/*
 * Defines a light-blocking block whose right-click passes the world, integer coordinates and
 * player to MinePriShchielchkiePKMPoBlokuProcedure, which decides what happens.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.mcreator.capsawimtacticalgearrework.procedures.MinePriShchielchkiePKMPoBlokuProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A mine lying in the open. Right-clicking it with the entrenching shovel buries it (MINEREADY).
 */
public class MineBlock extends Block {
	public MineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Blocks all fifteen light levels.
		return 15;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The position is split into x, y and z for the procedure; there is no item or side check
		// here, so it runs on both sides for any held item.
		MinePriShchielchkiePKMPoBlokuProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS on every click, so the off-hand is not tried.
		return InteractionResult.SUCCESS;
	}
}
