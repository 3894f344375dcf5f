// Stand-in for Minecraft's WaterAnimal: a water animal (only told apart here).
package net.minecraft.world.entity.animal;

public abstract class WaterAnimal extends net.minecraft.world.entity.PathfinderMob {
	protected WaterAnimal(net.minecraft.world.entity.EntityType<? extends WaterAnimal> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
