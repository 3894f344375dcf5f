// Stand-in for Minecraft's RegistryAccess: the server's data-driven registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> MappedRegistry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) { // registryOrThrow
		return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey) k));
	}

	// The built-in registries are part of it too.
	{
		registries.put(net.minecraft.core.registries.Registries.f_256929_, net.minecraft.world.effect.MobEffects.REGISTRY);
	}
}
