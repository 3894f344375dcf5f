// Stand-in for Minecraft's Witch: the witch (only told apart here).
package net.minecraft.world.entity.monster;

public class Witch extends Monster {
	protected Witch(net.minecraft.world.entity.EntityType<? extends Witch> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
