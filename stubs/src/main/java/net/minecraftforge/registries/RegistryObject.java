// Stand-in for Forge's RegistryObject: an entry's id at once, its value once its registry has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<T> key;
	private T value;

	@SuppressWarnings({"unchecked", "rawtypes"})
	RegistryObject(ResourceLocation id, ForgeRegistry<?> registry) {
		this.id = id;
		this.key = (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey) registry.getRegistryKey(), id);
	}

	void bind(T value) {
		this.value = value;
	}

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public boolean isPresent() {
		return value != null;
	}

	public ResourceLocation getId() {
		return id;
	}

	public ResourceKey<T> getKey() {
		return key;
	}
}
