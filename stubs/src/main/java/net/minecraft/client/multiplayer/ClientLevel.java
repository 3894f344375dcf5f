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

	/** A sound this client's own player makes is played here at once (the server plays it for the others). */
	@Override
	public void m_6263_(Player except, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
		if (sound != null && except == net.minecraft.client.Minecraft.m_91087_().f_91074_)
			net.minecraftforge.example.Example.print(String.format(java.util.Locale.ROOT, "[sound] %s %.1f %.1f %.1f volume %.2f pitch %.2f", sound.m_11660_(), x, y, z, volume, pitch));
	}
}
