// Stand-in for Minecraft's MeleeAttackGoal: the mob walks at its target and hits it once a second within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private int cooldown;

	/**
	 * followingTargetEvenIfNotSeen is ignored, while Minecraft's uses it to keep chasing a target
	 * out of sight.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		mob.m_21563_().m_24960_(target, 30, 30);
		mob.m_21573_().m_5624_(target, speed);
		if (cooldown > 0)
			cooldown--;
		double reach = mob.m_6972_(null).width() * 2.0 + target.m_6972_(null).width();
		if (cooldown == 0 && mob.m_20280_(target) <= reach * reach) {
			cooldown = 20;
			target.m_6469_(mob.m_269291_().m_269333_(mob), (float) mob.m_21133_(Attributes.f_22281_));
		}
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
