// Stand-in for Minecraft's Vindicator: the vindicator (only told apart here).
package net.minecraft.world.entity.monster;

public class Vindicator extends Monster {
	protected Vindicator(net.minecraft.world.entity.EntityType<? extends Vindicator> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
