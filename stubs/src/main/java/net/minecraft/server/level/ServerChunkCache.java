// Stand-in for Minecraft's ServerChunkCache: chunks within the view distance of a player are loaded.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
	public static final int VIEW_DISTANCE = 10;
	private final ServerLevel level;

	public ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	public LevelChunk m_7131_(int x, int z) { // getChunkNow
		for (ServerPlayer p : level.m_6907_()) {
			ChunkPos c = new ChunkPos(p.m_20183_());
			if (Math.abs(c.f_45578_ - x) <= VIEW_DISTANCE && Math.abs(c.f_45579_ - z) <= VIEW_DISTANCE)
				return new LevelChunk(new ChunkPos(x, z));
		}
		return null;
	}
}
