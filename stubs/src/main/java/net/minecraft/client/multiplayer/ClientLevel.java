// Stand-in for Minecraft's ClientLevel: the client's copy of the level.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	// The client's copy of a block entity of the server's level: one of the same type at that place, made when the
	// client first needs it (the game sends no data for block entities that have no update tag).
	private final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity[]> copies = new java.util.HashMap<>();

	@Override
	public net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
		net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
		net.minecraft.world.level.block.entity.BlockEntity original = server == null ? null : server.m_129783_().m_7702_(pos);
		if (original == null)
			return super.m_7702_(pos);
		net.minecraft.world.level.block.entity.BlockEntity[] pair = copies.get(original.m_58899_());
		if (pair == null || pair[0] != original) {
			pair = new net.minecraft.world.level.block.entity.BlockEntity[] {original, original.m_58903_().m_155264_(original.m_58899_(), original.m_58900_())};
			pair[1].m_142339_(this);
			copies.put(original.m_58899_(), pair);
		}
		return pair[1];
	}

	/** A sound played on this client only (printed as the sounds its own player makes are). */
	@Override
	public void m_7785_(double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch, boolean distanceDelay) {
		net.minecraftforge.example.Example.print(String.format(java.util.Locale.ROOT, "[sound] %s %.1f %.1f %.1f volume %.2f pitch %.2f", sound.m_11660_(), x, y, z, volume, pitch));
	}

	/** A sound this client's own player makes is played here at once (the server plays it for the others). */
	@Override
	public void m_6263_(Player except, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
		if (sound != null && except == net.minecraft.client.Minecraft.m_91087_().f_91074_)
			net.minecraftforge.example.Example.print(String.format(java.util.Locale.ROOT, "[sound] %s %.1f %.1f %.1f volume %.2f pitch %.2f", sound.m_11660_(), x, y, z, volume, pitch));
	}
}
