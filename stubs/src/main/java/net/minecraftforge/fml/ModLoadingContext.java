// Stand-in for Forge's ModLoadingContext: registers the loading mod's configs (loaded at once).
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeModId = "minecraft";
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void setActiveModId(String modId) {
		activeModId = modId;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		ModConfig config = new ModConfig(type, spec, activeModId);
		// Loads the file at once, where Forge loads registered configs later in mod loading.
		config.load();
		configs.add(config);
	}

	public List<ModConfig> configs() {
		return configs;
	}
}
