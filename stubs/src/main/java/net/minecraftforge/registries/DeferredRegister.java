// Stand-in for Forge's DeferredRegister: entries whose suppliers run when their registry fires on the mod bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
	}

	/**
	 * Forge rejects a second entry of the same name and any entry added after the register event,
	 * and this method checks neither.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name), registry);
		entries.put(obj, supplier);
		return obj;
	}

	public Collection<RegistryObject<T>> getEntries() {
		return (Collection) Collections.unmodifiableSet(entries.keySet());
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addEntries(RegisterEvent event) {
		if (event.getRegistry() != registry)
			return;
		entries.forEach((obj, supplier) -> {
			T value = supplier.get();
			registry.register(obj.getId(), value);
			((RegistryObject<T>) obj).bind(value);
		});
	}

	/** A register for a registry named by its key (one of ForgeRegistries'). */
	public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<T>> key, String modid) {
		for (List<ForgeRegistry<?>> list : List.of(ForgeRegistries.ALL, ForgeRegistries.MORE))
			for (ForgeRegistry<?> r : list)
				if (r.getRegistryKey().equals(key))
					return new DeferredRegister<>((ForgeRegistry<T>) r, modid);
		throw new IllegalArgumentException("No registry " + key);
	}
}
