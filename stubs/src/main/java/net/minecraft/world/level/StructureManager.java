// Stand-in for Minecraft's StructureManager: the structure starts recorded in each chunk.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
	private final Map<ChunkPos, Map<Structure, StructureStart>> starts = new HashMap<>();

	public StructureStart m_220512_(SectionPos pos, Structure structure, ChunkAccess chunk) { // getStartForStructure
		// Ignores the chunk argument and reads this stub's own map; Minecraft asks the chunk for
		// its start.
		return starts.getOrDefault(pos.chunk(), Map.of()).get(structure);
	}

	public void addStart(ChunkPos chunk, StructureStart start) {
		starts.computeIfAbsent(chunk, c -> new HashMap<>()).put(start.m_226861_(), start);
	}
}
