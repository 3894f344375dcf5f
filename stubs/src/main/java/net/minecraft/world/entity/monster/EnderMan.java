// Stand-in for Minecraft's EnderMan: turns on a player within its follow range (64) who looks at its head, unless
// the player wears a carved pumpkin or a Curios item that is an ender mask; then it attacks as the zombie does.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EnderMan extends Monster {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return m_21552_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 7.0).m_22268_(Attributes.f_22277_, 64.0);
	}

	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 0, false, false, p -> isLookedAtBy((Player) p)));
	}

	/** The player's look points at the enderman's eyes (closer to dead on the farther it is) and nothing is between. */
	private boolean isLookedAtBy(Player player) {
		if (player.m_6844_(EquipmentSlot.HEAD).m_150930_(Items.f_42047_) || player.curiosEnderMask(this))
			return false;
		Vec3 toEyes = new Vec3(m_20185_() - player.m_20185_(), m_20188_() - player.m_20188_(), m_20189_() - player.m_20189_());
		double distance = toEyes.m_82553_();
		return player.m_20154_().m_82541_().m_82526_(toEyes.m_82541_()) > 1.0 - 0.025 / distance && player.m_142582_(this);
	}
}
