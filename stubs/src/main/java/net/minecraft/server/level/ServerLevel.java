// Stand-in for Minecraft's ServerLevel: the overworld of the one server, which ticks its entities and players.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public MinecraftServer m_7654_() { // getServer
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() { // players
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList();
	}

	public boolean m_7967_(Entity entity) { // addFreshEntity
		entity.setLevel(this);
		return entities.add(entity);
	}

	public void m_46710_(long time) { // setDayTime
		dayTime = time;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		for (Entity e : List.copyOf(entities)) {
			if (e.m_213877_())
				continue;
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
