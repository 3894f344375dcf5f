// Stand-in for Minecraft's BlockBehaviour and its Properties: collision, occlusion and shapes of a block kind.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public boolean isAir() {
		return properties.air;
	}

	public boolean hasCollision() {
		return properties.hasCollision;
	}

	public float destroyTime() {
		return properties.destroyTime;
	}

	public boolean canOcclude() {
		return properties.canOcclude;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getShape
		return properties.air ? Shapes.m_83040_() : Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getCollisionShape
		return properties.hasCollision ? state.m_60808_(level, pos) : Shapes.m_83040_();
	}

	public FluidState m_5888_(BlockState state) { // getFluidState
		return properties.water ? FluidState.WATER : FluidState.EMPTY;
	}

	public static class Properties {
		boolean air, water, hasCollision = true, canOcclude = true;
		float destroyTime, explosionResistance;

		public static Properties m_284310_() { // of
			return new Properties();
		}

		public static Properties m_60926_(BlockBehaviour block) { // copy
			Properties p = new Properties();
			p.air = block.properties.air;
			p.water = block.properties.water;
			p.hasCollision = block.properties.hasCollision;
			p.canOcclude = block.properties.canOcclude;
			p.destroyTime = block.properties.destroyTime;
			p.explosionResistance = block.properties.explosionResistance;
			return p;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		public Properties m_60978_(float strength) { // strength
			return m_60913_(strength, strength);
		}

		public Properties m_60910_() { // noCollission
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() { // noOcclusion
			canOcclude = false;
			return this;
		}

		public Properties air() {
			air = true;
			return m_60910_();
		}

		public Properties water() {
			water = true;
			return m_60910_();
		}
	}
}
