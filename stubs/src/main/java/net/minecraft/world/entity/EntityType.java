// Stand-in for Minecraft's EntityType: an entity kind with its id and name.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player", "Player");
	private final String id;
	private final String description;

	public EntityType(String id, String description) {
		this.id = id;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return id;
	}
}
