// Stand-in for Minecraft's Minecraft: the client, with its player, its level and the open screen. The example's
// client part has no player or level of its own yet; screens open only for menu types that have a screen factory.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_; // player
	public ClientLevel f_91073_; // level
	public Screen f_91080_; // screen

	public static Minecraft m_91087_() { // getInstance
		return INSTANCE;
	}

	public void m_91152_(Screen screen) { // setScreen
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 0, 0);
	}
}
