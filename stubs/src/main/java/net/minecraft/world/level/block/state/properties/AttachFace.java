// Stand-in for Minecraft's AttachFace: floor, wall or ceiling.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
	FLOOR, WALL, CEILING
}
