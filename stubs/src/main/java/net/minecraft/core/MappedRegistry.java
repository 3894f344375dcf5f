// Stand-in for Minecraft's data-driven registries (biomes, structures): ids to values and their holders.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * Registering works at any time here; the game's registry throws once it is frozen.
	 */
	public T register(ResourceLocation id, T value) {
		byId.put(id, value);
		return value;
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceLocation, T> e : byId.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
