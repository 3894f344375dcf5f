package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Patrol spawner utility.
 * - Spawns 2-6 Osiris soldiers around the player.
 * - Prefers spawn points that are out of the player's line of sight and not blocked.
 */
public class OsirisPatrolSpawner {

    /**
     * Shared and unseeded, so squad makeup for size 2 and every spawn point differ between calls.
     */
    private static final Random RANDOM = new Random();
    // Ring around the target in which patrols are spawned
    private static final double MIN_SPAWN_DISTANCE = 60.0;
    private static final double MAX_SPAWN_DISTANCE = 100.0;
    /**
     * Each of the two search passes makes at most 12 tries, and one final try follows, so at most
     * 25 columns are scanned.
     */
    private static final int MAX_SPAWN_ATTEMPTS = 12;
    private static final int MIN_PATROL_SIZE = 2;
    private static final int MAX_PATROL_SIZE = 6;

    /**
     * Result object for patrol spawning.
     */
    public static class PatrolResult {
        public final boolean success;
        public final List<LivingEntity> patrol;
        public final String errorMessage;

        public PatrolResult(boolean success, List<LivingEntity> patrol, String errorMessage) {
            this.success = success;
            this.patrol = patrol;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Spawn a patrol around the target entity.
     * Returns a PatrolResult with success status, spawned entities, and any error message.
     */
    public static PatrolResult spawnPatrol(ServerLevel level, LivingEntity target, int squadSize) {
        // All checks run before any entity is created, so a failed result always carries an empty
        // list and nothing is added to the level.
        if (level == null || target == null || !target.m_6084_()) {
            return new PatrolResult(false, new ArrayList<>(), "Invalid target");
        }
        // The 2..6 range matches the cases in buildSquad; any other size would build nothing.
        if (squadSize < MIN_PATROL_SIZE || squadSize > MAX_PATROL_SIZE) {
            return new PatrolResult(false, new ArrayList<>(), "Invalid squad size");
        }

        // Find a valid spawn position
        BlockPos spawnPos = findSafeSpawnPos(level, target);
        if (spawnPos == null) {
            return new PatrolResult(false, new ArrayList<>(), "No safe spawn position found");
        }

    // Compute a single facing yaw from spawn position to target so all
    // 2 - 6 patrol members face roughly the same direction.
    float facingYaw = computeFacingYaw(level, target, spawnPos);

        // Build squad by size
        List<LivingEntity> patrol = buildSquad(level, squadSize);
        // Catches the empty list from the default branch, so a bad size never spawns a partial
        // squad.
        if (patrol == null || patrol.size() != squadSize) {
            return new PatrolResult(false, new ArrayList<>(), "Failed to build squad");
        }

        // Teleport squad members to spawn position, face the computed yaw, and add to level
        for (LivingEntity member : patrol) {
            // Every member goes to the same point, centred on the block in X and Z with its feet
            // at the block's Y.
            member.m_7678_(
                spawnPos.m_123341_() + 0.5,
                spawnPos.m_123342_(),
                spawnPos.m_123343_() + 0.5,
                facingYaw,
                0.0F
            );
            // Ensure body/head rotation are set immediately
            member.m_146922_(facingYaw);
            // m_6518_ runs only for the four soldier classes and before m_7967_, so setup happens
            // while the member is not yet in the level.
            if (member instanceof OsirisCombatSoldierEntity) {
                ((OsirisCombatSoldierEntity) member).m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisAssaultSoldierEntity) {
                ((OsirisAssaultSoldierEntity) member).m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisMarksmanSoldierEntity) {
                ((OsirisMarksmanSoldierEntity) member).m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisSpecialSoldierEntity) {
                ((OsirisSpecialSoldierEntity) member).m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            level.m_7967_(member);
            // Reset fall distance after placement
            member.f_19789_ = 0.0F;
        }

        // errorMessage is null only on success.
        return new PatrolResult(true, patrol, null);
    }

    /**
     * Forcefully remove (despawn) the given patrol entities from the world.
     */
    public static void despawnPatrol(ServerLevel level, List<LivingEntity> patrol) {
        // A null list does nothing; the entries themselves must not be null.
        if (patrol == null) return;
        for (LivingEntity member : patrol) {
            // Only members for which m_6084_ is true get m_146870_, so calling this twice on the
            // same list is harmless.
            if (member.m_6084_()) {
                member.m_146870_();
            }
        }
    }

    /**
     * Build squad composition by size.
     * 2: 2x Combat OR (Combat + Assault)
     * 3: 2x Combat, 1x Assault
     * 4: 1x Marksman, 2x Combat, 1x Assault
     * 5: 1x Marksman, 2x Assault, 2x Combat
     * 6: 1x Special, 1x Marksman, 2x Assault, 2x Combat
     */
    private static List<LivingEntity> buildSquad(ServerLevel level, int squadSize) {
        List<LivingEntity> squad = new ArrayList<>();

        switch (squadSize) {
            case 2:
                // 2x Combat OR (Combat + Assault) -- random for variety
                OsirisCombatSoldierEntity first = createCombat(level);
                // Fifty-fifty whether the second member is Combat or Assault.
                LivingEntity second = RANDOM.nextBoolean() ? createCombat(level) : createAssault(level);
                squad.add(first);
                squad.add(second);
                break;
            case 3:
                // 2x Combat, 1x Assault
                squad.add(createCombat(level));
                squad.add(createCombat(level));
                squad.add(createAssault(level));
                break;
            case 4:
                // 1x Marksman, 2x Combat, 1x Assault
                squad.add(createMarksman(level));
                squad.add(createCombat(level));
                squad.add(createCombat(level));
                squad.add(createAssault(level));
                break;
            case 5:
                // 1x Marksman, 2x Assault, 2x Combat
                squad.add(createMarksman(level));
                squad.add(createAssault(level));
                squad.add(createAssault(level));
                squad.add(createCombat(level));
                squad.add(createCombat(level));
                break;
            case 6:
                // 1x Special, 1x Marksman, 2x Assault, 2x Combat
                squad.add(createCombat(level));
                squad.add(createCombat(level));
                squad.add(createMarksman(level));
                squad.add(createAssault(level));
                squad.add(createAssault(level));
                squad.add(createSpecial(level));
                break;
            default:
                // The list is already empty here; the caller's size check turns this into a
                // failure.
                squad.clear();
                break;
        }

        return squad;
    }

    // Helpers to create typed entities from the registered entity types
    private static OsirisCombatSoldierEntity createCombat(ServerLevel level) {
        // The cast throws ClassCastException if the registered type creates some other class.
        return (OsirisCombatSoldierEntity) ((EntityType) CapsAwimTacticalGearReworkModEntities.OSIRIS_COMBAT_SOLDIER.get()).m_20615_(level);
    }

    private static OsirisAssaultSoldierEntity createAssault(ServerLevel level) {
        return (OsirisAssaultSoldierEntity) ((EntityType) CapsAwimTacticalGearReworkModEntities.OSIRIS_ASSAULT_SOLDIER.get()).m_20615_(level);
    }

    private static OsirisMarksmanSoldierEntity createMarksman(ServerLevel level) {
        return (OsirisMarksmanSoldierEntity) ((EntityType) CapsAwimTacticalGearReworkModEntities.OSIRIS_MARKSMAN_SOLDIER.get()).m_20615_(level);
    }

    private static OsirisSpecialSoldierEntity createSpecial(ServerLevel level) {
        return (OsirisSpecialSoldierEntity) ((EntityType) CapsAwimTacticalGearReworkModEntities.OSIRIS_SPECIAL_SOLDIER.get()).m_20615_(level);
    }

    /**
     * Computes a yaw (degrees) value from spawn position toward the given target
     * (atan2 -> yaw). The returned yaw is used when placing the patrol members.
     */
    private static float computeFacingYaw(ServerLevel level, LivingEntity target, BlockPos spawnPos) {
        // Direction from the spawn point to the target; only its X and Z feed the yaw.
        Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(spawnPos)).m_82541_();
        // If the vector is too small, default to forward
        if (toTarget.m_82553_() < 0.01) {
            toTarget = new Vec3(1.0, 0.0, 0.0);
        }
        // yaw = atan2(dz, dx) * (180/PI) - 90
        return (float) (Math.atan2(toTarget.f_82481_, toTarget.f_82479_) * (180 / Math.PI)) - 90;
    }

    /**
     * Find a safe spawn position anywhere within a ring around the target.
     * Prioritizes positions hidden from the target, then any safe ground.
     * Uses ground detection to ensure solid footing.
     */
    private static BlockPos findSafeSpawnPos(ServerLevel level, LivingEntity target) {
        Vec3 targetPos = target.m_20182_();
        Vec3 targetEyes = target.m_146892_();

        // Try to find a position hidden from the target first
        for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            // Distance is uniform in [60, 100); a draw of 0.5 gives 80 blocks.
            double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);

            double dx = Math.cos(angle) * distance;
            double dz = Math.sin(angle) * distance;

            // Candidate X/Z on the ring around the target
            int candidateX = (int) (targetPos.f_82479_ + dx);
            int candidateZ = (int) (targetPos.f_82481_ + dz);

            // Check around the candidate column
            BlockPos ruckPos = findGroundNearPos(level, new BlockPos(candidateX, (int) targetPos.f_82480_, candidateZ));
            if (ruckPos == null) continue;
            if (!isSafePosition(level, ruckPos)) continue;

            // Ensure this rally point has no clear line of sight from the target's eyes
            if (!isVisibleToPlayer(level, Vec3.m_82512_(ruckPos).m_82520_(0, 1.5, 0), targetEyes)) {
                // Also ensure there are no blocks in the way
                if (hasNoObstacleForGroup(level, ruckPos)) {
                    return ruckPos;
                }
            }
        }

        // If hidden attempts fail, try to find ANY safe position (fallback for caves/tunnels)
        for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);

            double dx = Math.cos(angle) * distance;
            double dz = Math.sin(angle) * distance;

            int candidateX = (int) (targetPos.f_82479_ + dx);
            int candidateZ = (int) (targetPos.f_82481_ + dz);

            BlockPos groundPos = findGroundNearPos(level, new BlockPos(candidateX, (int) targetPos.f_82480_, candidateZ));
            if (groundPos != null) {
                // Double-check: ensure it's actually stable ground
                if (isSafePosition(level, groundPos)) {
                    BlockState feetState = level.m_8055_(groundPos);
                    BlockState headState = level.m_8055_(groundPos.m_7494_());
                    if (feetState.m_60795_() && headState.m_60795_()) {
                        return groundPos;
                    }
                }
            }
        }

        // Last resort: just find any nearby ground without perfect checks
        double angle = RANDOM.nextDouble() * Math.PI * 2.0;
        double distance = MIN_SPAWN_DISTANCE;
        int fallbackX = (int) (targetPos.f_82479_ + Math.cos(angle) * distance);
        int fallbackZ = (int) (targetPos.f_82481_ + Math.sin(angle) * distance);
        return findGroundNearPos(level, new BlockPos(fallbackX, (int) targetPos.f_82480_, fallbackZ)); // may be null if truly impossible, that's OK
    }

    /**
     * Find a ground position near startPos within a vertical window.
     */
    private static BlockPos findGroundNearPos(ServerLevel level, BlockPos startPos) {
        int startY = startPos.m_123342_();
        // Offsets run 0..20, and at each offset the cell below is tried before the cell above, so
        // the lowest nearby ground wins ties. That is at most 41 cells, with the start cell tested
        // once.
        for (int yOffset = 0; yOffset <= 20; yOffset++) {
            BlockPos checkDown = new BlockPos(startPos.m_123341_(), startY - yOffset, startPos.m_123343_());
            BlockPos checkUp   = new BlockPos(startPos.m_123341_(), startY + yOffset, startPos.m_123343_());

            if (isGroundLocation(level, checkDown)) return checkDown;
            if (yOffset > 0 && isGroundLocation(level, checkUp)) return checkUp;
        }
        return null;
    }

    /**
     * Check if a position is on solid ground with empty space above.
     */
    private static boolean isGroundLocation(ServerLevel level, BlockPos pos) {
        // Rejects cells too close to the m_141937_ and m_151558_ bounds, so the reads below and
        // above stay in range.
        if (pos.m_123342_() < level.m_141937_() + 1 || pos.m_123342_() > level.m_151558_() - 3) return false;

        BlockState belowState = level.m_8055_(pos.m_7495_());
        BlockState feetState  = level.m_8055_(pos);
        BlockState headState  = level.m_8055_(pos.m_7494_());

        // Must be solid ground with liquid properties false
        if (!belowState.m_60819_().m_76178_()) return false;
        // Must have air at feet level (with liquid content false)
        if (!feetState.m_60819_().m_76178_()) return false;
        if (!feetState.m_60795_()) return false; // Must be air, not solid
        // Must have air at head level
        if (!headState.m_60795_()) return false;
        // Check if the block below is solid (not just any block)
        if (!belowState.m_60783_(level, pos.m_7495_(), Direction.UP)) return false;

        return true;
    }

    /**
     * Verify spawn position has no liquid at or below the feet.
     */
    private static boolean isSafePosition(ServerLevel level, BlockPos pos) {
        BlockState belowState = level.m_8055_(pos.m_7495_());
        if (!belowState.m_60819_().m_76178_()) return false;
        BlockState feetState = level.m_8055_(pos);
        if (!feetState.m_60819_().m_76178_()) return false;
        return true;
    }

    /**
     * Check if spawn position is visible to player (should never spawn on-screen).
     */
    private static boolean isVisibleToPlayer(ServerLevel level, Vec3 spawnPos, Vec3 playerEyes) {
        // Simple raycast from player's eyes to spawn position
        double distance = spawnPos.m_82554_(playerEyes);
        // Points more than 128 blocks from the eyes count as not visible, and no ray is cast for
        // them.
        if (distance > 128.0) return false; // Too far away to worry about visibility

        // Simple check: if there is a block directly between, it is not visible
        BlockHitResult hit = level.m_45547_(new ClipContext(
                playerEyes,
                spawnPos,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                null
        ));

        // Returns true only when the ray reaches the point without hitting a collider block;
        // fluids are ignored, so water never hides a spawn point.
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    /**
     * Check for obstacles around the rally point for entire patrol (5x5 area).
     */
    private static boolean hasNoObstacleForGroup(ServerLevel level, BlockPos ruckPos) {
        // Check a 5x5 area around the rally point
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Only feet and head cells must pass m_60795_; the blocks under the 25 neighbours
                // are not checked.
                BlockPos check = ruckPos.m_7918_(dx, 0, dz);
                BlockState feetState = level.m_8055_(check);
                BlockState headState = level.m_8055_(check.m_7494_());
                // Require air, not just "not full block"
                if (!feetState.m_60795_() || !headState.m_60795_()) {
                    return false;
                }
            }
        }
        return true;
    }
}
