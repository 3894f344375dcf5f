// Stand-in for Forge's ModelEvent: models to load besides those the items and blocks name.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		public final List<ResourceLocation> models = new ArrayList<>();

		public void register(ResourceLocation model) {
			models.add(model);
		}
	}
}
