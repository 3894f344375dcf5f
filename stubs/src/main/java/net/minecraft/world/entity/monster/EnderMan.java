// Stand-in for Minecraft's EnderMan: the enderman (only told apart here).
package net.minecraft.world.entity.monster;

public class EnderMan extends Monster {
	protected EnderMan(net.minecraft.world.entity.EntityType<? extends EnderMan> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
