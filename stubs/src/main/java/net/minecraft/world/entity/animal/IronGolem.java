// Stand-in for Minecraft's IronGolem: the iron golem (only told apart here).
package net.minecraft.world.entity.animal;

public class IronGolem extends net.minecraft.world.entity.PathfinderMob {
	protected IronGolem(net.minecraft.world.entity.EntityType<? extends IronGolem> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
