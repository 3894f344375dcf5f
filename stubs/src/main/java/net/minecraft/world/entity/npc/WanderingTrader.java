// Stand-in for Minecraft's WanderingTrader: the wandering trader (only told apart here).
package net.minecraft.world.entity.npc;

public class WanderingTrader extends net.minecraft.world.entity.PathfinderMob {
	protected WanderingTrader(net.minecraft.world.entity.EntityType<? extends WanderingTrader> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
