/*
 * Keeps a process-wide set of registered boss-team entities and answers team queries from it.
 * Those queries cover members on the caller's level, lookup by type, delivery of a target sighting
 * to teammates, and whether any teammate has a live target. Entities enter through registerMember
 * and leave through unregisterMember, the pruning in getTeamMembers, or clearAll. Each query
 * except findEntityByUUID and isBossTeamMember goes through getTeamMembers, so each such call also
 * prunes the cache.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BossTeamHelper {

    // Cache global de miembros del equipo
    private static final Set<Entity> activeMembers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Null entities and those with m_213877_() true are ignored. Because the store is a set,
     * registering the same entity twice keeps one entry.
     */
    public static void registerMember(Entity e) {
        if (e != null && !e.m_213877_()) {
            activeMembers.add(e);
        }
    }

    /**
     * Removing an entity that is not in the set changes nothing.
     */
    public static void unregisterMember(Entity e) {
        activeMembers.remove(e);
    }

    // Validación compartida (aliveness + same level + age > 0)
    private static boolean isValidMemberFor(Entity member, Entity source) {
        // The source itself passes this check, so the result can include the caller; shareSighting
        // and getAnyTeamTarget skip it explicitly.
        return member != null
                && member.m_6084_()
                && !member.m_213877_()
                && member.f_19797_ > 0  // no target a entidades recién spawneadas
                && source != null
                && member.m_9236_() == source.m_9236_(); // mismo mundo
    }

    /**
     * Returns a new list on every call, so callers can keep or change it without touching the
     * cache.
     */
    public static List<Entity> getTeamMembers(Entity source) {
        // Limpiar muertos del cache
        activeMembers.removeIf(e -> e == null || e.m_213877_() || !e.m_6084_());

        List<Entity> result = new ArrayList<>();
        for (Entity member : activeMembers) {
            if (isValidMemberFor(member, source)) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * Returns the first match in the concurrent set's iteration order, which is unspecified. With
     * two members of the same type, either may come back, and the source itself can be returned.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T findTeamMemberOfType(Entity source, Class<T> type) {
        for (Entity member : getTeamMembers(source)) {
            if (type.isInstance(member)) {
                return (T) type.cast(member);
            }
        }
        return null;
    }

    // Lookup por UUID
    public static LivingEntity findEntityByUUID(Level level, UUID uuid) {
        // Returns null for any level that is not a ServerLevel, for a non-living entity, or for
        // one whose m_6084_() is false.
        if (uuid == null || level == null) return null;
        if (level instanceof ServerLevel serverLevel) {
            Entity e = serverLevel.m_8791_(uuid);
            if (e instanceof LivingEntity le && le.m_6084_()) return le;
        }
        return null;
    }

    /**
     * Decides membership by class alone, so a boss that was never registered, or has been removed
     * from the cache, still counts here.
     */
    public static boolean isBossTeamMember(Entity e) {
        return e instanceof BossRuckEntity
                || e instanceof BossViperHoodEntity
                || e instanceof BossItomiEntity;
    }

    // Target directo del boss, sin recursión
    private static LivingEntity getMemberTargetFast(Entity member) {
        // Members that are not AbstractBossEntity instances never report a target.
        if (member instanceof AbstractBossEntity boss) {
            LivingEntity t = boss.getNonRecursiveTarget();
            if (t != null && t.m_6084_()) return t;
        }
        return null;
    }

    /**
     * Sends the target's UUID and last known position to every other valid member through that
     * member's own receiveTeamSighting. Members of any class other than the three boss classes are
     * passed over.
     */
    public static void shareSighting(Entity source, LivingEntity target, BlockPos lastKnownPos) {
        if (target == null || lastKnownPos == null || source == null) return;

        UUID targetUuid = target.m_20148_();

        for (Entity member : getTeamMembers(source)) {
            if (member == source) continue;

            if (member instanceof BossRuckEntity ruck) {
                ruck.receiveTeamSighting(targetUuid, lastKnownPos);
            } else if (member instanceof BossViperHoodEntity viper) {
                viper.receiveTeamSighting(targetUuid, lastKnownPos);
            } else if (member instanceof BossItomiEntity itomi) {
                itomi.receiveTeamSighting(targetUuid, lastKnownPos);
            }
        }
    }

    /**
     * Unlike getAnyTeamTarget, this does not skip the source. A lone boss with a live target
     * therefore returns true.
     */
    public static boolean isTeamEngaged(Entity source) {
        for (Entity member : getTeamMembers(source)) {
            LivingEntity target = getMemberTargetFast(member);
            if (target != null && target.m_6084_()) return true;
        }
        return false;
    }

    // Excluye a excludeSelf de la búsqueda
    public static LivingEntity getAnyTeamTarget(Entity excludeSelf) {
        // Returns the first live target found in set iteration order, so with several engaged
        // teammates the choice is unspecified.
        for (Entity member : getTeamMembers(excludeSelf)) {
            if (member == excludeSelf) continue;
            LivingEntity target = getMemberTargetFast(member);
            if (target != null && target.m_6084_()) return target;
        }
        return null;
    }

    // Llamar desde ServerStoppingEvent para limpiar todo
    public static void clearAll() {
        activeMembers.clear();
    }
}
