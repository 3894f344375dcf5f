// Stand-in for Minecraft's MinecraftServer: the one-player server with one overworld, its commands and tick loop.
package net.minecraft.server;

import java.util.concurrent.Executor;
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
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;
	private int tickCount;

	public MinecraftServer() {
		ServerLifecycleHooks.setServer(this);
		commands = new Commands();
	}

	public void start() {
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	public void stop() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		playerList.m_11314_().forEach(playerList::save);
		ServerLifecycleHooks.setServer(null);
	}

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		tickCount++;
	}

	public int m_129921_() { // getTickCount
		return tickCount;
	}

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

	/** Runs the task at once: the stand-in has one thread. */
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
