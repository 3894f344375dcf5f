// Stand-in for Minecraft's MutableComponent: text with appended siblings; styles are accepted and not drawn.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) { // append
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130948_(Style style) { // setStyle
		this.style = style;
		return this;
	}

	public Style m_7383_() { // getStyle
		return style;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(text);
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	/**
	 * Both withStyle forms ignore their formats here; the game merges them into the component's
	 * style.
	 */
	public MutableComponent m_130940_(net.minecraft.ChatFormatting format) { // withStyle
		return this;
	}

	public MutableComponent m_130944_(net.minecraft.ChatFormatting... formats) { // withStyle
		return this;
	}
}
