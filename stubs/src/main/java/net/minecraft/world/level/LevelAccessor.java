// Stand-in for Minecraft's LevelAccessor: a level as blocks see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends BlockGetter {
	boolean m_5776_(); // isClientSide

	net.minecraft.util.RandomSource m_213780_(); // getRandom

	boolean m_7731_(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags); // setBlock

	/** Fluids do not flow in the stand-in's world, so a scheduled fluid tick changes nothing. */
	default void m_186469_(BlockPos pos, Fluid fluid, int delay) { // scheduleTick
	}
}
