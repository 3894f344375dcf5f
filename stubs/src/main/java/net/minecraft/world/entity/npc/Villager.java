// Stand-in for Minecraft's Villager: a villager (only told apart here).
package net.minecraft.world.entity.npc;

public class Villager extends net.minecraft.world.entity.PathfinderMob {
	protected Villager(net.minecraft.world.entity.EntityType<? extends Villager> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
