// Stand-in for Minecraft's LocalPlayer: the client's copy of the player; closing its menu closes the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public boolean m_7500_() {
		return false;
	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	/** Closing on the client closes the screen and tells the server, which closes its menu too. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
		net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
		if (server != null && server.m_6846_().m_11255_(m_7755_().getString()) != null)
			server.m_6846_().m_11255_(m_7755_().getString()).m_6915_();
	}

	/** Shown on this client's screen: the action bar or the chat. */
	@Override
	public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
		net.minecraftforge.example.Example.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	// The movement keys (the example's walk, sprint, sneak, stop and jump lines) and the movement speed the server
	// sends: walking goes 2.16 x the speed a tick along the facing (x0.3 sneaking, x1.3 sprinting).
	public boolean walking, jumping;
	public double movementSpeed = 0.1;

	@Override
	public void m_8107_() { // aiStep
		if (jumping && m_20096_())
			m_6135_();
		jumping = false;
		if (walking) {
			double speed = movementSpeed * 2.16 * (m_6047_() ? 0.3 : m_20142_() ? 1.3 : 1.0), yaw = Math.toRadians(m_146908_());
			m_20334_(-Math.sin(yaw) * speed, m_20184_().f_82480_, Math.cos(yaw) * speed);
		}
		super.m_8107_();
	}
}
