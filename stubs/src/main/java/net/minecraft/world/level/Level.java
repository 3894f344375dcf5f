// Stand-in for Minecraft's Level: side, game time and day time, and its entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	/** The flat world: solid ground below this height, air from it up. */
	public static final int GROUND_TOP = 64;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final boolean f_46443_; // isClientSide
	protected long gameTime, dayTime;
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() { // isClientSide
		return f_46443_;
	}

	public MinecraftServer getServer() {
		return null;
	}

	public long m_46467_() { // getGameTime
		return gameTime;
	}

	public long m_46468_() { // getDayTime
		return dayTime;
	}

	public abstract List<? extends Player> m_6907_(); // players

	@Override
	public BlockState m_8055_(BlockPos pos) { // getBlockState
		BlockState placed = blocks.get(pos);
		if (placed != null)
			return placed;
		return (pos.m_123342_() < GROUND_TOP ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
		if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_())
			return false;
		BlockState old = m_8055_(pos);
		blocks.put(pos.m_7949_(), state);
		blockChanged(pos.m_7949_(), old, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
		return m_7731_(pos, state, 3);
	}

	public boolean m_46961_(BlockPos pos, boolean drop) { // destroyBlock
		if (m_8055_(pos).m_60795_())
			return false;
		return m_46597_(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_46859_(BlockPos pos) { // isEmptyBlock
		return m_8055_(pos).m_60795_();
	}

	public int m_141937_() { // getMinBuildHeight
		return -64;
	}

	public int m_151558_() { // getMaxBuildHeight
		return 320;
	}

	public List<Entity> allEntities() {
		return entities;
	}

	// Block entities: one per placed block whose block has one, made when the block is set and dropped when the block
	// changes (the old block's onRemove).
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	private void blockChanged(BlockPos pos, BlockState old, BlockState state) {
		if (old != state)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		BlockEntity existing = blockEntities.get(pos);
		if (existing != null)
			existing.m_155250_(state);
		if (existing == null && state.m_60734_() instanceof EntityBlock block) {
			BlockEntity created = block.m_142194_(pos, state);
			if (created != null)
				m_151523_(created);
		}
	}

	public BlockEntity m_7702_(BlockPos pos) { // getBlockEntity
		return blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity entity) { // setBlockEntity
		entity.m_142339_(this);
		BlockEntity old = blockEntities.put(entity.m_58899_(), entity);
		if (old != null && old != entity)
			old.m_7651_();
	}

	public void m_46747_(BlockPos pos) { // removeBlockEntity
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.m_7651_();
	}
}
