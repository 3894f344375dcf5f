// Stand-in for Forge's ForgeRegistries: the registries the mod fills or reads. The example fires them in this order.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");

	/** Forge's order: blocks, items, then the rest. */
	public static final List<ForgeRegistry<?>> ALL = List.of(SOUND_EVENTS);
}
