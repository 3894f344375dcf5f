// Stand-in for Minecraft's FenceGateBlock: opens and closes (the open property).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FenceGateBlock extends Block {
	public static final BooleanProperty f_53341_ = BooleanProperty.m_61465_("open"); // OPEN

	public FenceGateBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_53341_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only OPEN here; Minecraft's gate also has facing, powered and in-wall.
		builder.m_61104_(f_53341_);
	}
}
