// Stand-in for Minecraft's SnowGolem: the snow golem (only told apart here).
package net.minecraft.world.entity.animal;

public class SnowGolem extends net.minecraft.world.entity.PathfinderMob {
	protected SnowGolem(net.minecraft.world.entity.EntityType<? extends SnowGolem> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
