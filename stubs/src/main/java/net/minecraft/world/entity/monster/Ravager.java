// Stand-in for Minecraft's Ravager: the ravager (only told apart here).
package net.minecraft.world.entity.monster;

public class Ravager extends Monster {
	protected Ravager(net.minecraft.world.entity.EntityType<? extends Ravager> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
