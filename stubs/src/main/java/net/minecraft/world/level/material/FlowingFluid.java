// Stand-in for Minecraft's FlowingFluid: a fluid with a source state and a tick delay (the stand-in's fluids do not
// flow).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class FlowingFluid extends Fluid {
	private final int tickDelay;

	FlowingFluid(int tickDelay) {
		this.tickDelay = tickDelay;
	}

	public FluidState m_76068_(boolean falling) { // getSource
		return FluidState.WATER;
	}

	public int m_6718_(LevelAccessor level) { // getTickDelay
		return tickDelay;
	}
}
