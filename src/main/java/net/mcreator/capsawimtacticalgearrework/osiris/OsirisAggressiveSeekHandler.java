/*
 * Every 20 server ticks, walks all online players and runs three independent steps for each one
 * that has the reputation capability. The steps are an ambient patrol that may spawn near the
 * player, a garrison at a nearby outpost or camp, and an Aggressive Seek timer for players at
 * MAIN_TARGET tier. Per-player state lives in static maps keyed by UUID: ACTIVE_PATROLS holds
 * patrol members, and three parallel garrison maps are filled and cleared together. Dropped
 * patrols are discarded from the world, while dropped garrisons are only forgotten and their
 * soldiers stay. Logout, server stop, and players who are creative, spectating or not alive all
 * clear a player's tracking.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.entity.AggressiveSearchSpawner;
import net.mcreator.capsawimtacticalgearrework.entity.FactionBaseSpawner;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisPatrolSpawner;
import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;

/**
 * Server tick handler that manages O.S.I.R.I.S. patrols and base garrisons,
 * checks players with Main Target status and triggers the O.S.I.R.I.S.
 * Aggressive Seek spawn logic once enough time has passed since the player
 * was marked as a Main Target.
 */
@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class OsirisAggressiveSeekHandler {

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * At 20 ticks per second this turns every chance below into a once-per-second roll;
     * tickCounter counts up to this value and then resets.
     */
    private static final int CHECK_INTERVAL = 20; // check once per second

    // ── Timing constants (in server ticks) ──────────────────────────────────
    /**
     * How many in-game ticks after Main Target status begins before the
     * Aggressive Seekers are dispatched. 72 000 ticks ≈ 3 in-game days.
     */
    private static final long AGGRESSIVE_SEEK_DELAY = 72_000L; // ~3 in-game days

    /**
     * Shared by all players; reset to 0 on server stop so the next start begins a fresh interval.
     */
    private static int tickCounter = 0;
    private static final Random RANDOM = new Random();

    // ── Ambient Patrol tracking ───────────────────────────────────────────────
    private static final Map<UUID, List<LivingEntity>> ACTIVE_PATROLS = new HashMap<>();
    private static final int PATROL_MIN_SIZE = 2;
    private static final int PATROL_MAX_SIZE = 6;
    /**
     * Compared against RANDOM.nextInt(100), so only the values 0 and 1 hit: a 2% chance per check
     * for a player without a patrol.
     */
    private static final int PATROL_SPAWN_CHANCE = 2; // 2% chance per second check
    /**
     * Used in squared form, 150 × 150 = 22,500, against the squared distance to the farthest
     * living member.
     */
    private static final double PATROL_DESPAWN_DISTANCE = 150.0;
    /**
     * Active base Osiris garrisons keyed by player UUID.  A garrison is either
     * a camp garrison or an outpost garrison.  Outposts may receive
     * reinforcements; camps never do.
     */
    private static final Map<UUID, List<AbstractOsirisSoldierEntity>> ACTIVE_GARRISONS
            = new HashMap<>();

    /** Tracks whether the currently active base squad is for an outpost instead of a camp. */
    private static final Map<UUID, Boolean> ACTIVE_GARRISON_OUTPOSTS = new HashMap<>();

    /** Tracks the base position of each active garrison, used for the release-distance check. */
    private static final Map<UUID, BlockPos> ACTIVE_GARRISON_BASES = new HashMap<>();
    /**
     * Compared in squared form against the player's distance to the center of the base block. The
     * garrison is forgotten beyond 84 blocks, a little past the 80-block radius used to find the
     * base.
     */
    private static final double GARRISON_RELEASE_DISTANCE = 84.0; // blocks from the base center before the garrison is released
    private static final int BASE_GARRISON_SPAWN_CHANCE = 30; // 30% base chance
    /**
     * Scales the base chance in shouldSpawnBaseGarrison: 0.30 × 12 = 3.6 for camps and 0.30 × 11 =
     * 3.3 for outposts. Both are at least 1.0, so with these values the roll always passes once a
     * base is found.
     */
    private static final int CAMP_GARRISON_SPAWN_MULTIPLIER = 12;
    private static final int OUTPOST_GARRISON_SPAWN_MULTIPLIER = 11;
    private static final int OUTPOST_REINFORCE_CHANCE = 10; // 10% chance per check to request reinforcements
    /**
     * Compared with each living member's getTimeOutOfCombat(); 6000 ticks at 20 per second is five
     * minutes.
     */
    private static final int OUTPOST_IDLE_REINFORCE_THRESHOLD = 6000; // 5 minutes idle before reinforcements

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so the counter advances once per server tick and not twice.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;
        // The counter reaches 20 on the twentieth END tick, the players are processed, and
        // counting restarts from 0.
        if (tickCounter < CHECK_INTERVAL) return;
        tickCounter = 0;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            // Players skipped here lose any tracked patrol and garrison and get no seek handling on this check.
            if (player.m_7500_() || player.m_5833_() || !player.m_6084_()) {
                clearPlayerEntities(player.m_20148_());
                continue;
            }

            // A player whose level is not a ServerLevel is skipped without clearing their tracked
            // patrol or garrison.
            ServerLevel serverLevel = (player.m_9236_() instanceof ServerLevel sl) ? sl : null;
            if (serverLevel == null) continue;

            // Players without the capability get no patrol, garrison or seek handling at all.
            player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
                OsirisReputationTier tier = rep.getTier();
                // Patrol and garrison handling run before the tier check, so they apply at every
                // tier.
                long currentDayTime = serverLevel.m_46468_();

                // ── Handle Ambient Patrol ──
                handleOsirisPatrol(serverLevel, player);

                // ── Handle Camp / Outpost Garrisons ──
                handleOsirisBaseGarrison(serverLevel, player);

                // ── Handle Aggressive Seek (Main Target) ──
                if (tier != OsirisReputationTier.MAIN_TARGET) {
                    // Leaving MAIN_TARGET wipes both the start time and the dispatched flag. A
                    // later return to that tier restarts the full delay and allows another
                    // dispatch.
                    if (rep.getAggressiveSeekStartDayTime() != -1L
                            || rep.isAggressiveSeekDispatched()) {
                        rep.resetAggressiveSeekState();
                        LOGGER.info("[O.S.I.R.I.S.] Aggressive Seek state reset for {}",
                                player.m_36316_().getName());
                    }
                    return;
                }

                // A negative start time marks the timer as unset. The first check at MAIN_TARGET
                // only records the current day time and returns.
                if (rep.getAggressiveSeekStartDayTime() < 0L) {
                    rep.setAggressiveSeekStartDayTime(currentDayTime);
                    rep.setAggressiveSeekDispatched(false);
                    LOGGER.info("[O.S.I.R.I.S.] Aggressive Seek timer started for {} at dayTime={}",
                            player.m_36316_().getName(), currentDayTime);
                    return;
                }

                // At most one squad per Main Target period: once dispatched, nothing more happens
                // until the tier changes and the state is reset.
                if (rep.isAggressiveSeekDispatched()) {
                    return;
                }
                long elapsed = currentDayTime - rep.getAggressiveSeekStartDayTime();
                // Example: a timer started at dayTime 10,000 becomes due at 82,000, and every
                // check before then returns here.
                if (elapsed < AGGRESSIVE_SEEK_DELAY) {
                    return;
                }

                LOGGER.info("[O.S.I.R.I.S.] Attempting Aggressive Seek spawn for {} at [{}, {}, {}], dayTime={}, elapsed={}",
                        player.m_36316_().getName(),
                        (int) player.m_20185_(), (int) player.m_20186_(), (int) player.m_20189_(),
                        currentDayTime, elapsed);

                AggressiveSearchSpawner.SpawnResult result = AggressiveSearchSpawner.spawnGroupNearPlayer(
                        serverLevel, player, false);

                // On failure the flag stays false, so the spawn is tried again on the next check
                // 20 ticks later, with a warning logged each time.
                if (result.success) {
                    rep.setAggressiveSeekDispatched(true);
                    LOGGER.info("[O.S.I.R.I.S.] Aggressive Seek spawned successfully for {}. Ruck at [{}, {}, {}]",
                            player.m_36316_().getName(),
                            (int) result.ruck.m_20185_(), (int) result.ruck.m_20186_(), (int) result.ruck.m_20189_());

                    // The notice is an empty root with two parts appended: a bold prefix in color
                    // 0x00AAFF and the message in 0xFF4400.
                    player.m_213846_(
                            Component.m_237113_("")
                                    .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
                                            .m_130948_(Style.f_131099_
                                                    .m_131148_(TextColor.m_131266_(0x00AAFF))
                                                    .m_131136_(true)))
                                    .m_7220_(Component.m_237113_("An Aggressive Seek squad has been sent to neutralize you.")
                                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF4400))))
                    );
                } else {
                    LOGGER.warn("[O.S.I.R.I.S.] Failed to spawn Aggressive Seek for {}: {}",
                            player.m_36316_().getName(), result.errorMessage);
                }
            });
        }
    }

    /**
     * Without a tracked patrol, rolls to spawn one. With a tracked patrol, ends it when the player
     * is dying, creative or spectating, when every member is dead, or when the farthest living
     * member is past the despawn distance.
     */
    private static void handleOsirisPatrol(ServerLevel serverLevel, ServerPlayer player) {
        List<LivingEntity> patrol = ACTIVE_PATROLS.get(player.m_20148_());

        if (patrol == null) {
            // Try to spawn a new patrol
            if (RANDOM.nextInt(100) < PATROL_SPAWN_CHANCE) {
                // nextInt(5) yields 0 to 4, so the squad size ranges from 2 to 6 inclusive.
                int squadSize = PATROL_MIN_SIZE + RANDOM.nextInt(PATROL_MAX_SIZE - PATROL_MIN_SIZE + 1);
                OsirisPatrolSpawner.PatrolResult result = OsirisPatrolSpawner.spawnPatrol(serverLevel, player, squadSize);
                // A failed spawn stores nothing, so the player rolls again on the next check.
                if (result.success) {
                    ACTIVE_PATROLS.put(player.m_20148_(), result.patrol);
                    LOGGER.info("[O.S.I.R.I.S.] Patrol spawned: {} members for {}", result.patrol.size(), player.m_36316_().getName());
                }
            }
        } else {
            // Check if patrol should stop or despawn
            if (player.m_21224_() || player.m_7500_() || player.m_5833_()) {
                despawnPatrol(player.m_20148_(), patrol);
                return;
            }

            // With every member dead, tracking is dropped, as for garrisons, so a new patrol can come.
            if (patrol.stream().noneMatch(LivingEntity::m_6084_)) {
                despawnPatrol(player.m_20148_(), patrol);
                return;
            }

            // Check distance
            double maxDistanceSq = 0;
            Vec3 playerPos = player.m_20182_();
            // Dead members are skipped, so one living straggler far away is enough to end the
            // whole patrol.
            for (LivingEntity member : patrol) {
                if (!member.m_6084_()) continue;
                double distSq = playerPos.m_82557_(member.m_20182_());
                if (distSq > maxDistanceSq) maxDistanceSq = distSq;
            }

            if (maxDistanceSq > PATROL_DESPAWN_DISTANCE * PATROL_DESPAWN_DISTANCE) {
                despawnPatrol(player.m_20148_(), patrol);
            }
        }
    }

    /**
     * Acts on the list it removes from ACTIVE_PATROLS, so calling it for a player with no tracked
     * patrol does nothing. Living members are discarded from the world and dead ones are left as
     * they are.
     */
    private static void despawnPatrol(UUID playerId, List<LivingEntity> patrol) {
        List<LivingEntity> removed = ACTIVE_PATROLS.remove(playerId);
        if (removed != null) {
            for (LivingEntity member : removed) {
                if (member.m_6084_()) {
                    member.m_146870_();
                }
            }
        }
    }

    /**
     * Rolls whether a base garrison should spawn; the base chance is scaled
     * by the given multiplier.
     */
    private static boolean shouldSpawnBaseGarrison(int spawnMultiplier) {
        // With a multiplier of 2 the chance would be 0.6 and nextDouble decides. At 1.0 or more
        // the random draw is skipped and the result is true.
        double chance = ((double) BASE_GARRISON_SPAWN_CHANCE / 100.0) * spawnMultiplier;
        return chance >= 1.0 || RANDOM.nextDouble() < chance;
    }

    /**
     * Without a tracked garrison, looks for an eligible base within 80 blocks, preferring an
     * outpost, and spawns and records a garrison there. With one tracked, forgets it when the
     * player dies, all members die or the player leaves range, and may reinforce outposts.
     */
    private static void handleOsirisBaseGarrison(ServerLevel serverLevel, ServerPlayer player) {
        List<AbstractOsirisSoldierEntity> garrison = ACTIVE_GARRISONS.get(player.m_20148_());

        if (garrison == null) {
            Optional<BlockPos> outpostPos = FactionBaseSpawner.findNearestBaseStructure(
                    serverLevel, player, "caps_awim_tactical_gear_rework:osiris_outpost_1", 80.0,
                    pos -> FactionBaseSpawner.canSpawnGarrisonAt(serverLevel, pos));
            // The camp search runs only when no outpost qualifies, so an outpost always wins when
            // both are near.
            Optional<BlockPos> campPos = outpostPos.isPresent() ? Optional.empty()
                    : FactionBaseSpawner.findNearestBaseStructure(
                            serverLevel, player, "caps_awim_tactical_gear_rework:osiris_camp_1", 80.0,
                            pos -> FactionBaseSpawner.canSpawnGarrisonAt(serverLevel, pos));
            Optional<BlockPos> targetBasePos = outpostPos.or(() -> campPos);
            if (targetBasePos.isPresent()) {
                BlockPos basePos = targetBasePos.get();
                boolean shouldSpawn;
                if (outpostPos.isPresent()) {
                    shouldSpawn = shouldSpawnBaseGarrison(OUTPOST_GARRISON_SPAWN_MULTIPLIER);
                } else {
                    shouldSpawn = shouldSpawnBaseGarrison(CAMP_GARRISON_SPAWN_MULTIPLIER);
                }
                if (!shouldSpawn) return;

                LOGGER.info("[O.S.I.R.I.S.] Base garrison spawn attempt for {}", player.m_36316_().getName());
                FactionBaseSpawner.GarrisonResult result;
                if (outpostPos.isPresent()) {
                    result = FactionBaseSpawner.spawnOutpost(serverLevel, player, basePos);
                } else {
                    result = FactionBaseSpawner.spawnCamp(serverLevel, player, basePos);
                }

                // The base is marked used and the three maps are filled only for a non-null,
                // successful, non-empty result; otherwise nothing is recorded and a later check
                // can try again.
                if (result != null && result.success && !result.members.isEmpty()) {
                    FactionBaseSpawner.markGarrisonSpawnedAt(serverLevel, basePos);
                    ACTIVE_GARRISONS.put(player.m_20148_(), result.members);
                    ACTIVE_GARRISON_OUTPOSTS.put(player.m_20148_(), outpostPos.isPresent());
                    ACTIVE_GARRISON_BASES.put(player.m_20148_(), basePos);
                    LOGGER.info("[O.S.I.R.I.S.] Base garrison spawned ({}): {} members for {}",
                            outpostPos.isPresent() ? "OUTPOST" : "CAMP",
                            result.members.size(), player.m_36316_().getName());
                }
            }
        } else {
            // Check for despawn
            if (player.m_21224_() || player.m_7500_() || player.m_5833_()) {
                // Unlike patrols, garrison soldiers are not discarded here; only the tracking is
                // dropped.
                forgetGarrison(player.m_20148_());
                return;
            }

            boolean anyAlive = false;
            for (AbstractOsirisSoldierEntity member : garrison) {
                if (member.m_6084_()) {
                    anyAlive = true;
                    break;
                }
            }
            if (!anyAlive) {
                forgetGarrison(player.m_20148_());
                return;
            }

            BlockPos garrisonBase = ACTIVE_GARRISON_BASES.get(player.m_20148_());
            if (garrisonBase != null) {
                // Measured from the player to the center of the base block.
                double distToBaseSq = player.m_20182_().m_82557_(Vec3.m_82512_(garrisonBase));
                if (distToBaseSq > GARRISON_RELEASE_DISTANCE * GARRISON_RELEASE_DISTANCE) {
                    forgetGarrison(player.m_20148_());
                    return;
                }
            }

            // Falls back to camp when no flag is stored, which keeps reinforcements off.
            boolean isOutpost = ACTIVE_GARRISON_OUTPOSTS.getOrDefault(player.m_20148_(), false);

            // ── Minor Reinforcements (Outposts Only) ──
            // Camps never receive reinforcements.
            if (isOutpost && RANDOM.nextInt(100) < OUTPOST_REINFORCE_CHANCE) {
                // Check if the local squad has been idle for > 5 minutes
                boolean allIdle = true;
                // Any living member with less than 6000 ticks out of combat blocks reinforcement;
                // dead members are not counted.
                for (AbstractOsirisSoldierEntity member : garrison) {
                    if (member.m_6084_() && member.getTimeOutOfCombat() < OUTPOST_IDLE_REINFORCE_THRESHOLD) {
                        allIdle = false;
                        break;
                    }
                }

                if (allIdle) {
                    // Spawn a minor reinforcement team (2 members)
                    List<AbstractOsirisSoldierEntity> reinforcements =
                            FactionBaseSpawner.buildReinforcementSquad(serverLevel, 2);
                    // The new soldiers are appended to the tracked list so later alive and idle
                    // checks include them. This needs that list to accept additions.
                    FactionBaseSpawner.spawnReinforcements(serverLevel, player, reinforcements);
                    for (AbstractOsirisSoldierEntity newMember : reinforcements) {
                        garrison.add(newMember);
                    }
                    LOGGER.info("[O.S.I.R.I.S.] Outpost reinforcements arrived: {} new members for {}",
                            reinforcements.size(), player.m_36316_().getName());
                }
            }
        }
    }

    /**
     * Removes all three garrison entries together so the maps never disagree about a player.
     */
    private static void forgetGarrison(UUID playerId) {
        ACTIVE_GARRISONS.remove(playerId);
        ACTIVE_GARRISON_OUTPOSTS.remove(playerId);
        ACTIVE_GARRISON_BASES.remove(playerId);
    }

    /**
     * Used both for players skipped during a check and on logout.
     */
    private static void clearPlayerEntities(UUID playerId) {
        despawnPatrol(playerId, ACTIVE_PATROLS.get(playerId));
        forgetGarrison(playerId);
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        clearPlayerEntities(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Loops over a copy of the keys because despawnPatrol removes entries from ACTIVE_PATROLS
        // during the loop.
        for (UUID playerId : new ArrayList<>(ACTIVE_PATROLS.keySet())) {
            despawnPatrol(playerId, ACTIVE_PATROLS.get(playerId));
        }
        ACTIVE_PATROLS.clear();
        // Garrisons are only forgotten here; their soldiers are not discarded.
        ACTIVE_GARRISONS.clear();
        ACTIVE_GARRISON_OUTPOSTS.clear();
        ACTIVE_GARRISON_BASES.clear();
        tickCounter = 0;
    }
}
