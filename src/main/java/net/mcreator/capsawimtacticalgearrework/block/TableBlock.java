/*
 * Defines a water-loggable table block that a block entity from the mod registry renders.
 * Placement sets FACE from the clicked direction, FACING from the context, and WATERLOGGED from
 * the existing fluid. The shape method then reads both FACING and FACE to pick one flat box.
 * Breaking returns the loot-table drops, or a single table item when that list is empty.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TableBlock extends BaseEntityBlock implements SimpleWaterloggedBlock, EntityBlock {
	/**
	 * No method in this class reads or writes this value; registering it only multiplies the
	 * available states.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public TableBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f)
				.m_60955_().m_60924_((state, reader, pos) -> false));
		// FACE starts as WALL, but m_5573_ overwrites it on every placement.
		m_49959_(((f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)).m_61124_(FACE, AttachFace.WALL))
				.m_61124_(WATERLOGGED, false));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Animated entity rendering means the visible model comes from the block entity created
		// below.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		// Depends on the TABLE registry entry already being populated when a table is placed or
		// loaded.
		return CapsAwimTacticalGearReworkModBlockEntities.TABLE.get().m_155264_(blockPos, blockState);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Tied to WATERLOGGED through the fluid state that m_5888_ returns.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes run outside the 0-16 cell, so a table covers two cells. For example, NORTH with
		// FLOOR spans x -16 to 16 at z 15-16, and NORTH with WALL is a 1-high top slab, y 15-16,
		// over x -16 to 16. Each inner switch names all three AttachFace values, so no default
		// branch is needed there. The outer default handles SOUTH.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> switch (state.m_61143_(FACE)) {
				case FLOOR -> m_49796_(-16, 0, 15, 16, 16, 16);
				case WALL -> m_49796_(-16, 15, 0, 16, 16, 16);
				case CEILING -> m_49796_(0, 0, 15, 32, 16, 16);
			};
			case EAST -> switch (state.m_61143_(FACE)) {
				case FLOOR -> m_49796_(0, 0, -16, 1, 16, 16);
				case WALL -> m_49796_(0, 15, -16, 16, 16, 16);
				case CEILING -> m_49796_(0, 0, 0, 1, 16, 32);
			};
			case WEST -> switch (state.m_61143_(FACE)) {
				case FLOOR -> m_49796_(15, 0, 0, 16, 16, 32);
				case WALL -> m_49796_(0, 15, 0, 16, 16, 32);
				case CEILING -> m_49796_(15, 0, -16, 16, 16, 16);
			};
			default -> switch (state.m_61143_(FACE)) {
				case FLOOR -> m_49796_(0, 0, 0, 32, 16, 1);
				case WALL -> m_49796_(0, 15, 0, 32, 16, 16);
				case CEILING -> m_49796_(-16, 0, 0, 16, 16, 1);
			};
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// All four properties are registered here; the constructor and m_5573_ set three of them.
		builder.m_61104_(ANIMATION, FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// FACE is taken from m_7820_ through faceForDirection. For example, UP gives CEILING, DOWN
		// gives FLOOR, and EAST gives WALL. FACING and WATERLOGGED are then applied in turn.
		return ((m_49966_().m_61124_(FACE, faceForDirection(context.m_7820_())))
				.m_61124_(FACING, context.m_8125_().m_122424_())).m_61124_(WATERLOGGED, waterlogged);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// FACE and WATERLOGGED are left unchanged by rotation.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Any Y-axis direction other than UP is treated as FLOOR; all horizontal directions map to
	 * WALL.
	 */
	private AttachFace faceForDirection(Direction direction) {
		if (direction.m_122434_() == Direction.Axis.Y) {
			return direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR;
		}
		return AttachFace.WALL;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// Reports a water fluid state exactly when WATERLOGGED is true, which keeps the check in
		// m_7420_ consistent.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Repeats on each neighbour update for as long as the flag stays set.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// A non-empty loot result is returned as is, so a loot table fully controls the drops.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// The fallback is an immutable list holding one item of this block, so callers cannot add
		// to it.
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
