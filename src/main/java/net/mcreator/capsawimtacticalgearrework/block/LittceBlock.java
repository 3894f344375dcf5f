/*
 * Models a thin, rotatable panel of three horizontal bars on one side of the block space that can
 * hold source water. FACING picks that side: placement sets it, rotation and mirroring remap it,
 * and the outline is built from it. WATERLOGGED is read at placement, sets the reported fluid, and
 * makes neighbour updates schedule water ticks.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LittceBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public LittceBlock() {
		// Requires the right tool to drop, skips occlusion culling and never conducts redstone.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56743_).m_60913_(1.5f, 11f).m_60999_().m_60955_()
				.m_60924_((state, reader, pos) -> false));
		m_49959_(((f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)).m_61124_(WATERLOGGED, false)));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes straight down only while the block is dry.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Zero: the bars block no light at all.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty shape for every facing, unlike the outline below.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			// Each case joins three full-width boxes one pixel thick at heights 0 to 1, 7 to 8 and
			// 15 to 16; NORTH sets them at z 0 to 1, EAST at x 15 to 16, WEST at x 0 to 1.
			case NORTH -> Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 1), m_49796_(0, 7, 0, 16, 8, 1),
					m_49796_(0, 15, 0, 16, 16, 1));
			case EAST -> Shapes.m_83124_(m_49796_(15, 0, 0, 16, 1, 16), m_49796_(15, 7, 0, 16, 8, 16),
					m_49796_(15, 15, 0, 16, 16, 16));
			case WEST -> Shapes.m_83124_(m_49796_(0, 0, 0, 1, 1, 16), m_49796_(0, 7, 0, 1, 8, 16),
					m_49796_(0, 15, 0, 1, 16, 16));
			// The remaining horizontal facing, SOUTH, sets the bars at z 15 to 16.
			default -> Shapes.m_83124_(m_49796_(0, 0, 15, 16, 1, 16), m_49796_(0, 7, 15, 16, 8, 16),
					m_49796_(0, 15, 15, 16, 16, 16));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be declared here, or setting them in the constructor and at
		// placement would fail.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only still source water counts; flowing water leaves the block dry.
		boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// Facing is the opposite of the player's view: looking north gives SOUTH, which puts the
		// bars on the edge nearest the player.
		return ((m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())))
				.m_61124_(WATERLOGGED, waterlogged);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged block reports a still water source, not a flowing one.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Schedules a water tick with water's own delay so the surrounding water reacts to the
			// change.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
