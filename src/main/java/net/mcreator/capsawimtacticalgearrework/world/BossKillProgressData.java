/*
 * Saved world data that records which boss ids each player UUID has killed, fetched from the
 * server's data storage under DATA_NAME. load rebuilds the map from a list of compound entries,
 * and the save override writes the same layout back. addKill marks the data dirty only when a boss
 * id is new for that player, so repeat kills do not trigger a rewrite.
 */
package net.mcreator.capsawimtacticalgearrework.world;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class BossKillProgressData extends SavedData {
	private static final String DATA_NAME = "caps_awim_boss_kills";
	private static final String KEY_PLAYERS = "players";
	private static final String KEY_UUID = "uuid";
	private static final String KEY_BOSSES = "bosses";

	/**
	 * Each set holds distinct boss ids, so count gives the number of different bosses a player has
	 * killed, not the total number of kills.
	 */
	private final Map<UUID, Set<String>> killedBosses = new HashMap<>();

	public static BossKillProgressData get(MinecraftServer server) {
		return server.m_129783_().m_8895_().m_164861_(BossKillProgressData::load, BossKillProgressData::new, DATA_NAME);
	}

	public static BossKillProgressData load(CompoundTag tag) {
		BossKillProgressData data = new BossKillProgressData();
		// 10 = compound tag type
		ListTag players = tag.m_128437_(KEY_PLAYERS, 10);
		for (int i = 0; i < players.size(); i++) {
			CompoundTag entry = players.m_128728_(i);
			try {
				// An entry whose uuid text does not parse throws IllegalArgumentException, and
				// only that entry is skipped while the rest still load.
				UUID playerId = UUID.fromString(entry.m_128461_(KEY_UUID));
				Set<String> bosses = new HashSet<>();
				// 8 = string tag type
				ListTag bossesTag = entry.m_128437_(KEY_BOSSES, 8);
				for (int j = 0; j < bossesTag.size(); j++) {
					bosses.add(bossesTag.m_128778_(j));
				}
				// If the same UUID appears twice, the later entry replaces the earlier one's
				// bosses.
				data.killedBosses.put(playerId, bosses);
			} catch (IllegalArgumentException ignored) {
			}
		}
		return data;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		ListTag players = new ListTag();
		// Entries are written in HashMap iteration order, so their order in the saved list is not
		// stable.
		killedBosses.forEach((playerId, bosses) -> {
			CompoundTag entry = new CompoundTag();
			entry.m_128359_(KEY_UUID, playerId.toString());
			ListTag bossesTag = new ListTag();
			bosses.forEach(boss -> bossesTag.add(StringTag.m_129297_(boss)));
			entry.m_128365_(KEY_BOSSES, bossesTag);
			players.add(entry);
		});
		tag.m_128365_(KEY_PLAYERS, players);
		return tag;
	}

	public boolean addKill(UUID playerId, String bossId) {
		// A duplicate boss id returns false and leaves the dirty flag alone.
		Set<String> bosses = killedBosses.computeIfAbsent(playerId, id -> new HashSet<>());
		boolean added = bosses.add(bossId);
		if (added) {
			this.m_77762_();
		}
		return added;
	}

	public int count(UUID playerId) {
		return getKilled(playerId).size();
	}

	public Set<String> getKilled(UUID playerId) {
		// An unknown player gets the shared immutable empty set, while a known player gets the
		// stored set itself.
		return killedBosses.getOrDefault(playerId, Collections.emptySet());
	}
}
