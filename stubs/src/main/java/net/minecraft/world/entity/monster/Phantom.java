// Stand-in for Minecraft's Phantom: the phantom (only told apart here).
package net.minecraft.world.entity.monster;

public class Phantom extends net.minecraft.world.entity.Mob {
	protected Phantom(net.minecraft.world.entity.EntityType<? extends Phantom> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
