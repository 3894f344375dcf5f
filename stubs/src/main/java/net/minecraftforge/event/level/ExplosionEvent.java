// Stand-in for Forge's ExplosionEvent: Detonate comes after an explosion found the entities it reaches and before it
// hurts them; those taken out of the list are spared.
package net.minecraftforge.event.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	public static class Detonate extends ExplosionEvent {
		private final List<Entity> affectedEntities;

		public Detonate(List<Entity> affectedEntities) {
			this.affectedEntities = affectedEntities;
		}

		public List<Entity> getAffectedEntities() {
			return affectedEntities;
		}
	}
}
