// Stand-in for Minecraft's ChunkPos: a chunk's coordinates.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/**
 * Holds a chunk's x and z, with a simpler hash than the game's.
 */
public class ChunkPos {
	public final int f_45578_, f_45579_; // x, z

	public ChunkPos(int x, int z) {
		f_45578_ = x;
		f_45579_ = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_;
	}

	@Override
	public int hashCode() {
		return 31 * f_45578_ + f_45579_;
	}

	@Override
	public String toString() {
		return "[" + f_45578_ + ", " + f_45579_ + "]";
	}
}
