// Stand-in for Minecraft's Zombie: a hostile mob that walks at the nearest player it sees and hits it in reach.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_34328_() { // createAttributes
		return m_21552_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0);
	}

	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(2, new MeleeAttack());
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/** Walks at the target and hits it once a second while it is within reach. */
	private class MeleeAttack extends Goal {
		private int cooldown;

		MeleeAttack() {
			m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			return m_5448_() != null && m_5448_().m_6084_();
		}

		@Override
		public void m_8037_() {
			LivingEntity target = m_5448_();
			m_21563_().m_24960_(target, 30, 30);
			m_21573_().m_5624_(target, 1.0);
			if (cooldown > 0)
				cooldown--;
			double reach = m_6972_(null).width() * 2.0 + target.m_6972_(null).width();
			if (cooldown == 0 && m_20280_(target) <= reach * reach) {
				cooldown = 20;
				target.m_6469_(m_269291_().m_269333_(Zombie.this), (float) m_21133_(Attributes.f_22281_));
			}
		}

		@Override
		public void m_8041_() {
			m_21573_().m_26573_();
		}
	}
}
