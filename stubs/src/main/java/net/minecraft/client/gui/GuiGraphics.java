// Stand-in for Minecraft's GuiGraphics: screen drawing (no-ops: nothing is drawn).
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

/**
 * Every method here draws nothing, unlike Minecraft's GuiGraphics; the drawString forms only
 * return x plus the stub font's width.
 */
public class GuiGraphics {
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { // blit
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
	}

	public void m_280480_(net.minecraft.world.item.ItemStack stack, int x, int y) { // renderItem
	}

	public int m_280056_(net.minecraft.client.gui.Font font, String text, int x, int y, int color, boolean shadow) { // drawString
		return x + font.m_92895_(text);
	}

	public int m_280614_(net.minecraft.client.gui.Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean shadow) { // drawString
		return x + font.m_92852_(text);
	}

	public void m_280137_(net.minecraft.client.gui.Font font, String text, int x, int y, int color) { // drawCenteredString
	}

	public void m_280557_(net.minecraft.client.gui.Font font, net.minecraft.network.chat.Component text, int x, int y) { // renderTooltip
	}

	public void m_280245_(net.minecraft.client.gui.Font font, java.util.List<net.minecraft.util.FormattedCharSequence> lines, int x, int y) { // renderTooltip
	}
}
