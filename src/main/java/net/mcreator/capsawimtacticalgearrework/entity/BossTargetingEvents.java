/*
 * Adds a boss-hunting target goal to specific vanilla hostile mobs as they join a level, and
 * empties BossTeamHelper's member cache when the server stops. The join handler leaves a mob alone
 * if it is not a Mob, if it belongs to the boss team, if its type is not listed, or if it already
 * carries the goal; otherwise it gets one BossTeamTargetGoal.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class BossTargetingEvents {

	@SubscribeEvent
	public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
		if (!(event.getEntity() instanceof Mob mob)) return;
		if (BossTeamHelper.isBossTeamMember(mob)) return;
		if (!isHostileMobThatShouldTargetBosses(mob)) return;

		// Scans the goals already in f_21346_, so a mob that reaches this handler more than once
		// still ends up with a single BossTeamTargetGoal.
		boolean alreadyHasGoal = mob.f_21346_.m_148105_().stream()
				.anyMatch(wrapped -> wrapped.m_26015_() instanceof BossTeamTargetGoal);
		if (!alreadyHasGoal) {
			mob.f_21346_.m_25352_(3, new BossTeamTargetGoal(mob));
		}
	}

	@SubscribeEvent
	public static void onServerStopping(ServerStoppingEvent event) {
		BossTeamHelper.clearAll();
	}

	private static boolean isHostileMobThatShouldTargetBosses(Mob mob) {
		return mob instanceof Zombie ||
				mob instanceof AbstractSkeleton ||
				mob instanceof Spider ||
				mob instanceof Creeper ||
				mob instanceof Phantom ||
				mob instanceof EnderMan ||
				mob instanceof Pillager ||
				mob instanceof Vindicator ||
				mob instanceof Evoker ||
				mob instanceof Witch ||
				mob instanceof Ravager;
	}

	/**
	 * Uses vanilla NearestAttackableTargetGoal arguments: 10 is the random search interval, true
	 * requires line of sight, and false drops the reach requirement. The predicate limits
	 * candidates to the three boss classes.
	 */
	public static class BossTeamTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {
		public BossTeamTargetGoal(Mob mob) {
			super(mob, LivingEntity.class, 10, true, false,
					e -> BossTeamHelper.isBossTeamMember(e));
		}
	}
}
