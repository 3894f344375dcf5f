/*
 * Spawns groups of Osiris soldiers either around a given base position or around a hidden point 60
 * to 100 blocks from an anchor entity, and records which garrison points have already been used.
 * Squads are built first: camps get 4 to 6 mixed assault and combat soldiers, and outposts get 10
 * to 14, two or three of them marksmen. spawnGarrisonAt then gives each member a spread-out ground
 * position from findGarrisonSpawnPos, turns it toward the anchor, runs its type's m_6518_ setup
 * and passes it to the level. Reinforcements go through the same per-member placement around a
 * point chosen by findSafeSpawnPos. All randomness comes from one shared static Random.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Predicate;

import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisGarrisonSpawnData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.SectionPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.StructureBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;

public class FactionBaseSpawner {

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Unseeded and shared by every method here, so squad sizes, roles and positions differ from
     * run to run.
     */
    private static final Random RANDOM = new Random();

    /**
     * Bounds of the ring around the anchor that findSafeSpawnPos samples; each of its two passes
     * makes MAX_SPAWN_ATTEMPTS tries.
     */
    private static final double MIN_SPAWN_DISTANCE = 60.0;
    private static final double MAX_SPAWN_DISTANCE = 100.0;
    private static final int MAX_SPAWN_ATTEMPTS = 12;

    /**
     * Inclusive bounds: spawnCamp and spawnOutpost add one to the span before calling nextInt.
     */
    private static final int CAMP_MIN_SIZE = 4;
    private static final int CAMP_MAX_SIZE = 6;
    private static final int OUTPOST_MIN_SIZE = 10;
    private static final int OUTPOST_MAX_SIZE = 14;

    private static final List<String> CAMP_STRUCTURE_IDS = List.of("caps_awim_tactical_gear_rework:osiris_camp_1",
            "minecraft:osiris_camp_1");
    private static final List<String> OUTPOST_STRUCTURE_IDS = List.of("caps_awim_tactical_gear_rework:osiris_outpost_1",
            "minecraft:osiris_outpost_1");

    /**
     * Mutable result holder; members is the list passed to spawnGarrisonAt, returned even when
     * validation fails.
     */
    public static class GarrisonResult {

        public boolean success;
        public final List<AbstractOsirisSoldierEntity> members;
        public String errorMessage;

        public GarrisonResult(boolean success, List<AbstractOsirisSoldierEntity> members, String errorMessage) {
            this.success = success;
            this.members = members;
            this.errorMessage = errorMessage;
        }
    }

    public static GarrisonResult spawnCamp(ServerLevel level, LivingEntity anchor, BlockPos basePos) {
        // nextInt(3) yields 0 to 2, so a camp has 4, 5 or 6 members.
        int size = CAMP_MIN_SIZE + RANDOM.nextInt((CAMP_MAX_SIZE - CAMP_MIN_SIZE) + 1);
        List<AbstractOsirisSoldierEntity> squad = buildCampSquad(level, size);
        return spawnGarrisonAt(level, anchor, squad, basePos);
    }

    public static GarrisonResult spawnOutpost(ServerLevel level, LivingEntity anchor, BlockPos basePos) {
        // nextInt(5) yields 0 to 4, so an outpost has 10 to 14 members.
        int size = OUTPOST_MIN_SIZE + RANDOM.nextInt((OUTPOST_MAX_SIZE - OUTPOST_MIN_SIZE) + 1);
        List<AbstractOsirisSoldierEntity> squad = buildOutpostSquad(level, size);
        return spawnGarrisonAt(level, anchor, squad, basePos);
    }

    private static List<AbstractOsirisSoldierEntity> buildCampSquad(ServerLevel level, int size) {
        List<AbstractOsirisSoldierEntity> squad = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each slot is an independent coin flip between assault and combat, so a camp may be
            // all one type.
            squad.add(RANDOM.nextBoolean() ? createAssault(level) : createCombat(level));
        }
        return squad;
    }

    private static List<AbstractOsirisSoldierEntity> buildOutpostSquad(ServerLevel level, int size) {
        List<AbstractOsirisSoldierEntity> squad = new ArrayList<>();
        // Outposts always carry two or three marksmen; the rest are assault or combat soldiers
        int snipers = 2 + RANDOM.nextInt(2);
        for (int i = 0; i < snipers; i++) {
            squad.add(createMarksman(level));
        }
        // With size at least 10 and at most 3 marksmen, at least 7 further slots remain; marksmen
        // always come first in the list.
        int remaining = size - snipers;
        for (int i = 0; i < remaining; i++) {
            squad.add(RANDOM.nextBoolean() ? createAssault(level) : createCombat(level));
        }
        return squad;
    }

    /**
     * Validates the inputs, then places members one by one in list order. Succeeds once the loop
     * ends, because findGarrisonSpawnPos always returns some position, even a fallback that may
     * overlap another member.
     */
    private static GarrisonResult spawnGarrisonAt(ServerLevel level, LivingEntity anchor, List<AbstractOsirisSoldierEntity> members, BlockPos basePos) {
        // The default message is replaced by whichever validation branch fails, and cleared on
        // success.
        GarrisonResult result = new GarrisonResult(false, members, "Invalid arguments");
        // The anchor must exist and pass m_6084_; it is needed later to compute every member's
        // facing.
        if (level == null || anchor == null || !anchor.m_6084_()) {
            result.errorMessage = "Invalid anchor";
            return result;
        }
        if (members == null || members.isEmpty()) {
            result.errorMessage = "Empty garrison";
            return result;
        }
        if (basePos == null) {
            result.errorMessage = "No base position";
            return result;
        }

        // Grows with each placed member, so later members must avoid every earlier spot and have
        // fewer free places than the first ones.
        List<BlockPos> usedPositions = new ArrayList<>();
        for (AbstractOsirisSoldierEntity member : members) {
            BlockPos spawnPos = findGarrisonSpawnPos(level, basePos, usedPositions);
            usedPositions.add(spawnPos);
            float facingYaw = computeFacingYaw(level, anchor, spawnPos);
            // Adding 0.5 centres the member on the block in x and z; y stays at the block's base.
            member.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, facingYaw, 0.0F);
            member.m_146922_(facingYaw);
            // Each of the three soldier types gets the same m_6518_ call with COMMAND spawn type;
            // a member matching none of these classes skips it.
            if (member instanceof OsirisCombatSoldierEntity combat) {
                combat.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisAssaultSoldierEntity assault) {
                assault.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisMarksmanSoldierEntity marksman) {
                marksman.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            }
            // Members are handed to the level only after position, facing and setup are applied,
            // and f_19789_ is reset only after that.
            level.m_7967_(member);
            member.f_19789_ = 0.0F;
        }
        result.success = true;
        result.errorMessage = null;
        return result;
    }

    /**
     * Makes up to 48 random tries around basePos; a candidate must be ground, spaced from earlier
     * members and have an unobstructed soldier box.
     */
    private static BlockPos findGarrisonSpawnPos(ServerLevel level, BlockPos basePos, List<BlockPos> usedPositions) {
        for (int attempt = 0; attempt < 48; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            // Distance ranges from 2 to 12 blocks; offsets are rounded, e.g. angle 0 and distance
            // 5.4 give x + 5 and z + 0.
            double distance = 2.0 + RANDOM.nextDouble() * 10.0;
            int x = basePos.m_123341_() + (int) Math.round(Math.cos(angle) * distance);
            int z = basePos.m_123343_() + (int) Math.round(Math.sin(angle) * distance);
            // The vertical search starts at basePos's height, so the result may sit up to 20
            // blocks above or below it.
            BlockPos groundPos = findGroundNearPos(level, new BlockPos(x, basePos.m_123342_(), z));
            if (groundPos == null || !isGroundLocation(level, groundPos)) {
                continue;
            }
            // Keep members at least 1.5 blocks apart
            boolean tooClose = false;
            for (BlockPos other : usedPositions) {
                // 2.25 is 1.5 squared, so this compares squared distance: spots (0,64,0) and
                // (1,64,1) are 2 apart squared and count as too close.
                if (other.m_123331_(groundPos) <= 2.25) {
                    tooClose = true;
                    break;
                }
            }
            if (tooClose) {
                continue;
            }
            // The soldier-sized box at the candidate is passed to m_45756_ with no entity;
            // candidates failing that check are skipped.
            if (!level.m_45756_(null, soldierCollisionBox(groundPos))) {
                continue;
            }
            return groundPos;
        }
        // Fallback order after 48 failures: basePos itself if it passes both checks, then the
        // nearest ground above or below it, then basePos unchanged, so null is never returned.
        if (isGroundLocation(level, basePos) && level.m_45756_(null, soldierCollisionBox(basePos))) {
            return basePos;
        }
        BlockPos groundPos = findGroundNearPos(level, basePos);
        return groundPos != null ? groundPos : basePos;
    }

    /**
     * A box 0.8 wide and 1.8 tall, inset 0.1 from each block edge so it does not touch
     * neighbouring columns.
     */
    private static AABB soldierCollisionBox(BlockPos pos) {
        return new AABB(pos.m_123341_() + 0.1, (double) pos.m_123342_(), pos.m_123343_() + 0.1, pos.m_123341_() + 0.9,
                (double) pos.m_123342_() + 1.8, pos.m_123343_() + 0.9);
    }

    /**
     * Same coin-flip mix as a camp; a count of zero or less gives an empty list.
     */
    public static List<AbstractOsirisSoldierEntity> buildReinforcementSquad(ServerLevel level, int count) {
        List<AbstractOsirisSoldierEntity> squad = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            squad.add(RANDOM.nextBoolean() ? createAssault(level) : createCombat(level));
        }
        return squad;
    }

    /**
     * Picks one rally point near the anchor, then spreads members 2 to 12 blocks around it;
     * returns without spawning anything if the list is empty or no rally point is found.
     */
    public static void spawnReinforcements(ServerLevel level, LivingEntity anchor, List<AbstractOsirisSoldierEntity> reinforcements) {
        if (reinforcements == null || reinforcements.isEmpty()) {
            return;
        }
        // Null only when even the final fallback of findSafeSpawnPos finds no ground.
        BlockPos spawnPos = findSafeSpawnPos(level, anchor);
        if (spawnPos == null) {
            return;
        }
        float facingYaw = computeFacingYaw(level, anchor, spawnPos);
        List<BlockPos> usedPositions = new ArrayList<>();
        for (AbstractOsirisSoldierEntity member : reinforcements) {
            BlockPos memberPos = findGarrisonSpawnPos(level, spawnPos, usedPositions);
            usedPositions.add(memberPos);
            facingYaw = computeFacingYaw(level, anchor, memberPos);
            member.m_7678_(memberPos.m_123341_() + 0.5, memberPos.m_123342_(), memberPos.m_123343_() + 0.5, facingYaw, 0.0F);
            member.m_146922_(facingYaw);
            if (member instanceof OsirisCombatSoldierEntity combat) {
                combat.m_6518_(level, level.m_6436_(memberPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisAssaultSoldierEntity assault) {
                assault.m_6518_(level, level.m_6436_(memberPos), MobSpawnType.COMMAND, null, null);
            }
            if (member instanceof OsirisMarksmanSoldierEntity marksman) {
                marksman.m_6518_(level, level.m_6436_(memberPos), MobSpawnType.COMMAND, null, null);
            }
            level.m_7967_(member);
            member.f_19789_ = 0.0F;
        }
    }

    private static AbstractOsirisSoldierEntity createAssault(ServerLevel level) {
        // The result of m_20615_ is cast, so the registered entity type must produce an
        // AbstractOsirisSoldierEntity.
        return (AbstractOsirisSoldierEntity) CapsAwimTacticalGearReworkModEntities.OSIRIS_ASSAULT_SOLDIER.get().m_20615_(level);
    }

    private static AbstractOsirisSoldierEntity createCombat(ServerLevel level) {
        return (AbstractOsirisSoldierEntity) CapsAwimTacticalGearReworkModEntities.OSIRIS_COMBAT_SOLDIER.get().m_20615_(level);
    }

    private static AbstractOsirisSoldierEntity createMarksman(ServerLevel level) {
        return (AbstractOsirisSoldierEntity) CapsAwimTacticalGearReworkModEntities.OSIRIS_MARKSMAN_SOLDIER.get().m_20615_(level);
    }

    /**
     * Looks up a template by id and places it at pos with no mirror or rotation and a fixed seed
     * of 0. Returns the template size when placement reports true, and null when the template is
     * missing, placement reports false or any exception is thrown.
     */
    private static Vec3i tryPlaceStructure(ServerLevel level, String structureId, BlockPos pos) {
        try {
            StructureTemplateManager manager = level.m_215082_();
            Optional<StructureTemplate> templateOpt = manager.m_230407_(new ResourceLocation(structureId));
            if (templateOpt.isEmpty()) {
                LOGGER.warn("[Tactical Gear] Structure template not found: {}", structureId);
                return null;
            }
            StructureTemplate template = templateOpt.get();
            Vec3i size = template.m_163801_();
            StructurePlaceSettings settings = new StructurePlaceSettings();
            settings.m_74377_(Mirror.NONE);
            settings.m_74379_(Rotation.NONE);
            settings.m_74392_(false);
            settings.m_230324_(StructureBlockEntity.m_222888_(0L));
            BlockPos pivot = pos;
            boolean placed = template.m_230328_(level, pos, pivot, settings, StructureBlockEntity.m_222888_(0L), 2);
            if (!placed) {
                LOGGER.warn("[Tactical Gear] Structure placement returned false: {}", structureId);
            }
            if (placed) {
                LOGGER.info("[Tactical Gear] Structure placed: {} at [{}, {}, {}] size={}", structureId, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), size);
            }
            return placed ? size : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Yaw from the vector Vec3.m_82512_ builds for spawnPos toward the target. The normalised
     * direction goes through atan2(z, x) in degrees minus 90: a target due +z gives 90 - 90 = 0,
     * and one due +x gives -90.
     */
    private static float computeFacingYaw(ServerLevel level, LivingEntity target, BlockPos spawnPos) {
        Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(spawnPos)).m_82541_();
        // When target and point coincide the normalised vector is near zero, so +x is used, giving
        // a yaw of -90.
        if (toTarget.m_82553_() < 0.01) {
            toTarget = new Vec3(1.0, 0.0, 0.0);
        }
        return (float) (Math.atan2(toTarget.f_82481_, toTarget.f_82479_) * (180.0 / Math.PI)) - 90.0F;
    }

    /**
     * Three stages: a strict pass, a relaxed pass of MAX_SPAWN_ATTEMPTS tries each, then a single
     * try at exactly MIN_SPAWN_DISTANCE that may return null.
     */
    private static BlockPos findSafeSpawnPos(ServerLevel level, LivingEntity target) {
        Vec3 targetPos = target.m_20182_();
        Vec3 targetEyes = target.m_146892_();

        // First pass: hidden from the target, in an accepted biome and with room for the whole group
        for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            // Uniform between 60 and 100 blocks from the target's position.
            double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
            double dx = Math.cos(angle) * distance;
            double dz = Math.sin(angle) * distance;
            // The cast truncates toward zero, so -3.7 becomes -3, not -4; negative coordinates
            // shift slightly toward the origin.
            int candidateX = (int) (targetPos.f_82479_ + dx);
            int candidateZ = (int) (targetPos.f_82481_ + dz);

            // The vertical search starts at the target's own height, so spots more than 20 blocks
            // above or below it are never found.
            BlockPos groundPos = findGroundNearPos(level, new BlockPos(candidateX, (int) targetPos.f_82480_, candidateZ));
            if (groundPos == null) {
                continue;
            }
            if (!isSafePosition(level, groundPos)) {
                continue;
            }
            if (!isAcceptableSpawnBiome(level, groundPos)) {
                continue;
            }
            // Eye point 1.5 above the m_82512_ vector of the ground position, used as the far end
            // of the sight ray.
            Vec3 spawnEyePos = Vec3.m_82512_(groundPos).m_82520_(0.0, 1.5, 0.0);
            if (isVisibleToPlayer(level, spawnEyePos, targetEyes)) {
                continue;
            }
            // Needs the 5 by 5 area centred on the spot free at feet and head height, so the whole
            // group has room.
            if (!hasNoObstacleForGroup(level, groundPos)) {
                continue;
            }
            return groundPos;
        }

        // Second pass: any dry spot with free space at feet and head
        for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
            double dx = Math.cos(angle) * distance;
            double dz = Math.sin(angle) * distance;
            int candidateX = (int) (targetPos.f_82479_ + dx);
            int candidateZ = (int) (targetPos.f_82481_ + dz);

            BlockPos groundPos = findGroundNearPos(level, new BlockPos(candidateX, (int) targetPos.f_82480_, candidateZ));
            if (groundPos == null) {
                continue;
            }
            if (!isSafePosition(level, groundPos)) {
                continue;
            }
            // The relaxed pass drops the biome, sight and 5 by 5 checks and only asks that the
            // spot itself be free at feet and head.
            BlockState atFeet = level.m_8055_(groundPos);
            BlockState atHead = level.m_8055_(groundPos.m_7494_());
            if (!atFeet.m_60795_() || !atHead.m_60795_()) {
                continue;
            }
            return groundPos;
        }

        // Last resort: one angle at exactly 60 blocks with no further checks beyond the ground
        // search.
        double angle = RANDOM.nextDouble() * Math.PI * 2.0;
        double distance = MIN_SPAWN_DISTANCE;
        int fallbackX = (int) (targetPos.f_82479_ + Math.cos(angle) * distance);
        int fallbackZ = (int) (targetPos.f_82481_ + Math.sin(angle) * distance);
        return findGroundNearPos(level, new BlockPos(fallbackX, (int) targetPos.f_82480_, fallbackZ));
    }

    /**
     * Checks offsets 0, -1, +1, -2, +2 and so on up to 20, down before up at each step, so ties
     * favour lower ground; 41 heights in all, and null if none qualifies.
     */
    private static BlockPos findGroundNearPos(ServerLevel level, BlockPos startPos) {
        int startY = startPos.m_123342_();

        // Search alternately downwards and upwards, up to 20 blocks
        for (int yOffset = 0; yOffset <= 20; yOffset++) {
            BlockPos checkDown = new BlockPos(startPos.m_123341_(), startY - yOffset, startPos.m_123343_());
            BlockPos checkUp = new BlockPos(startPos.m_123341_(), startY + yOffset, startPos.m_123343_());

            if (isGroundLocation(level, checkDown)) {
                return checkDown;
            }

            // At offset 0 up and down are the same block, so the up check is skipped.
            if (yOffset > 0 && isGroundLocation(level, checkUp)) {
                return checkUp;
            }
        }

        return null;
    }

    private static boolean isGroundLocation(ServerLevel level, BlockPos pos) {
        // Rejects heights within one block of m_141937_ or within three of m_151558_, keeping room
        // for the block below and the head block above.
        if (pos.m_123342_() < level.m_141937_() + 1 || pos.m_123342_() > level.m_151558_() - 3) {
            return false;
        }

        BlockState below = level.m_8055_(pos.m_7495_());
        BlockState atFeet = level.m_8055_(pos);
        BlockState atHead = level.m_8055_(pos.m_7494_());

        // The block below and the feet block must be dry, feet and head must be free, and the
        // final verdict rests on the below block's m_60783_ test against its upward face.
        if (!below.m_60819_().m_76178_()) return false;

        if (!atFeet.m_60819_().m_76178_()) return false;
        if (!atFeet.m_60795_()) return false;

        if (!atHead.m_60795_()) return false;

        return below.m_60783_(level, pos.m_7495_(), Direction.UP);
    }

    /**
     * Only checks dryness below and at the position; callers pass results of findGroundNearPos,
     * which already applied the stricter checks.
     */
    private static boolean isSafePosition(ServerLevel level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        if (!below.m_60819_().m_76178_()) return false;
        BlockState atPos = level.m_8055_(pos);
        if (!atPos.m_60819_().m_76178_()) return false;
        return true;
    }

    /**
     * Beyond 128 blocks a point counts as hidden without a ray. Otherwise a ray from the eyes to
     * the point uses collider shapes and ignores fluids; a MISS means nothing blocked it, so the
     * point is visible.
     */
    private static boolean isVisibleToPlayer(ServerLevel level, Vec3 spawnPos, Vec3 playerEyes) {
        double distance = spawnPos.m_82554_(playerEyes);
        if (distance > 128.0) {
            return false;
        }
        BlockHitResult result = level.m_45547_(new ClipContext(playerEyes, spawnPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));
        return result.m_6662_() == HitResult.Type.MISS;
    }

    /**
     * Tests 25 columns, from -2 to +2 on x and z, at feet and head height; the first blocked one
     * fails the whole check.
     */
    private static boolean hasNoObstacleForGroup(ServerLevel level, BlockPos ruckPos) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                BlockPos check = ruckPos.m_7918_(dx, 0, dz);
                BlockState atFeet = level.m_8055_(check);
                BlockState atHead = level.m_8055_(check.m_7494_());
                if (!atFeet.m_60795_() || !atHead.m_60795_()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Accepts only forest and plains; compares the biome at pos by identity with the values held
     * for those two registry keys.
     */
    private static boolean isAcceptableSpawnBiome(ServerLevel level, BlockPos pos) {
        Registry<Biome> biomeRegistry = level.m_9598_().m_175515_(Registries.f_256952_);
        Holder<Biome> biomeHolder = level.m_204166_(pos);
        Biome biome = biomeHolder.m_203334_();
        Holder<Biome> forest = biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", "forest")));
        Holder<Biome> plains = biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", "plains")));
        return biome == forest.m_203334_() || biome == plains.m_203334_();
    }

    public static Optional<BlockPos> findNearestBaseStructure(ServerLevel level, LivingEntity anchor, String structureId, double maxDistance) {
        // Convenience overload whose filter accepts every position.
        return findNearestBaseStructure(level, anchor, structureId, maxDistance, pos -> true);
    }

    /**
     * Scans a square of chunks around the anchor for starts of the named structure and returns the
     * centre of the nearest valid bounding box within maxDistance, or empty if the id is unknown
     * or nothing qualifies.
     */
    public static Optional<BlockPos> findNearestBaseStructure(ServerLevel level, LivingEntity anchor, String structureId, double maxDistance,
            Predicate<BlockPos> filter) {
        BlockPos anchorPos = BlockPos.m_274561_(anchor.m_20185_(), anchor.m_20186_(), anchor.m_20189_());
        Registry<Structure> structureRegistry = level.m_9598_().m_175515_(Registries.f_256944_);
        Structure structure = structureRegistry.m_7745_(new ResourceLocation(structureId));
        if (structure == null) {
            return Optional.empty();
        }

        // Chunk radius is m_14165_ of maxDistance over 16, never below 1; the scan covers a (2r +
        // 1) by (2r + 1) square.
        int chunkRadius = Math.max(1, Mth.m_14165_(maxDistance / 16.0));
        ChunkPos originChunk = new ChunkPos(anchorPos);
        StructureManager structureManager = level.m_215010_();
        // Squared distances avoid square roots: a maxDistance of 100 compares against 10000.
        double maxDistanceSq = maxDistance * maxDistance;

        BlockPos nearest = null;
        double nearestDistSq = Double.MAX_VALUE;

        // Only chunks that are already loaded are inspected
        for (int chunkX = -chunkRadius; chunkX <= chunkRadius; chunkX++) {
            for (int chunkZ = -chunkRadius; chunkZ <= chunkRadius; chunkZ++) {
                ChunkPos chunkPos = new ChunkPos(originChunk.f_45578_ + chunkX, originChunk.f_45579_ + chunkZ);
                LevelChunk chunk = level.m_7726_().m_7131_(chunkPos.f_45578_, chunkPos.f_45579_);
                if (chunk == null) {
                    continue;
                }

                // Chunks without a start for this structure, or whose start fails m_73603_, are
                // skipped.
                StructureStart start = structureManager.m_220512_(SectionPos.m_175562_(chunk), structure, chunk);
                if (start == null || !start.m_73603_()) {
                    continue;
                }

                BoundingBox boundingBox;
                try {
                    // A start that throws IllegalStateException for its bounding box is treated as
                    // absent instead of aborting the scan.
                    boundingBox = start.m_73601_();
                } catch (IllegalStateException e) {
                    continue;
                }
                if (boundingBox == null) {
                    continue;
                }

                BlockPos center = boundingBox.m_162394_();
                // A null filter accepts every centre.
                if (filter != null && !filter.test(center)) {
                    continue;
                }

                double dx = center.m_123341_() - anchorPos.m_123341_();
                double dy = center.m_123342_() - anchorPos.m_123342_();
                double dz = center.m_123343_() - anchorPos.m_123343_();
                // Full 3D distance, height included: dx 60, dy 0 and dz 80 give exactly 10000,
                // which passes a limit of 100 because only larger values are rejected.
                double distSq = dx * dx + dy * dy + dz * dz;
                if (distSq > maxDistanceSq) {
                    continue;
                }

                // Strict comparison keeps the first centre found on ties, in scan order with x
                // outer and z inner.
                if (distSq < nearestDistSq) {
                    nearestDistSq = distSq;
                    nearest = center;
                }
            }
        }

        return Optional.ofNullable(nearest);
    }

    public static String getGarrisonPointKey(ServerLevel level, BlockPos pos) {
        // Joins the m_46472_ value, x and z with "|"; y is left out, so every height in a column
        // shares one key.
        return level.m_46472_() + "|" + pos.m_123341_() + "|" + pos.m_123343_();
    }

    public static OsirisGarrisonSpawnData getGarrisonSpawnData(ServerLevel level) {
        // Fetches or creates the saved data stored under "osiris_garrison_spawns", using load for
        // saved data and the constructor otherwise.
        return level.m_8895_().m_164861_(OsirisGarrisonSpawnData::load, OsirisGarrisonSpawnData::new, "osiris_garrison_spawns");
    }

    public static boolean markGarrisonSpawnedAt(ServerLevel level, BlockPos pos) {
        // Passes on whatever markUsedPoint reports for this point's key.
        return getGarrisonSpawnData(level).markUsedPoint(getGarrisonPointKey(level, pos));
    }

    public static boolean canSpawnGarrisonAt(ServerLevel level, BlockPos pos) {
        // True when the point's key is not yet recorded as used.
        return !getGarrisonSpawnData(level).isUsedPoint(getGarrisonPointKey(level, pos));
    }
}
