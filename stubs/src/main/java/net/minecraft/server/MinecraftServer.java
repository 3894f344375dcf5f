// Stand-in for Minecraft's MinecraftServer: the one-player server with one overworld, its commands and tick loop.
package net.minecraft.server;

import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements Executor {
	/** The op level of players in single-player with cheats on. */
	public static final int OP_LEVEL = 2;
	private final WorldSave world;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ServerLevel overworld;
	private final PlayerList playerList;
	private final Commands commands;
	private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
	private int tickCount;

	/** What a world keeps between server runs: player data, saved data files, the overworld's blocks and its block entities' saved data. */
	public record WorldSave(Map<String, CompoundTag> players, Map<String, CompoundTag> data, Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> blocks,
		List<CompoundTag> blockEntities) {
		public WorldSave() {
			this(new HashMap<>(), new HashMap<>(), new HashMap<>(), new java.util.ArrayList<>());
		}
	}

	public MinecraftServer(WorldSave world) {
		this.world = world;
		ServerLifecycleHooks.setServer(this);
		// Only plains and forest are registered here, whereas the game's biome registry holds
		// every vanilla and data-pack biome.
		MappedRegistry<Biome> biomes = registryAccess.m_175515_(Registries.f_256952_);
		biomes.register(new ResourceLocation("plains"), new Biome());
		biomes.register(new ResourceLocation("forest"), new Biome());
		loadStructures(registryAccess.m_175515_(Registries.f_256944_));
		for (java.lang.reflect.Field f : net.minecraft.world.damagesource.DamageTypes.class.getFields())
			try {
				// Each key declared in DamageTypes gets a default DamageType here, whereas the
				// game reads each damage type's values from data.
				registryAccess.m_175515_(Registries.f_268580_).register(((net.minecraft.resources.ResourceKey<?>) f.get(null)).m_135782_(), new net.minecraft.world.damagesource.DamageType());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		overworld = new ServerLevel(this, new DimensionDataStorage(world.data()));
		overworld.loadBlocks(world.blocks(), world.blockEntities());
		playerList = new PlayerList(this, world.players());
		commands = new Commands();
	}

	/** The data packs' structures: each data/<namespace>/worldgen/structure/<name>.json on the class path. As the game, a data pack
	 * whose structure names a start pool that no data/<namespace>/worldgen/template_pool/<path>.json defines is refused. */
	private static void loadStructures(MappedRegistry<Structure> registry) {
		Map<String, String> startPools = new java.util.LinkedHashMap<>();
		java.util.Set<String> pools = new java.util.HashSet<>();
		try {
			for (Map.Entry<Path, Path> file : dataPackFiles().entrySet()) {
				Path rel = file.getKey(), f = file.getValue();
				String name = rel.getFileName().toString().replace(".json", "");
				if (rel.getNameCount() == 4 && rel.subpath(1, 3).toString().equals("worldgen" + java.io.File.separator + "structure") && f.toString().endsWith(".json")) {
					var json = com.google.gson.JsonParser.parseString(Files.readString(f)).getAsJsonObject();
					registry.register(new ResourceLocation(rel.getName(0).toString(), name), new Structure());
					if (json.has("start_pool"))
						startPools.put(rel.getName(0) + ":" + name, new ResourceLocation(json.get("start_pool").getAsString()).toString());
				} else if (rel.getNameCount() >= 4 && rel.subpath(1, 3).toString().equals("worldgen" + java.io.File.separator + "template_pool") && f.toString().endsWith(".json"))
					pools.add(rel.getName(0) + ":" + rel.subpath(3, rel.getNameCount()).toString().replace(java.io.File.separatorChar, '/').replace(".json", ""));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Failed to load data packs", e);
		}
		startPools.forEach((structure, pool) -> {
			if (!pools.contains(pool))
				throw new IllegalStateException("Failed to load data packs: structure " + structure + " names the undefined template pool " + pool);
		});
	}

	/** Every file of the data packs on the class path, keyed by its path below data/ (<namespace>/…). */
	public static Map<Path, Path> dataPackFiles() throws Exception {
		Map<Path, Path> found = new java.util.LinkedHashMap<>();
		var roots = MinecraftServer.class.getClassLoader().getResources("data");
		while (roots.hasMoreElements()) {
			Path data = Path.of(roots.nextElement().toURI());
			try (var files = Files.walk(data)) {
				files.forEach(f -> found.put(data.relativize(f), f));
			}
		}
		return found;
	}

	public WorldSave world() {
		return world;
	}

	public RegistryAccess m_206579_() { // registryAccess
		return registryAccess;
	}

	public void start() {
		loadTrades();
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	public void stop() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		List.copyOf(playerList.m_11314_()).forEach(playerList::logout);
		overworld.m_8895_().m_78151_();
		overworld.saveBlocks(world.blocks(), world.blockEntities());
		ServerLifecycleHooks.setServer(null);
	}

	/** True while the server ticks: the stand-in's one thread then does the server thread's work. */
	public static boolean ticking;

	public void tickServer() {
		ticking = true;
		try {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
			overworld.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		} finally {
			ticking = false;
		}
		tickCount++;
	}

	public int m_129921_() { // getTickCount
		return tickCount;
	}

	/**
	 * The player argument is ignored, so every player gets level 2 here, whereas the game gives
	 * each player the level of its op status.
	 */
	public int getOpLevel(ServerPlayer player) {
		return OP_LEVEL;
	}

	public ServerLevel m_129783_() { // overworld
		return overworld;
	}

	public PlayerList m_6846_() { // getPlayerList
		return playerList;
	}

	public Commands m_129892_() { // getCommands
		return commands;
	}

	public net.minecraft.world.item.crafting.RecipeManager m_129894_() { // getRecipeManager
		return recipeManager;
	}

	/** Runs the task at once: the stand-in has one thread. */
	@Override
	public void execute(Runnable task) {
		task.run();
	}

	// Villager trades: each profession's listings by level 1..5, filled by VillagerTradesEvent at start.
	public final Map<net.minecraft.world.entity.npc.VillagerProfession, Map<Integer, List<net.minecraft.world.entity.npc.VillagerTrades.ItemListing>>> trades = new java.util.LinkedHashMap<>();

	private void loadTrades() {
		for (net.minecraft.world.entity.npc.VillagerProfession profession : net.minecraftforge.registries.ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
			Map<Integer, List<net.minecraft.world.entity.npc.VillagerTrades.ItemListing>> levels = new java.util.TreeMap<>();
			for (int level = 1; level <= 5; level++)
				levels.put(level, new java.util.ArrayList<>());
			// The level lists are posted empty here, whereas Forge hands listeners each level's
			// vanilla trades to edit.
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.village.VillagerTradesEvent(levels, profession));
			trades.put(profession, levels);
		}
	}
}
