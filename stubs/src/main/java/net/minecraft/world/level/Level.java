// Stand-in for Minecraft's Level: side, game time and day time, and its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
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

	public List<Entity> allEntities() {
		return entities;
	}
}
