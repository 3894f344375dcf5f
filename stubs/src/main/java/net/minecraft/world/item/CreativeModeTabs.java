// Stand-in for Minecraft's CreativeModeTabs: the keys of the vanilla tabs the mod adds to, registered as tabs (the
// stand-in lists none of their vanilla items).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_257028_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("redstone_blocks")); // REDSTONE_BLOCKS
	public static final ResourceKey<CreativeModeTab> f_256869_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("tools_and_utilities")); // TOOLS_AND_UTILITIES
	public static final ResourceKey<CreativeModeTab> f_256839_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("food_and_drinks")); // FOOD_AND_DRINKS

	static {
		for (ResourceKey<CreativeModeTab> key : java.util.List.of(f_257028_, f_256869_, f_256839_))
			net.minecraftforge.registries.ForgeRegistries.CREATIVE_MODE_TABS.register(key.m_135782_(), CreativeModeTab.builder().m_257652_());
	}
}
