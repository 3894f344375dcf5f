// Stand-in for Forge's ModList: which mods are loaded (only this mod and Forge's stand-ins).
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = Set.of("minecraft", "forge", "geckolib", "curios");

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return mods.contains(modId);
	}
}
