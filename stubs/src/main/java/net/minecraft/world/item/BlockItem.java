// Stand-in for Minecraft's BlockItem: the item of a block; used on a block face it places its block in front of
// that face, in the state the block chooses for the placer.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block m_40614_() { // getBlock
		return block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) { // useOn
		Level level = context.m_43725_();
		Player player = context.m_43723_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		Direction looking = Math.abs(player.m_146909_()) > 45 ? (player.m_146909_() > 0 ? Direction.DOWN : Direction.UP) : player.m_6350_();
		BlockState state = block.m_5573_(new BlockPlaceContext(level, pos, player.m_6350_(), looking));
		if (state == null || !level.m_46597_(pos, state))
			return InteractionResult.FAIL;
		if (!player.m_7500_())
			context.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}
