// Stand-in for Blaze3D's Window: the game window's scaled GUI size.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() { // getGuiScaledWidth
		return 427;
	}

	public int m_85446_() { // getGuiScaledHeight
		return 240;
	}
}
