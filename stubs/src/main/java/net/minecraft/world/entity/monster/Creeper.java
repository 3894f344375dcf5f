// Stand-in for Minecraft's Creeper: the creeper (only told apart here).
package net.minecraft.world.entity.monster;

public class Creeper extends Monster {
	protected Creeper(net.minecraft.world.entity.EntityType<? extends Creeper> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
