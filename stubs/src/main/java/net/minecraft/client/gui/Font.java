// Stand-in for Minecraft's Font: measures and splits text (every glyph 6 pixels wide).
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public int m_92895_(String text) { // width
		return text.length() * 6;
	}

	public int m_92852_(Component text) { // width
		return m_92895_(text.getString());
	}

	public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) { // split
		return List.of(new FormattedCharSequence() {
		});
	}
}
