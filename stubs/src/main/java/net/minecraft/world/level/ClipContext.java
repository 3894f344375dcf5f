// Stand-in for Minecraft's ClipContext: a ray from one point to another, and which block shapes stop it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike the game's, this ignores the entity and treats SOURCE_ONLY like ANY.
 */
public class ClipContext {
	public enum Block {
		COLLIDER, OUTLINE, VISUAL;

		VoxelShape shape(BlockState state, BlockGetter level, BlockPos pos) {
			return this == COLLIDER ? state.m_60812_(level, pos) : state.m_60808_(level, pos);
		}
	}

	public enum Fluid {
		NONE, SOURCE_ONLY, ANY
	}

	private final Vec3 from, to;
	private final Block block;
	private final Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
	}

	public Vec3 m_45702_() { // getFrom
		return from;
	}

	public Vec3 m_45693_() { // getTo
		return to;
	}

	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) { // getBlockShape
		return block.shape(state, level, pos);
	}

	public boolean stopsAtWater() {
		return fluid != Fluid.NONE;
	}
}
