package net.mcreator.capsawimtacticalgearrework.entity.goal;

import java.util.List;

import net.mcreator.capsawimtacticalgearrework.entity.AbstractBossEntity;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Si un joueur amical proche du boss a été touché récemment, on cible son attaquant.
 */
public class DefendFriendlyPlayerGoal extends TargetGoal {

    private final AbstractBossEntity boss;
    private LivingEntity attacker;

    // Rayon de recherche des joueurs amicaux autour du boss
    private static final double DEFEND_RADIUS = 20.0;

    public DefendFriendlyPlayerGoal(AbstractBossEntity boss) {
        super(boss, true);
        this.boss = boss;
    }

    @Override
    public boolean m_8036_() {
        // A dead or healing boss never looks for someone to defend. m_8045_ drops the target on
        // the same two flags.
        if (boss.isBossDead() || boss.isBossHealing()) return false;

        // Only the last 60 ticks count as recent, measured on the player's own f_19797_, the
        // clock its last-hurt time is taken on.
        List<Player> nearbyFriendly = boss.m_9236_().m_6443_(
            Player.class,
            boss.m_20191_().m_82400_(DEFEND_RADIUS),
            p -> !p.m_7500_() && !p.m_5833_()
                && OsirisReputationHelper.isFriendly(p)
                && p.m_21188_() != null
                && p.m_21213_() > p.f_19797_ - 60
        );

        if (nearbyFriendly.isEmpty()) return false;

        // The first player in query order with a live, valid attacker decides. If none qualifies,
        // false is returned and attacker keeps its old value.
        for (Player attacked : nearbyFriendly) {
            LivingEntity lastAttacker = attacked.m_21188_();
            if (lastAttacker != null && lastAttacker.m_6084_() && boss.isValidTarget(lastAttacker)) {
                this.attacker = lastAttacker;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // m_8041_ sets attacker to null, so it is checked first.
        return attacker != null
            && attacker.m_6084_()
            && boss.isValidTarget(attacker)
            && !boss.isBossDead()
            && !boss.isBossHealing();
    }

    @Override
    public void m_8056_() {
        boss.m_6710_(attacker);
        boss.invalidateTargetCache();
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        this.attacker = null;
        super.m_8041_();
    }
}
