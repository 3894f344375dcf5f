// Stand-in for Minecraft's Level: side, game time and day time, and its entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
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
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld")); // OVERWORLD
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final boolean f_46443_; // isClientSide
	protected long gameTime, dayTime;
	protected final List<Entity> entities = new ArrayList<>();
	public final RandomSource f_46441_ = RandomSource.m_216335_(0L); // random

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

	public ResourceKey<Level> m_46472_() { // dimension
		return f_46428_;
	}

	public RandomSource m_213780_() { // getRandom
		return f_46441_;
	}

	public boolean m_46461_() { // isDay
		long t = dayTime % 24000;
		return t < 13000 || t >= 23000;
	}

	/** Sky light: 15 under open sky by day (4 at night), 0 below a block. */
	public int m_45517_(LightLayer layer, BlockPos pos) { // getBrightness
		if (layer == LightLayer.BLOCK)
			return 0;
		for (int y = pos.m_123342_() + 1; y < m_151558_(); y++)
			if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_() || y > GROUND_TOP + 256)
				return y > GROUND_TOP + 256 ? (m_46461_() ? 15 : 4) : 0;
		return m_46461_() ? 15 : 4;
	}

	public DifficultyInstance m_6436_(BlockPos pos) { // getCurrentDifficultyAt
		return new DifficultyInstance();
	}

	public boolean m_7967_(Entity entity) { // addFreshEntity
		return false;
	}

	// --- entity queries

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { // getEntitiesOfClass
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { // getEntitiesOfClass
		return m_6443_(type, box, e -> true);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { // getEntities
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	/** No block's collision box meets the box. */
	public boolean m_45756_(Entity entity, AABB box) { // noCollision
		for (int x = Mth.m_14107_(box.f_82288_); x < Mth.m_14165_(box.f_82291_); x++)
			for (int y = Mth.m_14107_(box.f_82289_); y < Mth.m_14165_(box.f_82292_); y++)
				for (int z = Mth.m_14107_(box.f_82290_); z < Mth.m_14165_(box.f_82293_); z++) {
					BlockPos p = new BlockPos(x, y, z);
					for (AABB b : m_8055_(p).m_60812_(this, p).m_83299_())
						if (b.m_82386_(x, y, z).m_82381_(box))
							return false;
				}
		return true;
	}

	/** Walks the ray block by block and returns the first block shape it enters, or a miss at its end. */
	public BlockHitResult m_45547_(ClipContext context) { // clip
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		Vec3 d = to.m_82546_(from);
		double len = d.m_82553_();
		int steps = Math.max(1, (int) Math.ceil(len * 4));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			BlockPos p = BlockPos.m_274446_(from.m_82549_(d.m_82490_((double) i / steps)));
			if (p.equals(last))
				continue;
			last = p;
			BlockState state = m_8055_(p);
			VoxelShape shape = context.m_45694_(state, this, p);
			if (context.stopsAtWater() && !state.m_60819_().m_76178_())
				shape = Shapes.m_83144_();
			Vec3 best = null;
			for (AABB b : shape.m_83299_()) {
				Optional<Vec3> hit = b.m_82386_(p.m_123341_(), p.m_123342_(), p.m_123343_()).m_82371_(from, to);
				if (hit.isPresent() && (best == null || hit.get().m_82557_(from) < best.m_82557_(from)))
					best = hit.get();
			}
			if (best != null)
				return new BlockHitResult(best, face(best, p), p, false);
		}
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274446_(to));
	}

	private static Direction face(Vec3 hit, BlockPos p) {
		double fx = hit.f_82479_ - p.m_123341_(), fy = hit.f_82480_ - p.m_123342_(), fz = hit.f_82481_ - p.m_123343_();
		double[] dist = {fy, 1 - fy, fz, 1 - fz, fx, 1 - fx};
		int best = 0;
		for (int i = 1; i < 6; i++)
			if (dist[i] < dist[best])
				best = i;
		return Direction.values()[best];
	}

	// --- sounds, particles, explosions: sent by the server, printed by the example

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/** A sound played only on this client (the server plays none). */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { // playLocalSound
	}

	/** A particle added on this client (the server adds none). */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	/**
	 * Blocks within the radius give way where the blast, weaker with distance and varying a little, beats their
	 * explosion resistance; each removed block is told it was blown up.
	 */
	private void explodeBlocks(net.minecraft.world.level.Explosion explosion) {
		Vec3 c = explosion.position();
		int r = Mth.m_14165_(explosion.radius());
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = BlockPos.m_274561_(c.f_82479_ + dx, c.f_82480_ + dy, c.f_82481_ + dz);
					BlockState state = m_8055_(p);
					double d = Math.sqrt(p.m_252807_().m_82557_(c));
					if (state.m_60795_() || d > explosion.radius())
						continue;
					double blast = explosion.radius() * (0.7 + f_46441_.m_188501_() * 0.6) - d * 0.75;
					if (blast > (state.m_60734_().m_7325_() + 0.3) * 0.3) {
						m_46597_(p, Blocks.f_50016_.m_49966_());
						state.m_60734_().m_7592_(this, p, explosion);
					}
				}
	}

	/** Hurts living entities within twice the radius (those that ExplosionEvent.Detonate leaves in its list), less
	 * with distance, as the game's explosions do; with any interaction but NONE it also blows up blocks. */
	public void m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) { // explode
		if (f_46443_)
			return;
		double reach = radius * 2.0;
		Vec3 centre = new Vec3(x, y, z);
		DamageSource damage = new DamageSource("minecraft:explosion", source, source instanceof Mob m ? m : source);
		List<Entity> reached = new ArrayList<>(m_6443_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Detonate(reached));
		for (Entity e : reached) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
			if (dist > 1.0)
				continue;
			double impact = 1.0 - dist;
			e.m_6469_(damage, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
		}
		m_6263_(null, x, y, z, SoundEvent.m_262824_(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 4.0f, 1.0f);
		if (interaction != ExplosionInteraction.NONE)
			explodeBlocks(new net.minecraft.world.level.Explosion(source, centre, radius));
	}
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

	// A world save keeps every block set and each block entity's saved data (saveWithFullMetadata). A new server sets
	// the blocks again as the game's chunks load (no block is told) and loads each block entity through loadStatic.
	public void saveBlocks(Map<BlockPos, BlockState> states, List<net.minecraft.nbt.CompoundTag> entityTags) {
		states.clear();
		states.putAll(blocks);
		entityTags.clear();
		blockEntities.values().forEach(entity -> entityTags.add(entity.m_187480_()));
	}

	public void loadBlocks(Map<BlockPos, BlockState> states, List<net.minecraft.nbt.CompoundTag> entityTags) {
		blocks.putAll(states);
		for (net.minecraft.nbt.CompoundTag tag : entityTags) {
			BlockPos pos = new BlockPos(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z"));
			BlockEntity entity = BlockEntity.m_155241_(pos, m_8055_(pos), tag);
			if (entity != null)
				m_151523_(entity);
		}
	}

	public boolean m_46805_(BlockPos pos) { // isLoaded (the flat world is loaded everywhere)
		return true;
	}

	private final net.minecraft.core.RegistryAccess builtInRegistries = new net.minecraft.core.RegistryAccess();

	/** The client's: the built-in registries (the server's level answers with the server's). */
	public net.minecraft.core.RegistryAccess m_9598_() { // registryAccess
		return builtInRegistries;
	}
}
