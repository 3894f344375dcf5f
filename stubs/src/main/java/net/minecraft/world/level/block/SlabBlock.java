// Stand-in for Minecraft's SlabBlock: TYPE (bottom, top or double) and WATERLOGGED; the shape is the lower half,
// the upper half or the whole block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<SlabType> f_56353_ = BlockStateProperties.f_61397_; // TYPE
	public static final BooleanProperty f_56354_ = BlockStateProperties.f_61362_; // WATERLOGGED

	public SlabBlock(Properties properties) {
		super(properties);
		// Placement keeps this default, a dry bottom slab, since getStateForPlacement is not
		// overridden; Minecraft picks top, double or waterlogged from the click and the fluid
		// there.
		m_49959_(m_49966_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(f_56354_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56353_, f_56354_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(f_56353_)) {
			case DOUBLE -> Shapes.m_83144_();
			case TOP -> m_49796_(0, 8, 0, 16, 16, 16);
			case BOTTOM -> m_49796_(0, 0, 0, 16, 8, 16);
		};
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(f_56354_) ? FluidState.WATER : FluidState.EMPTY;
	}
}
