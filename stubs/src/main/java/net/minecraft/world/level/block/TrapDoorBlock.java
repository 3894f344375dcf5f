// Stand-in for Minecraft's TrapDoorBlock: opens and closes (the open property).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TrapDoorBlock extends Block {
	public static final BooleanProperty f_57514_ = BooleanProperty.m_61465_("open"); // OPEN

	public TrapDoorBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_57514_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only OPEN here; Minecraft's trapdoor also has facing, half, powered and waterlogged.
		builder.m_61104_(f_57514_);
	}
}
