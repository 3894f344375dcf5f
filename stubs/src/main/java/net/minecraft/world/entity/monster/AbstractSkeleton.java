// Stand-in for Minecraft's AbstractSkeleton: a skeleton (only told apart here).
package net.minecraft.world.entity.monster;

public abstract class AbstractSkeleton extends Monster {
	protected AbstractSkeleton(net.minecraft.world.entity.EntityType<? extends AbstractSkeleton> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
