// Stand-in for Minecraft's SectionPos: a 16×16×16 section.
package net.minecraft.core;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;

public record SectionPos(int x, int y, int z) {
	public static SectionPos m_175562_(ChunkAccess chunk) { // bottomOf
		ChunkPos p = chunk.m_7697_();
		// Section y is fixed at -4 here; the game takes the chunk's lowest section.
		return new SectionPos(p.f_45578_, -4, p.f_45579_);
	}

	public ChunkPos chunk() {
		return new ChunkPos(x, z);
	}
}
