/*
 * Tracks land mines in static maps keyed by dimension and block position, and drives them from
 * Forge events. stepOnMine either sets a mine off at once, with the configured chance, or arms it
 * and links it to the stepping entity; onLivingTick then sets it off once that entity moves out of
 * the mine's box, and dimension travel or leaving the level deals with the link. Defusing starts
 * in startDefusing, advances once per server player tick in processDefusing, and ends in
 * completeDefusing with a coin flip between placing the MINE block back and detonating.
 * explodeMine clears links, applies its own radius damage and knockback, then runs a vanilla
 * explosion whose entity list onExplosionDetonate empties; a per-position cooldown blocks repeat
 * detonations.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.capsawimtacticalgearrework.config.MineConfig;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MineboomProcedure {

    /**
     * Record equality covers both fields, so the same coordinates in two dimensions are separate
     * map keys.
     */
    private record GlobalPos(ResourceLocation dimension, BlockPos pos) {}

    /**
     * Maps an armed mine to the UUID of the entity that armed it; while a key is present,
     * stepOnMine ignores further steps on that mine.
     */
    private static final Map<GlobalPos, UUID> activatedMines = new ConcurrentHashMap<>();

    /**
     * Reverse link from entity to its armed mine; activateMine overwrites it, so each entity holds
     * at most one mine.
     */
    private static final Map<UUID, GlobalPos> entitiesOnMines = new ConcurrentHashMap<>();

    /**
     * Per player, each mine being defused maps to the number of qualifying ticks counted so far.
     */
    private static final Map<UUID, Map<GlobalPos, Integer>> defusingProgress = new ConcurrentHashMap<>();

    /**
     * Game time of the last explodeMine call that got past the cooldown check at each position.
     */
    private static final Map<GlobalPos, Long> explosionCooldown = new ConcurrentHashMap<>();

    /**
     * Roll below this in completeDefusing places the mine block back; otherwise the mine explodes,
     * so half of finished defuses detonate.
     */
    private static final float DEFUSE_ACTIVATED_SUCCESS_CHANCE = 0.50f;
    /**
     * getDefuseProgress divides by this, e.g. 50 counted ticks give 0.25.
     */
    private static final int DEFUSE_TIME_TICKS = 200;
    /**
     * Example: a blast at time 1000 blocks a call at 1099 (1000 > 999) but allows one at 1100
     * (1000 > 1000 is false).
     */
    private static final long CHAIN_EXPLOSION_COOLDOWN = 100;

    /** True while a mine's vanilla explosion runs, so onExplosionDetonate can spare entities. */
    private static boolean detonatingMine = false;

    /**
     * Returns null for a null pos; a LevelAccessor that is not a Level falls back to the overworld
     * id, so its keys share that dimension.
     */
    private static GlobalPos getGlobalPos(LevelAccessor world, BlockPos pos) {
        if (pos == null) return null;
        ResourceLocation dim = world instanceof Level level
                ? level.m_46472_().m_135782_()
                : new ResourceLocation("minecraft", "overworld");
        return new GlobalPos(dim, pos.m_7949_());
    }

    /**
     * Identical to mineDestroyed: both detonate and remove the block.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        explodeMine(world, x, y, z, entity, true);
    }

    public static void mineDestroyed(LevelAccessor world, double x, double y, double z, Entity entity) {
        explodeMine(world, x, y, z, entity, true);
    }

    /**
     * putIfAbsent keeps existing progress, so calling again does not reset a defuse already under
     * way; progress only grows in onPlayerTick.
     */
    public static void startDefusing(Player player, BlockPos pos) {
        if (player == null || pos == null) return;

        UUID uuid = player.m_20148_();
        GlobalPos gpos = getGlobalPos(player.m_9236_(), pos);

        if (gpos == null) return;

        defusingProgress.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>())
                .putIfAbsent(gpos, 0);

        if (!player.m_9236_().m_5776_()) {
            player.m_9236_().m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.BLOCKS, 0.5f, 1.0f);
        }
    }

    /**
     * Stored progress stays below DEFUSE_TIME_TICKS because processDefusing completes and removes
     * it at that value, so the result lies in 0 to just under 1.
     */
    public static float getDefuseProgress(Player player, BlockPos pos) {
        if (player == null || pos == null) return 0f;

        Map<GlobalPos, Integer> progressMap = defusingProgress.get(player.m_20148_());
        if (progressMap == null) return 0f;

        GlobalPos gpos = getGlobalPos(player.m_9236_(), pos);
        if (gpos == null || !progressMap.containsKey(gpos)) return 0f;

        return progressMap.get(gpos) / (float) DEFUSE_TIME_TICKS;
    }

    /**
     * With several mines in the map, which one is returned follows the ConcurrentHashMap's
     * iteration order.
     */
    public static BlockPos getCurrentDefusingMine(Player player) {
        if (player == null) return null;

        Map<GlobalPos, Integer> progressMap = defusingProgress.get(player.m_20148_());
        if (progressMap == null || progressMap.isEmpty()) return null;

        return progressMap.keySet().iterator().next().pos();
    }

    /**
     * Only LivingEntity steppers count, and an armed mine is skipped. Example with INSTANT_CHANCE
     * 0.2: a roll of 0.15 detonates at once, a roll of 0.7 arms the mine.
     */
    public static void stepOnMine(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null || world.m_5776_() || !(entity instanceof LivingEntity)) return;

        BlockPos pos = BlockPos.m_274561_(x, y, z);
        GlobalPos gpos = getGlobalPos(world, pos);

        if (gpos == null || activatedMines.containsKey(gpos)) return;

        if (world.m_213780_().m_188501_() < MineConfig.INSTANT_CHANCE.get().floatValue()) {
            explodeMine(world, x, y, z, entity, true);
        } else {
            activateMine(world, x, y, z, entity);
        }
    }

    /**
     * Writes both link directions so onLivingTick can find the mine from the entity and
     * explodeMine can find the entity from the mine.
     */
    private static void activateMine(LevelAccessor world, double x, double y, double z, Entity entity) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        GlobalPos gpos = getGlobalPos(world, pos);

        if (gpos == null) return;

        playActivationSound(world, x, y, z);
        activatedMines.put(gpos, entity.m_20148_());
        GlobalPos previous = entitiesOnMines.put(entity.m_20148_(), gpos);
        // The previously linked mine is released so later steps can trigger it again
        if (previous != null && !previous.equals(gpos)) activatedMines.remove(previous, entity.m_20148_());

        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123762_,
                    x + 0.5, y + 0.1, z + 0.5, 3, 0.05, 0.0, 0.05, 0.005);
        }
    }

    /**
     * The cooldown check comes first, so a blocked call also leaves links and the block untouched.
     */
    public static void explodeMine(LevelAccessor world, double x, double y, double z, Entity entity, boolean removeBlock) {
        if (world == null || world.m_5776_()) return;

        BlockPos pos = BlockPos.m_274561_(x, y, z);
        GlobalPos gpos = getGlobalPos(world, pos);

        if (gpos == null) return;

        // When the world is not a Level the time is 0, so once such a position has an entry, 0 >
        // -100 holds and later calls return early until the entry is cleared.
        long currentTime = world instanceof Level l ? l.m_46467_() : 0;
        if (explosionCooldown.containsKey(gpos) && explosionCooldown.get(gpos) > currentTime - CHAIN_EXPLOSION_COOLDOWN) {
            return;
        }
        explosionCooldown.put(gpos, currentTime);

        // Removing the armed entry also drops the arming entity's reverse link and that entity's
        // whole defusing map.
        UUID entityId = activatedMines.remove(gpos);
        if (entityId != null) {
            entitiesOnMines.remove(entityId);
            defusingProgress.remove(entityId);
        }

        // All callers in this class pass true.
        if (removeBlock) {
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }

        playExplosionSound(world, x, y, z);
        // Custom damage runs before the vanilla explosion, which onExplosionDetonate keeps from
        // hurting entities.
        applyDamageInRadius(world, x, y, z, entity);

        if (world instanceof Level level) {
            float radius = MineConfig.EXPLOSION_RADIUS.get().floatValue();
            // The finally block resets the flag even if the explosion throws; a flag left set
            // would clear entity lists of every later explosion.
            detonatingMine = true;
            try {
                // The vanilla blast is centred half a block above y, uses the configured radius,
                // and passes ExplosionInteraction.NONE.
                level.m_255391_(null, x, y + 0.5, z, radius, false, Level.ExplosionInteraction.NONE);
            } finally {
                detonatingMine = false;
            }
            createExplosionEffects(level, x, y, z);
        }
    }

    /**
     * Only entities with a mine link are checked each tick.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        UUID uuid = entity.m_20148_();
        if (entitiesOnMines.containsKey(uuid)) {
            // The entry can be removed between containsKey and get by another handler, so null is
            // checked again.
            GlobalPos gpos = entitiesOnMines.get(uuid);
            if (gpos == null) return;

            // Leaving the mine's area sets it off; a link still held in another dimension is dropped
            if (!entity.m_9236_().m_46472_().m_135782_().equals(gpos.dimension())) {
                activatedMines.remove(gpos, uuid);
                entitiesOnMines.remove(uuid);
            } else if (!isEntityWithin(entity, gpos)) {
                // Block coordinates are passed back, so BlockPos.m_274561_ in explodeMine yields
                // the same position as the stored key.
                explodeMine(entity.m_9236_(), gpos.pos().m_123341_(), gpos.pos().m_123342_(), gpos.pos().m_123343_(), entity, true);
            }
        }
    }

    /**
     * Detonates only while the entity is still in the mine's dimension; explodeMine then clears
     * the link, so onLivingTick has nothing left to drop.
     */
    @SubscribeEvent
    public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
        Entity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        GlobalPos gpos = entitiesOnMines.get(entity.m_20148_());
        // Leaving the mine's dimension sets it off in the dimension it lies in
        if (gpos != null && entity.m_9236_().m_46472_().m_135782_().equals(gpos.dimension())) {
            explodeMine(entity.m_9236_(), gpos.pos().m_123341_(), gpos.pos().m_123342_(), gpos.pos().m_123343_(), entity, true);
        }
    }

    /**
     * Leaving the level drops links without detonating; the two-argument remove only clears the
     * mine if it is still linked to this entity.
     */
    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        UUID uuid = event.getEntity().m_20148_();
        GlobalPos gpos = entitiesOnMines.remove(uuid);
        if (gpos != null) activatedMines.remove(gpos, uuid);
    }

    /**
     * ExplosionEvent.Detonate fires inside the explode call, while detonatingMine is still true.
     */
    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        // Entity damage for mines comes only from applyDamageInRadius
        if (detonatingMine) event.getAffectedEntities().clear();
    }

    /**
     * Filtering to the END phase on the server side advances each defuse exactly once per player
     * tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER) return;
        Player player = event.player;

        if (defusingProgress.containsKey(player.m_20148_())) {
            processDefusing(player);
        }
    }

    /**
     * Box around the block centre: 1.6 wide on x and z, y from half a block below to 1.5 above.
     * Example for a mine at (10, 64, 10): x and z strictly between 9.7 and 11.3, y from 63.5 to
     * 65.5.
     */
    private static boolean isEntityWithin(LivingEntity entity, GlobalPos gpos) {
        BlockPos p = gpos.pos();
        return Math.abs(entity.m_20185_() - (p.m_123341_() + 0.5)) < 0.8 &&
                Math.abs(entity.m_20189_() - (p.m_123343_() + 0.5)) < 0.8 &&
                entity.m_20186_() >= p.m_123342_() - 0.5 &&
                entity.m_20186_() <= p.m_123342_() + 1.5;
    }

    /**
     * Each entry advances only while player.m_20275_ of the block centre is below 12, the item
     * from m_21205_ is a ShovelItem and the 5.0 ray hits exactly this block; any failed tick
     * discards the entry, so startDefusing must run again and counting restarts at 0.
     */
    private static void processDefusing(Player player) {
        UUID uuid = player.m_20148_();
        Map<GlobalPos, Integer> progressMap = defusingProgress.get(uuid);
        if (progressMap == null || progressMap.isEmpty()) return;

        // Removals are gathered and applied after the loop over the entry set.
        List<GlobalPos> toRemove = new ArrayList<>();

        for (var entry : progressMap.entrySet()) {
            GlobalPos gpos = entry.getKey();
            BlockPos bp = gpos.pos();

            boolean basicChecks = player.m_20275_(bp.m_123341_() + 0.5, bp.m_123342_() + 0.5, bp.m_123343_() + 0.5) < 12 &&
                    player.m_21205_().m_41720_() instanceof ShovelItem;

            boolean lookingAtMine = false;
            var ray = player.m_19907_(5.0, 1.0f, false);
            if (ray.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos targetPos = ((BlockHitResult) ray).m_82425_();
                if (targetPos.equals(bp)) lookingAtMine = true;
            }

            if (basicChecks && lookingAtMine) {
                // Example: stored 199 becomes 200, which is not below DEFUSE_TIME_TICKS, so
                // completeDefusing runs and the entry is removed.
                int newProgress = entry.getValue() + 1;

                if (newProgress < DEFUSE_TIME_TICKS) {
                    entry.setValue(newProgress);
                    continue;
                }

                completeDefusing(player, gpos);
                toRemove.add(gpos);
            } else {
                toRemove.add(gpos);
            }
        }

        for (GlobalPos g : toRemove) progressMap.remove(g);
        // Dropping the empty map stops onPlayerTick from calling processDefusing for this player.
        if (progressMap.isEmpty()) defusingProgress.remove(uuid);
    }

    /**
     * On success the MINE block's default state is written at the position and both links are
     * dropped; on failure the player is passed to explodeMine as the trigger entity.
     */
    private static void completeDefusing(Player player, GlobalPos gpos) {
        Level world = player.m_9236_();

        if (world.f_46441_.m_188501_() < DEFUSE_ACTIVATED_SUCCESS_CHANCE) {
            world.m_7731_(gpos.pos(), CapsAwimTacticalGearReworkModBlocks.MINE.get().m_49966_(), 3);
            UUID armer = activatedMines.remove(gpos);
            if (armer != null) entitiesOnMines.remove(armer);
            player.m_5661_(Component.m_237113_("§aMine successfully defused!"), true);
            world.m_5594_(null, gpos.pos(), SoundEvents.f_11871_, SoundSource.BLOCKS, 1.0f, 1.2f);
        } else {
            explodeMine(world, gpos.pos().m_123341_(), gpos.pos().m_123342_(), gpos.pos().m_123343_(), player, true);
        }
    }

    /**
     * The search box reaches 2.5 times the radius on x and z but only one radius up and down.
     * Example with radius 4: searchRadius 10, a target 5 blocks away gets multiplier 0.5, one
     * within distance 1 gets 1.0, and box corners beyond 10 give a negative multiplier and are
     * skipped.
     */
    private static void applyDamageInRadius(LevelAccessor world, double x, double y, double z, Entity triggerEntity) {
        if (!(world instanceof Level level)) return;

        float radius = MineConfig.EXPLOSION_RADIUS.get().floatValue();
        double searchRadius = radius * 2.5;

        var entities = level.m_45976_(LivingEntity.class,
                new AABB(
                        x - searchRadius, y - radius, z - searchRadius,
                        x + searchRadius, y + radius, z + searchRadius));

        for (LivingEntity target : entities) {
            double distanceSq = target.m_20275_(x, y, z);

            float multiplier = distanceSq < 1.0 ? 1.0f :
                    (float) (1.0 - (Math.sqrt(distanceSq) / searchRadius));

            if (multiplier > 0) {
                applyCustomDamage(target, multiplier);
                applyKnockback(target, x, y, z, Math.sqrt(distanceSq));
            }
        }
    }

    /**
     * Damage is base times multiplier, e.g. 20 × 0.5 = 10; the effect needs multiplier above 0.6,
     * so only targets within 4 of a searchRadius of 10. Any exception is caught and ignored, so
     * one target cannot stop the loop in applyDamageInRadius.
     */
    private static void applyCustomDamage(LivingEntity entity, float multiplier) {
        try {
            float baseDamage = MineConfig.EXPLOSION_DAMAGE.get().floatValue();
            var explosionSource = new DamageSource(
                    entity.m_9236_().m_9598_()
                            .m_175515_(Registries.f_268580_)
                            .m_246971_(DamageTypes.f_268565_)
            );
            entity.m_6469_(explosionSource, baseDamage * multiplier);

            if (MineConfig.ENABLE_EFFECTS.get() && multiplier > 0.6f) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_,
                        MineConfig.EFFECT_DURATION.get(), 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Distances under 0.1 are skipped because they are divisors below. Force falls off over twice
     * the radius, shorter than the 2.5 used for damage, so targets between those distances take
     * damage without a push. Example: knockback 2, radius 4, distance 5 gives 2 × (1 − 5/8) =
     * 0.75.
     */
    private static void applyKnockback(LivingEntity entity, double ex, double ey, double ez, double dist) {
        if (dist < 0.1) return;

        double knock = MineConfig.KNOCKBACK_FORCE.get();
        double force = knock * (1.0 - (dist / (MineConfig.EXPLOSION_RADIUS.get() * 2.0)));
        if (force <= 0) return;

        double dx = (entity.m_20185_() - ex) / dist;
        double dy = (entity.m_20186_() - ey) / dist;
        double dz = (entity.m_20189_() - ez) / dist;

        // The unit direction from the blast is scaled by force; vertical gets an extra 0.2 and is
        // capped at 1.0.
        entity.m_20256_(entity.m_20184_().m_82520_(dx * force, Math.min(dy * force + 0.2, 1.0), dz * force));
        entity.f_19864_ = true;
    }

    private static void playActivationSound(LevelAccessor world, double x, double y, double z) {
        if (world instanceof Level level) {
            level.m_6263_(null, x, y, z, SoundEvents.f_12524_,
                    SoundSource.BLOCKS, 1.0f, 1.2f);
        }
    }

    /**
     * Pitch varies randomly from 0.8 to 1.2.
     */
    private static void playExplosionSound(LevelAccessor world, double x, double y, double z) {
        if (world instanceof Level level) {
            level.m_6263_(null, x, y, z, SoundEvents.f_11913_,
                    SoundSource.BLOCKS, 1.5f, 0.8f + level.f_46441_.m_188501_() * 0.4f);
        }
    }

    /**
     * Both particle bursts only go out on a ServerLevel.
     */
    private static void createExplosionEffects(Level level, double x, double y, double z) {
        if (level instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
            sl.m_8767_(ParticleTypes.f_123762_, x, y, z, 15, 0.4, 0.4, 0.4, 0.05);
        }
    }

    /**
     * Every 400 ticks, for this dimension only, armed entries where event.level.m_46859_ is true
     * at the position are dropped, and all cooldown entries go regardless of age; the reverse
     * links in entitiesOnMines are not touched here.
     */
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
            // Every 400 ticks drop stale entries for this dimension
            if (event.level.m_46467_() % 400 == 0) {
                ResourceLocation dim = event.level.m_46472_().m_135782_();

                activatedMines.keySet().removeIf(gpos ->
                        gpos.dimension().equals(dim) && event.level.m_46859_(gpos.pos()));

                explosionCooldown.keySet().removeIf(gpos ->
                        gpos.dimension().equals(dim));
            }
        }
    }
}
