// Stand-in for Minecraft's Component: chat text; getString() gives the plain text of it and its siblings.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) { // literal
		return new MutableComponent(text);
	}

	static MutableComponent m_237119_() { // empty
		return new MutableComponent("");
	}

	static MutableComponent m_237115_(String key) { // translatable (no language files: the key is the text)
		return new MutableComponent(key);
	}
}
