/*
 * Drives a sniper-type boss mob as a server-side state machine over CombatState: the tick override
 * updates cooldowns, damage windows, night-vision and speed tracking, then hands off to one tickX
 * handler per state, and each handler picks the next state through switchState. Damage reported by
 * onDamageTaken fills three short rolling totals that decide movement interrupts, emergency dodges
 * and assault pauses. BossTeamHelper lookups of the Itomi and Viper teammates gate assaults, flank
 * requests and target choice. Inherited fields such as magazineAmmo, burstShotsRemaining and
 * lastKnownPos are shared by every handler, so each state must leave them consistent for the next.
 * Synced flags (AIMING, SHOOTING, IS_LOW, HEALING, NVG_STATE and others) and lockAnimation ids are
 * what the GeckoLib predicates read to choose clips on five controllers.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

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
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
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
import net.minecraft.world.level.LightLayer;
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

/**
 * Ruck - Sniper
 */
public class BossRuckEntity extends AbstractBossEntity {

    // Synchronisierte Daten
    public static final EntityDataAccessor<Boolean> HEALING_LONG = SynchedEntityData.m_135353_(BossRuckEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Carries nvgState as its ordinal, and handsOverlayPredicate maps it back with
     * NvgState.values(), so the order of the NvgState constants is part of what is synced; saving
     * uses the name instead.
     */
    public static final EntityDataAccessor<Integer> NVG_STATE = SynchedEntityData.m_135353_(BossRuckEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Set true only once activation has finished and cleared as soon as deactivation starts, so
     * the glow is off during both 40-call transition clips.
     */
    public static final EntityDataAccessor<Boolean> NVG_GLOW = SynchedEntityData.m_135353_(BossRuckEntity.class, EntityDataSerializers.f_135035_);
    /**
     * 0 means no live idle clip; updateLiveAnimation writes 1 or 2 while LIVE_1 or LIVE_2 plays
     * and returns it to 0 afterwards.
     */
    public static final EntityDataAccessor<Integer> LIVE_ANIM_ID = SynchedEntityData.m_135353_(BossRuckEntity.class, EntityDataSerializers.f_135028_);

    // GeckoLib Animations
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    // Down Animations (Beine)
    private static final RawAnimation DOWN_IDLE = RawAnimation.begin().thenLoop("ruck.down.idle");
    private static final RawAnimation DOWN_WALK = RawAnimation.begin().thenLoop("ruck.down.walk");
    private static final RawAnimation DOWN_RUN = RawAnimation.begin().thenLoop("ruck.down.run");
    private static final RawAnimation DOWN_LOW_WALK = RawAnimation.begin().thenLoop("ruck.down.low.walk");
    private static final RawAnimation DOWN_SIT = RawAnimation.begin().thenLoop("ruck.down.sit");
    /**
     * thenPlay clips run once, unlike the thenLoop ones; the sit_to_idle clips are chosen while
     * SIT_TRANSITION equals 2.
     */
    private static final RawAnimation DOWN_SIT_TO_IDLE = RawAnimation.begin().thenPlay("ruck.down.sit_to_idle");
    // Up Animations (Oberkörper/Waffe)
    private static final RawAnimation UP_IDLE = RawAnimation.begin().thenLoop("ruck.up.idle");
    private static final RawAnimation UP_WALK = RawAnimation.begin().thenLoop("ruck.up.walk");
    private static final RawAnimation UP_RUN = RawAnimation.begin().thenLoop("ruck.up.run");
    private static final RawAnimation UP_LOW_WALK = RawAnimation.begin().thenLoop("ruck.up.low.walk");
    private static final RawAnimation UP_SIT = RawAnimation.begin().thenLoop("ruck.up.sit");
    private static final RawAnimation UP_SIT_TO_IDLE = RawAnimation.begin().thenPlay("ruck.up.sit_to_idle");
    /**
     * Played by upPredicate during the 3-call window that updateSpeedTransition opens when speed
     * crosses the 0.18 walk/run boundary.
     */
    private static final RawAnimation UP_WALK_TO_RUN = RawAnimation.begin().thenPlay("ruck.up.walk_to_run");
    private static final RawAnimation UP_RUN_TO_WALK = RawAnimation.begin().thenPlay("ruck.up.run_to_walk");
    // Live Idle Animations (hands_overlay)
    private static final RawAnimation LIVE_1 = RawAnimation.begin().thenPlay("ruck.live_1");
    private static final RawAnimation LIVE_2 = RawAnimation.begin().thenPlay("ruck.live_2");
    // Hands Animations (hands_base)
    private static final RawAnimation HANDS_PASSIVE = RawAnimation.begin().thenLoop("ruck.hands.passive");
    /**
     * Transition clips for hands_base; handsBasePredicate keeps them for 5 predicate calls via
     * aimTransitionTimer before moving to the steady scope or passive loop.
     */
    private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("ruck.hands.passive_to_scope");
    private static final RawAnimation HANDS_SCOPE = RawAnimation.begin().thenLoop("ruck.hands.scope");
    private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("ruck.hands.scope_to_passive");
    private static final RawAnimation HANDS_RELOAD = RawAnimation.begin().thenPlay("ruck.hands.reload");
    // Hands Animations (hands_overlay)
    private static final RawAnimation FAST_HEAL = RawAnimation.begin().thenPlay("ruck.fast_heal");
    private static final RawAnimation LONG_HEAL = RawAnimation.begin().thenPlay("ruck.long_heal");
    private static final RawAnimation NVG_ACTIVATE = RawAnimation.begin().thenPlay("ruck.nvg_aktivate");
    private static final RawAnimation NVG_ACTIVE = RawAnimation.begin().thenLoop("ruck.nvg_aktive");
    private static final RawAnimation NVG_DEACTIVATE = RawAnimation.begin().thenPlay("ruck.nvg_deaktivate");
    // Fire Animation
    private static final RawAnimation FIRE = RawAnimation.begin().thenPlay("ruck.fire");
    /**
     * thenPlayAndHold keeps the last frame of the death clip, so the body stays in its final pose
     * while the leg and torso controllers keep returning CONTINUE.
     */
    private static final RawAnimation DEATH = RawAnimation.begin().thenPlayAndHold("ruck.death");

    // =========================================================================
    // COMBAT STATES
    // =========================================================================
    // SUPPRESSION_FIRE: Ruck schiesst Suppression Fire, waehrend Itomi flankt.
    public enum CombatState {
        /**
         * Persisted by name in saveAdditionalBossData; the firing, appearance and team-wait states
         * among these are reset to IDLE on load because their counters are not saved.
         */
        IDLE, AMBUSH, APPEARANCE,
        BURST_FIRE,
        REPOSITION, ZIGZAG_APPROACH, PURSUIT, ACTIVE_SEARCH,
        RETREAT_TO_HEAL, HEALING, FLANK_APPROACH, RELOAD,

        EMERGENCY_DODGE, COVER_SEEK, SNIPER_STANCE,
        PEEK_COVER_SEEK, PEEK_BEHIND, PEEK_OUT, PEEK_RETREAT,

        PASSIVE_HEAL,
        SUPPRESSION_FIRE,
        WAIT_FOR_TEAM,
        DEAD
    }

    /**
     * NVG_STATE stores ordinal() and handsOverlayPredicate turns it back with values()[n], so
     * adding or reordering constants changes the synced meaning.
     */
    public enum NvgState {INACTIVE, ACTIVATING, ACTIVE, DEACTIVATING}

    /**
     * Assigned only through switchState, onBossDeath and loadAdditionalBossData.
     */
    private CombatState combatState = CombatState.IDLE;
    /**
     * Its meaning depends on the state: RELOAD, APPEARANCE, PASSIVE_HEAL, HEALING, REPOSITION,
     * EMERGENCY_DODGE, COVER_SEEK, the PEEK_BEHIND/OUT/RETREAT states and WAIT_FOR_TEAM count it
     * down to zero, whereas ACTIVE_SEARCH, PEEK_COVER_SEEK, RETREAT_TO_HEAL and FLANK_APPROACH
     * count it up from zero toward a limit.
     */
    private int stateTimer = 0;

    // --- Waffen-Override ---
    private static final int MAGAZINE_SIZE = 30;
    /**
     * Fixed per shot whatever the victim; getBulletDamage does not look at its argument.
     */
    private static final float BULLET_DAMAGE = 7.0f;
    private static final double MAX_RAYCAST_DIST = 64.0;
    /**
     * COMBAT_DIST_MAX (24) is where approach states stop and choose a combat mode, and BURST_FIRE
     * closes in when the target is farther; COMBAT_DIST_MIN (6) is divided by aggressionModifier
     * for the back-off distance, e.g. 6 / 1.5 = 4 blocks.
     */
    private static final double COMBAT_DIST_MAX = 24.0;
    private static final double COMBAT_DIST_MIN = 6.0;
    /**
     * After a volley, a target farther than this sends the boss back to ZIGZAG_APPROACH before any
     * mode is chosen.
     */
    private static final double COMBAT_DIST_FAR = 30.0;

    // --- Team-Warten ---
    private static final int WAIT_FOR_TEAM_DURATION = 100;

    // --- Sound-Ressourcen ---
    private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near");
    private static final ResourceLocation S_MID = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_mid");
    private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far");
    private static final ResourceLocation S_RELOAD = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload");
    private static final ResourceLocation S_APPEARANCE = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_na_hallo");

    // --- Verteidigung ---
    private float sustainedDamage = 0.0f;
    /**
     * The damage totals are cleared on fixed windows by tickDamageTimers: the spike total every 40
     * calls, the burst total every 20 and the sustained total every 60; triggerEmergencyDodge also
     * zeroes burst and sustained.
     */
    private int sustainedDamageTimer = 0;
    /**
     * Set to 60 on every hit and counted down; approach states treat values above 10 or 5, and
     * chooseCombatMode values above 30, as being under fire, i.e. hit within the last 50, 55 or 30
     * calls.
     */
    private int underFireTicks = 0;
    private float burstDamageTaken = 0.0f;
    private int burstDamageTimer = 0;
    private float healthSpikeDamage = 0.0f;
    private int healthSpikeTimer = 0;
    /**
     * Set to 60 when a dodge fires; while above zero neither shouldTriggerEmergencyDodge nor
     * handleMovementInterrupt can start another one.
     */
    private int emergencyDodgeCooldown = 0;

    // --- Deckung ---
    private BlockPos coverTarget = null;

    // --- EXTREME TACTICS ---
    private int emergencyTacticsUsed = 0;

    /**
     * Set to 2..4 by startSniperBurst and zeroed after a sniper volley; the count actually spent
     * shot by shot is burstShotsRemaining.
     */
    private int sniperShotsRemaining = 0;
    private int sniperCooldown = 0;
    /**
     * Set whenever SNIPER_STANCE is left, blocking re-entry through chooseCombatMode and the
     * damage-pause branches for that many calls.
     */
    private static final int SNIPER_COOLDOWN_DURATION = 200;

    // --- Peek-Mechanik ---
    private BlockPos peekCoverBlock = null;
    private Vec3 peekHidePos = null;
    private Vec3 peekShootPos = null;
    /**
     * Side of the cover block for the next peek; chosen at random on arrival and flipped after
     * every retreat so peeks alternate.
     */
    private boolean peekRightSide = true;
    private int peekShotsRemaining = 0;
    /**
     * Completed peek-out/retreat cycles; tickPeekBehind leaves the cover after 3.
     */
    private int peekCycleCount = 0;
    private int peekCooldown = 0;
    /**
     * Set when a peek sequence ends or its cover is lost; chooseCombatMode only considers peeking
     * when this has run down to zero.
     */
    private static final int PEEK_COOLDOWN_DURATION = 100;

    // --- Zigzag beim Anrücken ---
    private int zigzagTimer = 0;
    /**
     * Flipped every 18..29 calls in tickZigzagApproach to alternate the sideways offset.
     */
    private boolean zigzagLeft = false;

    // --- Repositionierung ---
    private Vec3 repositionTarget = null;

    // --- Aktive Suche ---
    private int searchTimer = 0;
    /**
     * Random point 8..20 blocks around lastKnownPos, replaced when reached, after 100 calls, or
     * when set to null on entering the state.
     */
    private Vec3 activeSearchPoint = null;
    private int activeSearchPointTimer = 0;

    // --- Audio-Tracking ---
    private boolean hasPlayedAppearanceSound = false;

    // --- Suppression Fire State ---
    private LivingEntity suppressionTarget = null;
    /**
     * The 600-call cooldown starts only when Itomi accepts a flank order, so a refused request is
     * tried again on the next BURST_FIRE call.
     */
    private int flankRequestCooldown = 0;
    private static final int FLANK_REQUEST_COOLDOWN_DURATION = 600;

    // --- NVG ---
    private NvgState nvgState = NvgState.INACTIVE;
    /**
     * Non-zero only during ACTIVATING or DEACTIVATING; while positive, updateNvg does nothing but
     * count it down.
     */
    private int nvgTransitionTimer = 0;
    /**
     * Light is sampled once every 20 calls, and only when no transition is running.
     */
    private int nvgCheckTimer = 0;
    /**
     * The gap between 7 and 9 gives hysteresis: at light level 8 the goggles keep their current
     * state, so light flickering between 7 and 8, or between 8 and 9, toggles them at most once.
     */
    private static final int LIGHT_THRESHOLD_ACTIVATE = 7;
    private static final int LIGHT_THRESHOLD_DEACTIVATE = 9;

    // --- Geschwindigkeits-Übergang (walk ↔ run) ---
    private double lastSpeed = 0.0;
    /**
     * Length of the 3-call window during which upPredicate plays the walk/run transition clip; the
     * client branch of the tick also runs updateSpeedTransition, so the client keeps its own copy
     * of this value.
     */
    private int speedTransitionTimer = 0;
    private boolean speedTransitionToRun = false;

    // --- Live-Idle-Animationen (hands_overlay) ---
    private int liveAnimTimer = 0;
    /**
     * Remaining length of the live idle clip now playing; liveAnimTimer is the separate countdown
     * to the next one.
     */
    private int liveAnimPlayingTicks = 0;

    // --- Attribut-Modifier ---
    private static final java.util.UUID SPEED_MODIFIER_UUID = java.util.UUID.fromString("772A6B8D-DA3E-4C1C-8813-96EA6097278D");
    /**
     * MULTIPLY_TOTAL with -0.45 scales the attribute's final value by 0.55, so the 0.3 set in
     * createAttributes becomes 0.165 while AIMING is set and no other modifier applies.
     */
    private static final AttributeModifier SLOWDOWN_MODIFIER = new AttributeModifier(SPEED_MODIFIER_UUID, "Ruck shooting slowdown", -0.45, AttributeModifier.Operation.MULTIPLY_TOTAL);

    // --- Heal ---
    private boolean isMajorHeal = false;
    /**
     * Counts calls spent in HEALING; every 20th call adds a 5 percent pulse.
     */
    private int majorHealTicks = 0;

    // --- Animationsknoten Hysterese ---
    private int clientRunHoldTicks = 0;
    /**
     * Hold counters for the leg and torso controllers: after the synced running flag drops, the
     * run clip stays for up to 15 more predicate calls, so a short drop does not flicker between
     * run and walk.
     */
    private int clientRunHoldTicksDown = 0;

    // --- Per-Channel Animation-Tracking (verhindert Re-Trigger) ---
    private int currentHandsBaseAnim = 0;
    /**
     * hands_base ids, passed to lockAnimation with the base flag true and compared with
     * currentHandsBaseAnim so a clip is reset only when the id changes.
     */
    private static final int HB_PASSIVE = 1, HB_RELOAD = 2, HB_SCOPE = 3, HB_PASSIVE_TO_SCOPE = 4, HB_SCOPE_TO_PASSIVE = 5;
    private int currentHandsOverlayAnim = 0;
    /**
     * hands_overlay ids; their values overlap the HB_ ids (2 is both HB_RELOAD and HO_LONG_HEAL),
     * so isAnimLockOnBase, not the number, tells the two predicates which channel a lock belongs
     * to.
     */
    private static final int HO_NONE = 0, HO_FAST_HEAL = 1, HO_LONG_HEAL = 2, HO_NVG_ACTIVATE = 3, HO_NVG_ACTIVE = 4, HO_NVG_DEACTIVATE = 5, HO_LIVE_1 = 6, HO_LIVE_2 = 7;

    /**
     * Constructor used with a spawn packet; it passes the registered BOSS_RUCK type to the main
     * constructor.
     */
    public BossRuckEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(CapsAwimTacticalGearReworkModEntities.BOSS_RUCK.get(), world);
    }

    public BossRuckEntity(EntityType<BossRuckEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 100;
    }

    // =========================================================================
    // ARCHITEKTUR-OVERRIDES
    // =========================================================================

    @Override
    protected int getMagazineSize() { return MAGAZINE_SIZE; }

    @Override
    protected float getBulletDamage(LivingEntity victim) { return BULLET_DAMAGE; }

    @Override
    protected double getMaxRaycastDistance() { return MAX_RAYCAST_DIST; }

    /**
     * Only a base value; calculateSpread computes the per-shot spread from its own constants.
     */
    @Override
    protected double getBaseSpread() { return 0.04D; }

    @Override
    protected ResourceLocation getSoundNear() { return S_NEAR; }

    @Override
    protected ResourceLocation getSoundMid() { return S_MID; }

    @Override
    protected ResourceLocation getSoundFar() { return S_FAR; }

    @Override
    protected ResourceLocation getSoundReload() { return S_RELOAD; }

    @Override
    protected String getDefaultTexture() { return "boss_ruck"; }

    @Override
    public boolean isBossDead() { return combatState == CombatState.DEAD; }

    /**
     * Both heal states count, so the short out-of-combat heal also blocks emergency dodges in
     * shouldTriggerEmergencyDodge.
     */
    @Override
    public boolean isBossHealing() { return combatState == CombatState.HEALING || combatState == CombatState.PASSIVE_HEAL; }

    /**
     * No door opening while idle, in ambush or healing in place.
     */
    @Override
    protected boolean shouldOpenDoors() { return combatState != CombatState.IDLE && combatState != CombatState.AMBUSH && combatState != CombatState.PASSIVE_HEAL && combatState != CombatState.HEALING; }

    /**
     * Covers the fast-moving states (speed factors 1.1 to 1.6 in their handlers); REPOSITION,
     * RELOAD and the peek states are not listed.
     */
    @Override
    public boolean isRunningState() {
        return combatState == CombatState.ZIGZAG_APPROACH || combatState == CombatState.PURSUIT || combatState == CombatState.FLANK_APPROACH || combatState == CombatState.ACTIVE_SEARCH || combatState == CombatState.EMERGENCY_DODGE || combatState == CombatState.COVER_SEEK || combatState == CombatState.RETREAT_TO_HEAL;
    }

    /**
     * Sniper stance: 0.015 plus 0.005 per shot, 1.2× beyond 30 blocks. Otherwise 0.04 plus 0.012
     * per shot, 0.4× under 10, then 1.8× beyond 25 and another 1.5× beyond 35. Not visible: 2.5×
     * on top. Example: 3 shots at 40 blocks gives 0.076 × 1.8 × 1.5 = 0.2052; 2 sniper shots at 32
     * blocks gives 0.025 × 1.2 = 0.03.
     */
    @Override
    protected double calculateSpread(boolean visible, double distance) {
        double spread;
        if (combatState == CombatState.SNIPER_STANCE) {
            spread = 0.015D + (shotsFiredInBurst * 0.005D);
            if (distance > 30) spread *= 1.2D;
        } else {
            spread = 0.04D + (shotsFiredInBurst * 0.012D);
            if (distance < 10) spread *= 0.4D;
            if (distance > 25) spread *= 1.8D;
            if (distance > 35) spread *= 1.5D;
        }
        if (!visible) {
            spread *= 2.5D;
        }
        return spread;
    }

    @Override
    protected void playShootSounds() {
        // Plays nothing when the game time is not past lastShotTick; otherwise the three layers
        // get rising volume (1.05, 2.25, 4.5) and lower pitch bands, about 0.95–1.05, 0.85–1.0 and
        // 0.75–0.85.
        long now = m_9236_().m_46467_();
        if (now <= this.lastShotTick) return;
        playSound(S_NEAR, 1.05F, 0.95F + this.f_19796_.m_188501_() * 0.1F);
        playSound(S_MID, 2.25F, 0.85F + this.f_19796_.m_188501_() * 0.15F);
        playSound(S_FAR, 4.5F, 0.75F + this.f_19796_.m_188501_() * 0.1F);
    }

    @Override
    protected void startReload() {
        super.startReload();
        // Locks hands_base to the reload clip for 50 calls, matching the 50-call RELOAD timer that
        // callers set with switchState.
        lockAnimation(HB_RELOAD, 50, ANIM_PRIO_INTERRUPTIBLE, true);

        // ── Reload-Callout ──
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RELOAD);
    }

    @Override
    protected void m_8097_() {
        // super must register the inherited keys first; these four defaults start an entity with
        // no long heal, INACTIVE night vision (ordinal 0), no glow and no live clip.
        super.m_8097_();
        this.f_19804_.m_135372_(HEALING_LONG, false);
        this.f_19804_.m_135372_(NVG_STATE, 0);
        this.f_19804_.m_135372_(NVG_GLOW, false);
        this.f_19804_.m_135372_(LIVE_ANIM_ID, 0);
    }

    public boolean isNvgGlowing() { return this.f_19804_.m_135370_(NVG_GLOW); }

    public int getNvgStateInt() { return this.f_19804_.m_135370_(NVG_STATE); }

    public int getLiveAnimId() { return this.f_19804_.m_135370_(LIVE_ANIM_ID); }

    public CombatState getCombatState() { return this.combatState; }

    @Override
    protected void saveAdditionalBossData(CompoundTag compound) {
        // Only the two state names are written; timers, ammo and positions are not.
        compound.m_128359_("CombatState", this.combatState.name());
        compound.m_128359_("NvgState", this.nvgState.name());
    }

    @Override
    protected void loadAdditionalBossData(CompoundTag compound) {
        if (compound.m_128441_("CombatState")) {
            // An unknown constant name falls back to IDLE instead of failing the load.
            try { this.combatState = CombatState.valueOf(compound.m_128461_("CombatState")); }
            catch (Exception e) { this.combatState = CombatState.IDLE; }
        }
        if (compound.m_128441_("NvgState")) {
            try { this.nvgState = NvgState.valueOf(compound.m_128461_("NvgState")); }
            catch (Exception e) { this.nvgState = NvgState.INACTIVE; }
            // Half-finished transitions are completed here because nvgTransitionTimer is not
            // saved; with the timer at 0, updateNvg only acts from INACTIVE or ACTIVE, so
            // ACTIVATING or DEACTIVATING would never change.
            if (this.nvgState == NvgState.ACTIVATING) this.nvgState = NvgState.ACTIVE;
            else if (this.nvgState == NvgState.DEACTIVATING) this.nvgState = NvgState.INACTIVE;
            // Both synced values are written again so the animation side sees the restored state.
            setSynced(NVG_STATE, this.nvgState.ordinal());
            setSynced(NVG_GLOW, this.nvgState == NvgState.ACTIVE);
        }
        // States that depend on unsaved volley, appearance or team-wait data restart from IDLE,
        // which re-engages through tickIdle.
        if (this.combatState == CombatState.BURST_FIRE || this.combatState == CombatState.PEEK_OUT || this.combatState == CombatState.SNIPER_STANCE || this.combatState == CombatState.APPEARANCE || this.combatState == CombatState.SUPPRESSION_FIRE || this.combatState == CombatState.WAIT_FOR_TEAM) {
            this.combatState = CombatState.IDLE;
        }
        this.burstShotsRemaining = 0;
    }

    // =========================================================================
    // ZIELAUSWAHL
    // =========================================================================

    @Override
    protected LivingEntity computeTarget() {
        // Order: a valid entity matching the priority UUID, then Viper's target if it is valid and
        // within 15 of Viper, then the inherited choice. Example: the inherited choice is a player
        // 20 blocks away while Viper fights another target 10 from itself, so this boss takes
        // Viper's target.
        UUID priorityUuid = getPriorityTargetUuid();
        if (priorityUuid != null) {
            LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
            if (priority != null && isValidTarget(priority)) return priority;
        }
        LivingEntity defaultTarget = super.computeTarget();
        BossViperHoodEntity viper = findNearbyViper();
        if (viper == null) return defaultTarget;
        LivingEntity viperTarget = viper.getNonRecursiveTarget();
        if (viperTarget != null && isValidTarget(viperTarget) && viper.m_20270_(viperTarget) < 15.0F) return viperTarget;
        return defaultTarget;
    }

    /**
     * Goals at priorities 0, 2 and 3 go to f_21346_ and those at 4, 5 and 6 to f_21345_; lower
     * numbers run first, so defending a friendly player comes before hunting players, which comes
     * before other valid targets.
     */
    protected void m_8099_() {
        this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoal(this));
        // Players count only when neither m_7500_ nor m_5833_ holds and isOsirisHostileToPlayer
        // agrees.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, e -> e instanceof Player p && (!p.m_7500_() && !p.m_5833_() && isOsirisHostileToPlayer(p))));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    protected void onDamageTaken(float amount) {
        // All three totals get the same amount; they differ only in how long tickDamageTimers
        // keeps it.
        this.healthSpikeDamage += amount;
        this.burstDamageTaken += amount;
        this.sustainedDamage += amount;
        this.underFireTicks = 60;
    }

    @Override
    protected void onBossHurt(DamageSource source, float amount) {
        // Any hit during AMBUSH ends it at once, even one the boss cannot see, with a 10-call
        // sit-to-stand transition followed by a 20-call APPEARANCE.
        if (this.combatState == CombatState.AMBUSH) {
            this.transitioningFromSit = true;
            this.sitTransitionTimer = 10;
            setSynced(IS_SITTING, false);
            setSynced(AMBUSH_MODE, false);
            switchState(CombatState.APPEARANCE, 20);
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
        // Hits above 5 break interruptible locks such as reload or the fast heal; protected locks
        // like the long heal and NVG transitions stay.
        if (amount > 5.0f) breakAnimLock(ANIM_PRIO_INTERRUPTIBLE);
    }

    @Override
    protected void onBossDeath(DamageSource source) {
        // Set directly rather than through switchState; the tick returns early on DEAD, so no
        // state handler runs after this.
        this.combatState = CombatState.DEAD;
        setSynced(HEALING_LONG, false);
        setSynced(NVG_GLOW, false);
        setSynced(LIVE_ANIM_ID, 0);
        this.suppressionTarget = null;
        BossCalloutSystem.clearCooldowns(this.m_20148_());
    }

    @Override
    protected void updateModifiersBasedOnTeam() {
        // Sets targetAggression and targetCaution from which teammates are alive: both dead
        // 2.0/0.3, only Itomi dead 1.8/0.5, only Viper dead 0.8/1.3, both alive 1.0/1.0; a
        // matching callout is triggered every time one of the three death branches runs.
        BossItomiEntity itomi = BossTeamHelper.findTeamMemberOfType(this, BossItomiEntity.class);
        BossViperHoodEntity viper = BossTeamHelper.findTeamMemberOfType(this, BossViperHoodEntity.class);
        boolean itomiAlive = itomi != null && itomi.m_6084_();
        boolean viperAlive = viper != null && viper.m_6084_();

        if (!itomiAlive && !viperAlive) {
            this.targetAggression = 2.0f;
            this.targetCaution = 0.3f;
            // ── Beide tot → LAST_STANDING ──
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.LAST_STANDING);
        } else if (!itomiAlive) {
            this.targetAggression = 1.8f;
            this.targetCaution = 0.5f;
            // ── Itomi tot → ALLY_DEATH_ITOMI ──
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.ALLY_DEATH_ITOMI);
        } else if (!viperAlive) {
            this.targetAggression = 0.8f;
            this.targetCaution = 1.3f;
            // ── Viper tot → ALLY_DEATH_VIPER ──
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.ALLY_DEATH_VIPER);
        } else {
            this.targetAggression = 1.0f;
            this.targetCaution = 1.0f;
        }
    }

    // =========================================================================
    // TICK
    // =========================================================================

    @Override
    public void m_8119_() {
        // super runs first on both sides; after it the client only samples speed for the walk/run
        // clip.
        super.m_8119_();
        // Behaviour runs on the server only; the client only tracks the walk/run transition.
        if (m_9236_().f_46443_) { updateSpeedTransition(); return; }

        if (this.combatState == CombatState.DEAD) return;

        tickCommon();

        // Cooldowns count down before any decision, so a cooldown of 1 no longer blocks anything
        // on this call.
        if (emergencyDodgeCooldown > 0) emergencyDodgeCooldown--;
        if (sniperCooldown > 0) sniperCooldown--;
        if (peekCooldown > 0) peekCooldown--;
        if (flankRequestCooldown > 0) flankRequestCooldown--;
        tickDamageTimers();

        LivingEntity target = m_5448_();

        // NVG und Geschwindigkeit
        updateNvg();
        updateSpeedTransition();

        // Bewegungs-Unterbrechung: hat der Zustand gewechselt, ist dieser Tick erledigt
        if (target != null && isInMovementState() && this.burstDamageTaken > 0.0f) {
            // Fires only while moving and with burst damage taken in the current 20-call window;
            // if the interrupt switched to BURST_FIRE or a dodge, the rest of this call is skipped
            // and the new state starts on the next call.
            handleMovementInterrupt(target);
            if (this.combatState != CombatState.ZIGZAG_APPROACH && this.combatState != CombatState.PURSUIT && this.combatState != CombatState.REPOSITION && this.combatState != CombatState.FLANK_APPROACH && this.combatState != CombatState.ACTIVE_SEARCH) {
                return;
            }
        }

        // Checked after the interrupt, which may already have dodged and cleared the totals; a
        // dodge here ends the call before look handling and dispatch.
        if (shouldTriggerEmergencyDodge()) {
            triggerEmergencyDodge(target);
            return;
        }

        // Passiver Heal-Trigger (nur wenn idle UND ohne Ziel)
        if (this.combatState == CombatState.IDLE && target == null && this.timeOutOfCombat >= OUT_OF_COMBAT_HEAL_THRESHOLD && m_21223_() < m_21233_() && this.passiveHealCooldown <= 0) {
            // Needs an idle boss with no target, enough out-of-combat time, missing health and a
            // finished passiveHealCooldown; the new PASSIVE_HEAL state then runs in this same
            // call.
            startPassiveHeal();
        }

        // IS_LOW stays set only in sniper stance, passive heal and a major HEALING; every other
        // state clears it on each call.
        if (this.combatState != CombatState.SNIPER_STANCE && this.combatState != CombatState.PASSIVE_HEAL && !(this.combatState == CombatState.HEALING && this.isMajorHeal)) {
            setSynced(IS_LOW, false);
        }

        // No target tracking while sitting, idle, dodging, searching or healing; those states
        // either steer their own look or leave it alone.
        boolean shouldLook = this.combatState != CombatState.AMBUSH && this.combatState != CombatState.IDLE && this.combatState != CombatState.EMERGENCY_DODGE && this.combatState != CombatState.ACTIVE_SEARCH && this.combatState != CombatState.PASSIVE_HEAL && this.combatState != CombatState.HEALING && target != null;
        if (shouldLook) {
            // Faster turning while aiming or in any firing state so shots follow the target.
            boolean fastTurn = this.f_19804_.m_135370_(AIMING) || this.combatState == CombatState.BURST_FIRE || this.combatState == CombatState.SUPPRESSION_FIRE || this.combatState == CombatState.APPEARANCE || this.combatState == CombatState.SNIPER_STANCE || this.combatState == CombatState.PEEK_OUT;
            handleLookAt(target, 0.15F, 0.2F, fastTurn);
        } else {
            setSynced(APPLY_AIM_PITCH, false);
        }

        // Reads AIMING as left by the previous call's handler, so the slowdown follows state
        // changes one call late.
        handleSpeedModifier();

        // Runs before dispatch, so an eligible IDLE call may start a live clip before tickIdle
        // switches away.
        updateLiveAnimation();

        // DEAD has no case; the early return above already covers it.
        switch (this.combatState) {
            case IDLE -> tickIdle(target);
            case AMBUSH -> tickAmbush(target);
            case APPEARANCE -> tickAppearance(target);
            case BURST_FIRE -> tickBurstFire(target);
            case REPOSITION -> tickReposition(target);
            case ZIGZAG_APPROACH -> tickZigzagApproach(target);
            case PURSUIT -> tickPursuit(target);
            case ACTIVE_SEARCH -> tickActiveSearch(target);
            case RETREAT_TO_HEAL -> tickRetreatToHeal(target);
            case HEALING -> tickHealing(target);
            case PASSIVE_HEAL -> tickPassiveHeal(target);
            case FLANK_APPROACH -> tickFlankApproach(target);
            case RELOAD -> tickReload(target);
            case EMERGENCY_DODGE -> tickEmergencyDodge(target);
            case COVER_SEEK -> tickCoverSeek(target);
            case SNIPER_STANCE -> tickSniperStance(target);
            case PEEK_COVER_SEEK -> tickPeekCoverSeek(target);
            case PEEK_BEHIND -> tickPeekBehind(target);
            case PEEK_OUT -> tickPeekOut(target);
            case PEEK_RETREAT -> tickPeekRetreat(target);
            case SUPPRESSION_FIRE -> tickSuppressionFire(target);
            case WAIT_FOR_TEAM -> tickWaitForTeam(target);
        }
    }

    /**
     * Fixed windows, not sliding ones: each total is cleared when its counter reaches the limit,
     * whenever the damage came. Example: damage taken just before the burst counter reaches 20 is
     * gone on the next call, while damage taken right after a reset lasts about 19 calls.
     */
    private void tickDamageTimers() {
        this.healthSpikeTimer++;
        if (this.healthSpikeTimer >= 40) { this.healthSpikeDamage = 0.0f; this.healthSpikeTimer = 0; }

        this.burstDamageTimer++;
        if (this.burstDamageTimer >= 20) { this.burstDamageTaken = 0.0f; this.burstDamageTimer = 0; }

        this.sustainedDamageTimer++;
        if (this.sustainedDamageTimer >= 60) { this.sustainedDamage = 0.0f; this.sustainedDamageTimer = 0; }

        if (this.underFireTicks > 0) this.underFireTicks--;

    }

    /**
     * Thresholds scale with cautionModifier: at 1.0 a dodge needs 10 sustained or 5 burst damage,
     * at 1.3 it needs 13 or 6.5. States that already move away, reload, heal, peek or wait are
     * excluded.
     */
    private boolean shouldTriggerEmergencyDodge() {
        if (emergencyDodgeCooldown > 0) return false;
        if (this.combatState == CombatState.DEAD || isBossHealing() || this.combatState == CombatState.RELOAD || this.combatState == CombatState.EMERGENCY_DODGE || this.combatState == CombatState.COVER_SEEK || this.combatState == CombatState.RETREAT_TO_HEAL || this.combatState == CombatState.PEEK_BEHIND || this.combatState == CombatState.PEEK_OUT || this.combatState == CombatState.PEEK_RETREAT || this.combatState == CombatState.WAIT_FOR_TEAM) {
            return false;
        }
        float sustainedThreshold = 10.0f * this.cautionModifier;
        float burstThreshold = 5.0f * this.cautionModifier;
        return this.sustainedDamage >= sustainedThreshold || this.burstDamageTaken >= burstThreshold;
    }

    /**
     * With a visible target within 35 and rounds left, 5+ burst damage and a free cooldown dodge;
     * anything else returns fire and clears both totals so the same hits do not fire again.
     * Against an unseen attacker only 5+ burst damage with a free cooldown reacts, with a dodge;
     * otherwise the move goes on.
     */
    private void handleMovementInterrupt(LivingEntity target) {
        boolean canSee = canBossSee(target);
        double dist = m_20270_(target);
        if (canSee && magazineAmmo > 0 && dist < 35.0) {
            if (this.burstDamageTaken >= 5.0f && emergencyDodgeCooldown <= 0) {
                triggerEmergencyDodge(target);
            } else {
                this.burstDamageTaken = 0.0f;
                this.sustainedDamage = 0.0f;
                switchState(CombatState.BURST_FIRE, 0);
                startNewBurst();
            }
        } else if (!canSee && this.burstDamageTaken >= 5.0f && emergencyDodgeCooldown <= 0) {
            triggerEmergencyDodge(target);
        }
    }

    private boolean isInMovementState() {
        return this.combatState == CombatState.ZIGZAG_APPROACH || this.combatState == CombatState.PURSUIT || this.combatState == CombatState.REPOSITION || this.combatState == CombatState.FLANK_APPROACH || this.combatState == CombatState.ACTIVE_SEARCH;
    }

    private void switchState(CombatState newState, int timer) {
        this.combatState = newState;
        this.stateTimer = timer;
    }

    /**
     * Volleys of 5..9 shots.
     */
    private void startNewBurst() {
        startBurst(5 + this.f_19796_.m_188503_(5));
    }

    // =========================================================================
    //  HELFER
    // =========================================================================

    private boolean shouldUseLongHealInCombat() {
        // Once per combat; the threshold is 0.25 divided by aggressionModifier, e.g. 0.125 at 2.0
        // and 0.3125 at 0.8, compared with the current health fraction.
        if (this.longHealUsedThisCombat) return false;
        float healThreshold = 0.25f / this.aggressionModifier;
        float hpPercent = m_21223_() / m_21233_();
        return hpPercent < healThreshold;
    }

    /**
     * Uses synced flags, so a reload or heal already in progress defers the goggle change to a
     * later check.
     */
    private boolean canStartNvgTransition() { return !this.f_19804_.m_135370_(RELOADING) && !this.f_19804_.m_135370_(HEALING) && !this.f_19804_.m_135370_(HEALING_LONG) && this.combatState != CombatState.DEAD; }

    private int getLightLevelAtPos() {
        // At night sky light counts as 0, so only block light matters: a spot with block light 10
        // reads 10 and turns the goggles off, an unlit one reads 0 and turns them on.
        BlockPos pos = this.m_20183_();
        int skyLight = m_9236_().m_45517_(LightLayer.SKY, pos);
        int blockLight = m_9236_().m_45517_(LightLayer.BLOCK, pos);
        boolean isDay = m_9236_().m_46461_();
        int effectiveSkyLight = isDay ? skyLight : 0;
        return Math.max(effectiveSkyLight, blockLight);
    }

    /**
     * True when either teammate is alive, on the same target, above 35 percent health and in
     * range: Itomi within 45 of this boss, Viper within 85 of the target.
     */
    private boolean isTeamReadyForAssault(LivingEntity target) {
        if (target == null) return false;
        BossItomiEntity itomi = BossTeamHelper.findTeamMemberOfType(this, BossItomiEntity.class);
        BossViperHoodEntity viper = BossTeamHelper.findTeamMemberOfType(this, BossViperHoodEntity.class);
        boolean itomiReady = itomi != null && itomi.m_6084_() && itomi.getNonRecursiveTarget() == target && itomi.m_21223_() / itomi.m_21233_() > 0.35f && m_20270_(itomi) < 45.0f;
        boolean viperReady = viper != null && viper.m_6084_() && viper.getNonRecursiveTarget() == target && viper.m_21223_() / viper.m_21233_() > 0.35f && viper.m_20270_(target) < 85.0f;
        return itomiReady || viperReady;
    }

    private boolean shouldPauseAssaultDueToDamage(LivingEntity target) {
        if (target == null) return false;
        // Never pauses in sniper stance; elsewhere 8 burst or 12 sustained damage pauses the
        // assault unless a teammate is ready.
        if (this.combatState == CombatState.SNIPER_STANCE) return false;
        if (this.burstDamageTaken >= 8.0f && !isTeamReadyForAssault(target)) return true;
        if (this.sustainedDamage >= 12.0f && !isTeamReadyForAssault(target)) return true;
        return false;
    }

    // =========================================================================
    //  NVG-SYSTEM
    // =========================================================================

    private void updateNvg() {
        // A running transition blocks new light checks; when the 40-call timer reaches zero the
        // state settles and NVG_GLOW follows it.
        if (this.nvgTransitionTimer > 0) {
            this.nvgTransitionTimer--;
            if (this.nvgTransitionTimer <= 0) {
                if (this.nvgState == NvgState.ACTIVATING) {
                    this.nvgState = NvgState.ACTIVE;
                    setSynced(NVG_STATE, this.nvgState.ordinal());
                    setSynced(NVG_GLOW, true);
                } else if (this.nvgState == NvgState.DEACTIVATING) {
                    this.nvgState = NvgState.INACTIVE;
                    setSynced(NVG_STATE, this.nvgState.ordinal());
                    setSynced(NVG_GLOW, false);
                }
            }
            return;
        }
        this.nvgCheckTimer++;
        if (this.nvgCheckTimer < 20) return;
        this.nvgCheckTimer = 0;
        if (!canStartNvgTransition()) return;

        int lightLevel = getLightLevelAtPos();
        // Only INACTIVE can start activating and only ACTIVE can start deactivating; the
        // transition clip is locked on the overlay channel for the same 40 calls.
        if (lightLevel <= LIGHT_THRESHOLD_ACTIVATE && this.nvgState == NvgState.INACTIVE) {
            this.nvgState = NvgState.ACTIVATING;
            setSynced(NVG_STATE, this.nvgState.ordinal());
            this.nvgTransitionTimer = 40;
            lockAnimation(HO_NVG_ACTIVATE, 40, ANIM_PRIO_PROTECTED, false);
        } else if (lightLevel >= LIGHT_THRESHOLD_DEACTIVATE && this.nvgState == NvgState.ACTIVE) {
            this.nvgState = NvgState.DEACTIVATING;
            setSynced(NVG_STATE, this.nvgState.ordinal());
            setSynced(NVG_GLOW, false);
            this.nvgTransitionTimer = 40;
            lockAnimation(HO_NVG_DEACTIVATE, 40, ANIM_PRIO_PROTECTED, false);
        }
    }

    // =========================================================================
    //  GESCHWINDIGKEITS-ÜBERGANG
    // =========================================================================

    private void updateSpeedTransition() {
        // During the 3-call window lastSpeed is not updated, so the next comparison uses the speed
        // from before the window.
        if (this.speedTransitionTimer > 0) { this.speedTransitionTimer--; return; }
        double currentSpeed = m_20184_().m_165924_();
        // Example: lastSpeed 0.10 (walking) and now 0.25 opens a walk-to-run window; going from
        // 0.01 (standing) to 0.25 opens none, because wasWalking is false.
        boolean runningNow = currentSpeed > 0.18;
        boolean walkingNow = currentSpeed > 0.02 && currentSpeed <= 0.18;
        boolean wasRunning = this.lastSpeed > 0.18;
        boolean wasWalking = this.lastSpeed > 0.02 && this.lastSpeed <= 0.18;
        if (wasWalking && runningNow) { this.speedTransitionTimer = 3; this.speedTransitionToRun = true; }
        else if (wasRunning && walkingNow) { this.speedTransitionTimer = 3; this.speedTransitionToRun = false; }
        this.lastSpeed = currentSpeed;
    }

    // =========================================================================
    //  LIVE-IDLE-ANIMATIONEN
    // =========================================================================

    private void updateLiveAnimation() {
        // Live clips play only while idle with no aiming, reloading, healing or sitting, and with
        // goggles off and no transition running.
        boolean canPlayLive = this.combatState == CombatState.IDLE
                && !this.f_19804_.m_135370_(AIMING)
                && !this.f_19804_.m_135370_(RELOADING)
                && !this.f_19804_.m_135370_(HEALING)
                && !this.f_19804_.m_135370_(IS_SITTING)
                && this.nvgState == NvgState.INACTIVE
                && this.nvgTransitionTimer <= 0;

        if (!canPlayLive) {
            // The lock is broken only when a live clip is playing, so other locks stay;
            // liveAnimTimer is left as it is and resumes counting later.
            if (this.liveAnimPlayingTicks > 0) breakAnimLock(ANIM_PRIO_LIVE);
            setSynced(LIVE_ANIM_ID, 0);
            this.liveAnimPlayingTicks = 0;
            return;
        }

        if (this.liveAnimPlayingTicks > 0) {
            this.liveAnimPlayingTicks--;
            if (liveAnimPlayingTicks <= 0) {
                setSynced(LIVE_ANIM_ID, 0);
                this.liveAnimTimer = 300 + this.f_19796_.m_188503_(300);
            }
            return;
        }

        // liveAnimTimer starts at 0, so the first eligible call plays a clip at once; later gaps
        // are 300..599 eligible calls.
        this.liveAnimTimer--;
        if (this.liveAnimTimer <= 0) {
            // 1 or 2; LIVE_1 lasts 100 calls and LIVE_2 70.
            int pick = this.f_19796_.m_188503_(2) + 1;
            setSynced(LIVE_ANIM_ID, pick);
            int duration = pick == 1 ? 100 : 70;
            this.liveAnimPlayingTicks = duration;
            this.liveAnimTimer = 300 + this.f_19796_.m_188503_(300);
            lockAnimation(pick == 1 ? HO_LIVE_1 : HO_LIVE_2, duration, ANIM_PRIO_LIVE, false);

            // ── Live-Idle-Callout (gedrosselt: 40% Chance) ──
            if (this.f_19796_.m_188501_() < 0.4f) {
                BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.IDLE);
            }
        }
    }

    // =========================================================================
    //  GESCHWINDIGKEITS-MODIFIER (Zielen -45 %)
    // =========================================================================

    private void handleSpeedModifier() {
        // Checks presence first, so the modifier is added or removed only when AIMING and the
        // attribute disagree.
        boolean shouldSlow = this.f_19804_.m_135370_(AIMING);
        boolean hasModifier = m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER);
        if (shouldSlow && !hasModifier) m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
        else if (!shouldSlow && hasModifier) m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
    }

    // =========================================================================
    //  KAMPFMODUS-AUSWAHL & HEAL
    // =========================================================================

    private CombatState chooseCombatMode(LivingEntity target, double dist) {
        // Order sets priority: hit within the last 30 calls gives burst fire; then peek at 40
        // percent when health is 30–75 percent, distance 10–28 and cover is found; then sniper at
        // 45 percent when health is above 50 percent, distance 22–35, burst damage under 3 and the
        // target visible; else burst fire. Example: 60 percent health at 20 blocks can only peek
        // or burst.
        if (target == null) return CombatState.IDLE;
        float hpPercent = m_21223_() / m_21233_();

        // Unter Beschuss → direkt Burst Fire
        if (this.underFireTicks > 30) return CombatState.BURST_FIRE;

        // Peek-Cover (Deckung)
        if (this.peekCooldown <= 0 && hpPercent > 0.30f && hpPercent < 0.75f && dist > 10.0 && dist < 28.0) {
            // Nur 40% Chance
            if (this.f_19796_.m_188501_() < 0.40f) {
                // Stored here because tickPeekCoverSeek reads peekCoverBlock rather than searching
                // again.
                BlockPos peekCover = findPeekCover(target);
                if (peekCover != null) {
                    this.peekCoverBlock = peekCover;
                    return CombatState.PEEK_COVER_SEEK;
                }
            }
        }
        // Sniper-Stance
        if (this.sniperCooldown <= 0 && hpPercent > 0.50f && dist >= 22.0 && dist <= 35.0) {
            if (this.burstDamageTaken < 3.0f && canBossSee(target)) {
                // Nur 45% Chance
                if (this.f_19796_.m_188501_() < 0.45f) {
                    return CombatState.SNIPER_STANCE;
                }
            }
        }
        // Standard: direkt Burst Fire
        return CombatState.BURST_FIRE;
    }

    /**
     * Starts the matching volley; PEEK_COVER_SEEK needs no setup since peekCoverBlock is already
     * stored.
     */
    private void enterChosenMode(CombatState mode) {
        switchState(mode, 0);
        if (mode == CombatState.BURST_FIRE) {
            startNewBurst();
        } else if (mode == CombatState.SNIPER_STANCE) {
            startSniperBurst();
        }
    }

    private void startPassiveHeal() {
        // A 40-call heal; tickPassiveHeal renews the hands lock on every call with the remaining
        // time.
        switchState(CombatState.PASSIVE_HEAL, 40);
        this.isMajorHeal = false;
        lockAnimation(HO_FAST_HEAL, 40, ANIM_PRIO_INTERRUPTIBLE, false);

        // ── Kurzer Heal außerhalb des Kampfes ──
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_SHORT);

        setSynced(HEALING, true);
        setSynced(HEALING_LONG, false);
        setSynced(IS_SITTING, false);
        m_21573_().m_26573_();
        this.majorHealTicks = 0;
        // healDamageAccumulated is read back in tickPassiveHeal, which aborts above 8.
        this.healDamageAccumulated = 0.0f;
        this.healDamageGracePeriod = 20;
    }

    private void tickPassiveHeal(LivingEntity target) {
        lockAnimation(HO_FAST_HEAL, Math.max(stateTimer, 1), ANIM_PRIO_INTERRUPTIBLE, false);
        setSynced(HEALING, true);
        setSynced(HEALING_LONG, false);
        setSynced(IS_SITTING, false);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        m_5616_(m_146908_());

        // A visible target within 30 cancels the heal with no health gained.
        if (target != null && canBossSee(target) && m_20270_(target) < 30.0f) {
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            switchState(CombatState.BURST_FIRE, 0);
            if (magazineAmmo > 0) startNewBurst();
            else { switchState(CombatState.RELOAD, 50); startReload(); }
            return;
        }

        // More than 8 damage while healing aborts it; with a target the boss fires back or
        // reloads, otherwise it goes idle.
        if (this.healDamageAccumulated > 8.0f) {
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            if (target != null) {
                switchState(CombatState.BURST_FIRE, 0);
                if (magazineAmmo > 0) startNewBurst();
                else { switchState(CombatState.RELOAD, 50); startReload(); }
            } else {
                switchState(CombatState.IDLE, 0);
            }
            return;
        }

        stateTimer--;
        if (stateTimer <= 0) {
            // Health is added only when all 40 calls pass: 0.20 × m_21233_ through m_5634_ in one
            // step, followed by passiveHealCooldown and a reset of timeOutOfCombat.
            m_5634_(m_21233_() * 0.20f);
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            this.passiveHealCooldown = PASSIVE_HEAL_COOLDOWN_DURATION;
            this.timeOutOfCombat = 0;
            switchState(CombatState.IDLE, 0);
        }
    }

    // =========================================================================
    //  TICK-LOGIK
    // =========================================================================

    private void tickIdle(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (target != null) {
            double dist = m_20270_(target);
            // Within 100 blocks: visible and under 25 plays the 25-call APPEARANCE, otherwise
            // PURSUIT; beyond 100 the boss stays idle.
            if (dist < 100.0) {
                if (canBossSee(target) && dist < 25.0) {
                    switchState(CombatState.APPEARANCE, 25);
                } else {
                    switchState(CombatState.PURSUIT, 0);
                }
            }
        }
    }

    private void tickAmbush(LivingEntity target) {
        // Set again on every call so the sitting pose holds while waiting.
        setSynced(IS_SITTING, true);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();

        boolean shouldWakeUp = false;

        // Team wake-ups only in ambush mode: the priority entity within 25 blocks (it also becomes
        // the target through m_6710_) or an engaged teammate.
        if (isAmbushMode()) {
            UUID priorityUuid = getPriorityTargetUuid();
            if (priorityUuid != null) {
                LivingEntity priority = BossTeamHelper.findEntityByUUID(m_9236_(), priorityUuid);
                if (priority != null && m_20270_(priority) < 25.0f) {
                    shouldWakeUp = true;
                    m_6710_(priority);
                }
            }

            if (!shouldWakeUp && BossTeamHelper.isTeamEngaged(this)) {
                shouldWakeUp = true;
            }
        }

        // Self-detection needs a visible target under 20; waking plays the 10-call sit transition
        // before APPEARANCE proceeds.
        if (shouldWakeUp || (target != null && m_20270_(target) < 20.0f && canBossSee(target))) {
            setSynced(AMBUSH_MODE, false);
            this.transitioningFromSit = true;
            this.sitTransitionTimer = 10;
            setSynced(IS_SITTING, false);
            switchState(CombatState.APPEARANCE, 25);
            lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
        }
    }

    private void tickAppearance(LivingEntity target) {
        m_21573_().m_26573_();
        // APPEARANCE waits while sitTransitionTimer runs, so its own countdown starts only after
        // the stand-up.
        if (this.sitTransitionTimer > 0) return;

        // ── CONTACT-Callout beim ersten Sichten ──
        if (!this.hasPlayedAppearanceSound) {
            // hasPlayedAppearanceSound is not reset or saved anywhere in this class, so the
            // greeting and CONTACT callout play once per loaded entity.
            playSound(S_APPEARANCE, 2.0f, 1.0f);
            // ── Erste Sichtung → Contact Callout ──
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.CONTACT);
            this.hasPlayedAppearanceSound = true;
        }

        setSynced(AIMING, true);
        stateTimer--;
        if (stateTimer <= 0) {
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
        }
    }

    /**
     * BURST_FIRE: Schiesst Salven auf das sichtbare Ziel und haelt dabei Distanz.
     * Ist das Ziel sichtbar, aber nicht beschiessbar, wird Itomi zum Flanken angefordert.
     */
    private void tickBurstFire(LivingEntity target) {
        // No target, or one failing m_6084_, ends the volley and returns to IDLE.
        if (target == null || !target.m_6084_()) {
            endBurst();
            switchState(CombatState.IDLE, 0);
            return;
        }
        boolean canSee = canBossSee(target);
        double dist = m_20270_(target);
        // Losing sight ends the volley; ZIGZAG_APPROACH then heads for lastKnownPos.
        if (!canSee) {
            endBurst();
            switchState(CombatState.ZIGZAG_APPROACH, 0);
            return;
        }
        // Refreshed on every visible call, so pursuit and search start from the last spot the
        // target was seen.
        this.lastKnownPos = target.m_20183_();
        this.searchTimer = 100;

        // When shouldGiveUpShooting holds, the failed-shot count is reset and FLANK_APPROACH
        // replaces firing.
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts();
            endBurst();
            switchState(CombatState.FLANK_APPROACH, 0);
            return;
        }

        // Suppression Fire anfragen, wenn Ziel sichtbar, aber nicht beschiessbar
        if (canSee && !canShootAt(target) && this.flankRequestCooldown <= 0) {
            // A visible but unshootable target hands flanking to Itomi and keeps this boss in
            // SUPPRESSION_FIRE; a refused order falls through to normal firing.
            if (tryRequestFlankFromItomi(target)) {
                this.suppressionTarget = target;
                switchState(CombatState.SUPPRESSION_FIRE, 0);
                startSuppressionBurst();
                return;
            }
        }

        // Zielen
        setSynced(AIMING, true);

        // Dynamische Positionierung – Distanz beibehalten
        if ((this.f_19797_ + this.tickOffset) % 10 == 0) {
            // Every 10th call, offset by tickOffset: with no ready team and under 15 blocks it
            // backs off; beyond 24 it closes in; under 6 / aggressionModifier it backs off;
            // otherwise it stands. Example: aggression 2.0 gives a 3-block minimum.
            double effectiveMinDist = COMBAT_DIST_MIN / this.aggressionModifier;
            if (!isTeamReadyForAssault(target) && dist < 15.0) {
                Vec3 back = DefaultRandomPos.m_148407_(this, 12, 8, target.m_20182_());
                if (back != null) m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 0.8D);
            } else if (dist > COMBAT_DIST_MAX) {
                m_21573_().m_5624_(target, 0.5D);
            } else if (dist < effectiveMinDist) {
                Vec3 back = DefaultRandomPos.m_148407_(this, 10, 6, target.m_20182_());
                if (back != null) m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 0.7D);
            } else {
                m_21573_().m_26573_();
            }
        }

        // Schaden → ab zum nächsten Handeln
        if (shouldPauseAssaultDueToDamage(target)) {
            // A pause prefers SNIPER_STANCE at 18–40 blocks when its cooldown is over, otherwise a
            // 30-call REPOSITION sidestep.
            endBurst();
            if (this.sniperCooldown <= 0 && dist >= 18.0 && dist <= 40.0 && canSee) {
                switchState(CombatState.SNIPER_STANCE, 0);
                startSniperBurst();
            } else {
                switchState(CombatState.REPOSITION, 30);
                pickRepositionTarget(target);
            }
            return;
        }

        // Burst-Script
        if (burstPauseTicks > 0) {
            // No shots while paused; the next volley starts on the call the pause reaches zero.
            burstPauseTicks--;
            setSynced(SHOOTING, false);
            if (burstPauseTicks <= 0 && magazineAmmo > 0) startNewBurst();
            return;
        }
        // Shooting and the end-of-volley check run in the same call, so the last shot is followed
        // at once by decideAfterBurst.
        if (burstShotsRemaining > 0 && magazineAmmo > 0) executeBurstShot(target);
        if (burstShotsRemaining <= 0) { endBurst(); decideAfterBurst(target, dist); }
        // Runs even after decideAfterBurst has switched state, so an empty magazine replaces any
        // choice other than RELOAD itself.
        if (magazineAmmo <= 0 && this.combatState != CombatState.RELOAD) {
            endBurst();
            switchState(CombatState.RELOAD, 50);
            startReload();
        }
    }

    /**
     * Entscheidung nach einem Burst:
     * Heal, Reload, Anruecken, Jagd, anderer Kampfmodus oder Repositionieren/Pause.
     */
    private void decideAfterBurst(LivingEntity target, double dist) {
        // Heal (noch zuerst prüfen)
        if (shouldUseLongHealInCombat()) {
            // The long heal is checked first, so a badly hurt boss retreats before reloading.
            this.isMajorHeal = true;
            switchState(CombatState.RETREAT_TO_HEAL, 0);
            return;
        }
        // Magazin leer → Reload
        if (magazineAmmo <= 0) {
            switchState(CombatState.RELOAD, 50);
            startReload();
            return;
        }
        // Zu weit weg → Anrücken
        if (dist > COMBAT_DIST_FAR) {
            switchState(CombatState.ZIGZAG_APPROACH, 0);
            return;
        }
        // Sicht entgangen → Jagd
        if (target != null && !canBossSee(target)) {
            switchState(CombatState.PURSUIT, 0);
            return;
        }

        // Only non-burst choices switch here; a BURST_FIRE choice falls to the 65/35 split below.
        CombatState chosen = chooseCombatMode(target, dist);
        if (chosen != CombatState.BURST_FIRE) {
            enterChosenMode(chosen);
            return;
        }

        // Fallback: Repositionieren oder weiterschiessen
        if (this.f_19796_.m_188501_() < 0.65f) {
            // 20..34 Ticks Pause → (20 + rand)/aggressionModifier
            int basePauseAfterReposition = 20 + this.f_19796_.m_188503_(15);
            // Example: random 10 gives 30; at aggression 2.0 that is 15 calls, at 0.5 it is 60,
            // and never less than 8.
            int adjustedPause = (int) (basePauseAfterReposition / this.aggressionModifier);
            switchState(CombatState.REPOSITION, Math.max(adjustedPause, 8));
            pickRepositionTarget(target);
        } else {
            // 12..19 Ticks Pause → (12 + rand)/aggressionModifier, min 3
            int basePause = 12 + this.f_19796_.m_188503_(8);
            // Example: 19 at aggression 0.8 gives 23; at 5.0 it gives 3, the floor. The boss stays
            // in BURST_FIRE and fires again when the pause ends.
            this.burstPauseTicks = (int) (basePause / this.aggressionModifier);
            this.burstPauseTicks = Math.max(this.burstPauseTicks, 3);
        }
    }

    /**
     * REPOSITION: Laeuft seitlich zur neuen Position, ohne zu schiessen.
     */
    private void tickReposition(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        // Repaths every 10 calls at speed 1.3; no shots in this state.
        if (repositionTarget != null && (f_19797_ + tickOffset) % 10 == 0) {
            m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_, repositionTarget.f_82481_, 1.3D);
        }
        stateTimer--;
        // Ends on timeout or within 2 blocks of the point, then re-engages with a new mode if the
        // target is visible and rounds remain.
        if (stateTimer <= 0 || (repositionTarget != null && m_20182_().m_82554_(repositionTarget) < 2.0)) {
            repositionTarget = null;
            if (target != null && canBossSee(target) && magazineAmmo > 0) {
                double dist = m_20270_(target);
                CombatState chosen = chooseCombatMode(target, dist);
                enterChosenMode(chosen);
            } else if (target != null) {
                switchState(CombatState.ZIGZAG_APPROACH, 0);
            } else {
                switchState(CombatState.IDLE, 0);
            }
        }
    }

    private void pickRepositionTarget(LivingEntity target) {
        if (target == null) return;
        Vec3 dirToTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
        // (z, 0, -x) and (-z, 0, x) are the two horizontal perpendiculars of the direction.
        // Example: direction (1, 0, 0) gives (0, 0, -1) or (0, 0, 1).
        Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirToTarget.f_82481_, 0.0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0.0, dirToTarget.f_82479_);
        // 4..7 blocks sideways from the current position, with no path or floor check.
        repositionTarget = m_20182_().m_82549_(side.m_82490_(4 + this.f_19796_.m_188503_(4)));
    }

    private void tickWaitForTeam(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        // No target, or one failing m_6084_, ends the wait in IDLE.
        if (target == null || !target.m_6084_()) {
            switchState(CombatState.IDLE, 0);
            return;
        }

        // Starts at WAIT_FOR_TEAM_DURATION (100) from every caller.
        this.stateTimer--;

        // Schiesst aktuell weiter wenn Ziel sichtbar.
        boolean canSee = canBossSee(target);
        // Starts a volley only when burstPauseTicks is zero and then sets it to 20; this handler
        // does not count burstPauseTicks down itself.
        if (canSee && canShootAt(target)) {
            setSynced(AIMING, true);
            if (burstPauseTicks <= 0 && magazineAmmo > 0) {
                startNewBurst();
                burstPauseTicks = 20;
            }
            if (burstShotsRemaining > 0 && magazineAmmo > 0) executeBurstShot(target);
        }

        // Weiter wenn Team bereit oder Timer abgelaufen
        if (isTeamReadyForAssault(target) || this.stateTimer <= 0) {
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
        }
    }

    /**
     * ZIGZAG_APPROACH: Anrücken mit seitlichem Versatz.
     * Bei Sicht in Kampfdistanz oder unter Beschuss wird ein Kampfmodus gewaehlt.
     */
    private void tickZigzagApproach(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (target == null) { switchState(CombatState.IDLE, 0); return; }
        // Heavy damage without a ready team turns the approach into sniper stance at 18+ visible
        // blocks, otherwise into a 100-call wait.
        if (shouldPauseAssaultDueToDamage(target)) {
            if (this.sniperCooldown <= 0 && m_20270_(target) >= 18.0f && canBossSee(target)) {
                switchState(CombatState.SNIPER_STANCE, 0);
                startSniperBurst();
            } else {
                switchState(CombatState.WAIT_FOR_TEAM, WAIT_FOR_TEAM_DURATION);
            }
            return;
        }
        boolean canSee = canBossSee(target);
        double dist = m_20270_(target);
        // searchTimer is set to 100 here and to 200 in tickPursuit.
        if (canSee) { this.lastKnownPos = target.m_20183_(); this.searchTimer = 100; }

        // Unter Beschuss → sofort Feuer eroeffnen
        if (canSee && this.underFireTicks > 10 && magazineAmmo > 0 && dist < 35.0) {
            // Hit within the last 50 calls (underFireTicks above 10), with sight, rounds and under
            // 35 blocks, returns fire without choosing a mode.
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }

        // Ziel nah genug → Kampfmodus waehlen
        if (canSee && dist <= COMBAT_DIST_MAX && magazineAmmo > 0) {
            CombatState chosen = chooseCombatMode(target, dist);
            enterChosenMode(chosen);
            return;
        }

        // Seitliches Zigzag-Muster
        this.zigzagTimer--;
        // The counter starts at 0, so the first call flips the side and sets an 18..29 call
        // period.
        if (this.zigzagTimer <= 0) {
            this.zigzagLeft = !this.zigzagLeft;
            this.zigzagTimer = 18 + this.f_19796_.m_188503_(12);
        }
        if (!canSee) {
            // After 160 calls without sight the boss switches to a random search around
            // lastKnownPos.
            if (this.timeSinceLastSawTarget > 160) { switchState(CombatState.ACTIVE_SEARCH, 0); this.activeSearchPoint = null; return; }
            // BlockPos.f_121853_ serves as the no-position marker; with no known spot the boss
            // falls back to PURSUIT.
            if (!this.lastKnownPos.equals(BlockPos.f_121853_)) {
                if ((f_19797_ + tickOffset) % 10 == 0) m_21573_().m_26519_(lastKnownPos.m_123341_(), lastKnownPos.m_123342_(), lastKnownPos.m_123343_(), 1.3D);
                // Once within the m_123331_ bound of 9.0 of the last known spot, PURSUIT takes
                // over.
                if (m_20183_().m_123331_(lastKnownPos) < 9.0) switchState(CombatState.PURSUIT, 0);
            } else { switchState(CombatState.PURSUIT, 0); }
            return;
        }
        if ((f_19797_ + tickOffset) % 8 == 0) {
            Vec3 dirToTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
            Vec3 side = this.zigzagLeft ? new Vec3(dirToTarget.f_82481_, 0.0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0.0, dirToTarget.f_82479_);
            // Example: a target due east gives a point 8 blocks east and 2 or 3 blocks to one
            // side, depending on zigzagLeft.
            Vec3 moveTarget = m_20182_().m_82549_(dirToTarget.m_82490_(8.0)).m_82549_(side.m_82490_(2 + this.f_19796_.m_188503_(2)));
            m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 1.3D);
        }
    }

    /**
     * PURSUIT: Verfolgt Ziel direkt.
     * Bei Sicht in Kampfdistanz -> Kampfmodus; unter Beschuss -> Burst Fire oder ZigzagApproach.
     */
    private void tickPursuit(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (target == null) { switchState(CombatState.IDLE, 0); return; }
        // Same damage-pause rule as in ZIGZAG_APPROACH.
        if (shouldPauseAssaultDueToDamage(target)) {
            if (this.sniperCooldown <= 0 && m_20270_(target) >= 18.0f && canBossSee(target)) {
                switchState(CombatState.SNIPER_STANCE, 0);
                startSniperBurst();
            } else {
                switchState(CombatState.WAIT_FOR_TEAM, WAIT_FOR_TEAM_DURATION);
            }
            return;
        }
        boolean canSee = canBossSee(target);
        double dist = m_20270_(target);
        if (canSee) { this.lastKnownPos = target.m_20183_(); this.searchTimer = 200; }

        // Unter Beschuss -> Angriff oder Ausweichen
        if (canSee && this.underFireTicks > 5) {
            // Under fire (underFireTicks above 5) but out of rounds or beyond 35 blocks, the boss
            // zigzags instead of running straight in.
            if (magazineAmmo > 0 && dist < 35.0) {
                switchState(CombatState.BURST_FIRE, 0);
                startNewBurst();
            } else {
                switchState(CombatState.ZIGZAG_APPROACH, 0);
            }
            return;
        }

        // Ziel in Kampfdistanz + Sicht -> Modus waehlen
        if (canSee && dist <= COMBAT_DIST_MAX && magazineAmmo > 0) {
            CombatState chosen = chooseCombatMode(target, dist);
            enterChosenMode(chosen);
            return;
        }

        // Direkt auf Ziel zulaufen
        if ((f_19797_ + tickOffset) % 5 == 0) {
            // Repaths every 5 calls at 1.4: straight at a visible target, else to lastKnownPos
            // when one is known.
            if (canSee) m_21573_().m_5624_(target, 1.4D);
            else if (!this.lastKnownPos.equals(BlockPos.f_121853_)) m_21573_().m_26519_(lastKnownPos.m_123341_(), lastKnownPos.m_123342_(), lastKnownPos.m_123343_(), 1.4D);
        }
        // Two exits to ACTIVE_SEARCH: 160 calls unseen, or searchTimer running out first.
        if (!canSee) {
            if (this.timeSinceLastSawTarget > 160) {
                switchState(CombatState.ACTIVE_SEARCH, 0);
                this.activeSearchPoint = null;
                return;
            }
            this.searchTimer--;
            if (this.searchTimer <= 0) {
                switchState(CombatState.ACTIVE_SEARCH, 0);
                this.activeSearchPoint = null;
            }
        }
    }

    private void tickActiveSearch(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        // Seeing the target again resets timeSinceLastSawTarget and re-engages: a mode within 24
        // blocks with rounds, otherwise ZIGZAG_APPROACH.
        if (target != null && canBossSee(target)) {
            this.timeSinceLastSawTarget = 0;
            this.activeSearchPoint = null;
            double dist = m_20270_(target);
            if (dist <= COMBAT_DIST_MAX && magazineAmmo > 0) {
                CombatState chosen = chooseCombatMode(target, dist);
                enterChosenMode(chosen);
            } else {
                switchState(CombatState.ZIGZAG_APPROACH, 0);
            }
            return;
        }
        // With no known position there is nothing to search around.
        if (this.lastKnownPos.equals(BlockPos.f_121853_)) { switchState(CombatState.IDLE, 0); return; }
        this.activeSearchPointTimer--;
        // A new point is drawn when there is none, after 100 calls, or within 2 blocks of the
        // current one.
        if (this.activeSearchPoint == null || this.activeSearchPointTimer <= 0 || m_20182_().m_82554_(this.activeSearchPoint) < 2.0) {
            double angle = this.f_19796_.m_188500_() * Math.PI * 2;
            double radius = 8.0 + this.f_19796_.m_188500_() * 12.0;
            Vec3 lastKnown = Vec3.m_82512_(this.lastKnownPos);
            // Example: angle 0 and radius 10 gives a point 10 blocks along +x from the centre of
            // lastKnownPos, at its height.
            this.activeSearchPoint = new Vec3(lastKnown.f_82479_ + Math.cos(angle) * radius, lastKnown.f_82480_, lastKnown.f_82481_ + Math.sin(angle) * radius);
            this.activeSearchPointTimer = 100;
        }
        if ((f_19797_ + tickOffset) % 10 == 0 && this.activeSearchPoint != null) {
            m_21573_().m_26519_(activeSearchPoint.f_82479_, activeSearchPoint.f_82480_, activeSearchPoint.f_82481_, 1.1D);
        }
        if ((f_19797_ + tickOffset) % 5 == 0) {
            // The gaze sweeps a circle 5 blocks out; the angle grows by 0.03 per unit of f_19797_,
            // a full turn about every 209 units.
            double lookAngle = (f_19797_ * 0.03) % (Math.PI * 2);
            double lx = m_20185_() + Math.cos(lookAngle) * 5.0;
            double lz = m_20189_() + Math.sin(lookAngle) * 5.0;
            m_21563_().m_24950_(lx, m_20188_(), lz, 30.0F, 30.0F);
        }
        this.stateTimer++;
        // After 400 calls the search ends, forgets lastKnownPos and idles.
        if (this.stateTimer > 400) {
            this.lastKnownPos = BlockPos.f_121853_;
            this.activeSearchPoint = null;
            this.timeSinceLastSawTarget = 0;
            switchState(CombatState.IDLE, 0);
        }
    }

    // =========================================================================
    // FLANK / SUPPRESSION FIRE
    // =========================================================================

    /**
     * Fordert Itomi auf, das Ziel zu flankieren, waehrend Ruck
     * Suppression Fire leistet.
     */
    private boolean tryRequestFlankFromItomi(LivingEntity target) {
        BossItomiEntity itomi = BossTeamHelper.findTeamMemberOfType(this, BossItomiEntity.class);
        if (itomi == null || !itomi.m_6084_()) return false;

        double distToItomi = m_20270_(itomi);
        // Itomi must be alive and within 30 blocks; the cooldown and callout happen only when
        // assignFlankOrder accepts.
        if (distToItomi > 30.0) return false;

        if (itomi.assignFlankOrder(target)) {
            this.flankRequestCooldown = FLANK_REQUEST_COOLDOWN_DURATION;

            // ── Flanken-Befehl-Callout ──
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.FLANK_ORDER);

            return true;
        }
        return false;
    }

    // ════════════════════════════════════════════════════════════════════════════════
    // SUPPRESSION_FIRE State
    // Ruck schiesst Suppression-Fire auf das Ziel waehrend Itomi von der Flanke angreift.
    // ════════════════════════════════════════════════════════════════════════════════

    private void startSuppressionBurst() {
        startBurst(5 + f_19796_.m_188503_(5));  // Kurzer Burst (5-9 Schuesse)
    }

    /**
     * SUPPRESSION_FIRE: Ruck hält an und schiesst Suppression-Fire auf das Ziel.
     * Solange Itomi flankt, bleibt Ruck an Ort und Stelle.
     * Sobald Itomi fertig ist, geht Ruck direkt zu BURST_FIRE über.
     */
    private void tickSuppressionFire(LivingEntity target) {
        // No target, or one failing m_6084_, clears suppressionTarget and idles.
        if (target == null || !target.m_6084_()) {
            endBurst();
            this.suppressionTarget = null;
            switchState(CombatState.IDLE, 0);
            return;
        }

        boolean canSee = canBossSee(target);
        if (!canSee) {
            // Ziel weg → zurück zum Vorrücken
            endBurst();
            this.suppressionTarget = null;
            switchState(CombatState.ZIGZAG_APPROACH, 0);
            return;
        }

        this.lastKnownPos = target.m_20183_();
        this.searchTimer = 100;

        // Itomi prüfen
        BossItomiEntity itomi = BossTeamHelper.findTeamMemberOfType(this, BossItomiEntity.class);
        // The flank counts as done when Itomi is missing, fails m_6084_ or reports isFlanking as
        // false.
        boolean flankDone = false;
        if (itomi != null && itomi.m_6084_()) {
            if (!itomi.isFlanking()) {
                // Itomi hat die Flanke verlassen (fertig)
                flankDone = true;
            }
        } else {
            flankDone = true;
        }

        if (flankDone) {
            endBurst();
            this.suppressionTarget = null;
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }

        // Ruck BLEIBT STEHEN und schiesst
        setSynced(AIMING, true);
        // The boss holds its position for the whole suppression.
        m_21573_().m_26573_();

        // Nachlade wenn noetig
        if (magazineAmmo <= 0) {
            // A reload ends suppression for good; after RELOAD the boss resumes in BURST_FIRE or
            // ZIGZAG_APPROACH, not here.
            endBurst();
            this.suppressionTarget = null;
            switchState(CombatState.RELOAD, 50);
            startReload();
            return;
        }

        // Burst-Pause
        if (burstPauseTicks > 0) {
            burstPauseTicks--;
            setSynced(SHOOTING, false);
            if (burstPauseTicks <= 0 && magazineAmmo > 0) {
                startSuppressionBurst();  // Nächster kurzer Burst
            }
            return;
        }

        // Suppression-Burst feuern
        if (burstShotsRemaining > 0 && magazineAmmo > 0) {
            executeBurstShot(target);
        }

        // Burst beendet -> kurze Pause, dann weiterer Burst
        if (burstShotsRemaining <= 0) {
            endBurst();
            burstPauseTicks = 5 + f_19796_.m_188503_(4);  // 5-8 Ticks Pause zwischen Burst-Salven
        }
    }

    // =========================================================================
    //  SNIPER STANCE
    //  → geduckt, 2..4 gezielte Schuesse pro Salve
    //  → zu nah: Burst Fire, zu weit: Anruecken
    // =========================================================================

    private void startSniperBurst() {
        // 2..4 shots per sniper volley, and AIMING is raised at once.
        this.sniperShotsRemaining = 2 + this.f_19796_.m_188503_(3);
        startBurst(this.sniperShotsRemaining);
        setSynced(AIMING, true);
    }

    private void tickSniperStance(LivingEntity target) {
        if (target == null || !target.m_6084_()) {
            setSynced(IS_LOW, false);
            switchState(CombatState.IDLE, 0);
            return;
        }
        boolean canSee = canBossSee(target);
        double dist = m_20270_(target);
        // Set before the exit checks; each exit below clears it again.
        setSynced(IS_LOW, true);

        // More than 3 burst damage breaks the stance into return fire; losing sight sends the boss
        // after lastKnownPos. Both start the 200-call cooldown.
        if (!canSee || burstDamageTaken > 3.0f) {
            setSynced(IS_LOW, false);
            this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
            endBurst();
            if (!canSee) { switchState(CombatState.ZIGZAG_APPROACH, 0); }
            else { switchState(CombatState.BURST_FIRE, 0); startNewBurst(); }
            return;
        }

        // COMBAT_DIST_MAX × 0.75 = 18 blocks; closer ends the stance in BURST_FIRE, farther than
        // 38 in ZIGZAG_APPROACH.
        if (dist < COMBAT_DIST_MAX * 0.75) {
            setSynced(IS_LOW, false);
            this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
            endBurst();
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }
        if (dist > 38.0) {
            setSynced(IS_LOW, false);
            this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
            endBurst();
            switchState(CombatState.ZIGZAG_APPROACH, 0);
            return;
        }

        this.lastKnownPos = target.m_20183_();
        setSynced(AIMING, true);
        m_21573_().m_26573_();

        // During the pause between sniper volleys nothing fires; the next volley starts when the
        // pause reaches zero with rounds left.
        if (burstPauseTicks > 0) {
            burstPauseTicks--;
            setSynced(SHOOTING, false);
            if (burstPauseTicks <= 0 && magazineAmmo > 0) startSniperBurst();
            return;
        }

        // Zu viele Fehlschüsse -> repositionieren
        if (shouldGiveUpShooting()) {
            resetFailedShotAttempts();
            setSynced(IS_LOW, false);
            this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
            endBurst();
            switchState(CombatState.REPOSITION, 25);
            pickRepositionTarget(target);
            return;
        }

        if (burstShotsRemaining > 0 && magazineAmmo > 0) executeBurstShot(target);
        if (burstShotsRemaining <= 0) {
            endBurst();
            this.sniperShotsRemaining = 0;
            // The pause is 25..44 calls; with 25 percent chance the stance ends after the volley,
            // going to a long heal if due, else to a 25-call sidestep.
            this.burstPauseTicks = 25 + this.f_19796_.m_188503_(20);
            if (this.f_19796_.m_188501_() < 0.25f) {
                setSynced(IS_LOW, false);
                this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
                if (shouldUseLongHealInCombat()) {
                    this.isMajorHeal = true;
                    switchState(CombatState.RETREAT_TO_HEAL, 0);
                    return;
                }
                switchState(CombatState.REPOSITION, 25);
                pickRepositionTarget(target);
            }
        }
        // Also runs after the sidestep choice above, so an empty magazine replaces it with RELOAD.
        if (magazineAmmo <= 0) {
            setSynced(IS_LOW, false);
            this.sniperCooldown = SNIPER_COOLDOWN_DURATION;
            endBurst();
            switchState(CombatState.RELOAD, 50);
            startReload();
        }
    }

    // =========================================================================
    //  PEEK COVER
    // =========================================================================

    private BlockPos findPeekCover(LivingEntity target) {
        if (target == null) return null;
        Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
        // Probes 2 to 6 blocks toward the target at the boss's own height and returns the nearest
        // block that passes both block-state checks and leaves a clear line from beside it.
        for (int d = 2; d <= 6; d++) {
            Vec3 candidate = m_20182_().m_82549_(toTarget.m_82490_(d));
            // BlockPos.containing floors, so negative coordinates land in the block that holds
            // them: for example, -3.4 becomes -4.
            BlockPos candidatePos = BlockPos.m_274561_(candidate.f_82479_, m_20186_(), candidate.f_82481_);
            BlockState state = m_9236_().m_8055_(candidatePos);
            if (state.m_60815_() && state.m_60838_(m_9236_(), candidatePos)) {
                Vec3 coverCenter = Vec3.m_82512_(candidatePos);
                // Only the (z, 0, -x) side is tested here; tickPeekBehind may later peek from
                // either side.
                Vec3 side = new Vec3(toTarget.f_82481_, 0.0, -toTarget.f_82479_);
                Vec3 sideShootPos = coverCenter.m_82549_(side.m_82490_(1.2));
                // The ray starts 1.2 blocks beside the cover centre, lifted by 1.5, and ends at
                // the target's m_146892_ point; MISS means no block is in the way.
                BlockHitResult sideHit = m_9236_().m_45547_(new ClipContext(sideShootPos.m_82520_(0, 1.5, 0), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                if (sideHit.m_6662_() == HitResult.Type.MISS) return candidatePos;
            }
        }
        return null;
    }

    private void tickPeekCoverSeek(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        // Missing target or cover drops back to ZIGZAG_APPROACH.
        if (target == null || this.peekCoverBlock == null) {
            this.peekCoverBlock = null;
            switchState(CombatState.ZIGZAG_APPROACH, 0);
            return;
        }
        // If the cover block now passes m_60795_, peeking is dropped for burst fire with the peek
        // cooldown set.
        if (m_9236_().m_8055_(this.peekCoverBlock).m_60795_()) {
            this.peekCoverBlock = null;
            this.peekCooldown = PEEK_COOLDOWN_DURATION;
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }
        Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(this.peekCoverBlock)).m_82541_();
        // The hide spot is 1.5 blocks behind the cover centre, on the side away from the target,
        // recomputed every call as the target moves.
        this.peekHidePos = Vec3.m_82512_(this.peekCoverBlock).m_82546_(toTarget.m_82490_(1.5));
        if ((f_19797_ + tickOffset) % 8 == 0) {
            m_21573_().m_26519_(peekHidePos.f_82479_, peekHidePos.f_82480_, peekHidePos.f_82481_, 1.3D);
        }
        if (m_20182_().m_82554_(this.peekHidePos) < 1.5) {
            this.peekCycleCount = 0;
            this.peekRightSide = this.f_19796_.m_188499_();
            // The first hide lasts 30..49 calls; later ones 20..39 from tickPeekRetreat.
            switchState(CombatState.PEEK_BEHIND, 30 + this.f_19796_.m_188503_(20));
            return;
        }
        // Gives up after 100 calls of not reaching the hide spot.
        this.stateTimer++;
        if (this.stateTimer > 100) {
            this.peekCoverBlock = null;
            this.peekCooldown = PEEK_COOLDOWN_DURATION;
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
        }
    }

    private void tickPeekBehind(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        if (target == null || this.peekCoverBlock == null) {
            this.peekCoverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if (m_9236_().m_8055_(this.peekCoverBlock).m_60795_()) {
            this.peekCoverBlock = null;
            this.peekCooldown = PEEK_COOLDOWN_DURATION;
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }
        m_21563_().m_24960_(target, 30.0F, 30.0F);
        this.stateTimer--;
        if (this.stateTimer <= 0) {
            // Leaves after 3 cycles or with under 3 rounds: an empty magazine reloads, otherwise a
            // 25-call sidestep.
            if (this.peekCycleCount >= 3 || this.magazineAmmo < 3) {
                this.peekCoverBlock = null;
                this.peekCooldown = PEEK_COOLDOWN_DURATION;
                if (this.magazineAmmo <= 0) { switchState(CombatState.RELOAD, 50); startReload(); }
                else { switchState(CombatState.REPOSITION, 25); pickRepositionTarget(target); }
                return;
            }
            Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(this.peekCoverBlock)).m_82541_();
            Vec3 side = this.peekRightSide ? new Vec3(toTarget.f_82481_, 0.0, -toTarget.f_82479_) : new Vec3(-toTarget.f_82481_, 0.0, toTarget.f_82479_);
            // Shoot spot: 0.3 blocks back from the cover centre (away from the target), then 1.4
            // to the chosen side, so the boss steps just past the block's edge.
            this.peekShootPos = Vec3.m_82512_(this.peekCoverBlock).m_82546_(toTarget.m_82490_(0.3)).m_82549_(side.m_82490_(1.4));
            // 2 or 3 shots per peek, within a 40-call window.
            this.peekShotsRemaining = 2 + this.f_19796_.m_188503_(2);
            switchState(CombatState.PEEK_OUT, 40);
        }
    }

    private void tickPeekOut(LivingEntity target) {
        if (target == null || this.peekCoverBlock == null || this.peekShootPos == null) {
            this.peekCoverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if ((f_19797_ + tickOffset) % 5 == 0) {
            m_21573_().m_26519_(peekShootPos.f_82479_, peekShootPos.f_82480_, peekShootPos.f_82481_, 1.0D);
        }
        // Fires only within 1 block of the shoot spot and with the target in sight.
        boolean inPosition = m_20182_().m_82554_(this.peekShootPos) < 1.0;
        boolean canSee = canBossSee(target);
        if (inPosition && canSee) {
            setSynced(AIMING, true);
            // When canShootAt fails, the peek ends with a 15-call retreat.
            if (!canShootAt(target)) { setSynced(SHOOTING, false); switchState(CombatState.PEEK_RETREAT, 15); return; }
            // Peek shots are fired one by one at least 3 game ticks apart, each spending a round
            // and counting toward shotsFiredInBurst, so spread grows as in a volley.
            if (this.peekShotsRemaining > 0 && this.magazineAmmo > 0 && m_9236_().m_46467_() >= this.lastShotTick + 3L) {
                this.lastKnownPos = target.m_20183_();
                performShot(target.m_146892_(), true);
                this.peekShotsRemaining--;
                this.magazineAmmo--;
                this.shotsFiredInBurst++;
                setSynced(SHOOTING, true);
                this.lastShotTick = m_9236_().m_46467_();
            }
            if (this.peekShotsRemaining <= 0) { setSynced(SHOOTING, false); switchState(CombatState.PEEK_RETREAT, 20); return; }
        }
        // More than 3 burst damage cuts the peek short.
        if (this.burstDamageTaken > 3.0f) { setSynced(SHOOTING, false); switchState(CombatState.PEEK_RETREAT, 15); return; }
        this.stateTimer--;
        if (this.stateTimer <= 0) { setSynced(SHOOTING, false); switchState(CombatState.PEEK_RETREAT, 20); }
    }

    private void tickPeekRetreat(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (this.peekHidePos == null || this.peekCoverBlock == null) {
            this.peekCoverBlock = null;
            switchState(CombatState.IDLE, 0);
            return;
        }
        if ((f_19797_ + tickOffset) % 5 == 0) {
            m_21573_().m_26519_(peekHidePos.f_82479_, peekHidePos.f_82480_, peekHidePos.f_82481_, 1.5D);
        }
        this.stateTimer--;
        // Each return counts a cycle and flips the side, so consecutive peeks alternate left and
        // right.
        if (m_20182_().m_82554_(this.peekHidePos) < 1.5 || this.stateTimer <= 0) {
            this.peekCycleCount++;
            this.peekRightSide = !this.peekRightSide;
            switchState(CombatState.PEEK_BEHIND, 20 + this.f_19796_.m_188503_(20));
        }
    }

    // =========================================================================
    //  NOTFALL-AUSWEICHEN
    // =========================================================================

    private void triggerEmergencyDodge(LivingEntity target) {
        // Clears the totals so the same damage cannot fire another dodge once the 60-call cooldown
        // ends.
        breakAnimLock(ANIM_PRIO_INTERRUPTIBLE);
        // ── Emergency-Dodge-Callout ──
        BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.EMERGENCY_DODGE);

        this.emergencyDodgeCooldown = 60;
        this.emergencyTacticsUsed++;
        this.burstDamageTaken = 0.0f;
        this.burstDamageTimer = 0;
        this.sustainedDamage = 0.0f;
        this.sustainedDamageTimer = 0;

        endBurst();
        setSynced(IS_LOW, false);

        float hpPercent = m_21223_() / m_21233_();
        // Cover is sought instead of a dodge when health is under 0.40 / cautionModifier and no
        // cover is already set; e.g. caution 2.0 lowers the limit to 0.20.
        float coverThreshold = 0.40f / this.cautionModifier;
        if (hpPercent < coverThreshold && this.coverTarget == null) {
            BlockPos cover = findCoverPosition(target);
            if (cover != null) {
                this.coverTarget = cover;
                switchState(CombatState.COVER_SEEK, 60);
                return;
            }
        }
        switchState(CombatState.EMERGENCY_DODGE, 12);
    }

    private void tickEmergencyDodge(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        // stateTimer equals 12 only on the first call, so the destination is picked once.
        if (this.stateTimer == 12 && target != null) {
            Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82541_();
            Vec3 side = this.f_19796_.m_188499_()
                    ? new Vec3(toTarget.f_82481_, 0.0, -toTarget.f_82479_)
                    : new Vec3(-toTarget.f_82481_, 0.0, toTarget.f_82479_);
            Vec3 back = toTarget.m_82490_(-1.0);
            // Weights 0.7 sideways and 0.3 back, normalised, then 6 blocks out. Example: a target
            // due east gives a point about 5.5 blocks to one side and 2.4 blocks west.
            Vec3 dodgeDir = side.m_82490_(0.7).m_82549_(back.m_82490_(0.3)).m_82541_();
            Vec3 dodgePos = m_20182_().m_82549_(dodgeDir.m_82490_(6.0));
            m_21573_().m_26519_(dodgePos.f_82479_, dodgePos.f_82480_, dodgePos.f_82481_, 1.6D);
        }
        this.stateTimer--;
        // When the 12 calls end: fire if visible with rounds, reload if empty, else approach
        // again.
        if (this.stateTimer <= 0) {
            if (target != null && magazineAmmo > 0 && canBossSee(target)) {
                switchState(CombatState.BURST_FIRE, 0);
                startNewBurst();
            } else if (magazineAmmo <= 0) {
                switchState(CombatState.RELOAD, 50);
                startReload();
            } else {
                switchState(CombatState.ZIGZAG_APPROACH, 0);
            }
        }
    }

    private void tickCoverSeek(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (this.coverTarget == null) { switchState(CombatState.ZIGZAG_APPROACH, 0); return; }
        if ((f_19797_ + tickOffset) % 8 == 0) {
            m_21573_().m_26519_(coverTarget.m_123341_(), coverTarget.m_123342_(), coverTarget.m_123343_(), 1.5D);
        }
        // On arrival, without a ready team the boss waits; otherwise it heals in place if a long
        // heal is due, or flanks.
        if (m_20183_().m_123331_(coverTarget) < 4.0) {
            this.coverTarget = null;

            if (!isTeamReadyForAssault(target)) {
                switchState(CombatState.WAIT_FOR_TEAM, WAIT_FOR_TEAM_DURATION);
                return;
            }

            if (shouldUseLongHealInCombat()) {
                this.isMajorHeal = true;
                // Unlike RETREAT_TO_HEAL, this path does not set HEALING_LONG or IS_SITTING before
                // tickHealing, which sets both on its first call.
                switchState(CombatState.HEALING, 200);
                startHealing();
            } else {
                switchState(CombatState.FLANK_APPROACH, 0);
            }
            return;
        }
        this.stateTimer--;
        // Gives up after 60 calls of not reaching cover.
        if (this.stateTimer <= 0) { this.coverTarget = null; switchState(CombatState.ZIGZAG_APPROACH, 0); }
    }

    private BlockPos findCoverPosition(LivingEntity target) {
        if (target == null) return null;
        // Candidates lie on the half-circle facing away from the target: the away direction is
        // turned by a random angle in [-90°, 90°) and scaled by radius 4, 6, 8, 10 or 12, with 8
        // tries per radius, 40 at most.
        Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
        for (int radius = 4; radius <= 12; radius += 2) {
            for (int attempt = 0; attempt < 8; attempt++) {
                double angle = (this.f_19796_.m_188500_() * Math.PI) - (Math.PI / 2);
                double cos = Math.cos(angle), sin = Math.sin(angle);
                double rx = dirFromTarget.f_82479_ * cos - dirFromTarget.f_82481_ * sin;
                double rz = dirFromTarget.f_82479_ * sin + dirFromTarget.f_82481_ * cos;
                Vec3 candidate = m_20182_().m_82520_(rx * radius, 0.0, rz * radius);
                BlockPos candidatePos = BlockPos.m_274561_(candidate.f_82479_, m_20186_(), candidate.f_82481_);
                Vec3 from = Vec3.m_82512_(candidatePos).m_82520_(0, 1.5, 0);
                BlockHitResult hit = m_9236_().m_45547_(new ClipContext(from, target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                // Cover must block the line from 1.5 above its centre to the target's m_146892_
                // point, and have a floor block failing m_60795_ below a body block passing it.
                if (hit.m_6662_() == HitResult.Type.BLOCK) {
                    BlockState floorState = m_9236_().m_8055_(candidatePos.m_7495_());
                    BlockState bodyState = m_9236_().m_8055_(candidatePos);
                    if (!floorState.m_60795_() && bodyState.m_60795_()) return candidatePos;
                }
            }
        }
        return null;
    }

    // =========================================================================
    //  HEILUNG
    // =========================================================================


    /**
     * RETREAT_TO_HEAL: Zieht sich vom Ziel zurueck und beginnt den langen Heal,
     * sobald das Ziel weit genug weg und ausser Sicht ist oder die Zeit ablaeuft.
     */
    private void tickRetreatToHeal(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);

        // stateTimer is 0 only on the first call, so the callout plays once per retreat.
        if (this.stateTimer == 0) {
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.RETREAT_HEAL);
        }

        if ((f_19797_ + tickOffset) % 12 == 0 && target != null) {
            Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0.0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0.0, dirFromTarget.f_82479_);
            // Every 12 calls heads for a point 20 blocks away from the target plus 5..12 to a
            // random side.
            Vec3 awayPos = m_20182_().m_82549_(dirFromTarget.m_82490_(20.0)).m_82549_(side.m_82490_(5 + this.f_19796_.m_188503_(8)));
            m_21573_().m_26519_(awayPos.f_82479_, awayPos.f_82480_, awayPos.f_82481_, 1.5D);
        }

        this.stateTimer++;
        double distToTarget = target != null ? m_20270_(target) : 999.0;
        boolean canSee = target != null && canBossSee(target);
        // Starts healing once beyond 25 blocks and out of sight, or after 140 calls either way.
        boolean readyToHeal = distToTarget > 25.0 && !canSee;
        boolean timeout = this.stateTimer > 140;

        if (readyToHeal || timeout) {
            switchState(CombatState.HEALING, 200);
            startHealing();
            setSynced(HEALING_LONG, true);
            setSynced(IS_SITTING, true);
        }
    }

    private void tickHealing(LivingEntity target) {
        // 200 is the value set on entry, so this fires on the first call only.
        if (this.stateTimer == 200) {
            BossCalloutSystem.trigger(this, BossCalloutSystem.Callout.HEAL_LONG);
        }
        // Protected lock, so hits above 5 do not break it, unlike the passive heal.
        lockAnimation(HO_LONG_HEAL, Math.max(stateTimer, 1), ANIM_PRIO_PROTECTED, false);
        setSynced(HEALING, true);
        setSynced(HEALING_LONG, true);
        setSynced(IS_SITTING, true);
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        m_21573_().m_26573_();
        m_5616_(m_146908_());
        this.stateTimer--;
        // Over 20 damage aborts the heal and still marks it used for this combat.
        if (this.healDamageAccumulated > 20.0f) {
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            setSynced(IS_SITTING, false);
            this.longHealUsedThisCombat = true;
            switchState(CombatState.BURST_FIRE, 0);
            if (magazineAmmo > 0) startNewBurst();
            else { switchState(CombatState.RELOAD, 50); startReload(); }
            return;
        }
        this.majorHealTicks++;

        // Example: if majorHealTicks starts at 0, a full 200-call heal gives 10 pulses of 0.05 ×
        // m_21233_, half of it in total.
        if (this.majorHealTicks % 20 == 0) {
            m_5634_(m_21233_() * 0.05f);
        }
        if (this.stateTimer <= 0) {
            this.longHealUsedThisCombat = true;
            setSynced(HEALING, false);
            setSynced(HEALING_LONG, false);
            setSynced(IS_SITTING, false);
            // A finished heal carries on into FLANK_APPROACH.
            switchState(CombatState.FLANK_APPROACH, 0);
            this.isMajorHeal = false;
        }
    }

    private void tickFlankApproach(LivingEntity target) {
        setSynced(AIMING, false);
        setSynced(SHOOTING, false);
        if (target == null) { switchState(CombatState.IDLE, 0); return; }
        // Checked only before 100 calls; stateTimer is 0 on entry, so an unready team sends the
        // boss to WAIT_FOR_TEAM right away.
        if (!isTeamReadyForAssault(target) && this.stateTimer < 100) {
            switchState(CombatState.WAIT_FOR_TEAM, WAIT_FOR_TEAM_DURATION);
            return;
        }
        boolean canSee = canBossSee(target);
        if (canSee && this.underFireTicks > 10 && magazineAmmo > 0) {
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
            return;
        }
        // The aim point is 8 blocks behind the target along its m_20154_ direction.
        Vec3 playerLook = target.m_20154_().m_82541_();
        Vec3 behindPlayer = target.m_20182_().m_82546_(playerLook.m_82490_(8.0));
        if ((f_19797_ + tickOffset) % 10 == 0) {
            m_21573_().m_26519_(behindPlayer.f_82479_, behindPlayer.f_82480_, behindPlayer.f_82481_, 1.3D);
        }
        double distToBehind = m_20182_().m_82554_(behindPlayer);
        // Opens fire with sight once within 5 of that point or within 12 of the target
        // (COMBAT_DIST_MIN × 2).
        if ((distToBehind < 5.0 || m_20270_(target) < COMBAT_DIST_MIN * 2) && canSee) {
            switchState(CombatState.BURST_FIRE, 0);
            startNewBurst();
        }
        // Falls back to ZIGZAG_APPROACH after 100 calls.
        this.stateTimer++;
        if (this.stateTimer > 100) {
            switchState(CombatState.ZIGZAG_APPROACH, 0);
        }
    }

    private void tickReload(LivingEntity target) {
        // RELOADING is raised on every call; finishReload ends the reload when the timer runs out.
        setSynced(RELOADING, true);
        setSynced(SHOOTING, false);
        setSynced(AIMING, false);
        if (target != null && (f_19797_ + tickOffset) % 10 == 0) {
            double dist = m_20270_(target);
            // Inside 15 blocks it moves 8 blocks away and 4 to a random side while reloading.
            if (dist < 15.0) {
                Vec3 dirFromTarget = m_20182_().m_82546_(target.m_20182_()).m_82541_();
                Vec3 side = this.f_19796_.m_188499_() ? new Vec3(dirFromTarget.f_82481_, 0.0, -dirFromTarget.f_82479_) : new Vec3(-dirFromTarget.f_82481_, 0.0, dirFromTarget.f_82479_);
                Vec3 escapePos = m_20182_().m_82549_(dirFromTarget.m_82490_(8.0)).m_82549_(side.m_82490_(4.0));
                m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.2D);
            }
        }
        this.stateTimer--;
        if (this.stateTimer <= 0) {
            finishReload();
            if (target != null && canBossSee(target)) {
                switchState(CombatState.BURST_FIRE, 0);
                startNewBurst();
            } else {
                switchState(CombatState.ZIGZAG_APPROACH, 0);
            }
        }
    }

    // =========================================================================
    //  ANIMATIONSPRAEDIKATE
    // =========================================================================

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Transition lengths are 4 for legs and torso, 10 for both hands channels and 0 for
        // fire_overlay, so the fire clip switches with no blend.
        data.add(new AnimationController<>(this, "down", 4, this::downPredicate));
        data.add(new AnimationController<>(this, "up", 4, this::upPredicate));
        data.add(new AnimationController<>(this, "hands_base", 10, this::handsBasePredicate));
        data.add(new AnimationController<>(this, "hands_overlay", 10, this::handsOverlayPredicate));
        data.add(new AnimationController<>(this, "fire_overlay", 0, this::fireOverlayPredicate));
    }

    private PlayState downPredicate(AnimationState<BossRuckEntity> event) {
        // Death wins over every other leg clip.
        if (isDeadLying() || m_21224_()) {
            event.getController().setAnimation(DEATH);
            return PlayState.CONTINUE;
        }
        // down and up share this flag. Neither predicate clears it; the 10-tick timer in tickCommon does.
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(DOWN_SIT_TO_IDLE); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(DOWN_SIT); return PlayState.CONTINUE; }
        // IS_LOW crouches: low walk when moving, the sitting clip when still.
        if (this.f_19804_.m_135370_(IS_LOW)) { event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT); return PlayState.CONTINUE; }
        if (event.isMoving()) {
            boolean running = getSyncedIsRunning();
            // Example: the running flag is false for 5 calls between true readings; the 15-call
            // hold keeps DOWN_RUN throughout.
            if (running) this.clientRunHoldTicksDown = 15; else if (this.clientRunHoldTicksDown > 0) { this.clientRunHoldTicksDown--; running = true; }
            event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
        } else {
            this.clientRunHoldTicksDown = 0;
            event.getController().setAnimation(DOWN_IDLE);
        }
        return PlayState.CONTINUE;
    }

    private PlayState upPredicate(AnimationState<BossRuckEntity> event) {
        if (isDeadLying() || m_21224_()) {
            event.getController().setAnimation(DEATH);
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(UP_SIT_TO_IDLE); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(UP_SIT); return PlayState.CONTINUE; }
        if (this.f_19804_.m_135370_(IS_LOW)) { event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT); return PlayState.CONTINUE; }
        // The walk/run transition clip exists only for the torso; the legs go straight to walk or
        // run.
        if (this.speedTransitionTimer > 0) { event.getController().setAnimation(this.speedTransitionToRun ? UP_WALK_TO_RUN : UP_RUN_TO_WALK); return PlayState.CONTINUE; }
        if (event.isMoving()) {
            boolean running = getSyncedIsRunning();
            if (running) this.clientRunHoldTicks = 15; else if (this.clientRunHoldTicks > 0) { this.clientRunHoldTicks--; running = true; }
            event.getController().setAnimation(running ? UP_RUN : UP_WALK);
        } else {
            this.clientRunHoldTicks = 0;
            event.getController().setAnimation(UP_IDLE);
        }
        return PlayState.CONTINUE;
    }

    /**
     * hands_base: ein Lock auf dem Base-Kanal erzwingt Reload (2) bzw. Scope-Uebergaenge (4, 5).
     * Sonst: Reloading -> 2, Zielen beginnt -> 4, Zielen -> 3, Zielen endet -> 5, passiv -> 1.
     */
    private PlayState handsBasePredicate(AnimationState<BossRuckEntity> event) {
        if (isDeadLying() || m_21224_()) {
            return PlayState.STOP;
        }

        // Base-Lock prüfen: hands_reload (2), Scope-Uebergaenge (4, 5)
        if (isAnimLocked() && isAnimLockOnBase()) {
            // A base-channel lock wins over the flags; lock ids without a clip here (such as
            // HB_PASSIVE, HB_SCOPE or 0) fall through to the flag logic.
            int lockedId = getAnimLockId();
            RawAnimation lockedAnim = null;
            if (lockedId == HB_RELOAD) lockedAnim = HANDS_RELOAD;
            else if (lockedId == HB_PASSIVE_TO_SCOPE) lockedAnim = HANDS_PASSIVE_TO_SCOPE;
            else if (lockedId == HB_SCOPE_TO_PASSIVE) lockedAnim = HANDS_SCOPE_TO_PASSIVE;
            if (lockedAnim != null) {
                // forceAnimationReset runs only when the id changes, so a lock renewed every call
                // does not restart its clip.
                if (this.currentHandsBaseAnim != lockedId) { event.getController().forceAnimationReset(); this.currentHandsBaseAnim = lockedId; }
                event.getController().setAnimation(lockedAnim);
                return PlayState.CONTINUE;
            }
        }

        int desiredAnim;
        RawAnimation animToPlay;
        if (this.f_19804_.m_135370_(RELOADING)) { desiredAnim = HB_RELOAD; animToPlay = HANDS_RELOAD; this.wasAiming = false; }
        else {
            boolean isAiming = this.f_19804_.m_135370_(AIMING);
            if (isAiming) {
                // Example: AIMING turns on, giving PASSIVE_TO_SCOPE and a timer of 5; the next 5
                // calls keep that clip, returning early while it is current; then HANDS_SCOPE
                // loops.
                if (!this.wasAiming) { desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE; this.aimTransitionTimer = 5; this.wasAiming = true; }
                else if (this.aimTransitionTimer > 0) { this.aimTransitionTimer--; if (this.currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) return PlayState.CONTINUE; desiredAnim = HB_PASSIVE_TO_SCOPE; animToPlay = HANDS_PASSIVE_TO_SCOPE; }
                else { desiredAnim = HB_SCOPE; animToPlay = HANDS_SCOPE; }
            } else {
                if (this.wasAiming) { desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE; this.aimTransitionTimer = 5; this.wasAiming = false; }
                else if (this.aimTransitionTimer > 0) { this.aimTransitionTimer--; if (this.currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) return PlayState.CONTINUE; desiredAnim = HB_SCOPE_TO_PASSIVE; animToPlay = HANDS_SCOPE_TO_PASSIVE; }
                else { desiredAnim = HB_PASSIVE; animToPlay = HANDS_PASSIVE; }
            }
        }
        // Resets only on a change of id so looping clips are not restarted every call.
        if (this.currentHandsBaseAnim != desiredAnim) { event.getController().forceAnimationReset(); this.currentHandsBaseAnim = desiredAnim; }
        event.getController().setAnimation(animToPlay);
        return PlayState.CONTINUE;
    }

    /**
     * hands_overlay:
     * Lock auf dem Overlay-Kanal: FAST_HEAL / LONG_HEAL / NVG_ACTIVATE / NVG_DEACTIVATE / LIVE_1 / LIVE_2
     * Sonst: NVG_ACTIVE, oder FAST_HEAL / LONG_HEAL wenn die Haende frei sind.
     */
    private PlayState handsOverlayPredicate(AnimationState<BossRuckEntity> event) {
        if (isDeadLying() || m_21224_()) {
            if (this.currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); this.currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }

        // Overlay-Lock prüfen: Heal (1, 2), NVG (3, 5), Live (6, 7)
        if (isAnimLocked() && !isAnimLockOnBase()) {
            // Overlay locks cover heals, NVG transitions and live clips; HO_NVG_ACTIVE and unknown
            // ids fall through to the flag logic.
            int lockedId = getAnimLockId();
            RawAnimation lockedAnim = null;
            if (lockedId == HO_FAST_HEAL) lockedAnim = FAST_HEAL;
            else if (lockedId == HO_LONG_HEAL) lockedAnim = LONG_HEAL;
            else if (lockedId == HO_NVG_ACTIVATE) lockedAnim = NVG_ACTIVATE;
            else if (lockedId == HO_NVG_DEACTIVATE) lockedAnim = NVG_DEACTIVATE;
            else if (lockedId == HO_LIVE_1) lockedAnim = LIVE_1;
            else if (lockedId == HO_LIVE_2) lockedAnim = LIVE_2;
            if (lockedAnim != null) {
                if (this.currentHandsOverlayAnim != lockedId) { event.getController().forceAnimationReset(); this.currentHandsOverlayAnim = lockedId; }
                event.getController().setAnimation(lockedAnim);
                return PlayState.CONTINUE;
            }
        }

        // Heal clips show only when hands are free; the looping NVG clip shows regardless.
        boolean handsOccupied = this.f_19804_.m_135370_(RELOADING) || this.f_19804_.m_135370_(AIMING);
        int desiredAnim = HO_NONE;
        RawAnimation animToPlay = null;

        int nvgInt = this.f_19804_.m_135370_(NVG_STATE);
        // Every write of NVG_STATE in this class uses ordinal() or 0, so the index stays inside
        // values().
        NvgState ns = NvgState.values()[nvgInt];

        if (ns == NvgState.ACTIVE) { desiredAnim = HO_NVG_ACTIVE; animToPlay = NVG_ACTIVE; }
        else if (!handsOccupied && this.f_19804_.m_135370_(HEALING)) {
            if (this.f_19804_.m_135370_(HEALING_LONG)) { desiredAnim = HO_LONG_HEAL; animToPlay = LONG_HEAL; }
            else { desiredAnim = HO_FAST_HEAL; animToPlay = FAST_HEAL; }
        }

        // With nothing wanted, the channel is reset once and stopped so the next clip starts
        // cleanly.
        if (desiredAnim == HO_NONE) {
            if (this.currentHandsOverlayAnim != HO_NONE) { event.getController().forceAnimationReset(); this.currentHandsOverlayAnim = HO_NONE; }
            return PlayState.STOP;
        }
        if (this.currentHandsOverlayAnim != desiredAnim) { event.getController().forceAnimationReset(); this.currentHandsOverlayAnim = desiredAnim; }
        event.getController().setAnimation(animToPlay);
        return PlayState.CONTINUE;
    }

    /**
     * fire_overlay: FIRE solange geschossen wird.
     */
    private PlayState fireOverlayPredicate(AnimationState<BossRuckEntity> event) {
        if (isDeadLying() || m_21224_()) return PlayState.STOP;
        // FIRE is set on every call while SHOOTING holds and stops as soon as it clears.
        if (this.f_19804_.m_135370_(SHOOTING)) { event.getController().setAnimation(FIRE); return PlayState.CONTINUE; }
        return PlayState.STOP;
    }

    // =========================================================================
    //  FACTORY & LOOT
    // =========================================================================

    public static AttributeSupplier.Builder createAttributes() {
        // Seven attribute values on the default mob builder; the 0.3 here is what
        // SLOWDOWN_MODIFIER scales while aiming.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0D).m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 16.0D).m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22277_, 100.0D).m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    protected ResourceLocation m_7582_() {
        // Picks the loot table by installed mod; tacz is checked first, so with both mods present
        // the tacz table is used.
        if (ModList.get().isLoaded("tacz")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_ruck_ammo");
        if (ModList.get().isLoaded("superbwarfare")) return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_boss_ruck_swb_ammo");
        return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
    }

    public static void init() {
    }
}
