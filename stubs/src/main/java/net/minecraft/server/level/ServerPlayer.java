// Stand-in for Minecraft's ServerPlayer: the server's player, whose messages the example prints, and who respawns at
// once after dying.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.example.Example;

import java.util.Locale;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public boolean creative, spectator;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	@Override
	public boolean m_7500_() {
		return creative;
	}

	@Override
	public boolean m_5833_() {
		return spectator;
	}

	@Override
	public void m_213846_(Component message) {
		Example.print("[chat] " + message.getString());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Example.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/** A sound that only this player hears, where it stands. */
	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { // playNotifySound
		Example.print(String.format(Locale.ROOT, "[sound] %s %.1f %.1f %.1f", sound.m_11660_(), m_20185_(), m_20186_(), m_20189_()));
	}

	/** Respawn: the new player is the same person (id, game mode, and of the persistent data only the PlayerPersisted compound, as Forge copies). */
	public void copyIdentity(ServerPlayer old) {
		uuid = old.m_20148_();
		creative = old.creative;
		spectator = old.spectator;
		CompoundTag data = old.getPersistentData();
		if (data.m_128441_("PlayerPersisted"))
			getPersistentData().m_128365_("PlayerPersisted", data.m_128469_("PlayerPersisted").m_6426_());
	}

	public ServerLevel m_284548_() { // serverLevel
		return (ServerLevel) m_9236_();
	}

	public CommandSourceStack m_20203_() { // createCommandSourceStack
		return new CommandSourceStack(this, m_284548_(), server.getOpLevel(this));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		server.m_6846_().respawn(this);
	}

	// Menus opened for this player: their ids and the title of the open one (the game sends it to the client).
	private int containerCounter;
	public Component openMenuTitle;

	public int nextContainerId() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}
}
