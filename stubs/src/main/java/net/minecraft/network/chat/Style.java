// Stand-in for Minecraft's Style: colour, emphasis and click/hover actions of chat text (kept, not drawn).
package net.minecraft.network.chat;

public record Style(TextColor color, Boolean bold, Boolean underlined, ClickEvent clickEvent, HoverEvent hoverEvent) {
	public static final Style f_131099_ = new Style(null, null, null, null, null); // EMPTY

	public Style m_131148_(TextColor c) { // withColor
		return new Style(c, bold, underlined, clickEvent, hoverEvent);
	}

	public Style m_178520_(int rgb) { // withColor
		return m_131148_(TextColor.m_131266_(rgb));
	}

	public Style m_131136_(Boolean b) { // withBold
		return new Style(color, b, underlined, clickEvent, hoverEvent);
	}

	public Style m_131162_(Boolean u) { // withUnderlined
		return new Style(color, bold, u, clickEvent, hoverEvent);
	}

	public Style m_131142_(ClickEvent e) { // withClickEvent
		return new Style(color, bold, underlined, e, hoverEvent);
	}

	public Style m_131144_(HoverEvent e) { // withHoverEvent
		return new Style(color, bold, underlined, clickEvent, e);
	}
}
