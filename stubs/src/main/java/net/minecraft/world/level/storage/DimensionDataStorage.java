// Stand-in for Minecraft's DimensionDataStorage: saved data by name, loaded from the world's save once, and
// written back to it (as {"data": …}) when the server saves.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, CompoundTag> saved;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	/** saved: the world's stored data files, by name; it outlives the server. */
	public DimensionDataStorage(Map<String, CompoundTag> saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { // computeIfAbsent
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag file = saved.get(name);
			data = file != null ? load.apply(file.m_128469_("data")) : create.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	public void m_78151_() { // save
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				CompoundTag file = new CompoundTag();
				file.m_128365_("data", data.m_7176_(new CompoundTag()));
				saved.put(name, file);
				data.m_77760_(false);
			}
		});
	}
}
