// Stand-in for Minecraft's PlayerList: logs players in and out, keeps their saved data while the world runs, and
// respawns a dead player as a new ServerPlayer.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	/** Saved player data by name: the world's playerdata. */
	private final Map<String, CompoundTag> saved;
	public static final double SPAWN_X = 0.5, SPAWN_Y = 64, SPAWN_Z = 0.5;
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server, Map<String, CompoundTag> saved) {
		this.server = server;
		this.saved = saved;
	}

	public List<ServerPlayer> m_11314_() { // getPlayers
		return players;
	}

	public ServerPlayer m_11259_(UUID id) { // getPlayer
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public ServerPlayer m_11255_(String name) { // getPlayerByName
		for (ServerPlayer p : players)
			if (p.m_7755_().getString().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		player.m_7678_(SPAWN_X, SPAWN_Y, SPAWN_Z, 0, 0);
		CompoundTag data = saved.get(name);
		if (data != null)
			player.m_20258_(data);
		players.add(player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		players.remove(player);
		player.m_146870_();
	}

	public void save(ServerPlayer player) {
		saved.put(player.m_7755_().getString(), player.m_20240_(new CompoundTag()));
	}

	public ServerPlayer respawn(ServerPlayer old) {
		old.m_146870_();
		players.remove(old);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_7755_().getString());
		player.copyIdentity(old);
		player.m_7678_(SPAWN_X, SPAWN_Y, SPAWN_Z, 0, 0);
		// The Clone event here always says the player died, and the respawn event below never
		// reports an End exit, whereas the game sets both from the way the player respawns.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		players.add(player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}
}
