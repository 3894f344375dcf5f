// Stand-in for Minecraft's Animal: an animal (only told apart from hostile mobs here).
package net.minecraft.world.entity.animal;

public abstract class Animal extends net.minecraft.world.entity.PathfinderMob {
	protected Animal(net.minecraft.world.entity.EntityType<? extends Animal> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
