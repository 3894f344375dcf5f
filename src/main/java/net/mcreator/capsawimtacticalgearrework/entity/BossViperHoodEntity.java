/*
 * Runs a marksman boss as a server-side state machine over CombatState, with GeckoLib animation
 * controllers that read synced flags to pick poses on each side. Each server tick, m_8119_ drops
 * invalid targets, counts ticks without line of sight, checks for close threats every 5 ticks and
 * pulls team targets every 10, then hands control to one tick method per state. Those methods move
 * between states with switchState, and sitting goes through SITTING_DOWN or STANDING_UP, with
 * nextStateAfterStanding holding the state to enter afterwards. The flags AIMING, SHOOTING,
 * IS_SITTING, HEALING, RELOADING and LIVE_ANIM_ID are the only link between this AI and the
 * animation predicates, so any new state must set them consistently. All shots pass through
 * tryMarksmanShot, which checks movement, shot interval, aim readiness, ammo and facing before
 * calling performShot.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.entity.goal.DefendFriendlyPlayerGoal;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Viper Hood — tactical marksman boss for Caps Awim Tactical Gear Rework.
 * Extends AbstractBossEntity for shared boss infrastructure.
 */
public class BossViperHoodEntity extends AbstractBossEntity {

    // ========== ENTITY DATA ACCESSORS ==========
    public static final EntityDataAccessor<Integer> LIVE_ANIM_ID = SynchedEntityData.m_135353_(BossViperHoodEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced boolean that is defined as true in m_8097_, set to a random value at spawn, and saved
     * and restored under the key "HoodVisible"; it can be read on either side through
     * isHoodVisible.
     */
    public static final EntityDataAccessor<Boolean> HOOD_VISIBLE = SynchedEntityData.m_135353_(BossViperHoodEntity.class, EntityDataSerializers.f_135035_);

    // ========== ANIMATION CACHE ==========
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // ========== RAW ANIMATIONS ==========
    private static final RawAnimation DOWN_IDLE = RawAnimation.begin().thenLoop("viper_hood.down.idle");
    private static final RawAnimation DOWN_WALK = RawAnimation.begin().thenLoop("viper_hood.down.walk");
    private static final RawAnimation DOWN_RUN = RawAnimation.begin().thenLoop("viper_hood.down.run");
    private static final RawAnimation DOWN_LOW_WALK = RawAnimation.begin().thenLoop("viper_hood.down.low.walk");
    private static final RawAnimation DOWN_SIT = RawAnimation.begin().thenLoop("viper_hood.down.sit");
    /**
     * The transition clips use thenPlay so they run once, while the poses around them use
     * thenLoop; the predicates choose them only while SIT_TRANSITION is 1 or 2.
     */
    private static final RawAnimation DOWN_IDLE_TO_SIT = RawAnimation.begin().thenPlay("viper_hood.down.idle_to_sit");
    private static final RawAnimation DOWN_SIT_TO_IDLE = RawAnimation.begin().thenPlay("viper_hood.down.sit_to_idle");

    /**
     * The "up" clips mirror the "down" set, and upPredicate follows the same branch order as
     * downPredicate, so both halves of the body pick matching clips on a given frame.
     */
    private static final RawAnimation UP_IDLE = RawAnimation.begin().thenLoop("viper_hood.up.idle");
    private static final RawAnimation UP_WALK = RawAnimation.begin().thenLoop("viper_hood.up.walk");
    private static final RawAnimation UP_RUN = RawAnimation.begin().thenLoop("viper_hood.up.run");
    private static final RawAnimation UP_LOW_WALK = RawAnimation.begin().thenLoop("viper_hood.up.low.walk");
    private static final RawAnimation UP_SIT = RawAnimation.begin().thenLoop("viper_hood.up.sit");
    private static final RawAnimation UP_IDLE_TO_SIT = RawAnimation.begin().thenPlay("viper_hood.up.idle_to_sit");
    private static final RawAnimation UP_SIT_TO_IDLE = RawAnimation.begin().thenPlay("viper_hood.up.sit_to_idle");

    /**
     * One-shot idle flourish, chosen by the hands_overlay controller when LIVE_ANIM_ID is 1 or
     * when the overlay lock id is HO_LIVE_1.
     */
    private static final RawAnimation LIVE_1 = RawAnimation.begin().thenPlay("viper_hood.live_1");

    private static final RawAnimation HANDS_PASSIVE = RawAnimation.begin().thenLoop("viper_hood.hands.passive");
    private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("viper_hood.hands.passive_to_scope");
    private static final RawAnimation HANDS_SCOPE = RawAnimation.begin().thenLoop("viper_hood.hands.scope");
    private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("viper_hood.hands.scope_to_passive");
    private static final RawAnimation HANDS_RELOAD = RawAnimation.begin().thenPlay("viper_hood.hands.reload");
    private static final RawAnimation HEAL = RawAnimation.begin().thenPlay("viper_hood.heal");
    private static final RawAnimation FIRE = RawAnimation.begin().thenPlay("viper_hood.fire");
    /**
     * thenPlayAndHold keeps the last frame, so the corpse stays in its final pose; both the down
     * and up controllers switch to it once the boss is dead or lying.
     */
    private static final RawAnimation DEATH = RawAnimation.begin().thenPlayAndHold("viper_hood.death");

    // ========== COMBAT STATE ENUM ==========
    public enum CombatState {
        IDLE,
        FOLLOW_RUCK,
        FOLLOW_COMBAT,
        STANDING_FIRE,
        PRONE_FIRE,
        KITE_FIRE,
        /**
         * SITTING_DOWN and STANDING_UP each last 10 ticks, matching the 10-tick protected
         * animation lock and sitTransitionTimer that are set when they begin.
         */
        SITTING_DOWN,
        STANDING_UP,
        REPOSITION,
        RETREAT_FROM_THREAT,
        RETREAT_TO_HEAL,
        HEALING_COMBAT,
        PASSIVE_HEAL,
        RELOAD,
        /**
         * Terminal state, set only by onBossDeath; after it, m_8119_ returns before any AI logic
         * runs.
         */
        DEAD
    }

    /**
     * Held only on the server and never synced; clients see its effects only through the flags
     * each state writes. It is saved by name, and transitional states fall back to IDLE on load.
     */
    private CombatState combatState = CombatState.IDLE;
    /**
     * Shared by every state, with a meaning that depends on the state: it counts down in
     * PASSIVE_HEAL, KITE_FIRE, SITTING_DOWN, STANDING_UP, RETREAT_FROM_THREAT, HEALING_COMBAT and
     * RELOAD, and counts up as elapsed ticks in FOLLOW_RUCK, FOLLOW_COMBAT, PRONE_FIRE, REPOSITION
     * and RETREAT_TO_HEAL.
     */
    private int stateTimer = 0;

    // ========== MARKSMAN COMBAT CONFIG ==========
    private static final int MAGAZINE_SIZE = 10;
    /**
     * Serves as both the RELOAD state timer and the length of the hands reload lock in
     * startReload, so the state and the animation end on the same tick.
     */
    private static final int RELOAD_DURATION = 90;
    /**
     * Minimum game ticks between shots, measured from lastShotTick. At 20 ticks per second this
     * allows at most two shots a second, so a 10-round magazine takes at least 90 ticks to empty.
     */
    private static final int SHOT_INTERVAL = 10;
    private static final double MAX_RAYCAST_DIST = 128.0;

    /**
     * Under 6 blocks, IDLE and STANDING_FIRE switch to KITE_FIRE. KITE_FIRE ends beyond 12 blocks
     * (twice this value), and RELOAD backs away while the target is within 18 (three times).
     */
    private static final double PANIC_DISTANCE = 6.0;

    /**
     * CLOSE_RANGE, COMFORT_MAX and LONG_RANGE set the spread bands in calculateSpread and the sit
     * decision in shouldSitDown. A prone boss whose target comes closer than CLOSE_RANGE stands up
     * to kite.
     */
    private static final double CLOSE_RANGE = 18.0;
    private static final double COMFORT_MIN = 18.0;
    private static final double COMFORT_MAX = 40.0;
    private static final double LONG_RANGE = 70.0;
    private static final double MAX_ENGAGEMENT = 100.0;
    /**
     * checkThreatDistance grows the boss's bounding box by this amount on each side and treats any
     * valid target inside it as a reason to flee.
     */
    private static final double DANGER_DISTANCE = 10.0;

    /**
     * With no target, tickIdle and tickFollowRuck keep the boss between 15 and 30 blocks from the
     * ruck entity.
     */
    private static final double RUCK_FOLLOW_MIN = 15.0;
    private static final double RUCK_FOLLOW_MAX = 30.0;

    // Sound IDs
    private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_near");
    /**
     * Used for both the mid and far sounds, and played together with S_NEAR on each shot.
     */
    private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_far");
    private static final ResourceLocation S_RELOAD_SOUND = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_reload");

    // Line-of-sight tracking
    private int lostSightTicks = 0;
    /**
     * Number of ticks a target can stay unseen before STANDING_FIRE or PRONE_FIRE stops aiming and
     * starts chasing; the count lives in lostSightTicks, updated in m_8119_.
     */
    private static final int LOST_SIGHT_GRACE = 30;

    private int aimReadyTimer = 0;
    /**
     * The fire states raise aimReadyTimer by one on each tick the target is seen, and only attempt
     * a shot once it has reached 7. Starting from 0, ticks 1 to 7 count up and tick 8 is the first
     * shot attempt. Losing sight or leaving the state resets it to 0.
     */
    private static final int AIM_READY_DELAY = 7;

    /**
     * World point that REPOSITION paths toward; null means none has been picked yet. It is cleared
     * when REPOSITION ends.
     */
    private Vec3 repositionTarget = null;

    private int liveAnimTimer = 0;
    private int liveAnimPlayingTicks = 0;
    /**
     * State that STANDING_UP enters when its timer runs out; tickStandingUp reads it and resets it
     * to IDLE.
     */
    private CombatState nextStateAfterStanding = CombatState.IDLE;
    /**
     * Counted down inside the animation predicates, not the server tick. Each controller has its
     * own counter, so each one is decremented once per call of its own predicate.
     */
    private int clientRunHoldTicks = 0;
    private int clientRunHoldTicksDown = 0;

    /**
     * Id last applied to the hands_base controller, with 0 meaning none yet. Only a change of id
     * calls forceAnimationReset, so the new clip starts from its beginning while an unchanged clip
     * keeps playing.
     */
    private int currentHandsBaseAnim = 0;
    /**
     * Base-layer ids used by handsBasePredicate; HB_RELOAD is also the id startReload locks on the
     * base layer.
     */
    private static final int HB_PASSIVE = 1;
    private static final int HB_RELOAD = 2;
    private static final int HB_SCOPE = 3;
    private static final int HB_PASSIVE_TO_SCOPE = 4;
    private static final int HB_SCOPE_TO_PASSIVE = 5;
    private static final int HB_FIRE = 6;

    private int currentHandsOverlayAnim = 0;
    /**
     * HO_NONE makes hands_overlay stop; the other two ids are also the ids passed to lockAnimation
     * for the heal and live overlays.
     */
    private static final int HO_NONE = 0;
    private static final int HO_HEAL = 1;
    private static final int HO_LIVE_1 = 2;

    // ========== CONSTRUCTORS ==========
    public BossViperHoodEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Constructor used for network spawns; it looks up the registered entity type and
        // delegates to the main constructor.
        this(CapsAwimTacticalGearReworkModEntities.BOSS_VIPER_HOOD.get(), world);
    }

    public BossViperHoodEntity(EntityType<BossViperHoodEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 100;
    }

    // ========== SPAWN OVERRIDE ==========
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world,
                                  DifficultyInstance difficulty,
                                  MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData,
                                  @Nullable CompoundTag dataTag) {
        // The super call runs first so the base class finishes its spawn setup, and only then is
        // the hood flag set to a random boolean; the base result is returned unchanged.
        SpawnGroupData result = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Randomize hood visibility 50/50 on spawn
        this.f_19804_.m_135381_(HOOD_VISIBLE, this.f_19796_.m_188499_());
        return result;
    }

    // ========== OVERRIDE ABSTRACT CONFIG ==========
    @Override protected int getMagazineSize() { return MAGAZINE_SIZE; }
    /**
     * Deals 12 damage to players and 25 to any other living entity.
     */
    @Override protected float getBulletDamage(LivingEntity victim) { return victim instanceof Player ? 12.0f : 25.0f; }
    @Override protected double getMaxRaycastDistance() { return MAX_RAYCAST_DIST; }
    @Override protected double getBaseSpread() { return 0.015; }
    @Override protected ResourceLocation getSoundNear() { return S_NEAR; }
    /**
     * The mid and far sounds are the same resource.
     */
    @Override protected ResourceLocation getSoundMid() { return S_FAR; }
    @Override protected ResourceLocation getSoundFar() { return S_FAR; }
    @Override protected ResourceLocation getSoundReload() { return S_RELOAD_SOUND; }
    @Override protected String getDefaultTexture() { return "boss_viper_hood"; }

    @Override public boolean isBossDead() { return combatState == CombatState.DEAD; }
    @Override public boolean isBossHealing() { return combatState == CombatState.HEALING_COMBAT || combatState == CombatState.PASSIVE_HEAL; }
    /**
     * Doors stay shut while idle, in either heal state, or prone; every other state may open them.
     */
    @Override protected boolean shouldOpenDoors() {
        return combatState != CombatState.IDLE && combatState != CombatState.PASSIVE_HEAL &&
                combatState != CombatState.HEALING_COMBAT && combatState != CombatState.PRONE_FIRE;
    }
    @Override public boolean isRunningState() {
        // True for the five chase and flee states: following the ruck, following in combat, both
        // retreats, and kiting.
        return combatState == CombatState.FOLLOW_COMBAT ||
                combatState == CombatState.RETREAT_FROM_THREAT ||
                combatState == CombatState.RETREAT_TO_HEAL ||
                combatState == CombatState.FOLLOW_RUCK || combatState == CombatState.KITE_FIRE;
    }

    // ========== VIPER HOOD DISTANCE-BASED SPREAD ==========

    @Override
    protected double calculateSpread(boolean visible, double distance) {
        // Works from a fixed 0.015 and scales it by distance band, where sitting only matters
        // beyond COMFORT_MAX. For example, at 50 blocks standing the spread is 0.015 × 1.3 =
        // 0.0195, prone it is 0.009, and an unseen target doubles the result to 0.039; at 10
        // blocks it is 0.012.
        double spread = 0.015;
        boolean isSitting = this.f_19804_.m_135370_(IS_SITTING);
        if (distance < CLOSE_RANGE) {
            spread *= 0.8;
        } else if (distance <= COMFORT_MAX) {
            spread *= 1.0;
        } else if (distance <= LONG_RANGE) {
            spread *= isSitting ? 0.6 : 1.3;
        } else {
            spread *= isSitting ? 0.3 : 1.8;
        }
        if (!visible) spread *= 2.0;
        return spread;
    }

    @Override
    protected void playShootSounds() {
        long now = m_9236_().m_46467_();
        // Plays nothing when lastShotTick is already at or after the current game time.
        // tryMarksmanShot updates lastShotTick only after performShot returns.
        if (now <= lastShotTick) return;

        playSound(S_NEAR, 3.2f, 0.9f + f_19796_.m_188501_() * 0.1f);
        playSound(S_FAR, 5.0f, 0.8f + f_19796_.m_188501_() * 0.1f);
    }

    @Override protected void startReload() {
        setSynced(RELOADING, true);
        playSound(getSoundReload(), 3f, 1.0f);
        // The final true puts the lock on the base layer, so hands_base plays HANDS_RELOAD for 90
        // ticks. Because the priority is interruptible, a hit over 5 damage in onBossHurt can
        // break it.
        lockAnimation(HB_RELOAD, RELOAD_DURATION, ANIM_PRIO_INTERRUPTIBLE, true);
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RELOAD);
    }

    // ========== SYNC DATA ==========
    @Override
    protected void m_8097_() {
        // The super call defines the base class's synced entries; the two entries below must be
        // defined here before any get or set uses them.
        super.m_8097_();
        this.f_19804_.m_135372_(LIVE_ANIM_ID, 0);
        this.f_19804_.m_135372_(HOOD_VISIBLE, true);
    }

    public CombatState getCombatState() { return combatState; }
    /**
     * Both getters read synced data, so they return current values on the client as well as the
     * server.
     */
    public int getLiveAnimId() { return this.f_19804_.m_135370_(LIVE_ANIM_ID); }
    public boolean isHoodVisible() { return this.f_19804_.m_135370_(HOOD_VISIBLE); }

    // ========== SAVE / LOAD ==========
    @Override
    protected void saveAdditionalBossData(CompoundTag compound) {
        compound.m_128359_("CombatState", combatState.name());
        compound.m_128379_("HoodVisible", this.f_19804_.m_135370_(HOOD_VISIBLE));
    }

    @Override
    protected void loadAdditionalBossData(CompoundTag compound) {
        if (compound.m_128441_("CombatState")) {
            // valueOf throws on an unknown name; the catch turns a bad or renamed saved value into
            // IDLE.
            try { combatState = CombatState.valueOf(compound.m_128461_("CombatState")); }
            catch (Exception e) { combatState = CombatState.IDLE; }
        }
        if (compound.m_128441_("HoodVisible")) {
            this.f_19804_.m_135381_(HOOD_VISIBLE, compound.m_128471_("HoodVisible"));
        }
        // stateTimer, aimReadyTimer, nextStateAfterStanding and the sit flags are not saved, so
        // states that depend on them cannot resume and restart from IDLE instead.
        if (combatState == CombatState.STANDING_FIRE || combatState == CombatState.PRONE_FIRE ||
                combatState == CombatState.SITTING_DOWN || combatState == CombatState.STANDING_UP ||
                combatState == CombatState.KITE_FIRE) {
            combatState = CombatState.IDLE;
        }
        // Clears any burst in progress, so nothing left over from before the save fires after
        // loading.
        burstShotsRemaining = 0;
    }

    // ========== AI / GOALS ==========
    @Override
    protected LivingEntity computeTarget() {
        // Chooses in this order: the priority UUID target if it resolves and is valid; then the
        // ruck's target, if this boss has no living default target or the ruck is within 20 blocks
        // of it; otherwise the default. For example, with a live zombie as the default target and
        // the ruck 25 blocks from its player target, the zombie is kept; at 15 blocks the player
        // is chosen.
        UUID priorityUuid = getPriorityTargetUuid();
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
            if (priority != null && isValidTarget(priority)) return priority;
        }
        LivingEntity defaultTarget = super.computeTarget();
        BossRuckEntity ruck = findNearbyRuck();
        if (ruck != null) {
            LivingEntity ruckTarget = ruck.getNonRecursiveTarget();
            if (ruckTarget != null && isValidTarget(ruckTarget)) {
                if (defaultTarget == null || !defaultTarget.m_6084_()) {
                    return ruckTarget;
                }
                if (ruck.m_20270_(ruckTarget) < 20.0f) {
                    return ruckTarget;
                }
            }
        }
        return defaultTarget;
    }

    @Override
    protected void m_8099_() {
        // The first selector receives target-finding goals at priorities 0, 2 and 3, so defending
        // a friendly player comes before hostile players, which come before any other valid
        // target. The second receives stroll, look-around and float movement goals.
        this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoal(this));

        // A player qualifies only if both status checks on them are false and
        // isOsirisHostileToPlayer accepts them; a check interval of 10 is passed to the goal.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, e ->
                e instanceof Player p && !p.m_7500_() && !p.m_5833_() && isOsirisHostileToPlayer(p)));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));

        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    protected void onBossHurt(DamageSource source, float amount) {
        // Being hit while in ambush wakes the boss the same way tickAmbushMode does: it leaves the
        // sitting pose with a 10-tick protected lock and returns to IDLE.
        if (isAmbushMode()) {
            setSynced(AMBUSH_MODE, false);
            setSynced(IS_SITTING, false);
            transitioningFromSit = true;
            sitTransitionTimer = 10;
            switchState(CombatState.IDLE, 0);
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
        // Hits above 5 damage break interruptible locks such as the reload hands, while protected
        // locks such as the heal and sit transitions stay in place.
        if (amount > 5) breakAnimLock(ANIM_PRIO_INTERRUPTIBLE);
    }

    @Override
    protected void onBossDeath(DamageSource source) {
        // Once DEAD is set, m_8119_ stops running AI and isBossDead reports true; the live
        // animation and the shooting flag are cleared so no overlay lingers.
        combatState = CombatState.DEAD;
        setSynced(LIVE_ANIM_ID, 0);
        setSynced(SHOOTING, false);
        // Cooldowns are cleared by this entity's UUID, so this boss's callouts do not stay
        // blocked.
        BossCalloutSystem.clearCooldowns(this.m_20148_());
    }

    @Override
    protected void updateModifiersBasedOnTeam() {
        // Sets aggression and caution targets from which team members are alive: both alive gives
        // 1.0/1.0, only Itomi dead gives 0.9/1.2, only the ruck dead gives 0.7/1.5, and both dead
        // gives 0.6/1.8. Higher caution raises both the long-heal threshold and the chance of
        // sitting below.
        BossRuckEntity ruck = findNearbyRuck();
        BossItomiEntity itomi = BossTeamHelper.findTeamMemberOfType(this, BossItomiEntity.class);
        boolean ruckAlive = ruck != null && ruck.m_6084_();
        boolean itomiAlive = itomi != null && itomi.m_6084_();
        if (!ruckAlive && !itomiAlive) {
            targetAggression = 0.6f; targetCaution = 1.8f;
        } else if (!ruckAlive) {
            targetAggression = 0.7f; targetCaution = 1.5f;
        } else if (!itomiAlive) {
            targetAggression = 0.9f; targetCaution = 1.2f;
        } else {
            targetAggression = 1.0f; targetCaution = 1.0f;
        }
    }

    // ========== HELPERS ==========
    private void switchState(CombatState newState, int timer) { combatState = newState; stateTimer = timer; }
    /**
     * Usable once per combat, and only below 30% of max health times cautionModifier. With caution
     * 1.5 the threshold is 45%, so 22 of 50 health (0.44) triggers it.
     */
    private boolean shouldUseLongHealInCombat() {
        if (longHealUsedThisCombat) return false;
        return this.m_21223_() / this.m_21233_() < (0.30f * cautionModifier);
    }

    /**
     * Clears aim, shot and sit flags, starts the 10-tick sit-exit transition and lock, and stores
     * the follow-up state. Callers that pass REPOSITION also pick a point now, and tickStandingUp
     * picks a new one when the timer ends.
     */
    private void startStandingUp(CombatState next) {
        setSynced(AIMING, false); setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false); aimReadyTimer = 0;
        transitioningFromSit = true; sitTransitionTimer = 10;
        switchState(CombatState.STANDING_UP, 10); nextStateAfterStanding = next;
        lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
    }

    /**
     * IS_SITTING is not set here; tickSittingDown sets it only when the 10 ticks run out, which
     * keeps the legs on the transition clip until then.
     */
    private void startSittingDown() {
        aimReadyTimer = 0; transitioningToSit = true; sitTransitionTimer = 10;
        switchState(CombatState.SITTING_DOWN, 10);
        lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
    }

    /**
     * Always sits at 70 blocks or more, never below 18 or between 40 and 70, and between 18 and 40
     * sits with a chance of 20% times cautionModifier on each call. With caution 1.2 that is 24%
     * per call, and it is called on every tick once aim is ready.
     */
    private boolean shouldSitDown(double dist) {
        if (dist >= LONG_RANGE) return true;
        if (dist >= CLOSE_RANGE && dist <= COMFORT_MAX)
            return this.f_19796_.m_188501_() < 0.20f * cautionModifier;
        return false;
    }

    private boolean tryMarksmanShot(LivingEntity target) {
        // Refuses to shoot while the navigation check holds and the boss's movement speed is above
        // 0.1, so shots come only while standing nearly still.
        if (this.m_21573_().m_26572_() && this.m_20184_().m_165924_() > 0.1) return false;
        if (m_9236_().m_46467_() < lastShotTick + SHOT_INTERVAL) return false;
        if (aimTransitionTimer > 0) return false;
        if (aimReadyTimer < AIM_READY_DELAY) return false;
        if (magazineAmmo <= 0) return false;
        // Failures count toward shouldGiveUpShooting, but a failure more than FAILED_SHOT_MEMORY
        // ticks after the previous one restarts the count at 1, so only failures close together
        // add up.
        if (!canShootAt(target)) {
            long now = m_9236_().m_46467_();
            if (now - lastFailedShotTick > FAILED_SHOT_MEMORY) failedShotAttempts = 0;
            failedShotAttempts++; lastFailedShotTick = now; return false;
        }
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        // atan2 gives the angle from +X, and subtracting 90 turns it into Minecraft yaw, where 0
        // faces +Z: a target straight along +Z gives atan2 = 90 and a yaw of 0. The difference is
        // then wrapped into [-180, 180], so 170 against -170 becomes -20, not 340.
        float targetYaw = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        float diff = targetYaw - this.m_146908_();
        while (diff > 180.0f) diff -= 360.0f;
        while (diff < -180.0f) diff += 360.0f;
        // When the target is more than 20 degrees off, the boss snaps its yaw and both rotation
        // fields to face it and skips this tick; the next call can then shoot.
        if (Math.abs(diff) > 20.0f) {
            this.m_146922_(targetYaw); this.f_20883_ = targetYaw; this.f_20884_ = targetYaw; return false;
        }
        lastKnownPos = target.m_20183_();
        performShot(target.m_146892_(), canBossSee(target));
        magazineAmmo--;
        setSynced(SHOOTING, true);
        // lastShotTick is set after performShot, and a successful shot resets the failure count.
        lastShotTick = m_9236_().m_46467_(); failedShotAttempts = 0; return true;
    }

    // ========== MAIN TICK ==========
    @Override
    public void m_8119_() {
        // The super call runs first. The AI below runs only when the level check passes and the
        // boss is not DEAD.
        super.m_8119_();
        if (this.m_9236_().f_46443_ || combatState == CombatState.DEAD) return;
        // Ambush takes over the whole tick, skipping tickCommon and the state dispatch until the
        // boss wakes.
        if (isAmbushMode()) { tickAmbushMode(); return; }

        tickCommon();

        // Periodic team target inheritance
        if ((this.f_19797_ + tickOffset) % 10 == 0) inheritTargetFromTeam();

        LivingEntity target = m_5448_();
        if (target != null && !isValidTarget(target)) {
            // The invalid target is cleared both here and from the target cache, so it does not
            // come back on the next tick.
            target = null; m_6710_(null); invalidateTargetCache();
        }
        boolean canSeeTarget = target != null && canBossSee(target);

        // Reset while the target is visible, raised while a target exists but is hidden, and left
        // unchanged when there is no target.
        if (canSeeTarget) lostSightTicks = 0;
        else if (target != null) lostSightTicks++;

        // Adding tickOffset to the tick count shifts which ticks run the threat check, which
        // happens every fifth one.
        if ((this.f_19797_ + tickOffset) % 5 == 0) checkThreatDistance();

        // Starts a passive heal only when idle with no target, out of combat long enough, below
        // 90% health and off cooldown; for example, 44 of 50 health (0.88) qualifies.
        if (combatState == CombatState.IDLE && target == null &&
                timeOutOfCombat >= OUT_OF_COMBAT_HEAL_THRESHOLD &&
                this.m_21223_() < this.m_21233_() * 0.9f &&
                passiveHealCooldown <= 0) {
            startPassiveHeal();
        }

        // Look at target logic
        boolean shouldLook = (combatState == CombatState.STANDING_FIRE ||
                combatState == CombatState.PRONE_FIRE ||
                combatState == CombatState.KITE_FIRE) && target != null;

        // Tracks the target only in the three firing states; all other states turn off the synced
        // aim pitch.
        if (shouldLook) {
            handleLookAt(target, 0.5f, 0.4f, true);
        } else {
            setSynced(AbstractBossEntity.APPLY_AIM_PITCH, false);
        }

        // Runs before the state dispatch, so it judges live-animation eligibility from the state
        // and flags as they were at the start of this tick's dispatch.
        updateLiveAnimation();

        switch (combatState) {
            case IDLE -> tickIdle(target);
            case FOLLOW_RUCK -> tickFollowRuck(target);
            case FOLLOW_COMBAT -> tickFollowCombat(target);
            case STANDING_FIRE -> tickStandingFire(target);
            case PRONE_FIRE -> tickProneFire(target);
            case KITE_FIRE -> tickKiteFire(target);
            case SITTING_DOWN -> tickSittingDown(target);
            case STANDING_UP -> tickStandingUp(target);
            case REPOSITION -> tickReposition(target);
            case RETREAT_FROM_THREAT -> tickRetreatFromThreat(target);
            case RETREAT_TO_HEAL -> tickRetreatToHeal(target);
            case HEALING_COMBAT -> tickHealingCombat(target);
            case PASSIVE_HEAL -> tickPassiveHeal(target);
            case RELOAD -> tickReload(target);
            default -> { }
        }
    }

    // ===== AMBUSH STATE TICK =====
    private void tickAmbushMode() {
        // Holds the sitting pose and stops navigation on every tick while waiting to wake.
        setSynced(IS_SITTING, true); setSynced(AIMING, false); setSynced(SHOOTING, false);
        this.m_21573_().m_26573_();
        boolean wake = false;
        UUID priorityUuid = getPriorityTargetUuid();
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
            // A priority target within 30 blocks wakes the boss and becomes its target at once;
            // otherwise an engaged team wakes it.
            if (priority != null && this.m_20270_(priority) < 30) { wake = true; this.m_6710_(priority); invalidateTargetCache(); }
        }
        if (!wake && BossTeamHelper.isTeamEngaged(this)) wake = true;
        if (wake) {
            setSynced(AMBUSH_MODE, false); setSynced(IS_SITTING, false);
            transitioningFromSit = true; sitTransitionTimer = 10;
            switchState(CombatState.IDLE, 0);
            // Waking goes through the same 10-tick protected sit-exit lock used elsewhere, so the
            // stand-up clip plays before the boss enters IDLE.
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
    }

    // ===== PROXIMITY THREAT CHECK =====
    private void checkThreatDistance() {
        // Skipped while already fleeing, healing, reloading, standing up or dead. SITTING_DOWN is
        // not skipped, and since IS_SITTING is not yet true during it, a threat there leads
        // straight to a retreat.
        if (combatState == CombatState.RETREAT_FROM_THREAT || combatState == CombatState.RETREAT_TO_HEAL ||
                isBossHealing() || combatState == CombatState.RELOAD ||
                combatState == CombatState.STANDING_UP || combatState == CombatState.DEAD) return;
        List<LivingEntity> threats = m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(DANGER_DISTANCE), this::isValidTarget);
        if (!threats.isEmpty()) {
            // A seated boss must stand up first, and tickStandingUp then enters
            // RETREAT_FROM_THREAT with the same 80-tick timer used in the direct branch.
            if (this.f_19804_.m_135370_(IS_SITTING)) {
                startStandingUp(CombatState.RETREAT_FROM_THREAT);
            } else {
                setSynced(AIMING, false); setSynced(SHOOTING, false); aimReadyTimer = 0;
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.EMERGENCY_DODGE);
                switchState(CombatState.RETREAT_FROM_THREAT, 80);
            }
        }
    }

    private void inheritTargetFromTeam() {
        LivingEntity myTarget = getNonRecursiveTarget();
        // Keeps its own target while that target is alive and valid; only then does it take a team
        // target.
        if (myTarget != null && myTarget.m_6084_() && isValidTarget(myTarget)) return;
        LivingEntity team = BossTeamHelper.getAnyTeamTarget(this);
        if (team != null && isValidTarget(team)) { this.m_6710_(team); invalidateTargetCache(); }
    }

    // ===== LIVE ANIMATION SYSTEM =====
    private void updateLiveAnimation() {
        // A live animation may start only in plain IDLE with no aim, reload, heal or sitting flag
        // set.
        boolean canPlayLive = combatState == CombatState.IDLE &&
                !this.f_19804_.m_135370_(AIMING) && !this.f_19804_.m_135370_(RELOADING) &&
                !this.f_19804_.m_135370_(HEALING) && !this.f_19804_.m_135370_(IS_SITTING);
        if (!canPlayLive) {
            // If the animation is cut off mid-play, only the live-priority lock is broken, so
            // higher-priority locks stay in place.
            if (liveAnimPlayingTicks > 0) breakAnimLock(ANIM_PRIO_LIVE);
            setSynced(LIVE_ANIM_ID, 0); liveAnimPlayingTicks = 0; return;
        }
        if (liveAnimPlayingTicks > 0) {
            liveAnimPlayingTicks--;
            // After the 40 play ticks, the cooldown is reset to 400 plus a random amount below
            // 400.
            if (liveAnimPlayingTicks <= 0) { setSynced(LIVE_ANIM_ID, 0); liveAnimTimer = 400 + this.f_19796_.m_188503_(400); }
            return;
        }
        liveAnimTimer--;
        // liveAnimTimer starts at 0, so the first live animation plays on the first eligible tick,
        // when the counter falls to -1.
        if (liveAnimTimer <= 0) {
            setSynced(LIVE_ANIM_ID, 1); liveAnimPlayingTicks = 40;
            liveAnimTimer = 400 + this.f_19796_.m_188503_(400);
            lockAnimation(HO_LIVE_1, 40, ANIM_PRIO_LIVE, false);
        }
    }

    // ===== PASSIVE HEAL STATE =====
    private void startPassiveHeal() {
        // Lasts up to 155 ticks and heals 10% of max health every 30 heal ticks (at 30, 60, 90,
        // 120 and 150), up to 50% in total; it ends early once health is within 1 of max.
        switchState(CombatState.PASSIVE_HEAL, 155);
        lockAnimation(HO_HEAL, 155, ANIM_PRIO_PROTECTED, false);
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_SHORT);
        setSynced(HEALING, true); setSynced(IS_SITTING, false); this.m_21573_().m_26573_();
        healTicks = 0; healDamageAccumulated = 0f; healDamageGracePeriod = 40;
    }

    private void tickPassiveHeal(LivingEntity target) {
        // The lock is renewed each tick with the remaining time, so the heal overlay lasts exactly
        // as long as the state.
        lockAnimation(HO_HEAL, Math.max(stateTimer, 1), ANIM_PRIO_PROTECTED, false);
        setSynced(HEALING, true); setSynced(AIMING, false); setSynced(SHOOTING, false);
        this.m_21573_().m_26573_(); this.m_5616_(this.m_146908_());

        // Interrupt the heal when a visible target is within 40 blocks
        if (target != null && canBossSee(target) && this.m_20270_(target) < 40.0f) {
            // The lock is cut to 1 tick so the heal overlay ends at once, and the boss goes
            // straight to STANDING_FIRE against the target it can see within 40 blocks.
            lockAnimation(HO_HEAL, 1, ANIM_PRIO_PROTECTED, false);
            setSynced(HEALING, false); switchState(CombatState.STANDING_FIRE, 0); return;
        }
        // More than 15 damage taken during the heal cancels it and starts a 60-tick retreat.
        if (healDamageAccumulated > 15.0f) {
            lockAnimation(HO_HEAL, 1, ANIM_PRIO_PROTECTED, false);
            setSynced(HEALING, false); switchState(CombatState.RETREAT_FROM_THREAT, 60); return;
        }

        healTicks++;
        if (healTicks % 30 == 0) this.m_5634_(this.m_21233_() * 0.10f);

        stateTimer--;
        if (stateTimer <= 0 || this.m_21223_() >= this.m_21233_() - 1) {
            // On finishing, the cooldown is set and timeOutOfCombat is reset, so another passive
            // heal needs a new out-of-combat period.
            setSynced(HEALING, false); passiveHealCooldown = PASSIVE_HEAL_COOLDOWN_DURATION;
            timeOutOfCombat = 0; switchState(CombatState.IDLE, 0);
        }
    }

    // ===== TACTICAL IDLE =====
    private void tickIdle(LivingEntity target) {
        // Clears the combat flags on every idle tick, so flags left by an earlier state never
        // reach the animation controllers.
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false);
        aimReadyTimer = 0;

        if (target != null) {
            // Checks are made in order: too close leads to kiting, a visible target leads to
            // firing with a CONTACT callout, and otherwise the boss chases.
            if (this.m_20270_(target) < PANIC_DISTANCE) { switchState(CombatState.KITE_FIRE, 40); return; }
            if (canBossSee(target)) {
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.CONTACT);
                switchState(CombatState.STANDING_FIRE, 0); return;
            }
            switchState(CombatState.FOLLOW_COMBAT, 0); return;
        }

        BossRuckEntity ruck = findNearbyRuck();
        if (ruck != null) {
            double distToRuck = this.m_20270_(ruck);
            // With no target, the boss leaves IDLE only when it is outside the 15 to 30 block band
            // around the ruck.
            if (distToRuck < RUCK_FOLLOW_MIN || distToRuck > RUCK_FOLLOW_MAX) switchState(CombatState.FOLLOW_RUCK, 0);
        }
    }

    private void tickFollowRuck(LivingEntity target) {
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false);
        aimReadyTimer = 0;
        if (target != null) { switchState(CombatState.IDLE, 0); return; }
        BossRuckEntity ruck = findNearbyRuck();
        if (ruck == null) { switchState(CombatState.IDLE, 0); return; }
        double distToRuck = this.m_20270_(ruck);
        if (distToRuck >= RUCK_FOLLOW_MIN && distToRuck <= RUCK_FOLLOW_MAX) { switchState(CombatState.IDLE, 0); return; }
        // Too far: aim at a point 22 blocks short of the ruck (at distToRuck = 40, walk 18 toward
        // it). Too close: aim at a point 20 blocks from the ruck on the boss's side.
        Vec3 movePos = distToRuck > RUCK_FOLLOW_MAX
                ? this.m_20182_().m_82549_(ruck.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(distToRuck - 22))
                : ruck.m_20182_().m_82549_(this.m_20182_().m_82546_(ruck.m_20182_()).m_82541_().m_82490_(20));
        // A new path is requested only every 10 ticks, so the computed point is used on those
        // ticks and ignored on the rest.
        if ((this.f_19797_ + tickOffset) % 10 == 0) this.m_21573_().m_26519_(movePos.f_82479_, movePos.f_82480_, movePos.f_82481_, 1.0);
        stateTimer++;
        // After 200 ticks the boss drops back to IDLE, which may send it into FOLLOW_RUCK again.
        if (stateTimer > 200) switchState(CombatState.IDLE, 0);
    }

    private void tickFollowCombat(LivingEntity target) {
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false);
        aimReadyTimer = 0;
        if (target == null) { switchState(CombatState.IDLE, 0); return; }
        if (canBossSee(target)) { switchState(CombatState.STANDING_FIRE, 0); return; }
        BossRuckEntity ruck = findNearbyRuck(); Vec3 moveTarget;
        // When the ruck has a target, the flank point is 5 blocks behind the ruck on the side away
        // from the target and 8 blocks to a random side. With the ruck at the origin and the
        // target at (10,0,0), the point is (-5,0,-8) or (-5,0,8), and the side is picked again on
        // each call.
        if (ruck != null && ruck.m_5448_() != null) {
            Vec3 ruckToTarget = target.m_20182_().m_82546_(ruck.m_20182_()).m_82541_();
            Vec3 side = this.f_19796_.m_188499_() ? new Vec3(ruckToTarget.f_82481_, 0, -ruckToTarget.f_82479_) : new Vec3(-ruckToTarget.f_82481_, 0, ruckToTarget.f_82479_);
            moveTarget = ruck.m_20182_().m_82549_(ruckToTarget.m_82490_(-5)).m_82549_(side.m_82490_(8));
        } else { moveTarget = target.m_20182_(); }
        if ((this.f_19797_ + tickOffset) % 10 == 0) this.m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 1.0);
        stateTimer++;
        if (stateTimer > 200) switchState(CombatState.IDLE, 0);
    }

    // ===== STANDING FIRE =====
    private void tickStandingFire(LivingEntity target) {
        // Navigation is stopped on every tick, so standing fire never moves.
        setSynced(IS_SITTING, false); setSynced(AIMING, true); this.m_21573_().m_26573_();
        if (target == null || !target.m_6084_()) {
            setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.IDLE, 0); return;
        }
        double dist = this.m_20270_(target);
        // Exit checks run in a fixed order (panic range, empty magazine, long heal, giving up),
        // and the first that matches wins.
        if (dist < PANIC_DISTANCE) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.KITE_FIRE, 40); return; }
        if (magazineAmmo <= 0) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); return; }
        if (shouldUseLongHealInCombat()) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.RETREAT_TO_HEAL, 0); return; }
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts(); setSynced(AIMING, false); aimReadyTimer = 0;
            switchState(CombatState.REPOSITION, 0); pickRepositionTarget(target); return;
        }
        boolean canSee = canBossSee(target);
        if (canSee) {
            lostSightTicks = 0;
            if (aimReadyTimer < AIM_READY_DELAY) aimReadyTimer++;
            else tryMarksmanShot(target);
            // Sitting is considered only once aim is ready, right after that tick's shot attempt.
            if (shouldSitDown(dist) && aimReadyTimer >= AIM_READY_DELAY) { aimReadyTimer = 0; startSittingDown(); }
        } else {
            aimReadyTimer = 0;
            // Once the target has been unseen for more than 30 ticks, aiming ends and the boss
            // chases.
            if (lostSightTicks > LOST_SIGHT_GRACE) { setSynced(AIMING, false); switchState(CombatState.FOLLOW_COMBAT, 0); }
        }
    }

    private void tickProneFire(LivingEntity target) {
        // IS_SITTING and AIMING are set again on every tick so the prone aim pose stays on screen.
        setSynced(IS_SITTING, true); setSynced(AIMING, true); this.m_21573_().m_26573_();
        if (target == null || !target.m_6084_()) { aimReadyTimer = 0; startStandingUp(CombatState.IDLE); return; }
        double dist = this.m_20270_(target);
        // A target closer than 18 blocks makes the boss stand up to kite. For example, at 15
        // blocks it stands for 10 ticks, enters KITE_FIRE, and on the first kite tick switches to
        // STANDING_FIRE because 15 is beyond 12.
        if (dist < CLOSE_RANGE) { aimReadyTimer = 0; startStandingUp(CombatState.KITE_FIRE); return; }
        if (magazineAmmo <= 0) { aimReadyTimer = 0; startStandingUp(CombatState.RELOAD); return; }
        if (shouldUseLongHealInCombat()) { aimReadyTimer = 0; startStandingUp(CombatState.RETREAT_TO_HEAL); return; }
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts(); aimReadyTimer = 0;
            startStandingUp(CombatState.REPOSITION); pickRepositionTarget(target); return;
        }
        boolean canSee = canBossSee(target);
        if (canSee) {
            lostSightTicks = 0;
            if (aimReadyTimer < AIM_READY_DELAY) aimReadyTimer++;
            else tryMarksmanShot(target);
        } else {
            aimReadyTimer = 0;
            if (lostSightTicks > LOST_SIGHT_GRACE) startStandingUp(CombatState.FOLLOW_COMBAT);
        }
        stateTimer++;
        // After 300 prone ticks, each tick has a 10% chance of standing up to move to a new spot.
        if (stateTimer > 300 && this.f_19796_.m_188501_() < 0.1f) {
            aimReadyTimer = 0; startStandingUp(CombatState.REPOSITION); pickRepositionTarget(target);
        }
    }

    private void tickKiteFire(LivingEntity target) {
        // Unlike the other firing states, this one does not stop navigation, since kiting means
        // moving.
        setSynced(IS_SITTING, false); setSynced(AIMING, true);
        if (target == null || !target.m_6084_()) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.IDLE, 0); return; }
        double dist = this.m_20270_(target);
        if (dist > PANIC_DISTANCE * 2) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.STANDING_FIRE, 0); return; }
        if (magazineAmmo <= 0) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); return; }
        // Every 8 ticks the boss paths to a point 4 blocks further from the target plus 2 blocks
        // to a random side.
        if ((this.f_19797_ + tickOffset) % 8 == 0) {
            Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0, dirFromTarget.f_82479_);
            Vec3 kitePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(4.0)).m_82549_(side.m_82490_(2.0));
            this.m_21573_().m_26519_(kitePos.f_82479_, kitePos.f_82480_, kitePos.f_82481_, 1.0);
        }
        if (canBossSee(target)) {
            lostSightTicks = 0;
            if (aimReadyTimer < AIM_READY_DELAY) aimReadyTimer++;
            else tryMarksmanShot(target);
        } else { aimReadyTimer = 0; }
        stateTimer--;
        // After 40 ticks it returns to STANDING_FIRE, which goes back to kiting if the target is
        // still within 6 blocks.
        if (stateTimer <= 0) { setSynced(AIMING, false); aimReadyTimer = 0; switchState(CombatState.STANDING_FIRE, 0); }
    }

    // ===== SIT TRANSITIONS =====
    private void tickSittingDown(LivingEntity target) {
        // Navigation stops, and the boss turns its yaw, head and body to the target on every tick
        // while it sits down.
        setSynced(AIMING, false); setSynced(SHOOTING, false); this.m_21573_().m_26573_();
        if (target != null) {
            double dx = target.m_20185_() - this.m_20185_(), dz = target.m_20189_() - this.m_20189_();
            float y = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f; this.m_146922_(y); this.m_5616_(y); this.f_20883_ = y; this.f_20884_ = y;
        }
        stateTimer--;
        // IS_SITTING becomes true only here. PRONE_FIRE starts with a timer of 0 that then counts
        // up.
        if (stateTimer <= 0) { transitioningToSit = false; setSynced(IS_SITTING, true); switchState(CombatState.PRONE_FIRE, 0); }
    }

    private void tickStandingUp(LivingEntity target) {
        setSynced(AIMING, false); setSynced(SHOOTING, false); this.m_21573_().m_26573_();
        stateTimer--;
        if (stateTimer <= 0) {
            // nextStateAfterStanding is reset before the switch, so a later stand-up without a new
            // value leads to IDLE.
            transitioningFromSit = false; CombatState next = nextStateAfterStanding; nextStateAfterStanding = CombatState.IDLE;
            switch (next) {
                case FOLLOW_COMBAT -> switchState(CombatState.FOLLOW_COMBAT, 0);
                case KITE_FIRE -> switchState(CombatState.KITE_FIRE, 40);
                // REPOSITION picks a new point from where the boss stands now.
                case REPOSITION -> { switchState(CombatState.REPOSITION, 0); pickRepositionTarget(target); }
                case RETREAT_FROM_THREAT -> switchState(CombatState.RETREAT_FROM_THREAT, 80);
                case RETREAT_TO_HEAL -> switchState(CombatState.RETREAT_TO_HEAL, 0);
                case RELOAD -> { switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); }
                default -> switchState(CombatState.IDLE, 0);
            }
        }
    }

    // ===== REPOSITIONING =====
    private void tickReposition(LivingEntity target) {
        // All flags are cleared so the boss runs with its weapon lowered.
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false); aimReadyTimer = 0;
        if (target == null) { switchState(CombatState.IDLE, 0); return; }
        if (repositionTarget == null) pickRepositionTarget(target);
        if (repositionTarget != null && (this.f_19797_ + tickOffset) % 8 == 0)
            this.m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_, repositionTarget.f_82481_, 1.1);
        stateTimer++;
        // Ends on seeing the target, coming within 2.5 blocks of the point, or after 80 ticks, and
        // in each case goes back to STANDING_FIRE.
        if (canBossSee(target) || (repositionTarget != null && this.m_20182_().m_82554_(repositionTarget) < 2.5) || stateTimer > 80) {
            repositionTarget = null; switchState(CombatState.STANDING_FIRE, 0);
        }
    }

    private void pickRepositionTarget(LivingEntity target) {
        if (target == null) return;
        Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
        Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0, dirFromTarget.f_82479_);
        // The point lies 5 to 9 blocks to a random side and 3 to 5 blocks away from the target.
        // For example, with the target due north, sideways rolls of 2 and away rolls of 1 give a
        // point 7 blocks east or west and 4 blocks south.
        repositionTarget = this.m_20182_().m_82549_(side.m_82490_(5 + this.f_19796_.m_188503_(5))).m_82549_(dirFromTarget.m_82490_(3 + this.f_19796_.m_188503_(3)));
    }

    // ===== EMERGENCY RETREAT =====
    private void tickRetreatFromThreat(LivingEntity target) {
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false); aimReadyTimer = 0;
        // With no target the direction is the zero vector, and the length check below then skips
        // pathing.
        Vec3 retreatDir = target != null ? this.m_20182_().m_82546_(target.m_20182_()).m_82541_() : Vec3.f_82478_;
        if ((this.f_19797_ + tickOffset) % 8 == 0 && retreatDir.m_82553_() > 0.01) {
            Vec3 escapePos = this.m_20182_().m_82549_(retreatDir.m_82490_(20)); this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.1);
        }
        stateTimer--;
        double distToTarget = target != null ? this.m_20270_(target) : 999;
        // With no target, distToTarget is 999, so the state ends on the next tick in FOLLOW_COMBAT,
        // which then drops to IDLE.
        if (distToTarget > 18.0 || stateTimer <= 0) {
            // Ends at more than 18 blocks from the target or when the timer runs out, firing if
            // the target is visible and chasing otherwise.
            if (target != null && canBossSee(target)) switchState(CombatState.STANDING_FIRE, 0);
            else switchState(CombatState.FOLLOW_COMBAT, 0);
        }
    }

    // ===== COMBAT RETREAT TO HEAL =====
    private void tickRetreatToHeal(LivingEntity target) {
        setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false); aimReadyTimer = 0;
        // The timer starts at 0 and only counts up, so the callout plays only on the first tick of
        // the state.
        if (stateTimer == 0) BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RETREAT_HEAL);
        if ((this.f_19797_ + tickOffset) % 12 == 0 && target != null) {
            Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0, dirFromTarget.f_82479_);
            // Every 12 ticks the boss runs 20 blocks away from the target plus 5 to 12 blocks to a
            // random side, at speed 1.5.
            Vec3 ap = this.m_20182_().m_82549_(dirFromTarget.m_82490_(20)).m_82549_(side.m_82490_(5 + this.f_19796_.m_188503_(8)));
            this.m_21573_().m_26519_(ap.f_82479_, ap.f_82480_, ap.f_82481_, 1.5);
        }
        stateTimer++;
        double distToTarget = target != null ? this.m_20270_(target) : 999;
        boolean canSee = target != null && canBossSee(target);
        // The long heal starts once the boss is more than 30 blocks away and unseen, or after 140
        // ticks whatever the distance.
        if ((distToTarget > 30 && !canSee) || stateTimer > 140) {
            // The grace period is set after startHealing, so this value is the one the heal starts
            // with.
            switchState(CombatState.HEALING_COMBAT, 155); startHealing(); healDamageGracePeriod = 40;
        }
    }

    // ===== COMBAT HEALING =====
    private void tickHealingCombat(LivingEntity target) {
        // The state begins at 155 and the decrement comes after this check, so the callout plays
        // only on the first tick.
        if (stateTimer == 155) BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_LONG);

        lockAnimation(HO_HEAL, Math.max(stateTimer, 1), ANIM_PRIO_PROTECTED, false);
        setSynced(HEALING, true); setSynced(AIMING, false); setSynced(SHOOTING, false); setSynced(IS_SITTING, false);
        this.m_21573_().m_26573_(); this.m_5616_(this.m_146908_());
        stateTimer--;

        // Cancel the heal only on heavy damage
        if (healDamageAccumulated > 25.0f) {
            // More than 25 accumulated damage cancels the heal and still marks the long heal as
            // used.
            setSynced(HEALING, false); longHealUsedThisCombat = true;
            switchState(CombatState.RETREAT_FROM_THREAT, 80); return;
        }
        healTicks++;
        // Heals 8% of max health every 30 heal ticks; if healTicks starts from 0, pulses at 30
        // through 150 give 40% over the full 155 ticks.
        if (healTicks % 30 == 0) this.m_5634_(this.m_21233_() * 0.08f);
        if (stateTimer <= 0) {
            // longHealUsedThisCombat stays set, so shouldUseLongHealInCombat returns false from
            // then on.
            longHealUsedThisCombat = true; setSynced(HEALING, false); switchState(CombatState.IDLE, 0);
        }
    }

    // ===== RELOAD =====
    private void tickReload(LivingEntity target) {
        setSynced(RELOADING, true); setSynced(SHOOTING, false); setSynced(AIMING, false); setSynced(IS_SITTING, false); aimReadyTimer = 0;
        // While the target is within 18 blocks, the boss backs away 12 blocks horizontally every
        // 10 ticks, keeping its height.
        if (target != null && (this.f_19797_ + tickOffset) % 10 == 0 && this.m_20270_(target) < PANIC_DISTANCE * 3) {
            Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
            this.m_21573_().m_26519_(this.m_20185_() + dirFromTarget.f_82479_ * 12, this.m_20186_(), this.m_20189_() + dirFromTarget.f_82481_ * 12, 1.2);
        }
        stateTimer--;
        if (stateTimer <= 0) {
            // Ammo is refilled only when the full 90 ticks have passed.
            finishReload();
            if (target != null && canBossSee(target)) switchState(CombatState.STANDING_FIRE, 0);
            else switchState(CombatState.FOLLOW_COMBAT, 0);
        }
    }

    // ========== ANIMATIONS ==========
    @Override public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Five controllers play at the same time; the numbers are their transition lengths in
        // ticks.
        data.add(new AnimationController(this, "down", 4, this::downPredicate));
        data.add(new AnimationController(this, "up", 4, this::upPredicate));
        data.add(new AnimationController(this, "hands_base", 10, this::handsBasePredicate));
        data.add(new AnimationController(this, "hands_overlay", 10, this::handsOverlayPredicate));
        // A transition length of 0 makes the fire overlay start with no blend.
        data.add(new AnimationController(this, "fire_overlay", 0, this::fireOverlayPredicate));
    }

    private PlayState fireOverlayPredicate(AnimationState<BossViperHoodEntity> event) {
        if(isDeadLying() || this.m_21224_()){ return PlayState.STOP; }
        if (this.f_19804_.m_135370_(SHOOTING)) {
            event.getController().setAnimation(FIRE);
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private PlayState downPredicate(AnimationState<BossViperHoodEntity> event){
        // Death wins over everything else. SIT_TRANSITION 2, meaning standing up, is checked
        // before 1, meaning sitting down.
        if(isDeadLying() || this.m_21224_()){event.getController().setAnimation(DEATH); return PlayState.CONTINUE;}
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(DOWN_SIT_TO_IDLE); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) { event.getController().setAnimation(DOWN_IDLE_TO_SIT); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(DOWN_SIT); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_LOW)) {
            // The low posture plays the low walk while moving and the sit pose while still.
            event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT);
            return PlayState.CONTINUE;
        }

        boolean running = this.getSyncedIsRunning();
        if (running) {
            this.clientRunHoldTicksDown = 30; // Keep the run pose for a short while after running stops
        } else if (this.clientRunHoldTicksDown > 0) {
            this.clientRunHoldTicksDown--;
        }

        if(event.isMoving()) {
            // For example, when running stops but movement continues, the run clip keeps playing
            // for 30 more predicate calls before switching to walk.
            event.getController().setAnimation(running || clientRunHoldTicksDown > 0 ? DOWN_RUN : DOWN_WALK);
        } else {
            event.getController().setAnimation(DOWN_IDLE);
        }
        return PlayState.CONTINUE;
    }

    private PlayState upPredicate(AnimationState<BossViperHoodEntity> event){
        if(isDeadLying() || this.m_21224_()){event.getController().setAnimation(DEATH); return PlayState.CONTINUE;}
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(UP_SIT_TO_IDLE); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) { event.getController().setAnimation(UP_IDLE_TO_SIT); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(UP_SIT); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_LOW)) {
            event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT);
            return PlayState.CONTINUE;
        }

        boolean running = this.getSyncedIsRunning();
        if (running) {
            this.clientRunHoldTicks = 30; // Keep the run pose for a short while after running stops
        } else if (this.clientRunHoldTicks > 0) {
            this.clientRunHoldTicks--;
        }

        if(event.isMoving()) {
            event.getController().setAnimation(running || clientRunHoldTicks > 0 ? UP_RUN : UP_WALK);
        } else {
            event.getController().setAnimation(UP_IDLE);
        }
        return PlayState.CONTINUE;
    }

    private PlayState handsBasePredicate(AnimationState<BossViperHoodEntity> event) {
        if(isDeadLying() || this.m_21224_()){ return PlayState.STOP; }
        // Only HB_RELOAD is mapped for base locks; any other locked id falls through to the
        // flag-driven choice below.
        if (isAnimLocked() && isAnimLockOnBase()) {
            int lockedId = getAnimLockId(); RawAnimation lockedAnim = null;
            if (lockedId == HB_RELOAD) lockedAnim = HANDS_RELOAD;
            if (lockedAnim != null) {
                if (currentHandsBaseAnim != lockedId) { event.getController().forceAnimationReset(); currentHandsBaseAnim = lockedId; }
                event.getController().setAnimation(lockedAnim); return PlayState.CONTINUE;
            }
        }
        int desiredAnim; RawAnimation animToPlay;
        if (this.f_19804_.m_135370_(RELOADING)) { desiredAnim = HB_RELOAD; animToPlay = HANDS_RELOAD; wasAiming = false; }
        else {
            boolean aim = this.f_19804_.m_135370_(AIMING);
            if (aim) {
                // When aiming starts, the raise clip plays and a 7-step transition begins; while
                // it lasts, the early return keeps the clip running without a reset.
                if (!wasAiming) { desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE; aimTransitionTimer = 7; wasAiming = true; }
                else if (aimTransitionTimer > 0) { aimTransitionTimer--; if (currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) return PlayState.CONTINUE; desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE; }
                else { desiredAnim = HB_SCOPE; animToPlay = HANDS_SCOPE; }
            } else {
                // Lowering the weapon works the same way, with a 5-step transition.
                if (wasAiming) { desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE; aimTransitionTimer = 5; wasAiming = false; }
                else if (aimTransitionTimer > 0) { aimTransitionTimer--; if (currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) return PlayState.CONTINUE; desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE; }
                else { desiredAnim = HB_PASSIVE; animToPlay = HANDS_PASSIVE; }
            }
        }
        // Reset happens only when the id changes, so looping clips are not restarted on every
        // frame.
        if (currentHandsBaseAnim != desiredAnim) { event.getController().forceAnimationReset(); currentHandsBaseAnim = desiredAnim; }
        event.getController().setAnimation(animToPlay); return PlayState.CONTINUE;
    }

    private PlayState handsOverlayPredicate(AnimationState<BossViperHoodEntity> event) {
        if(isDeadLying() || this.m_21224_()){
            // The overlay id is cleared on death so a later overlay starts with a reset.
            if (currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }

        // Locks not on the base layer map HO_HEAL and HO_LIVE_1; other ids, such as the id 0 used
        // by the sit locks, fall through.
        if (isAnimLocked() && !isAnimLockOnBase()) {
            int lockedId = getAnimLockId(); RawAnimation lockedAnim = null;
            if (lockedId == HO_HEAL) lockedAnim = HEAL;
            else if (lockedId == HO_LIVE_1) lockedAnim = LIVE_1;
            if (lockedAnim != null) {
                if (currentHandsOverlayAnim != lockedId) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = lockedId; }
                event.getController().setAnimation(lockedAnim); return PlayState.CONTINUE;
            }
        }

        // The overlay gives way to reloading and aiming, and when it does play, the heal overlay
        // comes before the live animation.
        boolean handsOccupied = this.f_19804_.m_135370_(RELOADING) || this.f_19804_.m_135370_(AIMING);
        int desiredAnim = HO_NONE; RawAnimation animToPlay = null;
        if (!handsOccupied) {
            if (this.f_19804_.m_135370_(HEALING)) { desiredAnim = HO_HEAL; animToPlay = HEAL; }
            else {
                int liveAnimId = this.f_19804_.m_135370_(LIVE_ANIM_ID);
                if (liveAnimId == 1) { desiredAnim = HO_LIVE_1; animToPlay = LIVE_1; }
            }
        }
        if (desiredAnim == HO_NONE) {
            if (currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }
        if (currentHandsOverlayAnim != desiredAnim) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = desiredAnim; }
        event.getController().setAnimation(animToPlay); return PlayState.CONTINUE;
    }

    // ========== ATTRIBUTES ==========
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22284_, 8.0)
                .m_22268_(Attributes.f_22285_, 2.0)
                .m_22268_(Attributes.f_22277_, 128.0)
                .m_22268_(Attributes.f_22278_, 0.3)
                .m_22268_(Attributes.f_22281_, 5.0);
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
    @Override protected ResourceLocation m_7582_() {
        // Returns a resource path based on which mods are loaded; with both loaded, the tacz path
        // wins.
        if (ModList.get().isLoaded("tacz")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_viper_hood_ammo");
        if (ModList.get().isLoaded("superbwarfare")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_viper_hood_swb_ammo");
        return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
    }
    public static void init() {}
}
