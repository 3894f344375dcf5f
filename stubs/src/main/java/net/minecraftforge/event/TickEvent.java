// Stand-in for Forge's TickEvent: server, level, player and client ticks, each at START and END.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

/**
 * No type field here, unlike Forge's TickEvent; tick kinds differ only by subclass.
 */
public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	public final LogicalSide side;
	public final Phase phase;

	public TickEvent(LogicalSide side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;

		public ServerTickEvent(Phase phase, MinecraftServer server) {
			super(LogicalSide.SERVER, phase);
			this.server = server;
		}

		public MinecraftServer getServer() {
			return server;
		}
	}

	public static class LevelTickEvent extends TickEvent {
		public final Level level;

		public LevelTickEvent(LogicalSide side, Phase phase, Level level) {
			super(side, phase);
			this.level = level;
		}
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Phase phase, Player player) {
			super(player.m_9236_().f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, phase);
			this.player = player;
		}
	}
}
