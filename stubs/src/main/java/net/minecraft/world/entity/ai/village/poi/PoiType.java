// Stand-in for Minecraft's PoiType: a point of interest, made of the block states that count as it.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> f_27325_, int f_27326_, int f_27327_) { // matchingStates, maxTickets, validRange
	public boolean m_148692_(BlockState state) { // is
		return f_27325_.contains(state);
	}
}
