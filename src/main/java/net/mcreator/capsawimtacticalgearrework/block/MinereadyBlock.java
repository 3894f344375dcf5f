/*
 * Routes each way of touching the buried mine to MineboomProcedure: stepping on it, using it with
 * a shovel, breaking it and being caught in an explosion each call their own entry point with the
 * position.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.mcreator.capsawimtacticalgearrework.procedures.MineboomProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A buried mine. Stepping on it arms or fires it, a shovel defuses it, and breaking or blowing it
 * up sets it off.
 */
public class MinereadyBlock extends Block {
	public MinereadyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1.5f, 10f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Fires for any entity stepping on the block, not only players; the procedure receives
		// that entity.
		MineboomProcedure.stepOnMine(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Any ShovelItem in the hand used starts defusing; other items do nothing but still return
		// SUCCESS.
		if (entity.m_21120_(hand).m_41720_() instanceof ShovelItem)
			MineboomProcedure.startDefusing(entity, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		super.m_5707_(world, pos, blockstate, entity);
		// Runs from the player-break hook, before the block is removed, with the breaking player.
		MineboomProcedure.mineDestroyed(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// An explosion has no player to pass, so the entity argument is null and the procedure has
		// to accept that.
		MineboomProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), null);
	}
}
