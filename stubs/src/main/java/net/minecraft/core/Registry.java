// Stand-in for Minecraft's Registry: ids to values and back.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceLocation m_7981_(T value); // getKey

	T m_7745_(ResourceLocation id); // get

	default Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> key) { // getHolderOrThrow
		T value = m_7745_(key.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key: " + key);
		return new Holder.Reference<>(key, value);
	}

	default boolean m_7804_(ResourceLocation id) { // containsKey
		return m_7745_(id) != null;
	}
}
