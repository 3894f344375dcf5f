// Stand-in for Minecraft's Evoker: the evoker (only told apart here).
package net.minecraft.world.entity.monster;

public class Evoker extends Monster {
	protected Evoker(net.minecraft.world.entity.EntityType<? extends Evoker> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
