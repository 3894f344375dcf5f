// Stand-in for Minecraft's Registry: ids to values and back.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceLocation m_7981_(T value); // getKey

	T m_7745_(ResourceLocation id); // get
}
