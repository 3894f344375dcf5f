/*
 * Runs a ranged boss mob as a server-side combat state machine and picks its layered client
 * animations from synced flags. Each server tick, m_8119_ does shared bookkeeping, scans for close
 * threats and an endangered Ruck ally, then dispatches to one tick handler per CombatState.
 * Handlers move the mob, fire through the inherited burst helpers, set synced flags such as
 * AIMING, SHOOTING, HEALING and IS_SITTING, and change state through switchState, which also
 * resets the shared stateTimer. Cover, reposition and flank fields carry positions between the
 * ticks of the states that use them. The animation controllers read the synced flags and the
 * inherited animation lock on the client, and assignFlankOrder lets outside code push the boss
 * into flanking.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.List;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.entity.goal.DefendFriendlyPlayerGoal;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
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

// ============================================================================
// Layering delle animazioni (+ lock)
//    - DOWN e UP controllano corpo inferiore/superiore separatamente
//    - HANDS_BASE controlla il prop armi base (passivo, ricarica, scope)
//    - HANDS_OVERLAY controlla l'overlay sopra il prop (heal)
//    - FIRE_OVERLAY controlla semplicemente SHOOTING
//    - DEATH viene tenuta sull'ultimo frame (thenPlayAndHold)
// ============================================================================
public class BossItomiEntity extends AbstractBossEntity {

    /**
     * Synced flag that picks the long heal clip over the short one in handsOverlayPredicate. It is
     * registered with a default of false in m_8097_, set true when tickRetreatToHeal hands over to
     * HEALING_COMBAT, and cleared when that heal ends, is interrupted, or the boss dies.
     */
    public static final EntityDataAccessor<Boolean> HEALING_LONG = SynchedEntityData.m_135353_(BossItomiEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Per-instance GeckoLib cache, handed back from getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // ANIME.JSON
    private static final RawAnimation DOWN_IDLE = RawAnimation.begin().thenLoop("itomi.down.idle");
    /**
     * thenLoop clips repeat until the controller is given another animation. thenPlay clips, used
     * for the sit transitions and the hand transitions below, run once.
     */
    private static final RawAnimation DOWN_WALK = RawAnimation.begin().thenLoop("itomi.down.walk");
    private static final RawAnimation DOWN_RUN = RawAnimation.begin().thenLoop("itomi.down.run");
    private static final RawAnimation DOWN_LOW_WALK = RawAnimation.begin().thenLoop("itomi.down.low.walk");
    private static final RawAnimation DOWN_SIT = RawAnimation.begin().thenLoop("itomi.down.sit");
    /**
     * The sit transition clips are chosen only while the inherited SIT_TRANSITION synced value is
     * 1 (into sit) or 2 (out of sit).
     */
    private static final RawAnimation DOWN_IDLE_TO_SIT = RawAnimation.begin().thenPlay("itomi.down.idle_to_sit");
    private static final RawAnimation DOWN_SIT_TO_IDLE = RawAnimation.begin().thenPlay("itomi.down.sit_to_idle");

    private static final RawAnimation UP_IDLE = RawAnimation.begin().thenLoop("itomi.up.idle");
    private static final RawAnimation UP_WALK = RawAnimation.begin().thenLoop("itomi.up.walk");
    private static final RawAnimation UP_RUN = RawAnimation.begin().thenLoop("itomi.up.run");
    private static final RawAnimation UP_LOW_WALK = RawAnimation.begin().thenLoop("itomi.up.low.walk");
    private static final RawAnimation UP_SIT = RawAnimation.begin().thenLoop("itomi.up.sit");
    private static final RawAnimation UP_IDLE_TO_SIT = RawAnimation.begin().thenPlay("itomi.up.idle_to_sit");
    private static final RawAnimation UP_SIT_TO_IDLE = RawAnimation.begin().thenPlay("itomi.up.sit_to_idle");

    // HANDS_BASE: Prop Armi (passivo, ricarica, scope)
    private static final RawAnimation HANDS_PASSIVE = RawAnimation.begin().thenLoop("itomi.hands.passive");
    /**
     * The two scope transitions are short one-shots. handsBasePredicate keeps them up for five
     * predicate calls through aimTransitionTimer before it settles on HANDS_SCOPE or
     * HANDS_PASSIVE.
     */
    private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("itomi.hands.passive_to_scope");
    private static final RawAnimation HANDS_SCOPE = RawAnimation.begin().thenLoop("itomi.hands.scope");
    private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("itomi.hands.scope_to_passive");
    private static final RawAnimation HANDS_RELOAD = RawAnimation.begin().thenPlay("itomi.hands.reload");

    // HANDS_OVERLAY: Solo Heal (sopra le braccia/prop)
    private static final RawAnimation HEAL_SHORT = RawAnimation.begin().thenPlay("itomi.heal_short");
    private static final RawAnimation HEAL_LONG = RawAnimation.begin().thenPlay("itomi.heal_long");

    // FIRE_OVERLAY: Solo Sparo
    private static final RawAnimation FIRE = RawAnimation.begin().thenPlay("itomi.fire");

    // DEATH
    private static final RawAnimation DEATH = RawAnimation.begin().thenPlayAndHold("itomi.death");

    /**
     * CombatState names are saved as strings by saveAdditionalBossData. Renaming a constant makes
     * old saves hit the catch in loadAdditionalBossData and fall back to IDLE. DEAD has no case in
     * the dispatch switch, and m_8119_ returns before dispatch while in it.
     */
    public enum CombatState {
        IDLE,
        FOLLOW_TEAM, MOVE_TO_ENGAGE, SUPPORT_RUCK, SEEK_COVER, COVER_HIDE, COVER_PEEK, COVER_RETREAT,
        OPEN_FIRE, KITE_FIRE, WAIT_AFTER_BURST, REPOSITION, RETREAT_FROM_THREAT, RETREAT_TO_HEAL,
        HEALING_COMBAT, PASSIVE_HEAL, RELOAD, FLANK_ON_ORDER, DEAD
    }

    /**
     * Starts at IDLE. The death callback sets it to DEAD, and isBossDead, isBossHealing,
     * shouldOpenDoors and isRunningState all derive their answers from it.
     */
    private CombatState combatState = CombatState.IDLE;
    /**
     * Meaning depends on the state. It counts down in KITE_FIRE, OPEN_FIRE's successors, cover,
     * reload and heal states, and counts up as a give-up clock in FOLLOW_TEAM, MOVE_TO_ENGAGE,
     * SEEK_COVER, REPOSITION and RETREAT_TO_HEAL. switchState overwrites it on every transition.
     */
    private int stateTimer = 0;

    // ── Magazine & Range ─────────────────────────────────────────────────────
    private static final int MAGAZINE_SIZE = 30;
    /**
     * Distances are in blocks. OPEN_FIRE holds the 12 to 25 comfort band. LONG_RANGE 30 separates
     * continuous close bursts from paced long bursts. PANIC_DISTANCE 2 is the radius of the
     * emergency threat scan, and KITE_TRIGGER_DISTANCE 6 forces KITE_FIRE from most firing and
     * movement states.
     */
    private static final double MAX_RAYCAST_DIST = 64.0;
    private static final double COMFORT_DIST_MIN = 12.0;
    private static final double COMFORT_DIST_MAX = 25.0;
    private static final double LONG_RANGE = 30.0;
    private static final double MAX_ENGAGEMENT_DISTANCE = 50.0;
    private static final double PANIC_DISTANCE = 2.0;
    private static final double DANGER_DISTANCE = 8.0;
    private static final double KITE_TRIGGER_DISTANCE = 6.0;

    private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near");
    private static final ResourceLocation S_MID = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_mid");
    private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far");
    private static final ResourceLocation S_RELOAD_SOUND = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload");

    /**
     * Cover bookkeeping. coverBlock comes from findCoverBlock, coverHidePos sits 1.5 blocks behind
     * it away from the target, and peekRightSide alternates each peek. After four peeks the boss
     * repositions. coverCooldown counts down once per tick in m_8119_ and, while positive, steers
     * out-of-sight transitions to REPOSITION or OPEN_FIRE instead of SEEK_COVER.
     */
    private BlockPos coverBlock = null;
    private Vec3 coverHidePos = null;
    private Vec3 coverPeekPos = null;
    private boolean peekRightSide = true;
    private int peekCycleCount = 0;
    private int coverCooldown = 0;
    private static final int COVER_COOLDOWN_DURATION = 100;
    private Vec3 repositionTarget = null;

    /**
     * Set to 40 whenever SUPPORT_RUCK is triggered, so the ally check in m_8119_ cannot re-trigger
     * for two seconds after support starts.
     */
    private int supportRuckCooldown = 0;
    private static final int SUPPORT_RUCK_COOLDOWN = 40;

    private int lostSightTicks = 0;
    private static final int LOST_SIGHT_GRACE_TICKS = 15;

    private boolean isLongHealActive = false;
    /**
     * Per-tick cache for getNearbyThreats, keyed by threatCacheTick. tickRetreatFromThreat also
     * overwrites the list, with a 12-block radius, without touching threatCacheTick.
     */
    private List<LivingEntity> cachedNearbyThreats = null;
    private int threatCacheTick = -1;

    /**
     * State of an order from assignFlankOrder. flankAttemptTimer starts at 200 ticks.
     * flankPositionTarget is recomputed every 20 ticks, and cancelFlankOrder clears all four
     * fields.
     */
    private LivingEntity flankOrderTarget = null;
    private Vec3 flankPositionTarget = null;
    private int flankAttemptTimer = 0;

    private boolean flankPositionReached = false;

    private static final int FLANK_ATTEMPT_MAX_TICKS = 200;

    private static final double FLANK_DISTANCE_FROM_TARGET = 15.0;

    // ── Anti-Flicker Movement Animazioni ─────────────────────────────────────
    private int clientRunHoldTicks = 0;
    /**
     * The up and down predicates each keep their own hold counter. Each counter is decremented
     * only inside its own predicate, so the two stay independent.
     */
    private int clientRunHoldTicksDown = 0;

    // ── Anti-Flicker Animazioni Corpo Superiore (HANDS) ──────────────────────
    private int currentHandsBaseAnim = 0;
    /**
     * Last hands-base clip id, compared before forceAnimationReset so a clip restarts only when
     * the id changes. It starts at 0, which matches no clip. The same numbers serve as lock ids
     * when isAnimLockOnBase reports a base lock.
     */
    private static final int HB_PASSIVE = 1;
    private static final int HB_RELOAD = 2;
    private static final int HB_SCOPE = 3;
    private static final int HB_PASSIVE_TO_SCOPE = 4;
    private static final int HB_SCOPE_TO_PASSIVE = 5;

    /**
     * Overlay ids reuse the numbers 1 and 2 that HB_PASSIVE and HB_RELOAD also use. A lock id
     * therefore means something only together with isAnimLockOnBase.
     */
    private int currentHandsOverlayAnim = 0;
    private static final int HO_NONE = 0;
    private static final int HO_HEAL_SHORT = 1;
    private static final int HO_HEAL_LONG = 2;

    /**
     * Network spawn constructor. It ignores the packet contents and builds the entity from the
     * registered BOSS_ITOMI type.
     */
    public BossItomiEntity(PlayMessages.SpawnEntity packet, Level world) {
        this((EntityType<BossItomiEntity>) CapsAwimTacticalGearReworkModEntities.BOSS_ITOMI.get(), world);
    }

    public BossItomiEntity(EntityType<BossItomiEntity> type, Level world) {
        super(type, world);
        f_21364_ = 100;
    }

    // =========================================================================
    // ABSTRACT IMPLEMENTATIONS
    // =========================================================================

    @Override
    protected int getMagazineSize() {
        return MAGAZINE_SIZE;
    }

    /**
     * Players take 6 per hit and every other living target takes 12.
     */
    @Override
    protected float getBulletDamage(LivingEntity victim) {
        return victim instanceof Player ? 6f : 12f;
    }

    /**
     * Passed to the inherited shooting code as the farthest distance a shot is traced.
     */
    @Override
    protected double getMaxRaycastDistance() {
        return MAX_RAYCAST_DIST;
    }

    @Override
    protected double getBaseSpread() {
        return 0.03;
    }

    @Override
    protected ResourceLocation getSoundNear() {
        return S_NEAR;
    }

    @Override
    protected ResourceLocation getSoundMid() {
        return S_MID;
    }

    @Override
    protected ResourceLocation getSoundFar() {
        return S_FAR;
    }

    @Override
    protected ResourceLocation getSoundReload() {
        return S_RELOAD_SOUND;
    }

    @Override
    protected String getDefaultTexture() {
        return "boss_itomi";
    }

    @Override
    public boolean isBossDead() {
        return combatState == CombatState.DEAD;
    }

    @Override
    public boolean isBossHealing() {
        return combatState == CombatState.HEALING_COMBAT || combatState == CombatState.PASSIVE_HEAL;
    }

    @Override
    protected boolean shouldOpenDoors() {
        return combatState != CombatState.IDLE && combatState != CombatState.PASSIVE_HEAL && combatState != CombatState.HEALING_COMBAT;
    }

    @Override
    public boolean isRunningState() {
        return combatState == CombatState.MOVE_TO_ENGAGE || combatState == CombatState.KITE_FIRE || combatState == CombatState.SUPPORT_RUCK || combatState == CombatState.RETREAT_FROM_THREAT || combatState == CombatState.RETREAT_TO_HEAL || combatState == CombatState.SEEK_COVER || combatState == CombatState.FOLLOW_TEAM || combatState == CombatState.FLANK_ON_ORDER;
    }

    /**
     * Spread grows 0.008 per shot already fired in the current burst, is halved under 10 blocks,
     * is multiplied by 1.4 beyond 25 blocks, and is doubled without sight. Example: the fifth shot
     * at 30 blocks unseen gives (0.03 + 0.04) × 1.4 × 2 = 0.196. The same shot at 8 blocks in
     * sight gives 0.035.
     */
    @Override
    protected double calculateSpread(boolean visible, double distance) {
        double spread = 0.03 + shotsFiredInBurst * 0.008;
        if (distance < 10) spread *= 0.5;
        if (distance > 25) spread *= 1.4;
        if (!visible) spread *= 2.0;
        return spread;
    }

    /**
     * super.startReload runs first. The 60-tick base-layer lock on HB_RELOAD then matches the
     * 60-tick RELOAD state that every caller switches into, and it is interruptible, so onBossHurt
     * can break it on a heavy hit.
     */
    @Override
    protected void startReload() {
        super.startReload();
        // Forza il blocco di sicurezza
        lockAnimation(HB_RELOAD, 60, ANIM_PRIO_INTERRUPTIBLE, true);
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RELOAD);
    }

    /**
     * Registers HEALING_LONG after the inherited synced entries, with a default of false.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(HEALING_LONG, false);
    }

    // =========================================================================
    // STATE ACCESSORS & GOALS
    // =========================================================================

    public CombatState getCombatState() {
        return combatState;
    }

    /**
     * Only the state name is saved. Cover, flank and burst fields start fresh after a reload.
     */
    @Override
    protected void saveAdditionalBossData(CompoundTag compound) {
        compound.m_128359_("CombatState", this.combatState.name());
    }

    @Override
    protected void loadAdditionalBossData(CompoundTag compound) {
        // A missing key keeps the constructor default of IDLE. An unknown name also becomes IDLE.
        if (compound.m_128441_("CombatState")) {
            try {
                this.combatState = CombatState.valueOf(compound.m_128461_("CombatState"));
            } catch (Exception e) {
                this.combatState = CombatState.IDLE;
            }
        }
        // Firing and flanking states depend on fields that are not saved, such as the burst and
        // the flank target, so they restart from IDLE. Cover states with a null coverBlock fall
        // back to IDLE on their first tick.
        if (this.combatState == CombatState.OPEN_FIRE || this.combatState == CombatState.KITE_FIRE || this.combatState == CombatState.COVER_PEEK || this.combatState == CombatState.SUPPORT_RUCK || this.combatState == CombatState.FLANK_ON_ORDER) {
            this.combatState = CombatState.IDLE;
        }
        this.burstShotsRemaining = 0;
    }

    /**
     * Priority order: the UUID priority target if it can be found and is valid, then the inherited
     * choice if alive and valid, then any team target. The last fallback returns the inherited
     * choice even when it failed the checks, which includes null.
     */
    @Override
    protected LivingEntity computeTarget() {
        UUID priorityUuid = getPriorityTargetUuid();
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
            if (priority != null && isValidTarget(priority)) return priority;
        }
        LivingEntity myTarget = super.computeTarget();
        if (myTarget != null && myTarget.m_6084_() && isValidTarget(myTarget)) return myTarget;
        LivingEntity teamTarget = BossTeamHelper.getAnyTeamTarget(this);
        if (teamTarget != null && isValidTarget(teamTarget)) return teamTarget;
        return myTarget;
    }

    /**
     * Lower numbers run first. Target goals go in this order: defending a friendly player, players
     * who are neither creative nor spectator and pass isOsirisHostileToPlayer, then any entity
     * isValidTarget accepts. Movement goals go in this order: strolling at 0.6 speed, looking
     * around, floating.
     */
    protected void m_8099_() {
        this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, e -> e instanceof Player p && !p.m_7500_() && !p.m_5833_() && isOsirisHostileToPlayer(p)));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    /**
     * Taking damage wakes an ambushing boss the same way tickAmbushMode does, with a 10-tick
     * protected lock on id 0. Hits above 5 damage also break interruptible locks such as the
     * reload or short-heal locks, but not protected ones.
     */
    @Override
    protected void onBossHurt(DamageSource source, float amount) {
        if (isAmbushMode()) {
            setSynced(AMBUSH_MODE, false);
            setSynced(IS_SITTING, false);
            this.transitioningFromSit = true;
            this.sitTransitionTimer = 10;
            switchState(CombatState.IDLE, 0);
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
        if (amount > 5.0f) breakAnimLock(ANIM_PRIO_INTERRUPTIBLE);
    }

    /**
     * Clears the long-heal flag and any flank order, and resets this boss's callout cooldowns, so
     * a later spawn starts without stale timers.
     */
    @Override
    protected void onBossDeath(DamageSource source) {
        combatState = CombatState.DEAD;
        setSynced(HEALING_LONG, false);
        cancelFlankOrder();
        BossCalloutSystem.clearCooldowns(m_20148_());
    }

    /**
     * Sets targetAggression and targetCaution from which allies are alive. With both dead the
     * values are 2.0 and 0.3, with only Ruck dead 1.8 and 0.5, with only Viper dead 1.3 and 0.8,
     * otherwise 1.0 and 1.0. Each loss branch also fires a callout on every call that reaches it.
     */
    @Override
    protected void updateModifiersBasedOnTeam() {
        BossRuckEntity ruck = findNearbyRuck();
        BossViperHoodEntity viper = findNearbyViper();
        boolean ruckAlive = ruck != null && ruck.m_6084_();
        boolean viperAlive = viper != null && viper.m_6084_();
        if (!ruckAlive && !viperAlive) {
            targetAggression = 2.0f;
            targetCaution = 0.3f;
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.LAST_STANDING);
        } else if (!ruckAlive) {
            targetAggression = 1.8f;
            targetCaution = 0.5f;
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.ALLY_DEATH_RUCK);
        } else if (!viperAlive) {
            targetAggression = 1.3f;
            targetCaution = 0.8f;
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.ALLY_DEATH_VIPER);
        } else {
            targetAggression = 1.0f;
            targetCaution = 1.0f;
        }
    }

    /**
     * Returns false without changing anything when the target is missing or dead, when the boss is
     * dead, healing, reloading, retreating, already flanking, has 5 or fewer rounds, or is under
     * 40% health. On success it retargets, ends the burst, clears the aim, fire and sit flags, and
     * starts FLANK_ON_ORDER with a 200-tick budget.
     */
    public boolean assignFlankOrder(LivingEntity target) {
        if (target == null || !target.m_6084_()) return false;
        if (isBossDead()) return false;
        if (isBossHealing()) return false;
        if (combatState == CombatState.RELOAD) return false;
        if (combatState == CombatState.RETREAT_FROM_THREAT) return false;
        if (combatState == CombatState.RETREAT_TO_HEAL) return false;
        if (combatState == CombatState.FLANK_ON_ORDER) return false;      // already flanking
        if (magazineAmmo <= 5) return false;
        if (m_21223_() / m_21233_() < 0.4f) return false;
        this.flankOrderTarget = target;
        this.flankPositionReached = false;
        this.flankAttemptTimer = FLANK_ATTEMPT_MAX_TICKS;
        m_6710_(target);
        invalidateTargetCache();
        endBurst();
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        switchState(CombatState.FLANK_ON_ORDER, 0);
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.FLANK_ACCEPT);
        return true;
    }


    public boolean isFlanking() {
        return combatState == CombatState.FLANK_ON_ORDER;
    }


    public boolean isFlankPositionReached() {
        return flankPositionReached;
    }

    /**
     * Only the state and timer change. Each caller must end bursts, clear synced flags and set
     * state-specific fields itself.
     */
    private void switchState(CombatState newState, int timer) {
        combatState = newState;
        stateTimer = timer;
    }

    private void startNewBurst() {
        // Draws a burst of 5 to 8 shots, since the random int is 0 to 3.
        startBurst(5 + f_19796_.m_188503_(4));
    }

    /**
     * Draws a close-range burst of 15 to 24 shots.
     */
    private void startCloseRangeBurst() {
        startBurst(15 + f_19796_.m_188503_(10));
    }

    /**
     * The threshold scales inversely with aggression. At aggression 1.0 the long heal starts below
     * 30% health, and at 2.0 below 15%. It is allowed once until longHealUsedThisCombat is reset
     * elsewhere.
     */
    private boolean shouldUseLongHealInCombat() {
        if (longHealUsedThisCombat) return false;
        float healThreshold = 0.30f / aggressionModifier;
        return m_21223_() / m_21233_() < healThreshold;
    }

    /**
     * Returns true only when Ruck is under 40% health and has a target that this boss also accepts
     * through isValidTarget.
     */
    private boolean isRuckInDanger(BossRuckEntity ruck) {
        if (ruck == null) return false;
        float ruckHpPercent = ruck.m_21223_() / ruck.m_21233_();
        if (ruckHpPercent >= 0.4f) return false;
        LivingEntity ruckTarget = ruck.getNonRecursiveTarget();
        return ruckTarget != null && isValidTarget(ruckTarget);
    }

    /**
     * Queries at most once per tick while threatCacheTick matches the current tick. A second call
     * in the same tick gets the first call's list, whatever radius it asks for.
     */
    private List<LivingEntity> getNearbyThreats(double radius) {
        if (f_19797_ != threatCacheTick || cachedNearbyThreats == null) {
            cachedNearbyThreats = m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(radius), this::isValidTarget);
            threatCacheTick = f_19797_;
        }
        return cachedNearbyThreats;
    }

    /**
     * Steps 2 to 8 blocks along the flat direction to the target at the boss's feet height and
     * takes the first block that passes both solidity checks and has a clear side line. The side
     * point is 1.2 blocks to one side of the block centre and 1.5 up, traced to the target's eyes.
     * Example: a target due east gives toTarget (1,0,0) and side (0,0,-1), so the test point is
     * north of the block. Returns null when no step qualifies.
     */
    private BlockPos findCoverBlock(LivingEntity target) {
        if (target == null) return null;
        Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
        for (int d = 2; d <= 8; d++) {
            Vec3 candidate = m_20182_().m_82549_(toTarget.m_82490_(d));
            BlockPos candidatePos = BlockPos.m_274561_(candidate.f_82479_, m_20186_(), candidate.f_82481_);
            BlockState state = m_9236_().m_8055_(candidatePos);
            if (state.m_60815_() && state.m_60838_(m_9236_(), candidatePos)) {
                Vec3 coverCenter = Vec3.m_82512_(candidatePos);
                Vec3 side = new Vec3(toTarget.f_82481_, 0, -toTarget.f_82479_);
                Vec3 sideShootPos = coverCenter.m_82549_(side.m_82490_(1.2));
                BlockHitResult sideHit = m_9236_().m_45547_(new ClipContext(sideShootPos.m_82520_(0.0, 1.5, 0.0), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                if (sideHit.m_6662_() == HitResult.Type.MISS) return candidatePos;
            }
        }
        return null;
    }

    /**
     * Picks a spot 5 to 9 blocks straight sideways from the boss, perpendicular to the line to the
     * target, on a random side.
     */
    private void pickRepositionTarget(LivingEntity target) {
        if (target == null) return;
        Vec3 dirToTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
        Vec3 side = f_19796_.m_188499_() ? new Vec3(dirToTarget.f_82481_, 0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0, dirToTarget.f_82479_);
        this.repositionTarget = m_20182_().m_82549_(side.m_82490_(5.0 + f_19796_.m_188503_(5)));
    }

    /**
     * Rotates the direction to the target by 90° to 180° on a random side, then places the goal 12
     * to 19 blocks from the target along the negated rotated vector. At 180° the rotation reverses
     * the direction and the negation reverses it again, so the goal lies past the target on the
     * far side. At 90° it lies beside the target.
     */
    private void pickForceRelocateTarget(LivingEntity target) {
        if (target == null) return;
        Vec3 dirToTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
        double angle = Math.PI / 2 + f_19796_.m_188500_() * Math.PI / 2;
        if (f_19796_.m_188499_()) angle = -angle;
        double cos = Math.cos(angle), sin = Math.sin(angle);
        Vec3 rotated = new Vec3(dirToTarget.f_82479_ * cos - dirToTarget.f_82481_ * sin, 0, dirToTarget.f_82479_ * sin + dirToTarget.f_82481_ * cos);
        double dist = 12 + f_19796_.m_188503_(8);
        this.repositionTarget = target.m_20182_().m_82549_(rotated.m_82490_(-dist));
    }

    // =========================================================================
    // TICK CYCLE
    // =========================================================================

    @Override
    public void m_8119_() {
        // The inherited tick runs on both sides first. Everything after this point runs only on
        // the server and stops for a dead boss.
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        if (combatState == CombatState.DEAD) return;

        // Ambush mode skips all later logic, including the cooldown countdowns below.
        if (isAmbushMode()) {
            tickAmbushMode();
            return;
        }

        tickCommon();

        if (coverCooldown > 0) coverCooldown--;
        if (supportRuckCooldown > 0) supportRuckCooldown--;

        LivingEntity target = m_5448_();
        // A target that no longer passes isValidTarget is dropped for this tick and cleared from
        // the mob.
        if (target != null && !isValidTarget(target)) {
            target = null;
            m_6710_(null);
        }

        // lostSightTicks counts only while a target exists and is unseen, and resets on the first
        // tick of sight.
        boolean canSeeTarget = target != null && canBossSee(target);
        if (canSeeTarget) {
            lostSightTicks = 0;
        } else if (target != null) {
            lostSightTicks++;
        }

        // tickOffset staggers this check and the other modulo-gated steps, so they land on
        // different ticks for different bosses.
        if ((f_19797_ + tickOffset) % 5 == 0) checkThreatDistance(target);

        // Support can pre-empt most states, but not healing, reloading, threat retreat, flanking,
        // or support already running. The cooldown and the 400-tick SUPPORT_RUCK state are set
        // even if Ruck's target fails the second validity check.
        if (supportRuckCooldown <= 0 && combatState != CombatState.SUPPORT_RUCK && combatState != CombatState.FLANK_ON_ORDER && combatState != CombatState.DEAD && !isBossHealing() && combatState != CombatState.RELOAD && combatState != CombatState.RETREAT_FROM_THREAT) {
            BossRuckEntity ruck = findNearbyRuck();
            if (isRuckInDanger(ruck)) {
                LivingEntity ruckTarget = ruck.getNonRecursiveTarget();
                if (ruckTarget != null && isValidTarget(ruckTarget)) {
                    m_6710_(ruckTarget);
                    invalidateTargetCache();
                    target = ruckTarget;
                }
                supportRuckCooldown = SUPPORT_RUCK_COOLDOWN;
                endBurst();
                setSynced(IS_SITTING, false);
                setSynced(AIMING, false);
                switchState(CombatState.SUPPORT_RUCK, 400);
            }
        }

        // Passive healing needs all of: IDLE state, no target, enough out-of-combat time, health
        // under 90%, and an expired heal cooldown.
        if (combatState == CombatState.IDLE && target == null && timeOutOfCombat >= OUT_OF_COMBAT_HEAL_THRESHOLD && m_21223_() < m_21233_() * 0.9f && passiveHealCooldown <= 0) {
            startPassiveHeal();
        }

        // Head tracking runs only in firing-type states listed by isCombatState. Outside them the
        // synced aim-pitch flag is cleared.
        boolean shouldLook = isCombatState() && target != null;
        if (shouldLook) {
            handleLookAt(target, 0.55f, 0.45f, true);
        } else {
            setSynced(APPLY_AIM_PITCH, false);
        }

        // States without a case, which is DEAD here, do nothing on this tick.
        switch (combatState) {
            case IDLE -> tickIdle(target);
            case FOLLOW_TEAM -> tickFollowTeam(target);
            case MOVE_TO_ENGAGE -> tickMoveToEngage(target);
            case SUPPORT_RUCK -> tickSupportRuck(target);
            case KITE_FIRE -> tickKiteFire(target);
            case SEEK_COVER -> tickSeekCover(target);
            case COVER_HIDE -> tickCoverHide(target);
            case COVER_PEEK -> tickCoverPeek(target);
            case COVER_RETREAT -> tickCoverRetreat(target);
            case OPEN_FIRE -> tickOpenFire(target);
            case WAIT_AFTER_BURST -> tickWaitAfterBurst(target);
            case REPOSITION -> tickReposition(target);
            case RETREAT_FROM_THREAT -> tickRetreatFromThreat(target);
            case RETREAT_TO_HEAL -> tickRetreatToHeal(target);
            case HEALING_COMBAT -> tickHealingCombat(target);
            case PASSIVE_HEAL -> tickPassiveHeal(target);
            case RELOAD -> tickReload(target);
            case FLANK_ON_ORDER -> tickFlankOnOrder(target);
        }
    }

    /**
     * Keeps the boss seated, unarmed and stopped every tick until it wakes. A priority target
     * within 25 blocks wakes it and becomes its target. Otherwise an engaged team wakes it. Waking
     * plays the 10-tick sit-to-idle transition and returns to IDLE.
     */
    private void tickAmbushMode() {
        setSynced(IS_SITTING, true);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();

        boolean shouldWakeUp = false;

        UUID priorityUuid = getPriorityTargetUuid();
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
            if (priority != null && m_20270_(priority) < 25.0f) {
                shouldWakeUp = true;
                m_6710_(priority);
                invalidateTargetCache();
            }
        }

        if (!shouldWakeUp && BossTeamHelper.isTeamEngaged(this)) {
            shouldWakeUp = true;
        }

        if (shouldWakeUp) {
            setSynced(AMBUSH_MODE, false);
            setSynced(IS_SITTING, false);
            this.transitioningFromSit = true;
            this.sitTransitionTimer = 10;
            switchState(CombatState.IDLE, 0);
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
    }

    /**
     * These states keep the look-at in m_8119_ running. Retreats, movement and cover-hide states
     * aim the head through other means or not at all.
     */
    private boolean isCombatState() {
        return combatState == CombatState.OPEN_FIRE || combatState == CombatState.WAIT_AFTER_BURST || combatState == CombatState.COVER_PEEK || combatState == CombatState.SUPPORT_RUCK || combatState == CombatState.KITE_FIRE;
    }

    private void checkThreatDistance(LivingEntity target) {
        // Skipped in states that already retreat, heal, reload or flank, and in KITE_FIRE, so a
        // kite already in progress is not restarted every 5 ticks.
        if (combatState == CombatState.RETREAT_FROM_THREAT || combatState == CombatState.RETREAT_TO_HEAL || isBossHealing() || combatState == CombatState.RELOAD || combatState == CombatState.DEAD || combatState == CombatState.KITE_FIRE || combatState == CombatState.FLANK_ON_ORDER) return;

        // Any valid entity within 2 blocks of the bounding box triggers an emergency. The boss
        // stands up if seated and targets the first entity in the returned list, which is not
        // sorted by distance here. It then kites for 80 ticks with a fresh burst.
        List<LivingEntity> nearbyThreats = getNearbyThreats(PANIC_DISTANCE);
        if (!nearbyThreats.isEmpty()) {
            if (f_19804_.m_135370_(IS_SITTING)) {
                this.transitioningFromSit = true;
                this.sitTransitionTimer = 10;
                setSynced(IS_SITTING, false);
            }
            endBurst();
            LivingEntity closest = nearbyThreats.get(0);
            m_6710_(closest);
            invalidateTargetCache();
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.EMERGENCY_DODGE);
            switchState(CombatState.KITE_FIRE, 80);
            startNewBurst();
        }
    }

    // =========================================================================
    // STATE TICK HANDLERS
    // =========================================================================

    private void startPassiveHeal() {
        // A short 20-tick heal. The overlay lock, the HEALING flag and the damage counters are
        // reset so tickPassiveHeal can measure damage taken during this heal alone.
        switchState(CombatState.PASSIVE_HEAL, 20);
        isLongHealActive = false;
        // Heal corto esegue HO_HEAL_SHORT sull'overlay
        lockAnimation(HO_HEAL_SHORT, 20, ANIM_PRIO_INTERRUPTIBLE, false);
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_SHORT);
        setSynced(HEALING, true);
        setSynced(HEALING_LONG, false);
        setSynced(IS_SITTING, false);
        m_21573_().m_26573_();
        this.healTicks = 0;
        this.healDamageAccumulated = 0.0f;
        this.healDamageGracePeriod = 20;
    }

    private void tickPassiveHeal(LivingEntity target) {
        // Mantiene OVERLAY: HEAL_SHORT essendo il valore 1
        lockAnimation(HO_HEAL_SHORT, Math.max(stateTimer, 1), ANIM_PRIO_INTERRUPTIBLE, false);

        // All flags are reasserted every tick, because other code paths may have changed them
        // since the last tick.
        setSynced(HEALING, true);
        setSynced(HEALING_LONG, false);
        setSynced(IS_SITTING, false);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        m_5616_(m_146908_());

        // A target seen within 25 blocks aborts the heal into SEEK_COVER. More than 5 damage
        // accumulated during the heal aborts it into a 60-tick threat retreat. In both cases no
        // health is restored.
        if (target != null && canBossSee(target) && m_20270_(target) < 25.0f) {
            setSynced(HEALING, false);
            switchState(CombatState.SEEK_COVER, 0);
            return;
        }

        if (healDamageAccumulated > 5.0f) {
            setSynced(HEALING, false);
            switchState(CombatState.RETREAT_FROM_THREAT, 60);
            return;
        }

        // On completion the boss heals 15% of max health, which is 9 at the 60 base health set in
        // createAttributes. It then starts the passive-heal cooldown and resets the out-of-combat
        // clock.
        stateTimer--;
        if (stateTimer <= 0) {
            m_5634_(m_21233_() * 0.15f);
            setSynced(HEALING, false);
            passiveHealCooldown = PASSIVE_HEAL_COOLDOWN_DURATION;
            timeOutOfCombat = 0;
            switchState(CombatState.IDLE, 0);
        }
    }

    private void tickIdle(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);

        if (target != null) {
            double dist = m_20270_(target);
            // Under 3 blocks the boss kites at once, before any sight or cover check.
            if (dist < 3.0) {
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.CONTACT);
                switchState(CombatState.KITE_FIRE, 60);
                startNewBurst();
                return;
            }

            if (canBossSee(target)) {
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.CONTACT);
                float hpPercent = m_21223_() / m_21233_();
                // Both cover thresholds scale with caution. At 1.0, cover is tried below 70%
                // health with a 25% chance per tick. At 0.3, which happens when both allies are
                // dead, it needs under 21% health and then has a 7.5% chance.
                float coverHpThreshold = 0.7f * cautionModifier;
                float coverChance = 0.25f * cautionModifier;
                if (coverCooldown <= 0 && hpPercent < coverHpThreshold && f_19796_.m_188501_() < coverChance) {
                    BlockPos cover = findCoverBlock(target);
                    if (cover != null) {
                        coverBlock = cover;
                        switchState(CombatState.SEEK_COVER, 0);
                        return;
                    }
                }
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            } else {
                switchState(CombatState.MOVE_TO_ENGAGE, 0);
            }
        } else {
            // With no target, the boss drifts back to formation when Ruck is farther than 25 or
            // closer than 8 blocks. The Viper lookup result is unused here.
            BossRuckEntity ruck = findNearbyRuck();
            findNearbyViper();
            if (ruck != null) {
                double distToRuck = m_20270_(ruck);
                if (distToRuck > 25 || distToRuck < 8) switchState(CombatState.FOLLOW_TEAM, 0);
            }
        }
    }

    private void tickFollowTeam(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        if (target != null) {
            switchState(CombatState.IDLE, 0);
            return;
        }

        BossRuckEntity ruck = findNearbyRuck();
        BossViperHoodEntity viper = findNearbyViper();
        Vec3 movePos = null;
        // With both allies present, the goal is 18 blocks from Ruck toward the Ruck–Viper
        // midpoint. Example: Ruck at (0,0,0) and Viper at (10,0,0) put the goal at (18,0,0). With
        // only Ruck, the goal is 15 blocks from Ruck in the boss's current direction.
        if (ruck != null && viper != null) {
            Vec3 midpoint = ruck.m_20182_().m_82549_(viper.m_20182_()).m_82490_(0.5);
            Vec3 fromRuck = midpoint.m_82546_(ruck.m_20182_()).m_82541_();
            movePos = ruck.m_20182_().m_82549_(fromRuck.m_82490_(18.0));
        } else if (ruck != null) {
            Vec3 fromRuck = m_20182_().m_82546_(ruck.m_20182_()).m_82541_();
            // Guards the zero vector when the boss stands on Ruck, so the goal is 15 blocks along
            // +x instead of at Ruck's own position.
            if (fromRuck.m_82553_() < 0.01) fromRuck = new Vec3(1, 0, 0);
            movePos = ruck.m_20182_().m_82549_(fromRuck.m_82490_(15.0));
        }

        if (movePos != null) {
            // Arriving within 3 blocks returns to IDLE. The 200-tick counter below ends the follow
            // even if the goal is never reached, and also when no ally exists to follow.
            if (m_20182_().m_82554_(movePos) < 3.0) {
                switchState(CombatState.IDLE, 0);
                return;
            }
            if ((f_19797_ + tickOffset) % 10 == 0) m_21573_().m_26519_(movePos.f_82479_, movePos.f_82480_, movePos.f_82481_, 1.1);
        }
        stateTimer++;
        if (stateTimer > 200) switchState(CombatState.IDLE, 0);
    }

    private void tickMoveToEngage(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        if (target == null) {
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        // Under 6 blocks the boss kites. A visible target within 50 blocks starts OPEN_FIRE.
        // Otherwise it chases at 1.2 speed, repathing every 10 ticks, for at most 200 ticks.
        if (dist < 6.0) {
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (canBossSee(target) && dist <= MAX_ENGAGEMENT_DISTANCE) {
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }
        if ((f_19797_ + tickOffset) % 10 == 0) m_21573_().m_5624_(target, 1.2);
        stateTimer++;
        if (stateTimer > 200) switchState(CombatState.IDLE, 0);
    }

    /**
     * Fires while backing off. The checks run in this order: target lost, panic range, too far,
     * empty magazine, then movement and shooting. A state change earlier in the list therefore
     * wins over the later ones.
     */
    private void tickKiteFire(LivingEntity target) {
        setSynced(IS_SITTING, false);
        setSynced(AIMING, true);
        if (target == null || !target.m_6084_()) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        if (dist < PANIC_DISTANCE) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RETREAT_FROM_THREAT, 40);
            return;
        }
        // Beyond 25 blocks there is nothing left to kite from, so the boss switches to the paced
        // OPEN_FIRE pattern.
        if (dist > COMFORT_DIST_MAX) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }

        if (magazineAmmo <= 0) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RELOAD, 60);
            startReload();
            return;
        }

        // Every 6 ticks the boss paths to a point 6 blocks away from the target and 2 blocks to a
        // random side, which makes it zig-zag while it retreats.
        if ((f_19797_ + tickOffset) % 6 == 0) {
            Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 side = f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0, dirFromTarget.f_82479_);
            Vec3 kitePos = m_20182_().m_82549_(dirFromTarget.m_82490_(6.0)).m_82549_(side.m_82490_(2.0));
            m_21573_().m_26519_(kitePos.f_82479_, kitePos.f_82480_, kitePos.f_82481_, 1.2);
        }

        if (canBossSee(target)) {
            // When the target is visible but canShootAt fails, the failed-shot count is reset and
            // the boss retreats for 30 ticks instead of firing.
            if (!canShootAt(target)) {
                setSynced(SHOOTING, false);
                resetFailedShotAttempts();
                endBurst();
                switchState(CombatState.RETREAT_FROM_THREAT, 30);
                return;
            }
            if (burstShotsRemaining <= 0) startCloseRangeBurst();
            executeBurstShot(target);
            lostSightTicks = 0;
        } else {
            setSynced(SHOOTING, false);
        }

        // When the timer runs out, the boss moves to OPEN_FIRE if more than 12 blocks out.
        // Otherwise it starts another 60-tick kite with a new burst.
        stateTimer--;
        if (stateTimer <= 0) {
            endBurst();
            setSynced(AIMING, false);
            if (dist > COMFORT_DIST_MIN) {
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            } else {
                switchState(CombatState.KITE_FIRE, 60);
                startNewBurst();
            }
        }
    }

    /**
     * Runs while Ruck stays in danger. It leaves when Ruck recovers or the target is gone, flees
     * into KITE_FIRE inside 2 blocks, and gives up to IDLE when shouldGiveUpShooting reports
     * repeated failures.
     */
    private void tickSupportRuck(LivingEntity target) {
        setSynced(AIMING, true);
        setSynced(IS_SITTING, false);
        BossRuckEntity ruck = findNearbyRuck();
        if (target == null || !isRuckInDanger(ruck)) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
            return;
        }

        double dist = m_20270_(target);
        if (dist < PANIC_DISTANCE) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts();
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
            return;
        }

        // If Ruck is farther than 20 blocks, the boss paths to a point 6 blocks from Ruck toward
        // the target. Otherwise it closes on a target beyond 25 blocks, or stands still.
        if (ruck != null) {
            double distToRuck = m_20270_(ruck);
            if (distToRuck > 20) {
                Vec3 supportPos = ruck.m_20182_().m_82549_(target.m_20182_().m_82546_(ruck.m_20182_()).m_82541_().m_82490_(6.0));
                if ((f_19797_ + tickOffset) % 8 == 0) m_21573_().m_26519_(supportPos.f_82479_, supportPos.f_82480_, supportPos.f_82481_, 1.5);
            } else if (dist > COMFORT_DIST_MAX) {
                if ((f_19797_ + tickOffset) % 10 == 0) m_21573_().m_5624_(target, 1.3);
            } else {
                m_21573_().m_26573_();
            }
        }

        // Under 30 blocks it fires continuous close bursts. Farther out it alternates bursts with
        // pauses of 6 to 11 ticks, counted in burstPauseTicks, and does not leave the state
        // between bursts.
        if (canBossSee(target) && magazineAmmo > 0) {
            if (dist < LONG_RANGE) {
                if (burstShotsRemaining <= 0) startCloseRangeBurst();
                executeBurstShot(target);
            } else {
                if (burstPauseTicks > 0) {
                    burstPauseTicks--;
                    setSynced(SHOOTING, false);
                    if (burstPauseTicks <= 0) startNewBurst();
                } else {
                    if (burstShotsRemaining > 0) {
                        executeBurstShot(target);
                    } else {
                        endBurst();
                        burstPauseTicks = 6 + f_19796_.m_188503_(6);
                    }
                }
            }
        } else {
            setSynced(SHOOTING, false);
        }

        // The ammo and heal checks come after firing, so the last round is still shot before the
        // switch to RELOAD.
        if (magazineAmmo <= 0) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RELOAD, 60);
            startReload();
            return;
        }

        if (shouldUseLongHealInCombat()) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RETREAT_TO_HEAL, 0);
            return;
        }

        stateTimer--;
        if (stateTimer <= 0) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
        }
    }

    /**
     * Moves to the hide spot behind coverBlock. Under 6 blocks it kites. With no usable cover it
     * sets the cover cooldown and either fires, if the target is visible, or creeps 8 blocks
     * closer every 10 ticks for up to 100 ticks.
     */
    private void tickSeekCover(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        if (target == null) {
            coverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        if (dist < KITE_TRIGGER_DISTANCE) {
            coverBlock = null;
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (coverBlock == null) coverBlock = findCoverBlock(target);
        if (coverBlock == null) {
            coverCooldown = COVER_COOLDOWN_DURATION;
            if (canBossSee(target)) {
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            } else {
                if ((f_19797_ + tickOffset) % 10 == 0) {
                    Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
                    Vec3 approach = m_20182_().m_82549_(toTarget.m_82490_(8.0));
                    m_21573_().m_26519_(approach.f_82479_, approach.f_82480_, approach.f_82481_, 1.1);
                }
                stateTimer++;
                if (stateTimer > 100) switchState(CombatState.IDLE, 0);
            }
            return;
        }
        // A cover block that has turned to air cancels cover and starts OPEN_FIRE with the cover
        // cooldown set.
        if (m_9236_().m_8055_(coverBlock).m_60795_()) {
            coverBlock = null;
            coverCooldown = COVER_COOLDOWN_DURATION;
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }

        // The hide spot is 1.5 blocks from the block centre on the side away from the target. It
        // is recomputed every tick, so it follows a moving target.
        Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(coverBlock)).m_82541_();
        coverHidePos = Vec3.m_82512_(coverBlock).m_82546_(toTarget.m_82490_(1.5));
        if ((f_19797_ + tickOffset) % 8 == 0) m_21573_().m_26519_(coverHidePos.f_82479_, coverHidePos.f_82480_, coverHidePos.f_82481_, 1.2);
        // Arriving within 1.5 blocks resets the peek count and picks a random first peek side. The
        // hide time is then 20 to 34 ticks.
        if (m_20182_().m_82554_(coverHidePos) < 1.5) {
            peekCycleCount = 0;
            peekRightSide = f_19796_.m_188499_();
            switchState(CombatState.COVER_HIDE, 20 + f_19796_.m_188503_(15));
        } else {
            stateTimer++;
            if (stateTimer > 100) {
                coverBlock = null;
                coverCooldown = COVER_COOLDOWN_DURATION;
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            }
        }
    }

    /**
     * Waits behind cover facing the target. It leaves cover when the block disappears, the
     * magazine is empty, or the long heal is due. After four peek cycles it drops the cover and
     * repositions.
     */
    private void tickCoverHide(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        if (target == null || coverBlock == null) {
            coverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if (m_9236_().m_8055_(coverBlock).m_60795_()) {
            coverBlock = null;
            coverCooldown = COVER_COOLDOWN_DURATION;
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }
        if (magazineAmmo <= 0) {
            coverBlock = null;
            switchState(CombatState.RELOAD, 60);
            startReload();
            return;
        }
        if (shouldUseLongHealInCombat()) {
            coverBlock = null;
            switchState(CombatState.RETREAT_TO_HEAL, 0);
            return;
        }
        m_21563_().m_24960_(target, 30.0f, 30.0f);
        stateTimer--;
        if (stateTimer <= 0) {
            if (peekCycleCount >= 4) {
                coverBlock = null;
                coverCooldown = COVER_COOLDOWN_DURATION;
                switchState(CombatState.REPOSITION, 0);
                pickRepositionTarget(target);
            } else {
                // The peek spot is pulled 0.3 blocks back from the block centre and moved 1.3
                // blocks sideways on the current peekRightSide. A fresh burst is drawn here, so
                // COVER_PEEK ends when that burst runs out.
                Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(coverBlock)).m_82541_();
                Vec3 side = peekRightSide ? new Vec3(toTarget.f_82481_, 0, -toTarget.f_82479_) : new Vec3(-toTarget.f_82481_, 0, toTarget.f_82479_);
                coverPeekPos = Vec3.m_82512_(coverBlock).m_82546_(toTarget.m_82490_(0.3)).m_82549_(side.m_82490_(1.3));
                startNewBurst();
                switchState(CombatState.COVER_PEEK, 50);
            }
        }
    }

    /**
     * Fires only while standing within 1 block of the peek spot with sight and ammo. Away from the
     * spot the burst stays untouched, so the 50-tick timer is what ends a peek that never reaches
     * position.
     */
    private void tickCoverPeek(LivingEntity target) {
        if (target == null || coverBlock == null || coverPeekPos == null) {
            coverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if ((f_19797_ + tickOffset) % 5 == 0) m_21573_().m_26519_(coverPeekPos.f_82479_, coverPeekPos.f_82480_, coverPeekPos.f_82481_, 1.0);
        boolean inPosition = m_20182_().m_82554_(coverPeekPos) < 1.0;
        boolean canSee = canBossSee(target);
        if (inPosition && canSee && magazineAmmo > 0) {
            setSynced(AIMING, true);
            if (burstShotsRemaining > 0) executeBurstShot(target);
        } else {
            setSynced(SHOOTING, false);
        }
        if (burstShotsRemaining <= 0) {
            endBurst();
            switchState(CombatState.COVER_RETREAT, 20);
            return;
        }
        if (magazineAmmo <= 0) {
            endBurst();
            coverBlock = null;
            switchState(CombatState.RELOAD, 60);
            startReload();
            return;
        }
        stateTimer--;
        if (stateTimer <= 0) {
            endBurst();
            switchState(CombatState.COVER_RETREAT, 20);
        }
    }

    /**
     * Runs back to the hide spot at 1.4 speed. Arrival, or the end of the 20-tick timer, counts
     * one peek cycle and flips the side, so consecutive peeks alternate left and right.
     */
    private void tickCoverRetreat(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (coverHidePos == null || coverBlock == null) {
            coverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if ((f_19797_ + tickOffset) % 5 == 0) m_21573_().m_26519_(coverHidePos.f_82479_, coverHidePos.f_82480_, coverHidePos.f_82481_, 1.4);
        stateTimer--;
        if (m_20182_().m_82554_(coverHidePos) < 1.5 || stateTimer <= 0) {
            peekCycleCount++;
            peekRightSide = !peekRightSide;
            switchState(CombatState.COVER_HIDE, 15 + f_19796_.m_188503_(15));
        }
    }

    /**
     * The main standing firefight. Checks run in this order: target lost, too close, empty
     * magazine, long heal due, repeated failed shots. Repeated failures trigger a forced
     * relocation to the far-side arc chosen by pickForceRelocateTarget.
     */
    private void tickOpenFire(LivingEntity target) {
        setSynced(IS_SITTING, false);
        setSynced(AIMING, true);
        m_21573_().m_26573_();
        if (target == null || !target.m_6084_()) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        if (dist < KITE_TRIGGER_DISTANCE) {
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (magazineAmmo <= 0) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RELOAD, 60);
            startReload();
            return;
        }
        if (shouldUseLongHealInCombat()) {
            endBurst();
            setSynced(AIMING, false);
            switchState(CombatState.RETREAT_TO_HEAL, 0);
            return;
        }
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts();
            endBurst();
            setSynced(AIMING, false);
            pickForceRelocateTarget(target);
            switchState(CombatState.REPOSITION, 40);
            return;
        }

        // Every 15 ticks the boss adjusts range. It approaches slowly beyond 25 blocks. Under 12
        // it backs toward a random position away from the target, and does nothing if none is
        // found. Otherwise it stops.
        if ((f_19797_ + tickOffset) % 15 == 0) {
            if (dist > COMFORT_DIST_MAX) {
                m_21573_().m_5624_(target, 0.5);
            } else if (dist < COMFORT_DIST_MIN) {
                Vec3 back = DefaultRandomPos.m_148407_(this, 8, 5, target.m_20182_());
                if (back != null) m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 0.7);
            } else {
                m_21573_().m_26573_();
            }
        }

        boolean canSee = canBossSee(target);
        if (canSee) {
            // Under 30 blocks it fires continuously. At range, an empty burst ends in
            // WAIT_AFTER_BURST. The wait is 20 to 34 ticks divided by aggression, with a floor of
            // 8: at aggression 2.0 a draw of 20 gives 10, and at 4.0 it would give 5, which the
            // floor raises to 8.
            if (dist < LONG_RANGE) {
                if (burstShotsRemaining <= 0) startCloseRangeBurst();
                executeBurstShot(target);
            } else {
                if (burstPauseTicks > 0) {
                    burstPauseTicks--;
                    setSynced(SHOOTING, false);
                    if (burstPauseTicks <= 0) startNewBurst();
                } else {
                    if (burstShotsRemaining > 0) {
                        executeBurstShot(target);
                    } else {
                        endBurst();
                        int basePause = 20 + f_19796_.m_188503_(15);
                        int adjustedPause = (int) (basePause / aggressionModifier);
                        switchState(CombatState.WAIT_AFTER_BURST, Math.max(adjustedPause, 8));
                    }
                }
            }
            lostSightTicks = 0;
        } else {
            setSynced(SHOOTING, false);
            // Sight must be lost for more than 30 consecutive ticks before the boss seeks cover,
            // or repositions while the cover cooldown runs.
            if (lostSightTicks > 30) {
                endBurst();
                setSynced(AIMING, false);
                if (coverCooldown <= 0) {
                    switchState(CombatState.SEEK_COVER, 0);
                } else {
                    switchState(CombatState.REPOSITION, 0);
                    pickRepositionTarget(target);
                }
            }
        }
    }

    /**
     * The timer is decremented before the early exits, so a wait interrupted by kiting or healing
     * still consumed that tick.
     */
    private void tickWaitAfterBurst(LivingEntity target) {
        setSynced(IS_SITTING, false);
        setSynced(AIMING, true);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        stateTimer--;
        if (target == null || !target.m_6084_()) {
            setSynced(AIMING, false);
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        if (dist < KITE_TRIGGER_DISTANCE) {
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (shouldUseLongHealInCombat()) {
            setSynced(AIMING, false);
            switchState(CombatState.RETREAT_TO_HEAL, 0);
            return;
        }
        // When the pause ends, a visible target gets a new OPEN_FIRE burst. Otherwise the boss
        // tries cover, or repositions if the cover cooldown is active.
        if (stateTimer <= 0) {
            if (canBossSee(target)) {
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            } else {
                setSynced(AIMING, false);
                if (coverCooldown <= 0) {
                    switchState(CombatState.SEEK_COVER, 0);
                } else {
                    switchState(CombatState.REPOSITION, 0);
                    pickRepositionTarget(target);
                }
            }
        }
    }

    /**
     * Walks to repositionTarget, picking a sideways one if none was set, repathing every 8 ticks.
     * It ends when the spot is within 2.5 blocks with the target in sight, or after 80 ticks. The
     * boss then takes cover or fires with equal chance if cover is off cooldown, and fires
     * otherwise.
     */
    private void tickReposition(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        if (target == null) {
            switchState(CombatState.IDLE, 0);
            return;
        }
        double dist = m_20270_(target);
        if (dist < KITE_TRIGGER_DISTANCE) {
            switchState(CombatState.KITE_FIRE, 60);
            startNewBurst();
            return;
        }
        if (repositionTarget == null) pickRepositionTarget(target);
        if (repositionTarget != null && (f_19797_ + tickOffset) % 8 == 0) m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_, repositionTarget.f_82481_, 1.2);
        stateTimer++;
        boolean reached = repositionTarget != null && m_20182_().m_82554_(repositionTarget) < 2.5;
        if ((canBossSee(target) && reached) || stateTimer > 80) {
            repositionTarget = null;
            if (coverCooldown <= 0 && f_19796_.m_188501_() < 0.5f) {
                switchState(CombatState.SEEK_COVER, 0);
            } else {
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
            }
        }
    }

    /**
     * The threat list is refreshed every 10 ticks within 12 blocks, and the cached list is reused
     * in between. The flee direction is the sum of unit vectors away from each threat. Example:
     * threats due east and due north sum to (-1,0,-1), which normalizes to southwest.
     */
    private void tickRetreatFromThreat(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);
        List<LivingEntity> nearbyThreats;
        if ((f_19797_ + tickOffset) % 10 == 0) {
            nearbyThreats = m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(DANGER_DISTANCE + 4.0), this::isValidTarget);
            cachedNearbyThreats = nearbyThreats;
        } else {
            nearbyThreats = cachedNearbyThreats != null ? cachedNearbyThreats : List.of();
        }

        Vec3 retreatDir = Vec3.f_82478_;
        if (!nearbyThreats.isEmpty()) {
            for (LivingEntity threat : nearbyThreats) {
                Vec3 away = m_20182_().m_82546_(threat.m_20182_()).m_82541_();
                retreatDir = retreatDir.m_82549_(away);
            }
            // Threats on exactly opposite sides cancel to near zero. Normalizing is skipped then,
            // and the path step below is skipped too.
            if (retreatDir.m_82553_() > 0.01) retreatDir = retreatDir.m_82541_();
        } else if (target != null) {
            retreatDir = m_20182_().m_82546_(target.m_20182_()).m_82541_();
        }

        // Every 8 ticks the boss paths 15 blocks along the flee direction at 1.5 speed.
        if ((f_19797_ + tickOffset) % 8 == 0 && retreatDir.m_82553_() > 0.01) {
            Vec3 escapePos = m_20182_().m_82549_(retreatDir.m_82490_(15.0));
            m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.5);
        }
        stateTimer--;
        double minDist = target != null ? m_20270_(target) : 999;
        boolean clearOfThreats = nearbyThreats.isEmpty();
        // The retreat ends when the target is over 15 blocks away and no threat is in the list, or
        // when the timer runs out. With no target, minDist is 999, so an empty threat list alone
        // ends it.
        boolean farEnough = minDist > COMFORT_DIST_MIN + 3;
        if ((farEnough && clearOfThreats) || stateTimer <= 0) {
            if (target != null && m_20270_(target) <= MAX_ENGAGEMENT_DISTANCE) {
                if (coverCooldown <= 0) {
                    switchState(CombatState.SEEK_COVER, 0);
                } else {
                    switchState(CombatState.OPEN_FIRE, 10);
                    startNewBurst();
                }
            } else {
                switchState(CombatState.IDLE, 0);
            }
        }
    }

    /**
     * Flees until it is far and hidden enough to start the long heal. stateTimer counts up from 0
     * here, so the callout fires only on the first tick.
     */
    private void tickRetreatToHeal(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        setSynced(IS_SITTING, false);

        if (stateTimer == 0) {
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RETREAT_HEAL);
        }

        // Every 12 ticks, with a target, the boss paths 20 blocks away from it plus 5 to 12 blocks
        // to a random side.
        if ((f_19797_ + tickOffset) % 12 == 0 && target != null) {
            Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 side = f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0, dirFromTarget.f_82479_);
            Vec3 awayPos = m_20182_().m_82549_(dirFromTarget.m_82490_(20.0)).m_82549_(side.m_82490_(5.0 + f_19796_.m_188503_(8)));
            m_21573_().m_26519_(awayPos.f_82479_, awayPos.f_82480_, awayPos.f_82481_, 1.5);
        }
        stateTimer++;
        double distToTarget = target != null ? m_20270_(target) : 999;
        boolean canSee = target != null && canBossSee(target);
        // The heal starts once the target is over 25 blocks away and out of sight, with no target
        // counting as both, or after 140 ticks regardless.
        boolean readyToHeal = distToTarget > 25.0 && !canSee;
        boolean timeout = stateTimer > 140;
        if (readyToHeal || timeout) {
            isLongHealActive = true;
            switchState(CombatState.HEALING_COMBAT, 200);
            startHealing();
            setSynced(HEALING_LONG, true);
            setSynced(IS_SITTING, true);
        }
    }

    /**
     * Entered with stateTimer 200, so the callout fires once, on the first tick. The protected
     * lock keeps the long-heal overlay through heavy hits, which onBossHurt can break only for
     * interruptible locks.
     */
    private void tickHealingCombat(LivingEntity target) {
        if (stateTimer == 200) {
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_LONG);
        }

        lockAnimation(HO_HEAL_LONG, Math.max(stateTimer, 1), ANIM_PRIO_PROTECTED, false);
        setSynced(HEALING, true);
        setSynced(HEALING_LONG, true);
        setSynced(IS_SITTING, true);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        m_5616_(m_146908_());
        stateTimer--;
        // Over 15 damage during the heal aborts it into an 80-tick threat retreat. The heal still
        // counts as used for this combat.
        if (healDamageAccumulated > 15.0f) {
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            setSynced(IS_SITTING, false);
            longHealUsedThisCombat = true;
            isLongHealActive = false;
            switchState(CombatState.RETREAT_FROM_THREAT, 80);
            return;
        }
        // If healTicks starts at 0, the full 200 ticks heal 5% of max health ten times, which is
        // 50%, or 3 per pulse at the base 60 health.
        healTicks++;
        if (healTicks % 20 == 0) m_5634_(m_21233_() * 0.05f);
        // When the timer ends, the heal is marked used and the seated and healing flags are
        // cleared. A remaining target sends the boss to cover, and none sends it to IDLE.
        if (stateTimer <= 0) {
            longHealUsedThisCombat = true;
            isLongHealActive = false;
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            setSynced(IS_SITTING, false);
            if (target != null) {
                switchState(CombatState.SEEK_COVER, 0);
            } else {
                switchState(CombatState.IDLE, 0);
            }
        }
    }

    /**
     * Reloads for the 60 ticks set by every caller. Every 10 ticks, a target within 8 blocks makes
     * the boss path 10 blocks straight away from it at 1.3 speed.
     */
    private void tickReload(LivingEntity target) {
        setSynced(RELOADING, true);
        setSynced(SHOOTING, false);
        setSynced(AIMING, false);
        setSynced(IS_SITTING, false);
        if (target != null && (f_19797_ + tickOffset) % 10 == 0) {
            double dist = m_20270_(target);
            if (dist < 8) {
                Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
                Vec3 escapePos = m_20182_().m_82549_(dirFromTarget.m_82490_(10.0));
                m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.3);
            }
        }
        stateTimer--;
        if (stateTimer <= 0) {
            // finishReload runs only when the timer expires. Leaving RELOAD any other way skips
            // it.
            finishReload();
            if (target != null && m_20270_(target) <= MAX_ENGAGEMENT_DISTANCE) {
                if (coverCooldown <= 0) {
                    switchState(CombatState.SEEK_COVER, 0);
                } else {
                    switchState(CombatState.OPEN_FIRE, 10);
                    startNewBurst();
                }
            } else {
                switchState(CombatState.IDLE, 0);
            }
        }
    }

    /**
     * Drives a flank order from assignFlankOrder. It aborts to IDLE if the ordered or current
     * target is gone, to OPEN_FIRE when the 200-tick budget runs out or no flank spot is found,
     * and to retreat under 40% health.
     */
    private void tickFlankOnOrder(LivingEntity target) {
        setSynced(IS_SITTING, false);
        if (flankOrderTarget == null || !flankOrderTarget.m_6084_() || target == null || !target.m_6084_()) {
            cancelFlankOrder();
            switchState(CombatState.IDLE, 0);
            return;
        }
        // Keeps the ordered target pinned, so target goals that switch the mob's target during the
        // flank are overridden each tick.
        if (target != flankOrderTarget) {
            target = flankOrderTarget;
            m_6710_(target);
            invalidateTargetCache();
        }
        flankAttemptTimer--;
        if (flankAttemptTimer <= 0) {
            cancelFlankOrder();
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }
        if (m_21223_() / m_21233_() < 0.4f) {
            cancelFlankOrder();
            switchState(CombatState.RETREAT_FROM_THREAT, 80);
            return;
        }
        // The flank spot is recomputed every 20 ticks, or right after being cleared, so it follows
        // a moving target.
        if (flankPositionTarget == null || (f_19797_ + tickOffset) % 20 == 0) {
            flankPositionTarget = computeFlankPosition(target);
        }
        if (flankPositionTarget == null) {
            cancelFlankOrder();
            switchState(CombatState.OPEN_FIRE, 10);
            startNewBurst();
            return;
        }
        double distToFlank = m_20182_().m_82554_(flankPositionTarget);
        // Within 2.5 blocks of the spot, the boss opens fire if it can see and shoot the target.
        // Otherwise it clears the spot so the next tick computes a new one, while
        // flankPositionReached stays true.
        if (distToFlank < 2.5) {
            flankPositionReached = true;
            if (canBossSee(target) && canShootAt(target)) {
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.FLANK_READY);
                switchState(CombatState.OPEN_FIRE, 10);
                startNewBurst();
                flankOrderTarget = null;
                flankPositionTarget = null;
                flankAttemptTimer = 0;
                return;
            }
            flankPositionTarget = null;
            return;
        }
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if ((f_19797_ + tickOffset) % 6 == 0) {
            m_21573_().m_26519_(flankPositionTarget.f_82479_, flankPositionTarget.f_82480_, flankPositionTarget.f_82481_, 1.0);
        }
    }

    /**
     * Resets every flank field. isFlankPositionReached reads false afterwards.
     */
    private void cancelFlankOrder() {
        flankOrderTarget = null;
        flankPositionTarget = null;
        flankAttemptTimer = 0;
        flankPositionReached = false;
    }

    /**
     * Places the flank 15 blocks from the target, perpendicular to the line from Ruck to the
     * target, with the boss itself used when Ruck is absent. It picks the side nearer the boss.
     * Example: Ruck at (0,0,0) and target at (10,0,0) give the candidates (10,0,-15) and
     * (10,0,15).
     */
    private Vec3 computeFlankPosition(LivingEntity target) {
        if (target == null) return null;
        BossRuckEntity ruck = findNearbyRuck();
        Vec3 ruckPos;
        if (ruck != null) {
            ruckPos = ruck.m_20182_();
        } else {
            ruckPos = m_20182_();
        }
        Vec3 ruckToTarget = target.m_20182_().m_82546_(ruckPos);
        // If Ruck and target coincide, the line defaults to +x so the perpendicular still exists.
        if (ruckToTarget.m_82556_() < 0.01) {
            ruckToTarget = new Vec3(1, 0, 0);
        } else {
            ruckToTarget = ruckToTarget.m_82541_();
        }
        Vec3 leftSide = new Vec3(ruckToTarget.f_82481_, 0, -ruckToTarget.f_82479_);
        Vec3 rightSide = new Vec3(-ruckToTarget.f_82481_, 0, ruckToTarget.f_82479_);
        Vec3 candidateLeft = target.m_20182_().m_82549_(leftSide.m_82490_(FLANK_DISTANCE_FROM_TARGET));
        Vec3 candidateRight = target.m_20182_().m_82549_(rightSide.m_82490_(FLANK_DISTANCE_FROM_TARGET));
        double distLeft = m_20182_().m_82554_(candidateLeft);
        double distRight = m_20182_().m_82554_(candidateRight);
        Vec3 chosen = (distLeft <= distRight) ? candidateLeft : candidateRight;
        BlockPos bp = BlockPos.m_274561_(chosen.f_82479_, chosen.f_82480_, chosen.f_82481_);
        BlockPos floor = bp.m_7495_();
        BlockState floorState = m_9236_().m_8055_(floor);
        BlockState bodyState = m_9236_().m_8055_(bp);
        BlockState headState = m_9236_().m_8055_(bp.m_7494_());
        // If there is no solid floor under the spot, heights from 3 below to 3 above are tried in
        // order. The first with a solid floor and two air blocks above it is returned, keeping the
        // horizontal position.
        if (!floorState.m_60838_(m_9236_(), floor)) {
            for (int dy = -3; dy <= 3; dy++) {
                BlockPos testFloor = floor.m_7918_(0, dy, 0);
                BlockPos testBody = bp.m_7918_(0, dy, 0);
                BlockPos testHead = bp.m_7494_().m_7918_(0, dy, 0);
                if (m_9236_().m_8055_(testFloor).m_60838_(m_9236_(), testFloor) && m_9236_().m_8055_(testBody).m_60795_() && m_9236_().m_8055_(testHead).m_60795_()) {
                    return new Vec3(chosen.f_82479_, testBody.m_123342_(), chosen.f_82481_);
                }
            }
        }
        // When body or head space is blocked and no height was returned, the farther candidate is
        // used instead. That candidate is not itself checked.
        if (!bodyState.m_60795_() || !headState.m_60795_()) {
            chosen = (distLeft <= distRight) ? candidateRight : candidateLeft;
        }
        return chosen;
    }

    // =========================================================================
    // ANIMATION CONTROLLERS
    // =========================================================================

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The numbers are transition lengths in ticks between clips. fire_overlay uses 0, so the
        // shot clip cuts in with no blend.
        data.add(new AnimationController<>(this, "down", 4, this::downPredicate));
        data.add(new AnimationController<>(this, "up", 4, this::upPredicate));
        data.add(new AnimationController<>(this, "hands_base", 10, this::handsBasePredicate));
        data.add(new AnimationController<>(this, "hands_overlay", 10, this::handsOverlayPredicate));
        data.add(new AnimationController<>(this, "fire_overlay", 0, this::fireOverlayPredicate));
    }

    /**
     * Priority order: death, leaving a sit (2) before entering one (1), seated, low stance, then
     * moving or idle. The first match wins. DEATH is held on its last frame.
     */
    private PlayState downPredicate(AnimationState<BossItomiEntity> event) {
        if (isDeadLying() || m_21224_()) {
            event.getController().setAnimation(DEATH);
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) {
            event.getController().setAnimation(DOWN_SIT_TO_IDLE);
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) {
            event.getController().setAnimation(DOWN_IDLE_TO_SIT);
            return PlayState.CONTINUE;
        }
        if (f_19804_.m_135370_(IS_SITTING)) {
            event.getController().setAnimation(DOWN_SIT);
            return PlayState.CONTINUE;
        }
        if (f_19804_.m_135370_(IS_LOW)) {
            event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT);
            return PlayState.CONTINUE;
        }
        // The run clip stays up for 15 predicate calls after the synced running flag drops.
        // Example: a run that stops and restarts within those calls never shows a walk flicker.
        // Standing still clears the hold at once.
        if (event.isMoving()) {
            boolean running = getSyncedIsRunning();
            if (running) clientRunHoldTicksDown = 15;
            else {
                if (clientRunHoldTicksDown > 0) {
                    clientRunHoldTicksDown--;
                    running = true;
                }
            }
            event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
        } else {
            clientRunHoldTicksDown = 0;
            event.getController().setAnimation(DOWN_IDLE);
        }
        return PlayState.CONTINUE;
    }

    /**
     * Mirrors downPredicate for the upper body, with its own hold counter.
     */
    private PlayState upPredicate(AnimationState<BossItomiEntity> event) {
        if (isDeadLying() || m_21224_()) {
            event.getController().setAnimation(DEATH);
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) {
            event.getController().setAnimation(UP_SIT_TO_IDLE);
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) {
            event.getController().setAnimation(UP_IDLE_TO_SIT);
            return PlayState.CONTINUE;
        }
        if (f_19804_.m_135370_(IS_SITTING)) {
            event.getController().setAnimation(UP_SIT);
            return PlayState.CONTINUE;
        }
        if (f_19804_.m_135370_(IS_LOW)) {
            event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT);
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            boolean running = getSyncedIsRunning();
            if (running) clientRunHoldTicks = 15;
            else {
                if (clientRunHoldTicks > 0) {
                    clientRunHoldTicks--;
                    running = true;
                }
            }
            event.getController().setAnimation(running ? UP_RUN : UP_WALK);
        } else {
            clientRunHoldTicks = 0;
            event.getController().setAnimation(UP_IDLE);
        }
        return PlayState.CONTINUE;
    }

    /**
     * Locks on the base layer override the flags only for reload and the two scope transitions. A
     * base lock holding any other id finds no clip and falls through to the flag logic.
     */
    private PlayState handsBasePredicate(AnimationState<BossItomiEntity> event) {
        if (isDeadLying() || m_21224_()) return PlayState.STOP;

        // Controllo unificato del Lock
        if (isAnimLocked() && isAnimLockOnBase()) {
            int lockedId = getAnimLockId();
            RawAnimation lockedAnim = null;
            if (lockedId == HB_RELOAD) lockedAnim = HANDS_RELOAD;
            else if (lockedId == HB_PASSIVE_TO_SCOPE) lockedAnim = HANDS_PASSIVE_TO_SCOPE;
            else if (lockedId == HB_SCOPE_TO_PASSIVE) lockedAnim = HANDS_SCOPE_TO_PASSIVE;

            if (lockedAnim != null) {
                if (this.currentHandsBaseAnim != lockedId) {
                    event.getController().forceAnimationReset();
                    this.currentHandsBaseAnim = lockedId;
                }
                event.getController().setAnimation(lockedAnim);
                return PlayState.CONTINUE;
            }
        }

        // Nessun lock attivo: l'animazione si sceglie dai dati sincronizzati
        int desiredAnim;
        RawAnimation animToPlay;

        // Reloading outranks aiming and clears wasAiming, so aiming after the reload starts again
        // with the passive-to-scope transition.
        if (f_19804_.m_135370_(RELOADING)) {
            desiredAnim = HB_RELOAD; animToPlay = HANDS_RELOAD;
            this.wasAiming = false;
        } else {
            boolean isAiming = f_19804_.m_135370_(AIMING);
            // Rising and falling edges of AIMING start a transition and set aimTransitionTimer to
            // 5. While it counts down, an already-playing transition is left alone by returning
            // early, so it is not reset mid-clip.
            if (isAiming) {
                if (!this.wasAiming) {
                    desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE;
                    this.aimTransitionTimer = 5;
                    this.wasAiming = true;
                } else if (this.aimTransitionTimer > 0) {
                    this.aimTransitionTimer--;
                    if (this.currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) return PlayState.CONTINUE;
                    desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE;
                } else {
                    desiredAnim = HB_SCOPE; animToPlay = HANDS_SCOPE;
                }
            } else if (this.wasAiming) {
                desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE;
                this.aimTransitionTimer = 5;
                this.wasAiming = false;
            } else if (this.aimTransitionTimer > 0) {
                this.aimTransitionTimer--;
                if (currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) return PlayState.CONTINUE;
                desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE;
            } else {
                desiredAnim = HB_PASSIVE; animToPlay = HANDS_PASSIVE;
            }
        }

        // The clip restarts only when the chosen id differs from the last one. Calling
        // setAnimation again with the same clip keeps it playing.
        if (currentHandsBaseAnim != desiredAnim) {
            event.getController().forceAnimationReset();
            currentHandsBaseAnim = desiredAnim;
        }
        event.getController().setAnimation(animToPlay);
        return PlayState.CONTINUE;
    }

    private PlayState handsOverlayPredicate(AnimationState<BossItomiEntity> event) {
        if (isDeadLying() || m_21224_()) {
            if (currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }

        // Se c'è un Lock e NON riguarda il base, è sull'overlay Heal
        if (isAnimLocked() && !isAnimLockOnBase()) {
            // Non-base locks with ids 1 or 2 force the short or long heal clip. Id 0, used by the
            // wake-up lock, matches neither and falls through.
            int lockedId = getAnimLockId();
            RawAnimation lockedAnim = null;
            if (lockedId == HO_HEAL_SHORT) lockedAnim = HEAL_SHORT;
            else if (lockedId == HO_HEAL_LONG) lockedAnim = HEAL_LONG;

            if (lockedAnim != null) {
                if (this.currentHandsOverlayAnim != lockedId) {
                    event.getController().forceAnimationReset();
                    this.currentHandsOverlayAnim = lockedId;
                }
                event.getController().setAnimation(lockedAnim);
                return PlayState.CONTINUE;
            }
        }

        // Reloading or aiming suppresses the heal overlay, so the overlay plays only while HEALING
        // is set and the hands are free.
        boolean handsOccupied = f_19804_.m_135370_(RELOADING) || f_19804_.m_135370_(AIMING);
        int desiredAnim = HO_NONE;
        RawAnimation animToPlay = null;

        if (!handsOccupied) {
            if (f_19804_.m_135370_(HEALING)) {
                if (f_19804_.m_135370_(HEALING_LONG)) { desiredAnim = HO_HEAL_LONG; animToPlay = HEAL_LONG; }
                else { desiredAnim = HO_HEAL_SHORT; animToPlay = HEAL_SHORT; }
            }
        }

        // With nothing to show, the controller is reset once and then stopped, so a later heal
        // starts from its first frame.
        if (desiredAnim == HO_NONE) {
            if (currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }
        if (currentHandsOverlayAnim != desiredAnim) {
            event.getController().forceAnimationReset();
            currentHandsOverlayAnim = desiredAnim;
        }
        event.getController().setAnimation(animToPlay);
        return PlayState.CONTINUE;
    }

    /**
     * The fire clip plays only while SHOOTING is set and stops the moment the flag clears.
     */
    private PlayState fireOverlayPredicate(AnimationState<BossItomiEntity> event) {
        if (isDeadLying() || m_21224_()) return PlayState.STOP;
        if (f_19804_.m_135370_(SHOOTING)) {
            event.getController().setAnimation(FIRE);
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    // =========================================================================
    // MISC
    // =========================================================================

    public static AttributeSupplier.Builder createAttributes() {
        // Seven base attribute values layered on the default mob attributes. The first sets max
        // health to 60, which the heal amounts above are computed from.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 60).m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22284_, 12).m_22268_(Attributes.f_22285_, 3).m_22268_(Attributes.f_22277_, 80).m_22268_(Attributes.f_22278_, 0.4).m_22268_(Attributes.f_22281_, 5.0);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected ResourceLocation m_7582_() {
        // The loot table depends on which other mods are loaded, checked in order, with a default
        // soldier table when neither is present.
        if (ModList.get().isLoaded("tacz")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_itomi_ammo");
        if (ModList.get().isLoaded("superbwarfare")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_itomi_swb_ammo");
        return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
    }

    /**
     * Empty. Calling it only makes the JVM load and initialize this class.
     */
    public static void init() {}
}
