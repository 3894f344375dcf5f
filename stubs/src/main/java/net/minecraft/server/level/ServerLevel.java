// Stand-in for Minecraft's ServerLevel: the overworld of the one server. It ticks its entities and players, adds
// entities (EntityJoinLevelEvent), keeps saved data, chunks and structure starts, and sends sounds and particles,
// which the example prints.
package net.minecraft.server.level;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.example.Example;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final StructureManager structureManager = new StructureManager();
	private final StructureTemplateManager templateManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public MinecraftServer m_7654_() { // getServer
		return server;
	}

	@Override
	public ServerLevel m_6018_() { // getLevel
		return this;
	}

	public RegistryAccess m_9598_() { // registryAccess
		return server.m_206579_();
	}

	public DimensionDataStorage m_8895_() { // getDataStorage
		return dataStorage;
	}

	public ServerChunkCache m_7726_() { // getChunkSource
		return chunkSource;
	}

	public StructureManager m_215010_() { // structureManager
		return structureManager;
	}

	public StructureTemplateManager m_215082_() { // getStructureManager
		return templateManager;
	}

	/** The flat world is all plains. */
	public Holder<Biome> m_204166_(BlockPos pos) { // getBiome
		return m_9598_().m_175515_(Registries.f_256952_).m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")));
	}

	@Override
	public List<ServerPlayer> m_6907_() { // players
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList();
	}

	public Entity m_8791_(UUID id) { // getEntity
		for (Entity e : entities)
			if (!e.m_213877_() && e.m_20148_().equals(id))
				return e;
		return null;
	}

	public Entity m_6815_(int id) { // getEntity
		for (Entity e : entities)
			if (!e.m_213877_() && e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public boolean m_7967_(Entity entity) { // addFreshEntity
		entity.setLevel(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		// Nothing checks for an entity with the same UUID already in the level, which the game
		// refuses by returning false.
		return entities.add(entity);
	}

	public void m_46710_(long time) { // setDayTime
		dayTime = time;
	}

	@Override
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// One line is printed whenever any player other than the excluded one is present, with no
		// range check, whereas the game sends the sound only to players within range of it.
		if (sound != null && m_6907_().stream().anyMatch(p -> p != except))
			Example.print(String.format(Locale.ROOT, "[sound] %s %.1f %.1f %.1f", sound.m_11660_(), x, y, z));
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // sendParticles
		Example.print(String.format(Locale.ROOT, "[particle] %s %.1f %.1f %.1f %d", particle.m_6012_(), x, y, z, count));
		// Counts every player regardless of distance, whereas the game counts only the players
		// within range that it sent the particles to.
		return m_6907_().size();
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		for (Entity e : List.copyOf(entities)) {
			if (e.m_213877_())
				continue;
			e.f_19797_++; // the level counts the tick before the entity's own tick, as the game's does
			if (e instanceof LivingEntity living && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living)))
				continue;
			e.m_8119_();
		}
		for (ServerPlayer p : m_6907_())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		for (ServerPlayer p : m_6907_())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
		entities.removeIf(Entity::m_213877_);
		gameTime++;
		dayTime++;
	}
}
