// Stand-in for Minecraft's StairBlock: FACING, HALF, SHAPE and WATERLOGGED; the shape is a half-block slab plus the
// step's quarters on the facing side (one quarter for an outer corner, three for an inner one).
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The inherited rotate, mirror and updateShape leave the state as it is, while Minecraft's stairs
 * turn FACING with a rotation or mirror and reshape beside neighbouring stairs.
 */
public class StairBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty f_56841_ = HorizontalDirectionalBlock.f_54117_; // FACING
	public static final EnumProperty<Half> f_56842_ = BlockStateProperties.f_61402_; // HALF
	public static final EnumProperty<StairsShape> f_56843_ = BlockStateProperties.f_61398_; // SHAPE
	public static final BooleanProperty f_56844_ = BlockStateProperties.f_61362_; // WATERLOGGED
	private final Supplier<BlockState> baseState;

	public StairBlock(Supplier<BlockState> baseState, Properties properties) {
		super(properties);
		this.baseState = baseState;
		m_49959_(m_49966_().m_61124_(f_56841_, Direction.NORTH).m_61124_(f_56842_, Half.BOTTOM).m_61124_(f_56843_, StairsShape.STRAIGHT).m_61124_(f_56844_, false));
	}

	/** Placed facing the way the placer looks, waterlogged in water. */
	@Override
	public BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext context) { // getStateForPlacement
		// HALF and SHAPE keep their defaults, so every placed stair is a bottom, straight one;
		// Minecraft sets the half from where the face was clicked and the shape from neighbouring
		// stairs.
		return m_49966_().m_61124_(f_56841_, context.m_8125_()).m_61124_(f_56844_, !context.m_43725_().m_6425_(context.m_8083_()).m_76178_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56841_, f_56842_, f_56843_, f_56844_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		boolean top = state.m_61143_(f_56842_) == Half.TOP;
		Direction facing = state.m_61143_(f_56841_);
		VoxelShape slab = top ? m_49796_(0, 8, 0, 16, 16, 16) : m_49796_(0, 0, 0, 16, 8, 16);
		double y1 = top ? 0 : 8, y2 = top ? 8 : 16;
		List<Direction[]> quarters = new ArrayList<>();
		switch (state.m_61143_(f_56843_)) {
			case STRAIGHT -> {
				quarters.add(new Direction[] {facing, facing.m_122427_()});
				quarters.add(new Direction[] {facing, facing.m_122428_()});
			}
			case OUTER_LEFT -> quarters.add(new Direction[] {facing, facing.m_122428_()});
			case OUTER_RIGHT -> quarters.add(new Direction[] {facing, facing.m_122427_()});
			case INNER_LEFT -> {
				quarters.add(new Direction[] {facing, facing.m_122427_()});
				quarters.add(new Direction[] {facing, facing.m_122428_()});
				quarters.add(new Direction[] {facing.m_122424_(), facing.m_122428_()});
			}
			case INNER_RIGHT -> {
				quarters.add(new Direction[] {facing, facing.m_122427_()});
				quarters.add(new Direction[] {facing, facing.m_122428_()});
				quarters.add(new Direction[] {facing.m_122424_(), facing.m_122427_()});
			}
		}
		VoxelShape shape = slab;
		for (Direction[] q : quarters) {
			double x1 = 0, x2 = 8, z1 = 0, z2 = 8;
			for (Direction d : q) {
				if (d == Direction.EAST) { x1 = 8; x2 = 16; }
				if (d == Direction.SOUTH) { z1 = 8; z2 = 16; }
			}
			shape = Shapes.m_83110_(shape, m_49796_(x1, y1, z1, x2, y2, z2));
		}
		return shape;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(f_56844_) ? FluidState.WATER : FluidState.EMPTY;
	}
}
