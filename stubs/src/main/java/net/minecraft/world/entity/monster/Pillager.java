// Stand-in for Minecraft's Pillager: the pillager (only told apart here).
package net.minecraft.world.entity.monster;

public class Pillager extends Monster {
	protected Pillager(net.minecraft.world.entity.EntityType<? extends Pillager> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
