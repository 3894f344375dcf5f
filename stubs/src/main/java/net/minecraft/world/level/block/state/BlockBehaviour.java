// Stand-in for Minecraft's BlockBehaviour and its Properties: collision, occlusion, shapes, use, rotation,
// neighbour updates and removal of a block kind.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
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

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getVisualShape
		return m_5939_(state, level, pos, context);
	}

	public FluidState m_5888_(BlockState state) { // getFluidState
		return properties.water ? FluidState.WATER : FluidState.EMPTY;
	}

	public RenderShape m_7514_(BlockState state) { // getRenderShape
		return RenderShape.MODEL;
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { // propagatesSkylightDown
		return !state.m_60815_() && state.m_60819_().m_76178_();
	}

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { // getLightBlock
		// A state not counted as solid gives 0 here, where Minecraft gives 1 if skylight cannot
		// pass down through it.
		return state.m_60815_() ? 15 : 0;
	}

	/** A right click on the block; PASS lets the held item act instead. */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
		return InteractionResult.PASS;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) { // rotate
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) { // mirror
		return state;
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { // updateShape
		return state;
	}

	/** The drops of a broken block: loot tables are not loaded, so there are none. */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { // getDrops
		return List.of();
	}

	/** The block here was replaced: a block entity goes with a block that changes. */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { // onRemove
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos); // test
	}

	public static class Properties {
		boolean air, water, hasCollision = true, canOcclude = true;
		float destroyTime, explosionResistance, speedFactor = 1, jumpFactor = 1;
		boolean requiresTool, flag60988, flag278183;
		SoundType soundType;
		NoteBlockInstrument instrument;
		StatePredicate isRedstoneConductor;

		public float explosionResistance() {
			return explosionResistance;
		}

		public static Properties m_284310_() { // of
			return new Properties();
		}

		public static Properties m_60926_(BlockBehaviour block) { // copy
			// Copies only air, water, collision, occlusion, destroy time and explosion resistance;
			// Minecraft's copy also carries the sound, speed factor, tool requirement and
			// instrument.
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

		public Properties m_60918_(SoundType soundType) { // sound
			this.soundType = soundType;
			return this;
		}

		public Properties m_280658_(NoteBlockInstrument instrument) { // instrument
			this.instrument = instrument;
			return this;
		}

		public Properties m_60956_(float speedFactor) { // speedFactor
			this.speedFactor = speedFactor;
			return this;
		}

		public Properties m_60967_(float jumpFactor) { // jumpFactor
			this.jumpFactor = jumpFactor;
			return this;
		}

		public Properties m_60999_() { // requiresCorrectToolForDrops
			requiresTool = true;
			return this;
		}

		public Properties m_60988_() { // a flag of the block kind that nothing in the stand-in reads
			flag60988 = true;
			return this;
		}

		public Properties m_278183_() { // a flag of the block kind that nothing in the stand-in reads
			flag278183 = true;
			return this;
		}

		public Properties m_60924_(StatePredicate predicate) { // isRedstoneConductor
			isRedstoneConductor = predicate;
			return this;
		}

		/**
		 * Also clears collision and occlusion, which Minecraft's air() leaves to separate calls.
		 */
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
