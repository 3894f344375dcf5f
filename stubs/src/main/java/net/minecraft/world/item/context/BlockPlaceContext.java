// Stand-in for Minecraft's BlockPlaceContext: where and how a block item is being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
	private final Level level;
	private final BlockPos pos;
	private final Direction horizontal, looking;

	public BlockPlaceContext(Level level, BlockPos pos, Direction horizontal, Direction looking) {
		this.level = level;
		this.pos = pos;
		this.horizontal = horizontal;
		this.looking = looking;
	}

	public Level m_43725_() { // getLevel
		return level;
	}

	public BlockPos m_8083_() { // getClickedPos
		return pos;
	}

	public Direction m_8125_() { // getHorizontalDirection
		return horizontal;
	}

	public Direction m_7820_() { // getNearestLookingDirection
		return looking;
	}
}
