// Stand-in for Minecraft's GuiGraphics: screen drawing (no-ops: nothing is drawn).
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { // blit
	}
}
