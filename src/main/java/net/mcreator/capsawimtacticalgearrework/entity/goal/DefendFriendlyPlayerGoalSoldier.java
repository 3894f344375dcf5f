/*
 * Retargets this soldier onto the m_21188_ entity of a nearby friendly player, scanning at most
 * once every SCAN_INTERVAL ticks and reusing cachedAttacker in between. m_8036_ stores the chosen
 * entity in attacker. m_8056_ relies on that, passing attacker to m_6710_. m_8041_ clears
 * attacker.
 */
package net.mcreator.capsawimtacticalgearrework.entity.goal;

import java.util.List;

import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;

public class DefendFriendlyPlayerGoalSoldier extends TargetGoal {
    private final AbstractOsirisSoldierEntity soldier;
    private LivingEntity attacker;
    /** Cache de l'attaquant détecté à la dernière scan — réutilisé entre deux scans. */
    private LivingEntity cachedAttacker;
    /** Intervalle entre deux scans joueur (en ticks). 10 = 2× par seconde. */
    private static final int SCAN_INTERVAL = 10;
    /** Tick lors duquel la dernière scan a eu lieu — permet de scanner tous les SCAN_INTERVAL ticks. */
    private int lastScanTick = -SCAN_INTERVAL;
    private static final double DEFEND_RADIUS = 20.0;

    public DefendFriendlyPlayerGoalSoldier(AbstractOsirisSoldierEntity soldier) {
        super(soldier, true);
        this.soldier = soldier;
    }

    @Override
    public boolean m_8036_() {
        // lastScanTick starts at -SCAN_INTERVAL, so a soldier at f_19797_ 0 scans on its first
        // call (0 - -10 = 10). After a scan at tick 100, ticks 101 to 109 reuse the cache and tick
        // 110 scans again.
        if (soldier.f_19797_ - lastScanTick >= SCAN_INTERVAL) {
            lastScanTick = soldier.f_19797_;
            cachedAttacker = findFriendlyAttacker();
        }
        // A cached entity can be up to nine ticks old, so it is checked again here before use.
        if (cachedAttacker != null && cachedAttacker.m_6084_() && soldier.isValidTarget(cachedAttacker)) {
            attacker = cachedAttacker;
            return true;
        }
        return false;
    }

    private LivingEntity findFriendlyAttacker() {
        // The last clause keeps a player only if m_21213_ is within 60 of that player's own
        // f_19797_: at 500 it must be 441 or more.
        List<Player> friendly = soldier.m_9236_().m_6443_(Player.class,
            soldier.m_20191_().m_82400_(DEFEND_RADIUS),
            player -> !player.m_7500_() && !player.m_5833_() && OsirisReputationHelper.isFriendly(player)
                && player.m_21188_() != null
                && player.m_21213_() > player.f_19797_ - 60);
        // The first player in list order with a passing entity wins; null empties the cache until
        // the next scan.
        for (Player p : friendly) {
            LivingEntity lastAttacker = p.m_21188_();
            if (lastAttacker != null && lastAttacker.m_6084_() && soldier.isValidTarget(lastAttacker)) {
                return lastAttacker;
            }
        }
        return null;
    }

    @Override
    public boolean m_8045_() {
        return attacker != null && attacker.m_6084_() && soldier.isValidTarget(attacker);
    }

    @Override
    public void m_8056_() {
        soldier.m_6710_(attacker);
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        // cachedAttacker is left as is, so m_8036_ can pick the same entity again before the next
        // scan.
        this.attacker = null;
        super.m_8041_();
    }
}
