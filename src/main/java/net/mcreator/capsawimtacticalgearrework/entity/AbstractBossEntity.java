package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputation;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationTier;
import net.mcreator.capsawimtacticalgearrework.criterion.BossKillTrigger;
import net.mcreator.capsawimtacticalgearrework.world.BossKillProgressData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

/**
 * Base entity for Osiris faction bosses (Ruck, Itomi, ViperHood).
 *
 * Handles all shared boss behavior:
 * - Shooting system (raycast with penetration, tracer, spread)
 * - Multi-pass seethrough raycasting (shoot through glass, thin blocks)
 * - Anti-recursion target system with team lookups
 * - Glass breaking on bullet impact
 * - Dead lying timeout system
 * - Body rotation lock
 * - Shot and impact sound system
 * - Magazine-based reload mechanics
 * - Team registration for coordination
 * - Synced animation state
 *
 * Subclasses override: getMagazineSize(), getBulletDamage(), getBaseSpread(),
 *   getSoundNear/Mid/Far(), getSoundReload(), isBossDead(), isBossHealing(),
 *   isRunningState(), updateModifiersBasedOnTeam(),
 *   onBossDeath(), saveAdditionalBossData(), loadAdditionalBossData().
 */

public abstract class AbstractBossEntity extends Monster implements GeoEntity {

    // === SYNCED DATA ===
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Boolean> SHOOTING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> AIMING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> RELOADING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> HEALING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> IS_LOW = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> IS_SITTING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> FLASH_TICKS = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Float> AIM_PITCH = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135029_);
    public static final EntityDataAccessor<Boolean> APPLY_AIM_PITCH = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> DEAD_LYING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    // Priority target for aggressive search mode
    public static final EntityDataAccessor<Optional<UUID>> PRIORITY_TARGET = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135041_);
    // Ambush mode: stay sitting until target is very close
    public static final EntityDataAccessor<Boolean> AMBUSH_MODE = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    // Aggressive search mode: Osiris is chasing this target with no time limit
    public static final EntityDataAccessor<Boolean> AGGRESSIVE_SEARCH_MODE = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    // Whether this boss is running (for run animations on client)
    public static final EntityDataAccessor<Boolean> IS_RUNNING = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135035_);
    /** The sit transition for the client's animation predicates: 0 none, 1 sitting down, 2 standing up. */
    public static final EntityDataAccessor<Integer> SIT_TRANSITION = SynchedEntityData.m_135353_(AbstractBossEntity.class, EntityDataSerializers.f_135028_);

    // Last known position of target for team coordination
    protected BlockPos lastKnownPos = BlockPos.f_121853_;
    /**
     * Mirrors the ANIMATION synced value. setAnimation writes both, so it keeps the same string as
     * long as nothing else assigns it directly.
     */
    public String animationprocedure = "empty";

    // === SHOOTING SYSTEM FIELDS ===
    protected int magazineAmmo;
    /**
     * Raises spread by 0.01 per shot in calculateSpread. startBurst resets it to zero.
     */
    protected int shotsFiredInBurst = 0;
    protected int burstShotsRemaining = 0;
    protected long lastShotTick = 0;
    protected int burstPauseTicks = 0;

    // === HEALING SYSTEM FIELDS ===
    protected boolean longHealUsedThisCombat = false;
    protected int passiveHealCooldown = 0;
    /**
     * 600 ticks, or 30 seconds at 20 ticks per second, counted down in tickCommon.
     */
    protected static final int PASSIVE_HEAL_COOLDOWN_DURATION = 600;
    protected int healTicks = 0;
    protected float lastTickHealth;
    protected float healDamageAccumulated = 0.0f;
    protected int healDamageGracePeriod = 0;

    // === COMBAT STATE ===
    protected int timeSinceLastSawTarget = 0;
    protected int timeOutOfCombat = 0;
    protected static final int OUT_OF_COMBAT_HEAL_THRESHOLD = 100;
    /**
     * Counted in ticks with no visible target. 6000 ticks is 5 minutes; after that the long heal
     * becomes available again.
     */
    protected static final int COMBAT_RESET_THRESHOLD = 6000;

    // === TRANSITION TRACKING ===
    protected int aimTransitionTimer = 0;
    protected boolean wasAiming = false;
    protected int sitTransitionTimer = 0;
    protected boolean transitioningFromSit = false;
    protected boolean transitioningToSit = false;

    // === ANIM LOCK SYSTEM ===
    // Priority-based lock that prevents lower-priority animations from replacing
    // the locked one. Higher priority can always interrupt lower.
    public static final int ANIM_PRIO_LIVE = 1;
    public static final int ANIM_PRIO_INTERRUPTIBLE = 2;
    public static final int ANIM_PRIO_PROTECTED = 3;
    protected int animLockTicks = 0;
    protected int animLockAnimId = 0;
    protected int animLockPriority = 0;
    protected boolean animLockOnBase = false;

    // === DEATH STATE ===
    protected int deathLyingTicks = 0;
    /**
     * 500 ticks at 20 per second gives the ~25 seconds noted here.
     */
    protected static final int DEATH_LYING_DURATION = 500; // ~25 seconds
    protected boolean isDead = false;

    // === DYNAMIC MODIFIERS ===
    protected float aggressionModifier = 1.0f;
    protected float cautionModifier = 1.0f;
    protected float targetAggression = 1.0f;
    protected float targetCaution = 1.0f;
    protected int modifierUpdateTimer = 0;
    /**
     * The update runs when the post-incremented timer compares at 40, so once every 41 ticks.
     */
    private static final int MODIFIER_UPDATE_INTERVAL = 40;
    /**
     * Each tick closes 2% of the remaining gap. After one 41-tick interval, about 44% of a gap is
     * still left (0.98^41 ≈ 0.44).
     */
    private static final float MODIFIER_LERP_SPEED = 0.02f;

    // === PRIORITY TARGET TRACKING ===
    protected int ticksNoPriorityTarget = 0;
    /**
     * 1200 ticks is 60 seconds. The count only runs while no priority entity is found and no
     * eligible player is within 40 blocks.
     */
    protected static final int DESPAWN_AFTER_TARGET_LOST = 1200;

    // === TEAM REGISTRATION ===
    private boolean teamRegistered = false;

    // === TARGET CACHING (prevents recursion) ===
    private LivingEntity cachedTarget = null;
    /**
     * This timer and the Ruck/Viper cache timers count calls, not ticks. Several lookups in one
     * tick use them up faster.
     */
    private int targetCacheTimer = 0;
    private boolean computingTarget = false;

    // === RAYCAST CACHE ===
    private boolean cachedCanSeeTarget = false;
    /**
     * Starts at -1 so the first lookup never matches the tick read in canBossSee.
     */
    private int canSeeTargetTick = -1;
    private Entity lastCheckedTarget = null;

    private boolean cachedCanShoot = false;
    private int canShootTick = -1;
    private Entity lastCheckedShootTarget = null;

    // === SHOOTING GIVE-UP TRACKING ===
    protected int failedShotAttempts = 0;
    protected long lastFailedShotTick = 0;
    /**
     * Six failed shots in a row, each within 200 ticks of the one before, make
     * shouldGiveUpShooting return true.
     */
    protected static final int MAX_FAILED_SHOTS_BEFORE_REPOSITION = 6;
    protected static final int FAILED_SHOT_MEMORY = 200;

    // === TEAM HELPER CACHE ===
    private BossRuckEntity cachedRuck = null;
    private int ruckCacheTimer = 0;
    private BossViperHoodEntity cachedViper = null;
    private int viperCacheTimer = 0;

    // === SOUND SYSTEM ===
    private long lastSoundTick = 0;

    // === SPEED TRACKING ===
    private static final int SPEED_HISTORY_SIZE = 5;
    /**
     * Starts filled with zeros. The average therefore reads low for the first five samples after
     * construction.
     */
    private final double[] speedHistory = new double[SPEED_HISTORY_SIZE];
    private int speedHistoryIndex = 0;

    // === PER-ENTITY TICK OFFSET (desync expensive operations) ===
    protected final int tickOffset;

    // === SEETHROUGH RAYCAST CONSTANTS ===
    private static final int MAX_SEETHROUGH_BLOCKS = 3;

    // === SOUND RESOURCE LOCATIONS ===
    private static final ResourceLocation S_BODY = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_body");
    private static final ResourceLocation S_BLOCK = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_block");

    // === OSIRIS FACTION REPUTATION CONSTANTS ===
    
    // Temporary retaliation system - boss attacks the attacker for a limited time
    protected UUID temporaryRetaliationTargetUuid = null;
    protected int temporaryRetaliationTicks = 0;
    protected static final int TEMPORARY_RETALIATION_DURATION = 600; // 30 seconds
    protected static final int OSIRIS_KILL_REPUTATION_PENALTY = 8;
    protected static final double TEAM_RETALIATION_RADIUS = 40.0;
    
    // Friendly fire tracking - accumulate damage on friendlies, then drop reputation
    protected UUID friendlyFirePlayerUuid = null;
    protected float friendlyFireAccumulated = 0.0f;
    protected int friendlyFireResetTimer = 0;
    /**
     * Damage tally per player. Example: three tolerated hits of 6 reach 18, which is at least 15,
     * so the 5-point penalty applies on the third hit.
     */
    protected static final float FRIENDLY_FIRE_THRESHOLD = 15.0f;
    protected static final int FRIENDLY_FIRE_RESET_TIME = 300;
    protected static final int FRIENDLY_FIRE_REPUTATION_PENALTY = 5;
    
    // Friendly fire callout system - displays chat message when shot by a tolerated player
    private int friendlyFireCalloutCooldown = 0;
    /**
     * Limits callouts to one every 60 ticks, regardless of how many hits land.
     */
    private static final int FRIENDLY_FIRE_CALLOUT_COOLDOWN = 60; // 3 seconds between callouts
    private static final String[] FRIENDLY_FIRE_CALLOUTS = {
        "YOU'RE SHOOTING FRIENDLIES!",
        "OPEN YOUR EYES!",
        "WHAT ARE YOU DOING?!",
        "CEASE FIRE!",
        "FRIENDLY, FRIENDLY!",
        "WHERE ARE YOU SHOOTING?!",
        "I'M ON YOUR SIDE!",
        "HEY, EASY!"
    };

    // ========== GEAR DROP ON DEATH ==========
    private boolean bossGearDropped = false;

    /** Returns the array of item registry IDs to drop when this boss dies. */
    private String[] getBossGearDropIds() {
        // The id depends on the concrete subclass. Any other subclass falls through to the empty
        // array and drops nothing.
        if (this instanceof BossRuckEntity) {
            return new String[] { "ruckset_helmet", "ruckset_chestplate", "ruckset_leggings", "bootstwto_item_boots" };
        } else if (this instanceof BossItomiEntity) {
            return new String[] { "itomiset_helmet", "itomiset_chestplate", "bootstwto_item_boots" };
        } else if (this instanceof BossViperHoodEntity) {
            return new String[] { "triadatkoviperhood_helmet", "triadatkoviperhood_chestplate", "triadatkoviperhood_leggings", "mhalataks", "bootstwto_item_boots" };
        }
        return new String[] {};
    }

    private static final double GEAR_DURABILITY_MIN = 0.70;
    private static final double GEAR_DURABILITY_MAX = 0.90;

    /**
     * Ids are resolved under this mod's namespace. An id with no registered item is skipped.
     */
    private void dropBossGear() {
        String[] ids = getBossGearDropIds();
        for (String id : ids) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("caps_awim_tactical_gear_rework", id));
            if (item != null) {
                ItemStack stack = new ItemStack(item);
                // Apply random durability (70-90% of max durability)
                int maxDamage = stack.m_41776_();
                // Items with no durability are dropped untouched.
                if (maxDamage > 0) {
                    double fraction = GEAR_DURABILITY_MIN
                            + f_19796_.m_188500_() * (GEAR_DURABILITY_MAX - GEAR_DURABILITY_MIN);
                    // Example: max damage 100 and fraction 0.8 give 80 remaining, so the stack's
                    // damage is set to 20.
                    int remaining = (int) Math.round(maxDamage * fraction);
                    stack.m_41721_(Math.max(0, maxDamage - remaining));
                }
                m_19983_(stack);
            }
        }
    }

    protected AbstractBossEntity(EntityType<? extends AbstractBossEntity> type, Level world) {
        super(type, world);
        // Runs inside the superclass chain before subclass fields are initialized. Any abstract
        // method called from here must not depend on subclass instance fields.
        this.m_21557_(false);
        this.m_274367_(0.6f);
        this.m_21530_();
        // Seeds the per-tick damage detection in tickCommon so the first comparison measures from
        // full health.
        this.lastTickHealth = this.m_21233_();
        // getMagazineSize is called before the subclass constructor body runs, so it must return a
        // value that needs no subclass state.
        this.magazineAmmo = this.getMagazineSize();
        // Offset of 0–19, added to staggered modulo checks so that several bosses spawned together
        // don't do their periodic work on the same tick.
        this.tickOffset = this.f_19796_.m_188503_(20);
    }

    /**
     * Get magazine size for this boss type.
     */
    protected abstract int getMagazineSize();

    /**
     * Get bullet damage for this boss type.
     */
    protected abstract float getBulletDamage(LivingEntity target);

    /**
     * Get max raycast distance for this boss type.
     */
    protected abstract double getMaxRaycastDistance();

    /**
     * Get base spread value for this boss type.
     */
    protected abstract double getBaseSpread();

    /**
     * Get near-distance shot sound.
     */
    protected abstract ResourceLocation getSoundNear();

    /**
     * Get mid-distance shot sound.
     */
    protected abstract ResourceLocation getSoundMid();

    /**
     * Get far-distance shot sound.
     */
    protected abstract ResourceLocation getSoundFar();

    /**
     * Get the reload sound for this boss type.
     */
    protected abstract ResourceLocation getSoundReload();

    /**
     * Get the default texture name for this boss type.
     */
    protected abstract String getDefaultTexture();

    /**
     * Check if boss is in dead state
     */
    public abstract boolean isBossDead();

    /**
     * Check if boss is currently healing
     */
    public abstract boolean isBossHealing();

    /**
     * Check if boss is in running state
     */
    public abstract boolean isRunningState();

    /**
     * Update modifiers based on team member presence
     */
    protected abstract void updateModifiersBasedOnTeam();

    // =========================================================================
    // DATA SYNC
    // =========================================================================

    @Override
    protected void m_8097_() {
        // getDefaultTexture is read during registration, which happens while the entity is still
        // being constructed. The same rule applies as for getMagazineSize.
        super.m_8097_();
        this.f_19804_.m_135372_(ANIMATION, "empty");
        this.f_19804_.m_135372_(TEXTURE, this.getDefaultTexture());
        this.f_19804_.m_135372_(SHOOTING, false);
        this.f_19804_.m_135372_(AIMING, false);
        this.f_19804_.m_135372_(RELOADING, false);
        this.f_19804_.m_135372_(HEALING, false);
        this.f_19804_.m_135372_(IS_LOW, false);
        this.f_19804_.m_135372_(IS_SITTING, false);
        this.f_19804_.m_135372_(FLASH_TICKS, 0);
        this.f_19804_.m_135372_(AIM_PITCH, 0.0f);
        this.f_19804_.m_135372_(APPLY_AIM_PITCH, false);
        this.f_19804_.m_135372_(DEAD_LYING, false);
        this.f_19804_.m_135372_(PRIORITY_TARGET, Optional.empty());
        this.f_19804_.m_135372_(AMBUSH_MODE, false);
        this.f_19804_.m_135372_(AGGRESSIVE_SEARCH_MODE, false);
        this.f_19804_.m_135372_(IS_RUNNING, false);
        this.f_19804_.m_135372_(SIT_TRANSITION, 0);
    }

    /**
     * Only writes to synced data when the value actually changed.
     * Prevents flooding the network with redundant updates.
     */
    protected void setSynced(EntityDataAccessor<Boolean> accessor, boolean value) {
        // The comparison unboxes the stored Boolean. The same holds for the Integer overload.
        if (this.f_19804_.m_135370_(accessor) != value) {
            this.f_19804_.m_135381_(accessor, value);
        }
    }

    protected void setSynced(EntityDataAccessor<Integer> accessor, int value) {
        if (this.f_19804_.m_135370_(accessor) != value) {
            this.f_19804_.m_135381_(accessor, value);
        }
    }

    protected void setSynced(EntityDataAccessor<Float> accessor, float value) {
        // Changes of 0.01 or less are dropped. Aim pitch jitter below that never reaches the
        // client.
        if (Math.abs(this.f_19804_.m_135370_(accessor) - value) > 0.01f) {
            this.f_19804_.m_135381_(accessor, value);
        }
    }

    protected <T> void setSynced(EntityDataAccessor<T> accessor, T value) {
        // Relies on equals of the stored value. Optional accessors compare by content, so
        // reassigning the same UUID is skipped.
        if (!this.f_19804_.m_135370_(accessor).equals(value)) {
            this.f_19804_.m_135381_(accessor, value);
        }
    }

    /**
     * Lock an animation with a priority level.
     * Higher priority can always interrupt lower priority.
     *
     * @param animId Animation reference
     * @param durationTicks How many ticks to hold the lock
     * @param priority ANIM_PRIO_LIVE / ANIM_PRIO_INTERRUPTIBLE / ANIM_PRIO_PROTECTED
     * @param onBase whether the lock applies to the base animation
     */
    protected void lockAnimation(int animId, int durationTicks, int priority, boolean onBase) {
        // Same or higher priority can overwrite; lower priority is blocked
        if (animLockTicks > 0 && animLockPriority > priority) return;
        // An expired lock (zero ticks) accepts any priority. An active one accepts equal or
        // higher.
        this.animLockTicks = durationTicks;
        this.animLockAnimId = animId;
        this.animLockPriority = priority;
        this.animLockOnBase = onBase;
    }

    /**
     * Break the anim lock if calling priority is higher than current lock priority.
     */
    public void breakAnimLock(int interruptPriority) {
        // Breaking needs strictly higher priority, while lockAnimation lets an equal priority
        // overwrite.
        if (animLockTicks > 0 && interruptPriority > animLockPriority) {
            this.animLockTicks = 0;
            this.animLockAnimId = 0;
            this.animLockPriority = 0;
        }
    }

    /**
     * Returns true while an animation lock is active.
     */
    public boolean isAnimLocked() {
        return this.animLockTicks > 0;
    }

    /** Returns the locked animation ID. */
    public int getAnimLockId() {
        return this.animLockAnimId;
    }

    /** Returns the onBase flag of the current lock. */
    public boolean isAnimLockOnBase() {
        return this.animLockOnBase;
    }

    // =========================================================================
    // TEXTURE / ANIMATION
    // =========================================================================

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /** Returns the currently synced animation string. */
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /** Returns the remaining muzzle flash ticks. */
    public int getFlashTimer() {
        return this.f_19804_.m_135370_(FLASH_TICKS);
    }

    /** Returns the current aim pitch angle in degrees. */
    public float getAimPitch() {
        return this.f_19804_.m_135370_(AIM_PITCH);
    }

    /** Returns true if aim pitch should be applied to the head bone. */
    public boolean shouldApplyAimPitch() {
        return this.f_19804_.m_135370_(APPLY_AIM_PITCH);
    }

    /** Returns true if the boss is in its death-lying state. */
    public boolean isDeadLying() {
        return this.f_19804_.m_135370_(DEAD_LYING);
    }

    /** Returns true if the boss is currently running (moving with run animation). */
    public boolean getSyncedIsRunning() {
        return this.f_19804_.m_135370_(IS_RUNNING);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
        this.animationprocedure = animation;
    }

    // =========================================================================
    // LAST KNOWN POSITION
    // =========================================================================

    public BlockPos getLastKnownPos() { return this.lastKnownPos; }
    public void setLastKnownPos(BlockPos pos) { this.lastKnownPos = pos; }

    // =========================================================================
    // PRIORITY TARGET / OSIRIS AGGRESSIVE SEARCH
    // =========================================================================

    /**
     * Set the priority target for aggressive tracking.
     * When set, entity actively seeks this target and won't stop until they're dead.
     * @param targetUuid UUID of target to prioritize, or null to clear
     */
    public void setPriorityTarget(UUID targetUuid) {
        // A null UUID stores an empty Optional, yet aggressive search mode is still switched on
        // and the despawn counter is reset.
        this.f_19804_.m_135381_(PRIORITY_TARGET, Optional.ofNullable(targetUuid));
        this.setSynced(AGGRESSIVE_SEARCH_MODE, true);
        this.ticksNoPriorityTarget = 0;
    }
    
    /**
     * Get the priority target UUID, or null if none set.
     */
    public UUID getPriorityTargetUuid() {
        return this.f_19804_.m_135370_(PRIORITY_TARGET).orElse(null);
    }
    
    /**
     * Check if entity is in aggressive search mode (chasing priority target).
     */
    public boolean isAggressiveSearchMode() {
        return this.f_19804_.m_135370_(AGGRESSIVE_SEARCH_MODE);
    }
    
    /**
     * Set ambush mode - stay sitting until target is very close.
     */
    public void setAmbushMode(boolean ambush) {
        this.f_19804_.m_135381_(AMBUSH_MODE, ambush);
        // Turning ambush off leaves IS_SITTING as it is. Only turning it on forces sitting.
        if (ambush) {
            this.setSynced(IS_SITTING, true);
        }
    }
    
    /**
     * Check if entity is in ambush mode.
     */
    public boolean isAmbushMode() {
        return this.f_19804_.m_135370_(AMBUSH_MODE);
    }

    // =========================================================================
    // NBT PERSISTENCE
    // =========================================================================

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128379_("LongHealUsed", this.longHealUsedThisCombat);
        compound.m_128405_("MagazineAmmo", this.magazineAmmo);
        compound.m_128350_("AggressionModifier", this.aggressionModifier);
        compound.m_128350_("CautionModifier", this.cautionModifier);
        compound.m_128350_("TargetAggression", this.targetAggression);
        compound.m_128350_("TargetCaution", this.targetCaution);
        compound.m_128379_("AmbushMode", this.f_19804_.m_135370_(AMBUSH_MODE));
        compound.m_128379_("AggressiveSearchMode", this.f_19804_.m_135370_(AGGRESSIVE_SEARCH_MODE));
        // Stored as a single packed long and unpacked with the matching BlockPos call on load.
        compound.m_128356_("LastKnownPos", this.lastKnownPos.m_121878_());
        // Save priority target UUID if present
        Optional<UUID> priority = this.f_19804_.m_135370_(PRIORITY_TARGET);
        // An absent priority is written as no key at all. Load then keeps the empty default from
        // registration.
        if (priority.isPresent()) {
            compound.m_128362_("PriorityTarget", priority.get());
        }
        compound.m_128405_("TicksNoPriorityTarget", this.ticksNoPriorityTarget);
        this.saveAdditionalBossData(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("LongHealUsed")) this.longHealUsedThisCombat = compound.m_128471_("LongHealUsed");
        if (compound.m_128441_("MagazineAmmo")) this.magazineAmmo = compound.m_128451_("MagazineAmmo");
        if (compound.m_128441_("AggressionModifier")) this.aggressionModifier = compound.m_128457_("AggressionModifier");
        if (compound.m_128441_("CautionModifier")) this.cautionModifier = compound.m_128457_("CautionModifier");
        if (compound.m_128441_("TargetAggression")) this.targetAggression = compound.m_128457_("TargetAggression");
        if (compound.m_128441_("TargetCaution")) this.targetCaution = compound.m_128457_("TargetCaution");
        if (compound.m_128441_("AmbushMode")) this.f_19804_.m_135381_(AMBUSH_MODE, compound.m_128471_("AmbushMode"));
        if (compound.m_128441_("AggressiveSearchMode")) this.f_19804_.m_135381_(AGGRESSIVE_SEARCH_MODE, compound.m_128471_("AggressiveSearchMode"));
        if (compound.m_128441_("LastKnownPos")) this.lastKnownPos = BlockPos.m_122022_(compound.m_128454_("LastKnownPos"));
        // Restore priority target
        if (compound.m_128403_("PriorityTarget")) {
            // The key is tested with the UUID-specific presence check, because a UUID is stored
            // under its own tag form.
            this.f_19804_.m_135381_(PRIORITY_TARGET, Optional.of(compound.m_128342_("PriorityTarget")));
        }
        if (compound.m_128441_("TicksNoPriorityTarget")) this.ticksNoPriorityTarget = compound.m_128451_("TicksNoPriorityTarget");
        // Burst, reload and heal timers are not saved, so the matching synced flags are cleared
        // instead of resuming mid-action. The saved magazine count carries over.
        this.setSynced(SHOOTING, false);
        this.setSynced(RELOADING, false);
        this.setSynced(HEALING, false);
        this.lastTickHealth = this.m_21223_();
        this.loadAdditionalBossData(compound);
    }

    /**
     * Save boss-specific NBT data.
     */
    protected abstract void saveAdditionalBossData(CompoundTag compound);

    /**
     * Load boss-specific NBT data.
     */
    protected abstract void loadAdditionalBossData(CompoundTag compound);

    // =========================================================================
    // MULTI-PASS SEETHROUGH RAYCASTING
    // =========================================================================

    /**
     * Check if a block state is transparent (bullets pass through).
     */
    private boolean isTransparentBlock(BlockState state, BlockPos pos) {
        // Order matters. The specific block types are decided first, and the two generic shape
        // tests at the end only see blocks not matched above.
        if (state.m_60795_()) {
            return true;
        }
        if (state.m_60734_() instanceof GlassBlock) return true;
        if (state.m_60734_() instanceof StainedGlassBlock) return true;
        if (state.m_60734_() instanceof IronBarsBlock) return true;
        if (state.m_60734_() instanceof FenceBlock) return true;
        // Gates, doors and trapdoors pass only when the boolean state property read here is true.
        if (state.m_60734_() instanceof FenceGateBlock) return state.m_61143_(FenceGateBlock.f_53341_);
        if (state.m_60734_() instanceof WallBlock) return true;
        if (state.m_60734_() instanceof DoorBlock) return state.m_61143_(DoorBlock.f_52727_);
        if (state.m_60734_() instanceof TrapDoorBlock) return state.m_61143_(TrapDoorBlock.f_57514_);
        // Leaves are rejected explicitly, ahead of the generic shape tests that could otherwise
        // let them through.
        if (state.m_60734_() instanceof LeavesBlock) return false;
        if (!state.m_60815_()) return true;
        if (!state.m_60838_(this.m_9236_(), pos)) return true;
        return false;
    }

    /**
     * Check if a block is glass (can be broken by shooting).
     */
    private boolean isBreakableGlass(BlockState state) {
        // Covers both glass blocks and panes, and iron-bar-type blocks except the one block
        // excluded by identity.
        return state.m_60734_() instanceof GlassBlock
            || state.m_60734_() instanceof StainedGlassBlock
            || state.m_60734_() instanceof StainedGlassPaneBlock
            || (state.m_60734_() instanceof IronBarsBlock && state.m_60734_() != Blocks.f_50183_);
    }

    /**
     * MULTI-PASS SEETHROUGH RAYCAST: Can shoot/see through up to MAX_SEETHROUGH_BLOCKS transparent blocks.
     */
    private boolean performMultiBlockRaycast(Vec3 start, Vec3 end) {
        Vec3 currentStart = start;

        // Four clips at most. Up to three transparent blocks can be passed; a fourth transparent
        // hit ends the loop and returns false.
        for (int pass = 0; pass <= MAX_SEETHROUGH_BLOCKS; pass++) {
            // Uses visual shapes for sight lines, while executeDamageRaycast uses collider shapes.
            // The two can disagree on the same block.
            BlockHitResult result = this.m_9236_().m_45547_(
                new ClipContext(currentStart, end, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, this));

            if (result.m_6662_() == HitResult.Type.MISS) {
                return true;
            }

            BlockPos hitPos = result.m_82425_();
            BlockState hitState = this.m_9236_().m_8055_(hitPos);

            if (!isTransparentBlock(hitState, hitPos)) {
                return false;
            }

            Vec3 dir = end.m_82546_(start).m_82541_();
            // Steps 0.05 past the hit point so the next clip starts beyond the face just hit.
            // Without the step it would return that same block again.
            currentStart = result.m_82450_().m_82549_(dir.m_82490_(0.05));
        }

        return false;
    }

    /**
     * Check if boss can see target through up to MAX_SEETHROUGH_BLOCKS transparent blocks.
     * Caches result per tick+target to avoid repeated raycasts.
     */
    public boolean canBossSee(Entity target) {
        if (target == null) return false;
        // Hit only for the same tick and the same target instance. Checking another target in
        // between replaces the cached entry.
        if (this.f_19797_ == canSeeTargetTick && target == lastCheckedTarget) {
            return cachedCanSeeTarget;
        }
        boolean canSee = performMultiBlockRaycast(this.m_146892_(), target.m_146892_());
        this.cachedCanSeeTarget = canSee;
        this.canSeeTargetTick = this.f_19797_;
        this.lastCheckedTarget = target;
        return canSee;
    }

    /**
     * Check if boss can shoot at the given target (clear shot).
     * Caches result per tick+target to avoid repeated raycasts.
     */
    public boolean canShootAt(LivingEntity target) {
        if (target == null) return false;
        if (this.f_19797_ == canShootTick && target == lastCheckedShootTarget) {
            return cachedCanShoot;
        }
        boolean canShoot = performMultiBlockRaycast(this.m_146892_(), target.m_146892_());
        this.cachedCanShoot = canShoot;
        this.canShootTick = this.f_19797_;
        this.lastCheckedShootTarget = target;
        return canShoot;
    }

    // =========================================================================
    // SHOOTING GIVE-UP SYSTEM
    // =========================================================================

    /**
     * Check if shooting attempts have expired and boss should reposition.
     */
    public boolean shouldGiveUpShooting() {
        return failedShotAttempts >= MAX_FAILED_SHOTS_BEFORE_REPOSITION;
    }

    /**
     * Reset failed shot attempts (called after successful repositioning).
     */
    public void resetFailedShotAttempts() {
        this.failedShotAttempts = 0;
    }

    // =========================================================================
    // TEAM HELPER LOOKUPS
    // =========================================================================

    /**
     * Find nearby Ruck boss entity using BossTeamHelper lookup.
     * Cached for 40 ticks.
     */
    protected BossRuckEntity findNearbyRuck() {
        // A dead or removed cached member forces a fresh team lookup even while the timer is still
        // running.
        if (ruckCacheTimer > 0 && cachedRuck != null && cachedRuck.m_6084_() && !cachedRuck.m_213877_()) {
            ruckCacheTimer--;
            return cachedRuck;
        }
        cachedRuck = BossTeamHelper.findTeamMemberOfType(this, BossRuckEntity.class);
        ruckCacheTimer = 40;
        return cachedRuck;
    }

    /**
     * Find nearby ViperHood boss entity using BossTeamHelper lookup.
     * Cached for 40 ticks.
     */
    protected BossViperHoodEntity findNearbyViper() {
        if (viperCacheTimer > 0 && cachedViper != null && cachedViper.m_6084_() && !cachedViper.m_213877_()) {
            viperCacheTimer--;
            return cachedViper;
        }
        cachedViper = BossTeamHelper.findTeamMemberOfType(this, BossViperHoodEntity.class);
        viperCacheTimer = 40;
        return cachedViper;
    }

    // =========================================================================
    // OSIRIS FACTION REPUTATION INTEGRATION
    // =========================================================================

    /**
     * Check if an entity is on the same team/faction as this boss.
     * Same-team entities should NOT target each other.
     *
     * @param e The entity to check
     * @return true if this entity is on the same team
     */
    public boolean isAlly(Entity e) {
        // Always ally with self
        if (e == this) return true;
        
        return BossTeamHelper.isBossTeamMember(e);
    }
    
    /**
     * Check if a player is marked as hostile by O.S.I.R.I.S.
     */
    protected boolean isOsirisHostileToPlayer(net.minecraft.world.entity.player.Player player) {
        return OsirisReputationHelper.isHostile(player);
    }
    
    /**
     * Check if a player is marked as Osiris-friendly.
     */
    protected boolean isOsirisFriendlyToPlayer(net.minecraft.world.entity.player.Player player) {
        return OsirisReputationHelper.isFriendly(player);
    }
    
    /**
     * Returns the appropriate friendly fire result based on player reputation.
     * - 90+: Cancel all damage
     * - 70-89: Tolerate damage, apply reputation penalty
     * - Below 70: Full retaliation
     * Creative and spectator players always get their damage cancelled.
     */
    public OsirisFriendlyFireResult getFriendlyFireResult(net.minecraft.world.entity.player.Player player) {
        if (player.m_7500_() || player.m_5833_()) {
            return OsirisFriendlyFireResult.CANCEL_DAMAGE;
        }
        
        // Boundaries are inclusive. 90 cancels, 70 tolerates and 69 gets full retaliation.
        int rep = OsirisReputationHelper.getReputation(player);
        
        if (rep >= 90) {
            // Highest standing - cancel all damage
            return OsirisFriendlyFireResult.CANCEL_DAMAGE;
        } else if (rep >= 70) {
            // Good standing - tolerate but penalize
            return OsirisFriendlyFireResult.TOLERATE_DAMAGE;
        } else {
            // Lower standing - standard retaliation
            return OsirisFriendlyFireResult.FULL_RETALIATION;
        }
    }
    
    /**
     * Check if this boss should retaliate against a player for Osiris faction reasons.
     * Creative and spectator players and Osiris-friendly players are spared.
     * 
     * @param player The player to check
     * @return true if boss should retaliate against this player
     */
    protected boolean shouldRetaliateAgainstPlayer(net.minecraft.world.entity.player.Player player) {
        if (player.m_7500_() || player.m_5833_()) {
            return false;
        }
        
        return !isOsirisFriendlyToPlayer(player);
    }
    
    /**
     * Force this boss to retaliate against an attacker.
     * Sets temporary retaliation target for 30 seconds.
     * 
     * @param attacker The entity that attacked this boss
     */
    public void forceRetaliationTarget(LivingEntity attacker) {
        if (attacker == null || !attacker.m_6084_()) return;
        
        // Non-player attackers skip the reputation checks entirely.
        if (attacker instanceof net.minecraft.world.entity.player.Player player) {
            if (!shouldRetaliateAgainstPlayer(player)) {
                return;
            }
        }
        
        this.temporaryRetaliationTargetUuid = attacker.m_20148_();
        this.temporaryRetaliationTicks = TEMPORARY_RETALIATION_DURATION;
        this.lastKnownPos = attacker.m_20183_();
        this.m_6710_(attacker);
        // Without clearing the cache, the target override could keep returning the old cached
        // target for up to 10 more calls.
        this.invalidateTargetCache();
    }
    
    /**
     * Check if an entity is the current temporary retaliation target.
     */
    protected boolean isTemporaryRetaliationTarget(Entity entity) {
        return entity != null && 
               temporaryRetaliationTicks > 0 && 
               temporaryRetaliationTargetUuid != null &&
               temporaryRetaliationTargetUuid.equals(entity.m_20148_());
    }
    
    /**
     * Alert nearby Osiris team members to attack the same target.
     * Called when this boss is attacked.
     */
    protected void alertNearbyOsirisAllies(LivingEntity attacker) {
        // The 40-block inflation gives a box, not a sphere. Each ally still applies its own player
        // checks in forceRetaliationTarget.
        List<AbstractBossEntity> allies = this.m_9236_().m_6443_(
            AbstractBossEntity.class,
            this.m_20191_().m_82400_(TEAM_RETALIATION_RADIUS),
            other -> other != this && other.m_6084_() && this.isAlly(other)
        );
        
        for (AbstractBossEntity ally : allies) {
            ally.forceRetaliationTarget(attacker);
        }
    }
    
    /**
     * Handle friendly fire accumulation and potential reputation penalty.
     */
    private void handleFriendlyFireAccumulation(net.minecraft.world.entity.player.Player player, float damage) {
        // Damage from a different player starts a new tally, so two players alternating hits never
        // add to each other's total.
        if (friendlyFirePlayerUuid != null && !friendlyFirePlayerUuid.equals(player.m_20148_())) {
            friendlyFireAccumulated = 0.0f;
        }
        
        friendlyFirePlayerUuid = player.m_20148_();
        friendlyFireAccumulated += damage;
        friendlyFireResetTimer = FRIENDLY_FIRE_RESET_TIME;
        
        // Send friendly fire callout message to the player
        if (friendlyFireCalloutCooldown <= 0) {
            sendFriendlyFireCallout(player);
            friendlyFireCalloutCooldown = FRIENDLY_FIRE_CALLOUT_COOLDOWN;
        }
        
        // The tally and the player are both cleared before the penalty, so the next hit starts
        // counting from zero.
        if (friendlyFireAccumulated >= FRIENDLY_FIRE_THRESHOLD) {
            friendlyFireAccumulated = 0.0f;
            friendlyFirePlayerUuid = null;
            
            OsirisReputationHelper.removeReputation(player, FRIENDLY_FIRE_REPUTATION_PENALTY);
            
            player.m_213846_(Component.m_237113_("")
                .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
                    .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00aaff)).m_131136_(true)))
                .m_7220_(Component.m_237113_("You attacked our soldiers. This will not go unanswered.")
                    .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xff4400)))));
            
            // forceRetaliationTarget still returns early for players the reputation helper reports
            // as friendly.
            this.forceRetaliationTarget(player);
            this.alertNearbyOsirisAllies(player);
        }
    }
    
    /**
     * Send a friendly fire callout message to the player.
     */
    private void sendFriendlyFireCallout(net.minecraft.world.entity.player.Player player) {
        // The callout is picked uniformly from the eight lines above.
        String callout = FRIENDLY_FIRE_CALLOUTS[this.f_19796_.m_188503_(FRIENDLY_FIRE_CALLOUTS.length)];
        
        player.m_213846_(Component.m_237113_("")
            .m_7220_(Component.m_237113_("[" + this.m_7755_().getString() + "] ")
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00aaff))))
            .m_7220_(Component.m_237113_(callout)
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xffaa00)))));
    }
    
    public boolean isValidTarget(Entity e) {
        if (e == null || !e.m_6084_()) return false;
        
        // Allies are excluded first, so no later rule can make a team member a target.
        if (this.isAlly(e)) return false;
        // Don't target regular animals or neutral mobs
        if (e instanceof net.minecraft.world.entity.animal.Animal) return false;
        if (e instanceof net.minecraft.world.entity.animal.WaterAnimal) return false;
        if (e instanceof net.minecraft.world.entity.npc.Villager) return false;
        if (e instanceof net.minecraft.world.entity.npc.WanderingTrader) return false;
        if (e instanceof net.minecraft.world.entity.animal.IronGolem) return false;
        if (e instanceof net.minecraft.world.entity.animal.SnowGolem) return false;
        if (e instanceof net.minecraft.world.entity.animal.allay.Allay) return false;
        if (e instanceof net.minecraft.world.entity.ambient.AmbientCreature) return false;
        
        if (e instanceof net.minecraft.world.entity.player.Player player) {
            if (player.m_7500_() || player.m_5833_()) return false;
            
            // Friendly status wins over both hostile status and an active retaliation timer.
            if (isOsirisFriendlyToPlayer(player)) {
                return false;
            }
            
            return isOsirisHostileToPlayer(player) || isTemporaryRetaliationTarget(player);
        }
        
        // Only target hostile mobs (Monster instances)
        if (e instanceof Monster) return true;
        
        // Anything that is neither a player nor a Monster is rejected. The explicit exclusions
        // above do not widen this.
        return false;
    }
    
    /**
     * Receive report from another team member about seeing a target.
     * Called via BossTeamHelper when another boss sees the target.
     * 
     * @param targetUuid UUID of seen target
     * @param pos Position where target was seen
     */
    public void receiveTeamSighting(java.util.UUID targetUuid, BlockPos pos) {
        if (targetUuid == null || pos == null) return;
        
        // A different priority target blocks the sighting entirely, including the position update
        // below.
        UUID priority = this.getPriorityTargetUuid();
        // If we have a different priority target (not null and not equal), ignore
        if (priority != null && !priority.equals(targetUuid)) {
            return;
        }
        
        // Update last known position
        this.lastKnownPos = pos;
        
        // Already have current target - don't switch from sighting alone
        LivingEntity currentTarget = this.m_5448_();
        // The position is updated even when this boss keeps its current live target.
        if (currentTarget != null && currentTarget.m_6084_()) {
            return;
        }
        
        // Try to find the target entity
        LivingEntity found = BossTeamHelper.findEntityByUUID(
            this.m_9236_(), targetUuid);
        
        if (found != null && this.isValidTarget(found)) {
            this.m_6710_(found);
            invalidateTargetCache();
        }
    }

    // =========================================================================
    // TARGET SYSTEM (anti-recursion)
    // =========================================================================

    /**
     * Returns the target without triggering any recursive computation.
     */
    public LivingEntity getNonRecursiveTarget() {
        UUID priorityUuid = this.getPriorityTargetUuid();
        // A valid priority target takes precedence over whatever target is stored directly.
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(this.m_9236_(), priorityUuid);
            if (priority != null && isValidTarget(priority)) {
                return priority;
            }
        }
        
        LivingEntity direct = super.m_5448_();
        // An invalid stored target is reported as null, but it is not cleared here.
        if (direct != null && !isValidTarget(direct)) {
            return null;
        }
        return direct;
    }

    /**
     * Internal target computation. Override in subclasses for custom target logic.
     */
    protected LivingEntity computeTarget() {
        return getNonRecursiveTarget();
    }

    @Override
    public LivingEntity m_5448_() {
        // Re-entry from computeTarget lands here instead of recursing into computeTarget again.
        if (computingTarget) {
            return getNonRecursiveTarget();
        }

        // A cached target that has died falls through to a fresh computation even while the timer
        // still runs.
        if (targetCacheTimer > 0) {
            targetCacheTimer--;
            if (cachedTarget != null && cachedTarget.m_6084_()) {
                return cachedTarget;
            }
        }

        // Set before computeTarget, so subclass code that reads the target during computation gets
        // the non-recursive answer.
        computingTarget = true;
        try {
            LivingEntity computed = computeTarget();
            if (computed != null && computed.m_6084_()) {
                cachedTarget = computed;
                targetCacheTimer = 10;
                return computed;
            }
            // A null result is cached for 10 calls as well.
            LivingEntity fallback = getNonRecursiveTarget();
            cachedTarget = fallback;
            targetCacheTimer = 10;
            return fallback;
        } finally {
            // Cleared in finally so an exception in computeTarget can't leave every later call
            // stuck on the non-recursive path.
            computingTarget = false;
        }
    }

    public void invalidateTargetCache() {
        targetCacheTimer = 0;
        cachedTarget = null;
    }

    // =========================================================================
    // ROTATION SYSTEM (smooth aiming/turning)
    // 1. Look at the target if visible, otherwise at its last known position
    // 2. Smooth yaw/pitch interpolation for turning
    // 3. AIM_PITCH synced data for client-side head pitch
    // =========================================================================

    /**
     * Handle look-at with smooth rotation.
     * @param target The target to look at
     * @param yawSmooth How fast to turn horizontally (0.0-1.0, higher = faster)
     * @param pitchSmooth How fast to pitch vertically (0.0-1.0, higher = faster)
     * @param forceFastTurn If true, uses faster turning for combat
     */
    protected void handleLookAt(LivingEntity target, float yawSmooth, float pitchSmooth, boolean forceFastTurn) {
        if (target == null) return;

        // Look directly at the target only if we can actually see it
        boolean canSee = this.canBossSee(target);
        double tx, ty, tz;
        
        if (canSee) {
            tx = target.m_20185_();
            ty = target.m_20188_();
            tz = target.m_20189_();
        } else if (!lastKnownPos.equals(BlockPos.f_121853_)) {
            tx = lastKnownPos.m_123341_() + 0.5;
            ty = lastKnownPos.m_123342_() + 1.5;
            tz = lastKnownPos.m_123343_() + 0.5;
        } else {
            this.setSynced(APPLY_AIM_PITCH, false);
            return;
        }

        double dx = tx - this.m_20185_();
        double dy = ty - this.m_20188_();
        double dz = tz - this.m_20189_();
        double horizDist = Math.sqrt(dx * dx + dz * dz);

        // The -90 shifts atan2's angle into this yaw convention. Example: a target straight along
        // +z gives atan2(1, 0) = 90°, so the yaw is 0.
        float targetYaw = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        // Negated so a target above the eyes gives a negative pitch. Example: 3 up at 3 across
        // gives -45°.
        float targetPitch = (float)(-(Math.atan2(dy, horizDist) * (180.0 / Math.PI)));

        // Set look control target
        this.m_21563_().m_24950_(tx, ty, tz, 30.0f, 30.0f);

        // Use faster smoothing for combat situations
        float yawFactor = forceFastTurn ? 0.6f : yawSmooth; // Much faster when shooting
        float pitchFactor = forceFastTurn ? 0.5f : pitchSmooth; // Much faster when shooting

        // Smooth the yaw
        float currentYaw = this.m_146908_();
        // Wrapping into ±180 makes the turn take the short way. Example: a raw difference of 350°
        // becomes -10°.
        float diffYaw = targetYaw - currentYaw;
        while (diffYaw > 180.0f) diffYaw -= 360.0f;
        while (diffYaw < -180.0f) diffYaw += 360.0f;
        // With factor 0.6, a 100° difference turns 60° this call and 24° the next.
        float smoothYaw = currentYaw + (diffYaw * yawFactor);
        this.m_146922_(smoothYaw);
        this.m_5616_(targetYaw);
        this.f_20883_ = smoothYaw;
        this.f_20884_ = smoothYaw;

        // Smooth the pitch
        float currentPitch = this.m_146909_();
        float diffPitch = targetPitch - currentPitch;
        float smoothPitch = currentPitch + (diffPitch * pitchFactor);
        // Clamped to ±60° after smoothing, so AIM_PITCH never leaves that range.
        smoothPitch = Math.max(-60.0f, Math.min(60.0f, smoothPitch));
        this.m_146926_(smoothPitch);

        // Head bone pitch via synced data
        // Aim pitch stays applied as long as there is something to look at, even during slow turns
        this.setSynced(APPLY_AIM_PITCH, true);
        this.setSynced(AIM_PITCH, smoothPitch);
    }

    protected void handleDoorInteraction() {
        // Runs on one call in five, staggered by tickOffset.
        if ((this.f_19797_ + this.tickOffset) % 5 != 0) return;
        BlockPos pos = this.m_20183_().m_121945_(this.m_6350_());
        BlockState state = this.m_9236_().m_8055_(pos);
        if (state.m_60734_() instanceof DoorBlock door) {
            // Only opens a closed door one block ahead in the facing direction, and never the door
            // type excluded by identity. Nothing here closes doors.
            if (state.m_60734_() != Blocks.f_50166_
                && this.shouldOpenDoors()
                && !state.m_61143_(DoorBlock.f_52727_)) {
                door.m_153165_(this, this.m_9236_(), state, pos, true);
            }
        }
    }

    /**
     * Whether this boss type should open doors.
     */
    protected abstract boolean shouldOpenDoors();

    // =========================================================================
    // SHOOTING SYSTEM
    // =========================================================================

    protected void performShot(Vec3 targetPos, boolean visible) {
        // Shots originate one block ahead of the eyes, and the tracer spawns a further 0.2 along
        // the final direction.
        Vec3 origin = this.m_146892_().m_82549_(this.m_20154_().m_82490_(1.0));
        Vec3 dir = targetPos.m_82546_(origin).m_82541_();

        // Distance is measured from the entity's position, not the eyes, so it differs slightly
        // from the true muzzle distance.
        double spread = calculateSpread(visible, this.m_20182_().m_82554_(targetPos));
        // Each axis gets its own Gaussian offset scaled by spread before renormalizing. Larger
        // spread means larger angular error, not a longer vector.
        dir = dir.m_82520_(
            this.f_19796_.m_188583_() * spread,
            this.f_19796_.m_188583_() * spread,
            this.f_19796_.m_188583_() * spread).m_82541_();

        // The tracer, flash and damage are server-only. playShootSounds below runs on whichever
        // side calls performShot.
        if (!this.m_9236_().f_46443_) {
            this.setSynced(FLASH_TICKS, 2);

            VelesTracerEntity tracer = new VelesTracerEntity(
                CapsAwimTacticalGearReworkModEntities.VELES_TRACER.get(),
                this.m_9236_());

            Vec3 muzzle = origin.m_82549_(dir.m_82490_(0.2));
            tracer.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
            tracer.shoot(dir.f_82479_, dir.f_82480_, dir.f_82481_, 4.5f);
            this.m_9236_().m_7967_(tracer);

            // Damage comes from the ray, not from the tracer's flight. The tracer is passed in
            // only as the direct damage source.
            executeDamageRaycast(origin, dir, tracer);
        }

        playShootSounds();
    }

    protected double calculateSpread(boolean visible, double distance) {
        // Example: base 0.05 after 4 shots is 0.09. Beyond 25 blocks it becomes 0.135, and without
        // a visible target 0.3375.
        double spread = getBaseSpread() + (shotsFiredInBurst * 0.01);

        if (distance < 10.0) spread *= 0.5;
        if (distance > 25.0) spread *= 1.5;
        if (!visible) spread *= 2.5;

        return spread;
    }

    protected void executeDamageRaycast(Vec3 start, Vec3 dir, VelesTracerEntity tracer) {
        double maxDist = getMaxRaycastDistance();
        Vec3 end = start.m_82549_(dir.m_82490_(maxDist));

        // Only the first blocking hit is examined. At most one glass or transparent block is
        // passed before the second clip decides where the ray stops.
        BlockHitResult blockHit = this.m_9236_().m_45547_(
            new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

        double effectiveDist = maxDist;

        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos hitBlockPos = blockHit.m_82425_();
            BlockState hitBlockState = this.m_9236_().m_8055_(hitBlockPos);

            // The glass block is destroyed with drops before the ray continues past it.
            if (isBreakableGlass(hitBlockState)) {
                this.m_9236_().m_46961_(hitBlockPos, true);
                Vec3 dir2 = end.m_82546_(start).m_82541_();
                // If this second clip misses, effectiveDist stays at the full range and end is
                // unchanged.
                Vec3 newStart = blockHit.m_82450_().m_82549_(dir2.m_82490_(0.1));
                BlockHitResult nextHit = this.m_9236_().m_45547_(
                    new ClipContext(newStart, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                blockHit = nextHit;
                if (nextHit.m_6662_() == HitResult.Type.BLOCK) {
                    effectiveDist = start.m_82554_(nextHit.m_82450_());
                    end = nextHit.m_82450_();
                }
            } else if (isTransparentBlock(hitBlockState, hitBlockPos)) {
                Vec3 dir2 = end.m_82546_(start).m_82541_();
                Vec3 newStart = blockHit.m_82450_().m_82549_(dir2.m_82490_(0.1));
                BlockHitResult nextHit = this.m_9236_().m_45547_(
                    new ClipContext(newStart, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                blockHit = nextHit;
                if (nextHit.m_6662_() == HitResult.Type.BLOCK) {
                    effectiveDist = start.m_82554_(nextHit.m_82450_());
                    end = nextHit.m_82450_();
                }
            } else {
                effectiveDist = start.m_82554_(blockHit.m_82450_());
                end = blockHit.m_82450_();
            }
        }

        // The broad box is inflated by 0.5 around the segment to gather candidates. The precise
        // test per entity comes below.
        AABB rayBox = new AABB(start, end).m_82400_(0.5);
        List<LivingEntity> candidates = this.m_9236_().m_6443_(LivingEntity.class, rayBox,
            e -> e.m_6084_() && !isAlly(e) && !(e instanceof VelesTracerEntity) && !(e instanceof net.minecraft.world.entity.player.Player p && (p.m_7500_() || p.m_5833_())));

        LivingEntity closestHit = null;
        double closestDist = effectiveDist;

        for (LivingEntity candidate : candidates) {
            // Hit boxes are enlarged by 0.3, so shots grazing just outside an entity still count.
            AABB entityBox = candidate.m_20191_().m_82400_(0.3);
            Optional<Vec3> hitOpt = entityBox.m_82371_(start, end);
            if (hitOpt.isPresent()) {
                double d = start.m_82554_(hitOpt.get());
                if (d < closestDist) {
                    closestDist = d;
                    closestHit = candidate;
                }
            }
        }

        // Only the nearest entity in front of the stopping point takes damage. Nothing penetrates
        // to a second entity.
        if (closestHit != null && closestDist < effectiveDist) {
            float damage = getBulletDamage(closestHit);
            if (closestHit.m_6469_(this.m_269291_().m_269299_(tracer, this), damage)) {
                closestHit.f_19802_ = 0;
            }
            handleImpact(closestHit.m_146892_(), closestHit.m_20183_(), false, dir);
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            handleImpact(blockHit.m_82450_(), blockHit.m_82425_(), true, dir);
        }
    }

    protected void handleImpact(Vec3 pos, BlockPos bPos, boolean isBlock, Vec3 bulletDir) {
        if (this.m_9236_().f_46443_) return;

        // The cast is valid because client levels returned above.
        ServerLevel sLevel = (ServerLevel) this.m_9236_();
        if (isBlock) {
            BlockState state = sLevel.m_8055_(bPos);
            // Spark particles head back along the incoming path at 0.15 of the bullet direction,
            // with a small upward lift.
            Vec3 bounce = bulletDir.m_82490_(-0.15);
            sLevel.m_8767_(ParticleTypes.f_123777_, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                4, bounce.f_82479_, bounce.f_82480_ + 0.05, bounce.f_82481_, 0.05);
            sLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                pos.f_82479_, pos.f_82480_, pos.f_82481_, 8, 0.1, 0.1, 0.1, 0.05);
            SoundEvent blockSound = ForgeRegistries.SOUND_EVENTS.getValue(S_BLOCK);
            if (blockSound != null) {
                this.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, blockSound, SoundSource.HOSTILE, 0.25f, 1.0f);
            }
        } else {
            SoundEvent bodySound = ForgeRegistries.SOUND_EVENTS.getValue(S_BODY);
            if (bodySound != null) {
                this.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, bodySound, SoundSource.HOSTILE, 0.2f, 1.0f);
            }
        }
    }

    protected void playShootSounds() {
        long now = this.m_9236_().m_46467_();
        // At most one set of shot sounds per level tick, even if several shots land in the same
        // tick.
        if (now <= lastSoundTick) return;
        lastSoundTick = now;
        // Three layers at volumes 1, 2 and 4. Pitches fall in 0.9–1.0, 0.85–0.95 and 0.75–0.85, so
        // distant listeners hear a lower report.
        playSound(getSoundNear(), 1.0f, 0.9f + this.f_19796_.m_188501_() * 0.1f);
        playSound(getSoundMid(), 2.0f, 0.85f + this.f_19796_.m_188501_() * 0.1f);
        playSound(getSoundFar(), 4.0f, 0.75f + this.f_19796_.m_188501_() * 0.1f);
    }

    protected void playSound(ResourceLocation res, float vol, float pitch) {
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(res);
        if (sound != null) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, SoundSource.HOSTILE, vol, pitch);
        }
    }

    protected void startBurst(int shots) {
        this.burstShotsRemaining = shots;
        this.shotsFiredInBurst = 0;
        this.burstPauseTicks = 0;
        this.setSynced(AIMING, true);
        
        // IMMEDIATELY set direction to face the target for instant aiming
        LivingEntity target = this.m_5448_();
        // Snaps facing to the target at once so the 25° facing check in executeBurstShot passes on
        // the first shot.
        if (target != null) {
            double dx = target.m_20185_() - this.m_20185_();
            double dz = target.m_20189_() - this.m_20189_();
            float targetYaw = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
            this.m_146922_(targetYaw);
            this.m_5616_(targetYaw);
            this.f_20883_ = targetYaw;
            this.f_20884_ = targetYaw;
        }
    }

    protected void executeBurstShot(LivingEntity target) {
        // At least 2 ticks between shots. Earlier calls return without counting a failure.
        if (this.m_9236_().m_46467_() < this.lastShotTick + 2) return;

        // An empty magazine ends the burst but does not start a reload.
        if (magazineAmmo <= 0) {
            endBurst();
            return;
        }

        // Check if we can shoot (no walls between us and target)
        if (!this.canShootAt(target)) {
            // Can't see - track failed attempt
            long now = this.m_9236_().m_46467_();
            // A failure more than 200 ticks after the previous one restarts the count at zero
            // before adding this one.
            if (now - lastFailedShotTick > FAILED_SHOT_MEMORY) {
                failedShotAttempts = 0;
            }
            failedShotAttempts++;
            lastFailedShotTick = now;
            this.setSynced(SHOOTING, false);
            return;
        }
        
        Vec3 aimPos;
        
        // Check if boss is facing the target before shooting
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        float targetYaw = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        // A target more than 25° off the current yaw costs this call. The yaw is snapped and the
        // shot is left for the next call.
        float currentYaw = this.m_146908_();
        float diff = targetYaw - currentYaw;
        while (diff > 180.0f) diff -= 360.0f;
        while (diff < -180.0f) diff += 360.0f;
        
        // If not facing target yet, snap direction and skip shot
        if (Math.abs(diff) > 25.0f) {
            // Force immediate turn for next shot
            this.m_146922_(targetYaw);
            this.f_20883_ = targetYaw;
            this.f_20884_ = targetYaw;
            return;
        }
        
        // Aims at the target's eyes. Spread and visibility decide where the ray actually goes.
        aimPos = target.m_146892_();
        
        lastKnownPos = target.m_20183_();
        performShot(aimPos, canBossSee(target));
        burstShotsRemaining--;
        shotsFiredInBurst++;
        magazineAmmo--;
        this.setSynced(SHOOTING, true);
        lastShotTick = this.m_9236_().m_46467_();
        
        // Reset failed attempts on successful shot
        failedShotAttempts = 0;
    }

    protected void endBurst() {
        this.setSynced(SHOOTING, false);
        burstShotsRemaining = 0;
    }

    protected void startReload() {
        this.setSynced(RELOADING, true);
        playSound(getSoundReload(), 1.5f, 1.0f);
    }

    protected void finishReload() {
        // The magazine refills only when the reload finishes. Ammo stays at its old count while
        // RELOADING is true.
        magazineAmmo = getMagazineSize();
        this.setSynced(RELOADING, false);
    }

    protected void startHealing() {
        this.setSynced(HEALING, true);
        this.m_21573_().m_26573_();
        healTicks = 0;
        healDamageAccumulated = 0.0f;
        // The grace count drops only on ticks where healing and damage coincide. Those first 20
        // damaging ticks neither reset combat time nor call onDamageTaken.
        healDamageGracePeriod = 20;
    }

    // =========================================================================
    // SPEED TRACKING
    // =========================================================================

    /**
     * Update speed history each tick from the current horizontal velocity.
     * Called from tickCommon().
     */
    private void updateSpeedHistory() {
        // Horizontal speed only, so falling or jumping does not count as running.
        speedHistory[speedHistoryIndex] = this.m_20184_().m_165924_();
        speedHistoryIndex = (speedHistoryIndex + 1) % SPEED_HISTORY_SIZE;
    }

    /**
     * Get average speed over recent ticks (smoothed run detection).
     */
    public double getAverageSpeed() {
        double sum = 0.0;
        for (double s : speedHistory) {
            sum += s;
        }
        // Always divides by the full buffer size, so it is the mean of the last 5 samples.
        return sum / SPEED_HISTORY_SIZE;
    }

    // =========================================================================
    // TEAM REGISTRATION
    // =========================================================================

    protected void ensureTeamRegistered() {
        // Server side only. Registration waits until the counter read here is above 0 and the
        // entity is not removed.
        if (!this.m_9236_().f_46443_ && !teamRegistered && this.f_19797_ > 0 && !this.m_213877_()) {
            BossTeamHelper.registerMember(this);
            teamRegistered = true;
        }
    }

    // =========================================================================
    // TICK COMMON (shared per-tick logic for all bosses)
    // =========================================================================

    /**
     * Common tick logic shared across all boss types.
     */
    protected void tickCommon() {
        ensureTeamRegistered();

        // Smoothly lerp dynamic modifiers
        this.aggressionModifier += (this.targetAggression - this.aggressionModifier) * MODIFIER_LERP_SPEED;
        // Both modifiers move 2% of the remaining gap per tick toward their targets.
        // updateModifiersBasedOnTeam sets those targets.
        this.cautionModifier += (this.targetCaution - this.cautionModifier) * MODIFIER_LERP_SPEED;

        // Periodically recalculate modifiers based on team
        if (this.modifierUpdateTimer++ >= MODIFIER_UPDATE_INTERVAL) {
            // Reset before the update so the next interval is counted from here.
            this.modifierUpdateTimer = 0;
            updateModifiersBasedOnTeam();
        }

        // Tick down sit transition timer
        if (this.sitTransitionTimer > 0) {
            this.sitTransitionTimer--;
            if (this.sitTransitionTimer <= 0) {
                this.transitioningFromSit = false;
                this.transitioningToSit = false;
            }
        }
        setSynced(SIT_TRANSITION, this.transitioningFromSit ? 2 : (this.transitioningToSit ? 1 : 0));

        // Tick down anim lock
        if (this.animLockTicks > 0) {
            this.animLockTicks--;
            if (this.animLockTicks <= 0) {
                // Lock expired — free movement animation
                this.animLockAnimId = 0;
                this.animLockPriority = 0;
            }
        }

        // Tick down muzzle flash timer + sync
        if (this.getFlashTimer() > 0) {
            this.setSynced(FLASH_TICKS, this.getFlashTimer() - 1);
        }

        // Tick down passive heal cooldown
        if (this.passiveHealCooldown > 0) {
            this.passiveHealCooldown--;
        }

        // Tick down temporary retaliation timer (Osiris faction)
        if (this.temporaryRetaliationTicks > 0) {
            this.temporaryRetaliationTicks--;
            if (this.temporaryRetaliationTicks <= 0) {
                this.temporaryRetaliationTicks = 0;
                this.temporaryRetaliationTargetUuid = null;
            }
        }

        // Tick down friendly fire accumulation reset timer
        if (this.friendlyFireResetTimer > 0) {
            this.friendlyFireResetTimer--;
            if (this.friendlyFireResetTimer <= 0) {
                this.friendlyFireAccumulated = 0.0f;
                this.friendlyFirePlayerUuid = null;
            }
        }

        // Tick down friendly fire callout cooldown
        if (this.friendlyFireCalloutCooldown > 0) {
            this.friendlyFireCalloutCooldown--;
        }

        // === MOVEMENT SPEED DETECTION ===
        // Update circular speed buffer each tick (smoothed 5-tick average)
        updateSpeedHistory();
        double avgSpeed = getAverageSpeed();

        // Running state uses hysteresis to avoid flickering between run and idle
        double runThresholdUp = 0.11;
        double runThresholdDown = 0.08;
        boolean currentRun = this.f_19804_.m_135370_(IS_RUNNING);
        boolean shouldRun;
        // Hysteresis: running starts above 0.11 and only stops below 0.08, so speeds in between
        // keep the current state.
        if (currentRun) {
            shouldRun = avgSpeed > runThresholdDown;
        } else {
            shouldRun = avgSpeed > runThresholdUp;
        }
        this.setSynced(IS_RUNNING, shouldRun);

        // Detect actual damage by tracking health change per tick
        float currentHealth = this.m_21223_();
        float damageTaken = this.lastTickHealth - currentHealth;
        // Damage is detected from a drop in health since the last tick. Healing never registers,
        // and two hits in one tick count as one amount.
        if (damageTaken > 0.0f) {
            // Only apply healing-related tracking AFTER initial grace period
            if (this.isBossHealing() && this.healDamageGracePeriod > 0) {
                // While healing, the first damaging ticks only consume grace. They do not add to
                // healDamageAccumulated.
                this.healDamageGracePeriod--;
            } else {
                if (this.isBossHealing()) {
                    this.healDamageAccumulated += damageTaken;
                }
                this.timeOutOfCombat = 0;
                onDamageTaken(damageTaken);
            }
        }
        this.lastTickHealth = currentHealth;

        // Track sight of the target and share sightings with the team
        LivingEntity target = this.m_5448_();
        // Sightings are shared on one call in ten, staggered by tickOffset.
        if (target != null && this.canBossSee(target)) {
            this.timeSinceLastSawTarget = 0;
            this.timeOutOfCombat = 0;
            if ((this.f_19797_ + this.tickOffset) % 10 == 0) {
                BossTeamHelper.shareSighting(this, target, target.m_20183_());
            }
        } else if (target != null) {
            this.timeSinceLastSawTarget++;
        }

        // Out-of-combat time grows whenever no target is visible, even with a target that is known
        // but hidden.
        if (target == null || !this.canBossSee(target)) {
            this.timeOutOfCombat++;
        }

        // The long heal becomes available again only after 6000 such ticks without seeing a target
        // or taking damage.
        if (this.timeOutOfCombat >= COMBAT_RESET_THRESHOLD && this.longHealUsedThisCombat) {
            this.longHealUsedThisCombat = false;
        }

        // Aggressive search mode logic (Osiris tracking)
        if (this.isAggressiveSearchMode()) {
            // Runs every tick in aggressive mode. This also applies after the priority UUID has
            // been cleared, which starts the despawn countdown.
            tickDespawnLogic();
        }

        // Check if priority target has been neutralized (every 2 seconds)
        if (this.isAggressiveSearchMode() && (this.f_19797_ + this.tickOffset) % 40 == 0) {
            // Staggered checks every 40 ticks.
            checkPriorityTargetNeutralized();
        }

        handleDoorInteraction();
    }

    /**
     * Override in subclasses to handle damage-taken logic (flinch, etc.).
     */
    protected void onDamageTaken(float damage) {
        // Subclasses override for flinch behavior
    }

    /**
     * Handle despawn when no priority target exists and no players are nearby.
     * Called every tick while in aggressive search mode.
     */
    private void tickDespawnLogic() {
        UUID priorityUuid = this.getPriorityTargetUuid();
        LivingEntity priority = priorityUuid != null 
            ? BossTeamHelper.findEntityByUUID(this.m_9236_(), priorityUuid) : null;

        // The priority entity only has to be found. Its validity as a target is not checked here.
        if (priorityUuid != null && priority != null) {
            // Priority target exists, reset counter
            this.ticksNoPriorityTarget = 0;
        } else {
            List<net.minecraft.world.entity.player.Player> nearbyPlayers = this.m_9236_().m_6443_(
                net.minecraft.world.entity.player.Player.class,
                this.m_20191_().m_82400_(40.0),
                p -> p.m_6084_() && !p.m_7500_() && !p.m_5833_()
            );

            // Creative, spectator and dead players within 40 blocks do not hold off the countdown.
            if (nearbyPlayers.isEmpty()) {
                this.ticksNoPriorityTarget++;
                // Any eligible nearby player resets the count, so despawn needs 1200 consecutive
                // ticks alone.
                if (this.ticksNoPriorityTarget >= DESPAWN_AFTER_TARGET_LOST) {
                    this.m_146870_();
                }
            } else {
                this.ticksNoPriorityTarget = 0;
            }
        }
    }

    /**
     * Check if aggressive search target has been killed and update Osiris reputation.
     */
    private void checkPriorityTargetNeutralized() {
        UUID targetUuid = this.getPriorityTargetUuid();
        if (targetUuid == null) return;

        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Only online players on this server are looked up. Any other UUID, offline or non-player,
        // leaves the state unchanged.
        ServerPlayer targetPlayer = serverLevel.m_7654_().m_6846_().m_11259_(targetUuid);
        if (targetPlayer == null) return;

        if (!targetPlayer.m_6084_()) {
            // Target is dead
            onPriorityTargetNeutralized(targetPlayer);
        }
    }

    /**
     * Called when the aggressive search target is killed.
     */
    private void onPriorityTargetNeutralized(ServerPlayer player) {
        player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
            // The reputation is set to -50 only for the MAIN_TARGET tier. The message below is
            // sent whatever the tier.
            if (rep.getTier() == OsirisReputationTier.MAIN_TARGET) {
                rep.setReputation(-50);
                rep.resetAggressiveSeekState();
            }
        });

        // clearPriorityForTeam runs after this and reads the priority again, so the priority must
        // still be set at this point.
        player.m_213846_(Component.m_237113_("")
            .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00aaff)).m_131136_(true)))
            .m_7220_(Component.m_237113_("Target neutralized. Status lowered to \"Enemy\".")
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xffaa00)))));

        clearPriorityForTeam();
    }

    /**
     * Clear the aggressive search priority for all team members targeting the same UUID.
     */
    private void clearPriorityForTeam() {
        UUID myPriority = this.getPriorityTargetUuid();
        if (myPriority == null) return;

        // The filter does not exclude this boss, so its own priority is cleared in the same loop.
        // Aggressive search mode stays on for every boss affected.
        List<AbstractBossEntity> allies = this.m_9236_().m_6443_(
            AbstractBossEntity.class,
            this.m_20191_().m_82400_(100.0),
            other -> other.m_6084_() && other.isAggressiveSearchMode()
                && myPriority.equals(other.getPriorityTargetUuid())
        );

        // Clearing the stored target and the cache makes each ally drop the dead player at once
        // instead of after its cache runs out.
        for (AbstractBossEntity ally : allies) {
            ally.f_19804_.m_135381_(AbstractBossEntity.PRIORITY_TARGET, Optional.empty());
            ally.m_6710_(null);
            ally.invalidateTargetCache();
        }
    }

    /**
     * Handles death behavior:
     * - Sets dead state to freeze all other animations
     * - Stops all movement (locks entity in place)
     * - Keeps body rigid (no falling/rotation)
     * - After 25 seconds, despawns the entity
     * - Drops boss-specific gear
     */
    @Override
    public void m_6667_(DamageSource source) {
        // Osiris reputation: remove because they killed our boss
        if (!this.m_9236_().f_46443_) {
            // Server side only, before the inherited death handling. Creative and spectator
            // killers are exempt from the penalty.
            Entity killer = source.m_7639_();
            if (killer instanceof net.minecraft.world.entity.player.Player player) {
                if (!player.m_7500_() && !player.m_5833_()) {
                    OsirisReputationHelper.removeReputation(player, OSIRIS_KILL_REPUTATION_PENALTY);
                }
                if (player instanceof ServerPlayer serverPlayer) {
                    ResourceLocation bossId = ForgeRegistries.ENTITY_TYPES.getKey(this.m_6095_());
                    BossKillProgressData.get(serverPlayer.m_20194_()).addKill(serverPlayer.m_20148_(), bossId.toString());
                    BossKillTrigger.killBoss(serverPlayer, bossId);
                }
            }
        }

        // The local dead flag and synced states are set after the inherited handling.
        super.m_6667_(source);

        this.isDead = true;
        this.animLockTicks = 0;
        this.animLockAnimId = 0;
        this.animLockPriority = 0;

        this.setSynced(SHOOTING, false);
        this.setSynced(AIMING, false);
        this.setSynced(RELOADING, false);
        this.setSynced(HEALING, false);
        this.setSynced(APPLY_AIM_PITCH, false);
        this.setSynced(IS_LOW, false);
        this.setSynced(IS_SITTING, false);
        this.setSynced(IS_RUNNING, false);

        // Every other action flag is cleared first, so the client sees only the lying state.
        this.setSynced(DEAD_LYING, true);

        // Lock rotation so body doesn't fall/spin
        this.f_20916_ = 0;
        this.f_20917_ = 0;
        this.m_146926_(0.0f);

        // Completely stop movement
        this.m_21573_().m_26573_();

        // Stop any momentum
        this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);

        // Unregister from team
        if (teamRegistered) {
            BossTeamHelper.unregisterMember(this);
            teamRegistered = false;
        }

        // Call boss-specific death logic
        onBossDeath(source);

        // Drop boss-specific gear (once)
        if (!this.m_9236_().f_46443_ && !bossGearDropped) {
            // The flag keeps gear from dropping twice if this runs again.
            bossGearDropped = true;
            dropBossGear();
        }
    }

    /**
     * Called when the boss dies. Override for boss-specific death logic.
     */
    protected void onBossDeath(DamageSource source) {
        // Subclasses override for custom death behavior
    }

    /**
     * Override to keep body rigid during death lying state.
     * Handles the dead lying timeout and ensures no rotation/physics.
     */
    @Override
    protected void m_6153_() {
        // Death lying state - keep body locked
        this.deathLyingTicks++;

        // The inherited version is not called here. Removal happens only through the duration
        // check below, after 500 of these calls.
        this.f_20916_ = 0;
        this.f_20917_ = 0;
        this.f_20919_ = 0;
        this.m_146926_(0.0f);
        this.m_5618_(this.m_146908_());
        this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
        this.m_21573_().m_26573_();

        // After DEATH_LYING_DURATION ticks, remove entity
        if (this.deathLyingTicks >= DEATH_LYING_DURATION) {
            // The vanilla death effect runs after removal is requested, in the same tick.
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    /**
     * Blocks all damage once dead.
     * 
     * Osiris Faction Reputation Logic for player attackers:
     * - 90+: Cancel ALL damage
     * - 70-89: Tolerate damage, track friendly fire, apply reputation penalty
     * - Below 70: Full retaliation, alert allies
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Both the local dead flag and the inherited dead check short-circuit here, so no
        // reputation or retaliation logic runs on a corpse.
        if (this.isDead || this.m_21224_()) {
            return false;
        }
    
        // Retaliate / friendly fire for ALL entity types that are not same-team
        Entity attacker = source.m_7639_();
        
        if (attacker instanceof net.minecraft.world.entity.player.Player player) {
            OsirisFriendlyFireResult ffResult = this.getFriendlyFireResult(player);
            
            // Each player branch returns, so the generic path below only handles non-player
            // attackers.
            switch (ffResult) {
                case CANCEL_DAMAGE -> {
                    // Highest standing: cancel all damage without any response
                    return false;
                }
                case TOLERATE_DAMAGE -> {
                    // Good standing: tolerate damage but track it
                    boolean result = super.m_6469_(source, amount);
                    // Friendly-fire tracking runs only when damage actually applied. Damage the
                    // inherited code rejects costs no reputation.
                    if (result) {
                        this.f_20916_ = 0;
                        this.f_20917_ = 0;
                        this.handleFriendlyFireAccumulation(player, amount);
                        this.onBossHurt(source, amount);
                    }
                    return result;
                }
                case FULL_RETALIATION -> {
                    // Lower standing: full retaliation
                    boolean result = super.m_6469_(source, amount);
                    if (result) {
                        this.f_20916_ = 0;
                        this.f_20917_ = 0;
                        // Players the reputation helper reports as friendly are spared even below
                        // 70 reputation.
                        if (this.shouldRetaliateAgainstPlayer(player)) {
                            this.forceRetaliationTarget(player);
                            this.alertNearbyOsirisAllies(player);
                            // Share sighting so team-coordinated bosses also see them
                            BossTeamHelper.shareSighting(this, player, player.m_20183_());
                        }
                        this.onBossHurt(source, amount);
                    }
                    return result;
                }
            }
        }
    
        // Any living non-ally attacker triggers retaliation here, including other mobs.
        boolean result = super.m_6469_(source, amount);
        if (result) {
            this.f_20916_ = 0;
            this.f_20917_ = 0;
            if (attacker instanceof LivingEntity living && !this.isAlly(living)) {
                this.forceRetaliationTarget(living);
                this.alertNearbyOsirisAllies(living);
                // Share sighting so team-coordinated bosses also see them
                BossTeamHelper.shareSighting(this, living, living.m_20183_());
            }
            this.onBossHurt(source, amount);
        }
        return result;
    }

    /**
     * Called when the boss is successfully hurt. Override for body rotation, etc.
     */
    protected void onBossHurt(DamageSource source, float amount) {
        // Subclasses override for body-turn logic
    }

    // =========================================================================
    // COMMON OVERRIDES
    // =========================================================================

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double dist) {
        return false;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return null;
    }

    @Override
    public SoundEvent m_5592_() {
        return null;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // teamRegistered is already false after death, so a boss that died and is then removed is
        // unregistered only once.
        if (teamRegistered) {
            BossTeamHelper.unregisterMember(this);
            teamRegistered = false;
        }
    }

    /**
     * Friendly fire result types
     */
    public enum OsirisFriendlyFireResult {
        /** Cancel all damage (reputation 90+) */
        CANCEL_DAMAGE,
        /** Tolerate damage but apply penalty (reputation 70-89) */
        TOLERATE_DAMAGE,
        /** Full retaliation (reputation below 70) */
        FULL_RETALIATION
    }
}
