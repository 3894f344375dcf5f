// Stand-in for Forge's EntityTravelToDimensionEvent: an entity is about to change dimension. The stand-in runs one
// overworld, so nothing travels and it is never posted.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityTravelToDimensionEvent extends EntityEvent {
	public EntityTravelToDimensionEvent(Entity entity) {
		super(entity);
	}
}
