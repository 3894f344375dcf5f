/*
 * Runs a marksman soldier that fights from a prone position. A server-side state machine moves it
 * between reacting, walking out to at least 20 blocks with line of sight, lying down, firing
 * single shots, standing up, side-stepping, reloading, seeking cover and searching. Each server
 * tick validates the target, updates sight tracking and aim, then dispatches to one tick handler
 * per CombatState. The handlers change state through switchState or the
 * startSittingDown/startStandingUp helpers, which also start a 10-tick transition. The server
 * writes flags such as AIMING, SHOOTING, IS_SITTING and the two transition flags into synced
 * entity data. Four GeckoLib controllers read those flags to choose the down, up, hands_base and
 * fire_overlay animations.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.entity.goal.DefendFriendlyPlayerGoalSoldier;
import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.ServerLevelAccessor;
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

/*
 * OSIRIS MARKSMAN SOLDIER — osiris_solder_3
 *
 * Снайпер Осириса. Стреляет одиночными лёжа, с дистанции от 20 м.
 * Если цель ближе 8 м — встаёт и отходит.
 * После нескольких выстрелов с одной позиции встаёт и меняет позицию.
 */
public class OsirisMarksmanSoldierEntity extends AbstractOsirisSoldierEntity {

	/**
	 * One GeckoLib animation cache per entity instance, handed out by getAnimatableInstanceCache
	 * to the controllers registered in registerControllers.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	// === АНИМАЦИИ ===
	private static final RawAnimation DOWN_IDLE       = RawAnimation.begin().thenLoop("osiris_solder_3.down.idle");
	/**
	 * down.* clips are chosen by downPredicate and up.* clips by upPredicate using the same checks
	 * in the same order, so both layers change pose together. Steady poses use thenLoop.
	 */
	private static final RawAnimation DOWN_WALK       = RawAnimation.begin().thenLoop("osiris_solder_3.down.walk");
	private static final RawAnimation DOWN_RUN        = RawAnimation.begin().thenLoop("osiris_solder_3.down.run");
	private static final RawAnimation DOWN_LOW_WALK   = RawAnimation.begin().thenLoop("osiris_solder_3.down.low.walk");
	private static final RawAnimation DOWN_SIT        = RawAnimation.begin().thenLoop("osiris_solder_3.down.sit");
	/**
	 * One-shot transitions use thenPlay. They are selected only while the matching synced
	 * transition flag is true, which lasts about 10 server ticks, and the predicate then falls
	 * through to a looping pose.
	 */
	private static final RawAnimation DOWN_IDLE_TO_SIT= RawAnimation.begin().thenPlay("osiris_solder_3.down.idle_to_sit");
	private static final RawAnimation DOWN_SIT_TO_IDLE= RawAnimation.begin().thenPlay("osiris_solder_3.down.sit_to_idle");
	private static final RawAnimation UP_IDLE         = RawAnimation.begin().thenLoop("osiris_solder_3.up.idle");
	private static final RawAnimation UP_WALK         = RawAnimation.begin().thenLoop("osiris_solder_3.up.walk");
	private static final RawAnimation UP_RUN          = RawAnimation.begin().thenLoop("osiris_solder_3.up.run");
	private static final RawAnimation UP_LOW_WALK     = RawAnimation.begin().thenLoop("osiris_solder_3.up.low.walk");
	private static final RawAnimation UP_SIT          = RawAnimation.begin().thenLoop("osiris_solder_3.up.sit");
	private static final RawAnimation UP_IDLE_TO_SIT  = RawAnimation.begin().thenPlay("osiris_solder_3.up.idle_to_sit");
	private static final RawAnimation UP_SIT_TO_IDLE  = RawAnimation.begin().thenPlay("osiris_solder_3.up.sit_to_idle");
	private static final RawAnimation UP_WALK_TO_RUN  = RawAnimation.begin().thenPlay("osiris_solder_3.up.walk_to_run");
	private static final RawAnimation UP_RUN_TO_WALK  = RawAnimation.begin().thenPlay("osiris_solder_3.up.run_to_walk");
	/**
	 * Hands clips are picked by handsBasePredicate. The two *_TO_* clips play once between the
	 * passive and scope loops, timed by aimTransitionTimer.
	 */
	private static final RawAnimation HANDS_PASSIVE   = RawAnimation.begin().thenLoop("osiris_solder_3.hands.passive");
	private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("osiris_solder_3.hands.passive_to_scope");
	private static final RawAnimation HANDS_SCOPE     = RawAnimation.begin().thenLoop("osiris_solder_3.hands.scope");
	private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("osiris_solder_3.hands.scope_to_passive");
	private static final RawAnimation HANDS_RELOAD    = RawAnimation.begin().thenPlay("osiris_solder_3.hands.reload");
	/**
	 * FIRE is played by the separate fire_overlay controller while SHOOTING is set, so it can
	 * layer over any body pose.
	 */
	private static final RawAnimation FIRE            = RawAnimation.begin().thenPlay("osiris_solder_3.fire");
	/**
	 * Both death clips hold their last frame. getDeathVariant() == 1 selects DEATH_2, and any
	 * other value selects DEATH_1.
	 */
	private static final RawAnimation DEATH_1         = RawAnimation.begin().thenPlayAndHold("osiris_solder_3.death");
	private static final RawAnimation DEATH_2         = RawAnimation.begin().thenPlayAndHold("osiris_solder_3.death.2");

	// === СОСТОЯНИЕ ===
	public enum CombatState {
		/**
		 * IDLE is the rest state and DEAD stops all AI in the tick method. SITTING_DOWN,
		 * PRONE_FIRE, STANDING_UP and CONTACT_REACTION are turned back into IDLE when loaded from
		 * NBT.
		 */
		IDLE, CONTACT_REACTION, MOVE_TO_RANGE, SITTING_DOWN, PRONE_FIRE,
		STANDING_UP, REPOSITION, RELOAD, SEEK_COVER, HIDE_IN_COVER, SEARCH, DEAD
	}
	/**
	 * Changed by switchState during normal play, and set directly to DEAD on death and to a stored
	 * or fallback value on load.
	 */
	private CombatState combatState = CombatState.IDLE;
	/**
	 * Its meaning depends on the state. It counts down in CONTACT_REACTION, SITTING_DOWN,
	 * STANDING_UP, RELOAD and HIDE_IN_COVER, and counts up as a timeout in MOVE_TO_RANGE,
	 * REPOSITION, SEEK_COVER and SEARCH.
	 */
	private int stateTimer = 0;

	// === СТАТЫ ===
	private static final int MAGAZINE_SIZE = 10;
	/**
	 * Ticks spent in RELOAD before finishReload runs, and also the length of the hands reload lock
	 * set in startReload. At 20 ticks per second this is 3.25 seconds.
	 */
	private static final int RELOAD_DURATION = 65;
	/**
	 * The same value is returned for every victim by getBulletDamage, whatever the distance.
	 */
	private static final float BULLET_DAMAGE = 13.0f;
	private static final double MAX_RAYCAST_DIST = 100.0;

	// === ДИСТАНЦИОННЫЕ ПОРОГИ (все в блоках) ===
	private static final double PANIC_DISTANCE  = 8.0;   // ближе — встаёт и отходит
	/**
	 * Lying down is gated on COMFORT_MIN: CONTACT_REACTION, MOVE_TO_RANGE, REPOSITION, RELOAD and
	 * SEARCH only call startSittingDown when the target is at or beyond it. PANIC_DISTANCE is
	 * checked by CONTACT_REACTION and PRONE_FIRE.
	 */
	private static final double COMFORT_MIN     = 20.0;  // точка лёжки — минимум
	private static final double COMFORT_MAX     = 50.0;
	private static final double MAX_ENGAGEMENT  = 70.0;

	// === ТАЙМИНГИ ===
	private static final int SHOT_INTERVAL = 25;
	/**
	 * Together with SHOT_INTERVAL above, a prone soldier needs 12 ticks of continuous sight before
	 * it fires. After that it fires at most once every 25 world ticks, counted from lastShotTick.
	 */
	private static final int AIM_READY_DELAY = 12;
	/**
	 * Ticks spent standing still and aiming in CONTACT_REACTION before the soldier chooses to move
	 * to range or lie down.
	 */
	private static final int CONTACT_REACTION_TIME = 20;
	/**
	 * After this many shots from one spot, PRONE_FIRE stands up and side-steps. The counter
	 * restarts when the soldier finishes lying down and again after a reload.
	 */
	private static final int SHOTS_BEFORE_REPOSITION = 3;
	/**
	 * isLowHp tests health divided by max health with a strict less-than against this value. For
	 * example, a ratio of 0.5 counts as low only if this value is above 0.5.
	 */
	private static final float LOW_HP_THRESHOLD = 0.00f;

	// === ЗВУКИ ===
	private static final ResourceLocation S_NEAR =
		new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_near");
	private static final ResourceLocation S_FAR =
		new ResourceLocation("caps_awim_tactical_gear_rework", "viper_hood_shoot_far");
	private static final ResourceLocation S_RELOAD =
		new ResourceLocation("caps_awim_tactical_gear_rework", "veles_reload");

	// === ПЕРЕМЕННЫЕ ===
	private int lostSightTicks = 0;
	/**
	 * Ticks of sight accumulated in PRONE_FIRE toward AIM_READY_DELAY. It is reset by IDLE,
	 * REPOSITION, SEEK_COVER, SEARCH and by any prone tick without sight, but not after a shot, so
	 * later shots only wait for SHOT_INTERVAL.
	 */
	private int aimReadyTimer = 0;
	/**
	 * Shots fired since the soldier last lay down or reloaded, compared against
	 * SHOTS_BEFORE_REPOSITION.
	 */
	private int shotsFromCurrentPosition = 0;
	/**
	 * Cover block chosen by findCoverPos. It is kept across SEEK_COVER ticks so the search runs
	 * once per visit, and cleared when HIDE_IN_COVER ends. A null value means searching again.
	 */
	private BlockPos coverTarget = null;
	/**
	 * Side-step destination from pickReposition. It stays null until chosen and is cleared when
	 * reached or when the 100-tick REPOSITION timeout fires.
	 */
	private Vec3 repositionTarget = null;
	/**
	 * Follow-up state for when the 10-tick STANDING_UP finishes. tickStandingUp reads it and
	 * resets it to IDLE.
	 */
	private CombatState nextStateAfterStanding = CombatState.IDLE;
	/**
	 * Hands-layer bookkeeping used only by handsBasePredicate. wasAiming remembers the previous
	 * AIMING value so that rising and falling edges can be detected, and aimTransitionTimer counts
	 * the remaining calls of a one-shot transition clip.
	 */
	protected int aimTransitionTimer = 0;
	protected boolean wasAiming = false;
	/**
	 * sitTransitionTimer runs for 10 ticks after a sit or stand begins, then clears both
	 * transitioning flags. Those flags are copied into the synced accessors at the end of every
	 * server tick.
	 */
	protected int sitTransitionTimer = 0;
	protected boolean transitioningFromSit = false;
	protected boolean transitioningToSit = false;
	/**
	 * Synced so the animation predicates can play idle_to_sit and sit_to_idle. The server writes
	 * transitioningToSit and transitioningFromSit into them each tick.
	 */
	private static final EntityDataAccessor<Boolean> SIT_DOWN_TRANSITION =
		SynchedEntityData.m_135353_(OsirisMarksmanSoldierEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> STAND_UP_TRANSITION =
		SynchedEntityData.m_135353_(OsirisMarksmanSoldierEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Animation lock: ticks left, clip id (an HB_* value or 0), priority, and whether it applies
	 * to the hands_base layer. The server tick counts it down by one and clears the id and
	 * priority when it reaches zero.
	 */
	protected int animLockTicks = 0;
	protected int animLockAnimId = 0;
	protected int animLockPriority = 0;
	protected boolean animLockOnBase = false;
	/**
	 * Higher numbers win. lockAnimation refuses to replace a running lock of higher priority, and
	 * breakAnimLock only clears a lock of strictly lower priority.
	 */
	public static final int ANIM_PRIO_INTERRUPTIBLE = 2;
	public static final int ANIM_PRIO_PROTECTED = 3;
	/**
	 * Id of the clip hands_base last chose, so the controller is reset only when the choice
	 * changes. The HB_* constants below are those ids, and 0 means none has been chosen yet.
	 */
	private int currentHandsBaseAnim = 0;
	private static final int HB_PASSIVE = 1;
	private static final int HB_RELOAD = 2;
	private static final int HB_SCOPE = 3;
	private static final int HB_PASSIVE_TO_SCOPE = 4;
	private static final int HB_SCOPE_TO_PASSIVE = 5;
	/**
	 * Hold counters for the run clips. After the synced running flag drops, the run clip keeps
	 * playing for up to 15 further predicate calls while moving, so brief speed dips do not
	 * flicker to walk.
	 */
	private int clientRunHoldTicks = 0;
	private int clientRunHoldTicksDown = 0;
	/**
	 * Speed sampled on the previous updateSpeedTransition call, compared with the current sample
	 * to detect a crossing of the 0.18 walk/run boundary.
	 */
	private double lastSpeed = 0.0;
	private int speedTransitionTimer = 0;
	private boolean speedTransitionToRun = false;
	/**
	 * A fixed id lets handleSpeedModifier test whether the slowdown is already present before
	 * adding or removing it.
	 */
	private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("C5F3B2C1-D4E5-4F6A-8B7C-9D0E1F2A3B4E");
	/**
	 * MULTIPLY_TOTAL with -0.50 halves the final movement value while AIMING is set. For example,
	 * a base of 0.30 becomes 0.15.
	 */
	private static final AttributeModifier SLOWDOWN_MODIFIER = new AttributeModifier(
			SPEED_MODIFIER_UUID, "OsirisMarksman shooting slowdown", -0.50, AttributeModifier.Operation.MULTIPLY_TOTAL);

	/**
	 * Network spawn constructor: it ignores the packet contents and builds the entity from the
	 * registered entity type.
	 */
	public OsirisMarksmanSoldierEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CapsAwimTacticalGearReworkModEntities.OSIRIS_MARKSMAN_SOLDIER.get(), world);
	}

	public OsirisMarksmanSoldierEntity(EntityType<? extends OsirisMarksmanSoldierEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 22;
	}

	/**
	 * Both transition flags start false, stored beside the base class's synced values. tick writes
	 * them and the predicates read them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SIT_DOWN_TRANSITION, false);
		this.f_19804_.m_135372_(STAND_UP_TRANSITION, false);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// Base spawn setup runs first and its result is returned unchanged. randomizeVariant runs
		// afterwards, and getMaxVariants returns 1 for this soldier.
		SpawnGroupData result = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		randomizeVariant();
		return result;
	}

	// =========================================================================
	// АБСТРАКТНЫЕ МЕТОДЫ
	// =========================================================================
	@Override protected int getMagazineSize() { return MAGAZINE_SIZE; }
	@Override protected float getBulletDamage(LivingEntity victim) { return BULLET_DAMAGE; }
	@Override protected double getMaxRaycastDistance() { return MAX_RAYCAST_DIST; }
	@Override protected double getBaseSpread() { return 0.01; }
	@Override protected ResourceLocation getSoundNear() { return S_NEAR; }
	@Override protected ResourceLocation getSoundFar() { return S_FAR; }
	@Override protected ResourceLocation getSoundReload() { return S_RELOAD; }
	@Override protected int getMaxVariants() { return 1; }
	public String getTexture() { return "osiris_solder_3"; }

	/**
	 * Spread starts at 0.008 prone or 0.020 standing and is scaled by a distance band. It is
	 * tripled while the soldier moves faster than 0.05 and multiplied by 2.5 when the target is
	 * not visible. Example: prone, still, visible at 30 blocks gives 0.008. Prone at 70 blocks,
	 * moving and unseen gives 0.008 × 1.7 × 3 × 2.5 = 0.102.
	 */
	@Override
	protected double calculateSpread(boolean visible, double distance) {
		boolean sitting = this.f_19804_.m_135370_(IS_SITTING);
		double spread;
		if (sitting) {
			spread = 0.008;
			// Лёжа: чем ближе цель, тем точнее
			if (distance < 25) spread *= 0.6;
			else if (distance < 40) spread *= 1.0;
			else if (distance < 60) spread *= 1.3;
			else spread *= 1.7;
		} else {
			spread = 0.020;
			if (distance < 15) spread *= 1.0;
			else if (distance < 30) spread *= 1.5;
			else spread *= 2.0;
		}
		// Only the soldier's own motion counts here, not the target's. The 0.05 cut-off is lower
		// than the 0.02–0.18 walk band's upper bound, so slow walking already triples spread.
		boolean moving = this.m_20184_().m_165924_() > 0.05;
		if (moving) spread *= 3.0;
		if (!visible) spread *= 2.5;
		return spread;
	}

	// ========== ANIM LOCK API ==========

	protected void lockAnimation(int animId, int durationTicks, int priority, boolean onBase) {
		// A running lock with higher priority keeps its place. A lock of equal or lower priority
		// is replaced completely, including its remaining duration.
		if (this.animLockTicks > 0 && this.animLockPriority > priority) return;
		this.animLockTicks = durationTicks;
		this.animLockAnimId = animId;
		this.animLockPriority = priority;
		this.animLockOnBase = onBase;
	}

	protected void breakAnimLock(int interruptPriority) {
		// A strictly higher priority is required, so an ANIM_PRIO_PROTECTED lock (3) cannot be
		// broken with ANIM_PRIO_INTERRUPTIBLE (2). animLockOnBase is left as it was.
		if (this.animLockTicks > 0 && interruptPriority > this.animLockPriority) {
			this.animLockTicks = 0;
			this.animLockAnimId = 0;
			this.animLockPriority = 0;
		}
	}

	public boolean isAnimLocked() { return this.animLockTicks > 0; }
	public int getAnimLockId() { return this.animLockAnimId; }
	public boolean isAnimLockOnBase() { return this.animLockOnBase; }

	// =========================================================================
	// NBT
	// =========================================================================
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Only the state name is written. Timers, destinations and counters are not saved, so
		// after a load they start from their field defaults.
		tag.m_128359_("CombatState", combatState.name());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// An unknown or damaged name falls back to IDLE instead of aborting the load.
		if (tag.m_128441_("CombatState")) {
			try { combatState = CombatState.valueOf(tag.m_128461_("CombatState")); }
			catch (Exception e) { combatState = CombatState.IDLE; }
		}
		// These states depend on countdowns and synced flags that are not saved, so they restart
		// from IDLE, which re-enters CONTACT_REACTION if a target is present.
		if (combatState == CombatState.PRONE_FIRE || combatState == CombatState.SITTING_DOWN ||
			combatState == CombatState.STANDING_UP || combatState == CombatState.CONTACT_REACTION) {
			combatState = CombatState.IDLE;
		}
	}

	// =========================================================================
	// AI
	// =========================================================================
	@Override
	protected void m_8099_() {
		// Приоритет 0 — защита дружественного игрока
		this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoalSoldier(this));
		// Приоритет 2 — враждебные к Осирису игроки и цели временного возмездия
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(
				this, Player.class, 10, true, false,
				e -> e instanceof Player p
						&& !p.m_7500_() && !p.m_5833_()
						&& (OsirisReputationHelper.isHostile(p) || isTemporaryRetaliationTarget(p))));
		// Приоритет 3 — любая цель, прошедшая isValidTarget
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(
				this, LivingEntity.class, 10, true, false,
				this::isValidTarget));
		// Lower numbers take precedence in the goal selector. The combat handlers also issue
		// navigation orders of their own every few ticks.
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.5));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	/**
	 * Order on each server tick: base common work, the transition and lock countdowns, speed
	 * bookkeeping, target validation, sight tracking, aim, one state handler, then publishing the
	 * transition flags. Publishing last means a sit or stand started by the handler reaches the
	 * synced data in the same tick.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		// All AI below runs only on the server (the client only tracks the walk/run transition),
		// and a dead soldier does nothing.
		if (this.m_9236_().f_46443_) { updateSpeedTransition(); return; }
		if (combatState == CombatState.DEAD) return;

		// Runs before the countdowns and the state handler on every living server tick.
		tickSoldierCommon();

		// Кулдаун на переход сидя ↔ стоя
		if (sitTransitionTimer > 0) {
			sitTransitionTimer--;
			if (sitTransitionTimer <= 0) {
				transitioningFromSit = false;
				transitioningToSit = false;
			}
		}

		// When a lock expires its id and priority return to 0, so the next lockAnimation call of
		// any priority is accepted.
		if (animLockTicks > 0) {
			animLockTicks--;
			if (animLockTicks <= 0) {
				animLockAnimId = 0;
				animLockPriority = 0;
			}
		}

		// updateSpeedTransition runs on both sides, because the client path above calls it too.
		// handleSpeedModifier runs only here, so the aiming slowdown is applied on the server.
		updateSpeedTransition();
		handleSpeedModifier();

		// Сброс цели, не прошедшей isValidTarget
		LivingEntity target = this.m_5448_();
		// Clearing both the local variable and the mob's target means every handler below takes
		// its no-target branch this tick.
		if (target != null && !isValidTarget(target)) {
			target = null;
			this.m_6710_(null);
		}

		// lostSightTicks grows only while a target exists and is out of view. With no target it
		// keeps its last value until sight resets it.
		boolean canSee = target != null && canSoldierSee(target);

		if (canSee) {
			lostSightTicks = 0;
		} else if (target != null) {
			lostSightTicks++;
		}

		// Наведение
		boolean shouldLook = target != null
			&& (combatState == CombatState.PRONE_FIRE || combatState == CombatState.CONTACT_REACTION);
		// Only PRONE_FIRE and CONTACT_REACTION turn toward the target. Every other state clears
		// APPLY_AIM_PITCH.
		if (shouldLook) {
			handleLookAt(target, 0.35f, 0.30f, true);
		} else {
			setSynced(APPLY_AIM_PITCH, false);
		}

		switch (combatState) {
			case IDLE             -> tickIdle(target);
			case CONTACT_REACTION -> tickContactReaction(target);
			case MOVE_TO_RANGE    -> tickMoveToRange(target);
			case SITTING_DOWN     -> tickSittingDown(target);
			case PRONE_FIRE       -> tickProneFire(target);
			case STANDING_UP      -> tickStandingUp(target);
			case REPOSITION       -> tickReposition(target);
			case RELOAD           -> tickReload(target);
			case SEEK_COVER       -> tickSeekCover(target);
			case HIDE_IN_COVER    -> tickHideInCover(target);
			case SEARCH           -> tickSearch(target);
			default -> {}
		}
		this.f_19804_.m_135381_(SIT_DOWN_TRANSITION, transitioningToSit);
		this.f_19804_.m_135381_(STAND_UP_TRANSITION, transitioningFromSit);
	}

	/**
	 * Sets state and timer together. Callers pass the starting countdown, or 0 for states whose
	 * timer counts up.
	 */
	private void switchState(CombatState newState, int timer) {
		this.combatState = newState;
		this.stateTimer = timer;
	}

	/**
	 * Example: 11 of 22 health gives 0.5, which is compared against LOW_HP_THRESHOLD. Every caller
	 * that gets true heads for SEEK_COVER, directly or after standing up.
	 */
	private boolean isLowHp() { return this.m_21223_() / this.m_21233_() < LOW_HP_THRESHOLD; }

	// =========================================================================
	// IDLE
	// =========================================================================
	private void tickIdle(LivingEntity target) {
		// Clears the aim, fire and prone flags every tick. Any target moves the soldier to
		// CONTACT_REACTION with a 20-tick countdown.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;

		if (target != null) {
			switchState(CombatState.CONTACT_REACTION, CONTACT_REACTION_TIME);
		}
	}

	// =========================================================================
	// CONTACT_REACTION — встал на месте, реагирует
	// =========================================================================
	private void tickContactReaction(LivingEntity target) {
		// The soldier stops and aims in place until the countdown ends. Losing the target returns
		// it to IDLE at once.
		setSynced(AIMING, true);
		this.m_21573_().m_26573_();

		if (target == null) { switchState(CombatState.IDLE, 0); return; }

		stateTimer--;
		if (stateTimer <= 0) {
			if (isLowHp()) { switchState(CombatState.SEEK_COVER, 0); return; }
			// A target under 8 blocks and one under 20 both lead to MOVE_TO_RANGE, whose retreat
			// branch covers either case. At 20 blocks or more the soldier lies down at once, even
			// without sight. Example: a target at 12 blocks gives MOVE_TO_RANGE, one at 25 gives
			// SITTING_DOWN.
			double dist = this.m_20270_(target);
			if (dist < PANIC_DISTANCE) {
				// Слишком близко — отбежать
				switchState(CombatState.MOVE_TO_RANGE, 0);
			} else if (dist < COMFORT_MIN) {
				// Близко, но не в зоне лёжки — идём к ней
				switchState(CombatState.MOVE_TO_RANGE, 0);
			} else {
				// 20 м и дальше — ложимся и работаем
				startSittingDown();
			}
		}
	}

	// =========================================================================
	// MOVE_TO_RANGE — выходим на дистанцию от 20 м с прямой видимостью
	// =========================================================================
	private void tickMoveToRange(LivingEntity target) {
		// The soldier walks standing up until the target is at least 20 blocks away and visible,
		// then starts lying down.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);

		if (target == null) { switchState(CombatState.IDLE, 0); return; }
		if (isLowHp()) { switchState(CombatState.SEEK_COVER, 0); return; }

		double dist = this.m_20270_(target);

		// Подошли в зону лёжки — ложимся
		if (dist >= COMFORT_MIN && canSoldierSee(target)) {
			startSittingDown();
			return;
		}

		// Paths are reissued only once every 8 ticks, on ticks shifted by tickOffset, rather than
		// on every tick.
		if ((this.f_19797_ + tickOffset) % 8 == 0) {
			if (dist < COMFORT_MIN) {
				// Слишком близко — отходим от цели
				Vec3 back = DefaultRandomPos.m_148407_(this, 15, 8, target.m_20182_());
				// DefaultRandomPos can return null. In that case no path is set, and the next
				// attempt comes 8 ticks later.
				if (back != null) this.m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 1.3);
			} else {
				// Дальняя зона, но цели не видно — бродим случайно, чтобы попасть в LOS
				Vec3 rand = DefaultRandomPos.m_148403_(this, 8, 4);
				if (rand != null) this.m_21573_().m_26519_(rand.f_82479_, rand.f_82480_, rand.f_82481_, 1.0);
			}
		}

		// After 200 ticks (10 seconds) without reaching a visible prone spot, the soldier switches
		// to SEARCH.
		stateTimer++;
		if (stateTimer > 200) {
			switchState(CombatState.SEARCH, 0);
		}
	}

	// =========================================================================
	// SITTING_DOWN — анимация перехода в лёжку
	// =========================================================================
	private void startSittingDown() {
		// Starts the 10-tick sit transition: the transition flag, a state countdown of the same
		// length, and a protected animation lock with id 0.
		transitioningToSit = true;
		sitTransitionTimer = 10;
		switchState(CombatState.SITTING_DOWN, 10);
		lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
	}

	private void startStandingUp(CombatState next) {
		// IS_SITTING drops immediately so the predicates move from the prone pose to sit_to_idle.
		// The follow-up state is stored for tickStandingUp.
		setSynced(IS_SITTING, false);
		transitioningFromSit = true;
		sitTransitionTimer = 10;
		switchState(CombatState.STANDING_UP, 10);
		nextStateAfterStanding = next;
		lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
	}

	private void tickSittingDown(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();

		// The soldier turns to face the target each tick while lying down: yaw is atan2(dz, dx) in
		// degrees minus 90. Example: a target straight along +z gives atan2(1, 0) = 90, so yaw is
		// 0. The same value is written to all four rotation fields so they do not lag behind.
		if (target != null) {
			double dx = target.m_20185_() - this.m_20185_();
			double dz = target.m_20189_() - this.m_20189_();
			float y = (float) (Math.atan2(dz, dx) * 57.29577951308232) - 90.0f;
			this.m_146922_(y);
			this.m_5616_(y);
			this.f_20883_ = y;
			this.f_20884_ = y;
		}

		stateTimer--;
		// On completion the prone flag is set and the shot counter restarts, so each new position
		// gets the full SHOTS_BEFORE_REPOSITION.
		if (stateTimer <= 0) {
			transitioningToSit = false;
			setSynced(IS_SITTING, true);
			shotsFromCurrentPosition = 0;
			switchState(CombatState.PRONE_FIRE, 0);
		}
	}

	private void tickStandingUp(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();

		stateTimer--;
		// nextStateAfterStanding is reset before dispatching so a stale value is not reused.
		// RELOAD starts both its countdown and startReload here. REPOSITION picks a fresh
		// side-step straight away.
		if (stateTimer <= 0) {
			transitioningFromSit = false;
			setSynced(IS_SITTING, false);
			CombatState next = nextStateAfterStanding;
			nextStateAfterStanding = CombatState.IDLE;
			switch (next) {
				case MOVE_TO_RANGE -> switchState(CombatState.MOVE_TO_RANGE, 0);
				case REPOSITION    -> { switchState(CombatState.REPOSITION, 0); pickReposition(target); }
				case RELOAD        -> { switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); }
				case SEEK_COVER    -> switchState(CombatState.SEEK_COVER, 0);
				default            -> switchState(CombatState.IDLE, 0);
			}
		}
	}

	// =========================================================================
	// PRONE_FIRE — лёжа стреляет одиночными. Между выстрелами прицеливается;
	// если цель пропала из виду — ждёт и затем меняет позицию.
	// =========================================================================
	private void tickProneFire(LivingEntity target) {
		// Exit checks run in this order: missing or dead target, low health, empty magazine,
		// target under 8 blocks, shot quota reached, then the give-up check. Every exit from this
		// method goes through startStandingUp, so the stand-up transition plays first.
		setSynced(IS_SITTING, true);
		setSynced(AIMING, true);
		this.m_21573_().m_26573_();

		if (target == null || !target.m_6084_()) {
			startStandingUp(CombatState.IDLE);
			return;
		}

		if (isLowHp()) { startStandingUp(CombatState.SEEK_COVER); return; }
		if (magazineAmmo <= 0) { startStandingUp(CombatState.RELOAD); return; }

		double dist = this.m_20270_(target);
		// Игрок подошёл слишком близко — встаём и отходим
		if (dist < PANIC_DISTANCE) { startStandingUp(CombatState.MOVE_TO_RANGE); return; }

		// Уже несколько выстрелов — встаём, переезжаем
		if (shotsFromCurrentPosition >= SHOTS_BEFORE_REPOSITION) {
			startStandingUp(CombatState.REPOSITION);
			return;
		}

		// Защита от вечной стрельбы мимо цели
		if (shouldGiveUpShooting()) {
			// The failed-shot count is cleared before leaving, so the next position does not
			// inherit the earlier failures.
			resetFailedShotAttempts();
			startStandingUp(CombatState.REPOSITION);
			return;
		}

		// Example: with the last shot at world tick 1000 and sight held throughout, the next shot
		// comes no earlier than tick 1025. It can come later if the yaw check in trySingleShot
		// turns the body first.
		boolean canSee = canSoldierSee(target);
		if (canSee) {
			lostSightTicks = 0;
			// Одиночный выстрел — НЕ автоматическая очередь
			// Прицеливание уже идёт (AIMING=true), нужно время на aim ready
			if (aimReadyTimer < AIM_READY_DELAY) {
				aimReadyTimer++;
				return;
			}
			// Выстрел только раз в SHOT_INTERVAL
			if (m_9236_().m_46467_() < lastShotTick + SHOT_INTERVAL) {
				// SHOOTING is cleared between shots so the fire overlay stops until the next shot
				// sets it again.
				setSynced(SHOOTING, false);
				return;
			}
			// Стреляем одну пулю
			trySingleShot(target);
		} else {
			// Игрок за углом — сбрасываем анимацию, ждём и возможно переезжаем
			setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			// After more than 80 ticks (4 seconds) out of sight, counted in the main tick, the
			// soldier stands up and side-steps.
			if (lostSightTicks > 80) {
				startStandingUp(CombatState.REPOSITION);
			}
		}
	}

	/** Одиночный выстрел — для PRONE_FIRE. */
	private void trySingleShot(LivingEntity target) {
		// A blocked shot records a failure and fires nothing. If the previous failure is older
		// than FAILED_SHOT_MEMORY ticks, the count restarts at 1.
		if (!canShootAt(target)) {
			long now = m_9236_().m_46467_();
			if (now - lastFailedShotTick > FAILED_SHOT_MEMORY) failedShotAttempts = 0;
			failedShotAttempts++;
			lastFailedShotTick = now;
			setSynced(SHOOTING, false);
			return;
		}
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		// If the body points more than 15 degrees away from the target, it snaps to the target yaw
		// and skips this tick's shot. The difference is first wrapped into -180..180, so a raw 350
		// counts as -10 and does not block the shot.
		float targetYaw = (float)(Math.atan2(dz, dx) * 57.29577951308232) - 90.0f;
		float diff = targetYaw - this.m_146908_();
		while (diff > 180.0f) diff -= 360.0f;
		while (diff < -180.0f) diff += 360.0f;
		if (Math.abs(diff) > 15.0f) {
			this.m_146922_(targetYaw);
			this.f_20883_ = targetYaw;
			this.f_20884_ = targetYaw;
			return;
		}
		// Only a shot that is actually fired uses ammo, advances the position counter, sets
		// lastShotTick and clears the failed attempts.
		lastKnownPos = target.m_20183_();
		performShot(target.m_146892_(), canSoldierSee(target));
		magazineAmmo--;
		shotsFromCurrentPosition++;
		setSynced(SHOOTING, true);
		lastShotTick = m_9236_().m_46467_();
		failedShotAttempts = 0;
	}

	// =========================================================================
	// REPOSITION — переезжаем в новое место после нескольких выстрелов,
	// затем ложимся обратно (если игрок в зоне лёжки).
	// =========================================================================
	private void tickReposition(LivingEntity target) {
		// The soldier stands while moving sideways. If no destination exists yet, one is chosen on
		// the first tick.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;

		if (target == null) { switchState(CombatState.IDLE, 0); return; }
		if (isLowHp()) { switchState(CombatState.SEEK_COVER, 0); return; }

		if (repositionTarget == null) pickReposition(target);
		if (repositionTarget != null && (this.f_19797_ + tickOffset) % 8 == 0) {
			this.m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_,
				repositionTarget.f_82481_, 1.1);
		}

		stateTimer++;
		// The destination counts as reached within 2.5 blocks. After 100 ticks the soldier gives
		// up on it and re-evaluates in the same way.
		boolean reached = repositionTarget != null && this.m_20182_().m_82554_(repositionTarget) < 2.5;

		if (reached || stateTimer > 100) {
			repositionTarget = null;
			double dist = this.m_20270_(target);
			// В зоне лёжки и видим — ложимся
			if (dist >= COMFORT_MIN && canSoldierSee(target)) {
				startSittingDown();
			} else {
				switchState(CombatState.MOVE_TO_RANGE, 0);
			}
		}
	}

	private void pickReposition(LivingEntity target) {
		if (target == null) return;
		// The direction is the unit vector to the target, including height, so a target far above
		// or below shortens the sideways step. The side is (z, 0, -x) or (-z, 0, x), chosen by a
		// random boolean, and is scaled by 6 plus a random step. Finally 2 blocks are taken back
		// along the target direction. Example: a target straight along +x gives a side of (0,0,-1)
		// or (0,0,1) and a final x offset of -2.
		Vec3 dirToTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
		Vec3 side = this.f_19796_.m_188499_()
			? new Vec3(dirToTarget.f_82481_, 0, -dirToTarget.f_82479_)
			: new Vec3(-dirToTarget.f_82481_, 0, dirToTarget.f_82479_);
		repositionTarget = this.m_20182_()
			.m_82549_(side.m_82490_(6 + this.f_19796_.m_188503_(4)))
			.m_82549_(dirToTarget.m_82490_(-2.0));
	}

	// =========================================================================
	// RELOAD
	// =========================================================================
	private void tickReload(LivingEntity target) {
		// Reload is done standing: the prone and aim flags are cleared every tick of RELOAD.
		setSynced(RELOADING, true);
		setSynced(SHOOTING, false);
		setSynced(AIMING, false);
		setSynced(IS_SITTING, false);

		// Every 10 ticks, if the target is closer than 20 blocks, the soldier heads 10 blocks
		// straight away from it at speed 1.2. This path needs no random position, so it has no
		// null case.
		if (target != null && (this.f_19797_ + tickOffset) % 10 == 0
				&& this.m_20270_(target) < COMFORT_MIN) {
			Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
			Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(10));
			this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.2);
		}

		stateTimer--;
		// finishReload runs whichever state follows, and the shot counter restarts before the
		// choice is made.
		if (stateTimer <= 0) {
			finishReload();
			shotsFromCurrentPosition = 0;
			// После релоада — снова ложимся
			if (target != null && canSoldierSee(target) && this.m_20270_(target) >= COMFORT_MIN) {
				startSittingDown();
			} else if (target != null) {
				switchState(CombatState.MOVE_TO_RANGE, 0);
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	// =========================================================================
	// COVER / SEARCH
	// =========================================================================
	private void tickSeekCover(LivingEntity target) {
		// coverTarget stays set until HIDE_IN_COVER ends, so findCoverPos is called only while it
		// is null and a target exists.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;

		if (coverTarget == null && target != null) coverTarget = findCoverPos(target);
		// Without cover, the soldier flees 20 blocks directly away every 8 ticks at speed 1.4.
		// After 100 ticks it hides wherever it is.
		if (coverTarget == null) {
			if (target != null && (this.f_19797_ + tickOffset) % 8 == 0) {
				Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
				Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(20));
				this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.4);
			}
			stateTimer++;
			if (stateTimer > 100) switchState(CombatState.HIDE_IN_COVER, 250);
			return;
		}
		if ((this.f_19797_ + tickOffset) % 8 == 0) {
			this.m_21573_().m_26519_(coverTarget.m_123341_(), coverTarget.m_123342_(),
				coverTarget.m_123343_(), 1.5);
		}
		// Whichever comes first, arriving near the cover block or 120 ticks of travel, leads to
		// HIDE_IN_COVER for 250 ticks.
		if (this.m_20183_().m_123331_(coverTarget) < 4.0) {
			switchState(CombatState.HIDE_IN_COVER, 250);
			return;
		}
		stateTimer++;
		if (stateTimer > 120) switchState(CombatState.HIDE_IN_COVER, 250);
	}

	/**
	 * The soldier stands still until 250 ticks pass or health rises above 65% of max. For example,
	 * 15 of 22 is 0.68, which ends hiding early. It then returns to MOVE_TO_RANGE if the target is
	 * alive, otherwise IDLE.
	 */
	private void tickHideInCover(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();
		stateTimer--;
		if (stateTimer <= 0 || (this.m_21223_() / this.m_21233_() > 0.65f)) {
			coverTarget = null;
			if (target != null && target.m_6084_()) switchState(CombatState.MOVE_TO_RANGE, 0);
			else switchState(CombatState.IDLE, 0);
		}
	}

	/**
	 * Seeing the target at any point ends the search, lying down at 20 blocks or more. Otherwise
	 * the soldier wanders every 20 ticks, and after 400 ticks (20 seconds) it drops the target,
	 * sets lastKnownPos to BlockPos.f_121853_ and goes IDLE.
	 */
	private void tickSearch(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null && canSoldierSee(target)) {
			double dist = this.m_20270_(target);
			if (dist >= COMFORT_MIN) startSittingDown();
			else switchState(CombatState.MOVE_TO_RANGE, 0);
			return;
		}
		if ((this.f_19797_ + tickOffset) % 20 == 0) {
			Vec3 rand = DefaultRandomPos.m_148403_(this, 12, 5);
			if (rand != null) this.m_21573_().m_26519_(rand.f_82479_, rand.f_82480_, rand.f_82481_, 0.9);
		}
		stateTimer++;
		if (stateTimer > 400) {
			this.m_6710_(null);
			lastKnownPos = BlockPos.f_121853_;
			switchState(CombatState.IDLE, 0);
		}
	}

	/**
	 * Tries 6 random angles at each radius 5, 7, 9, 11, 13 and 15, so 36 candidates in all. Each
	 * angle is (random value × π) − π/2 applied to the away-from-target direction. A candidate is
	 * accepted when a ray from 1.5 above its centre to target.m_146892_() hits a block, the block
	 * below fails m_60795_, and the candidate itself passes it.
	 */
	private BlockPos findCoverPos(LivingEntity target) {
		Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
		for (int radius = 5; radius <= 15; radius += 2) {
			for (int attempt = 0; attempt < 6; attempt++) {
				double angle = (f_19796_.m_188500_() * Math.PI) - (Math.PI / 2);
				double cos = Math.cos(angle), sin = Math.sin(angle);
				double rx = dirFromTarget.f_82479_ * cos - dirFromTarget.f_82481_ * sin;
				double rz = dirFromTarget.f_82479_ * sin + dirFromTarget.f_82481_ * cos;
				Vec3 candidate = this.m_20182_().m_82520_(rx * radius, 0, rz * radius);
				// Height is taken from the soldier's own y, not from the terrain at the candidate.
				BlockPos cp = new BlockPos((int) Math.floor(candidate.f_82479_), (int) Math.floor(this.m_20186_()), (int) Math.floor(candidate.f_82481_));
				Vec3 from = Vec3.m_82512_(cp).m_82520_(0, 1.5, 0);
				BlockHitResult hit = this.m_9236_().m_45547_(
					new ClipContext(from, target.m_146892_(), ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE, this));
				if (hit.m_6662_() == HitResult.Type.BLOCK
					&& !this.m_9236_().m_8055_(cp.m_7495_()).m_60795_()
					&& this.m_9236_().m_8055_(cp).m_60795_()) return cp;
			}
		}
		// A null result makes tickSeekCover flee directly away instead.
		return null;
	}

	// =========================================================================
	// SPEED / SLOWDOWN / REACTIONS
	// =========================================================================
	private void updateSpeedTransition() {
		// While a 3-tick walk/run transition is running, sampling pauses, so lastSpeed keeps its
		// value from before the transition. Speeds above 0.18 count as running and 0.02 to 0.18 as
		// walking. Only a walk-to-run or run-to-walk crossing starts a transition. Example: 0.10
		// then 0.25 sets speedTransitionToRun to true.
		if (speedTransitionTimer > 0) { speedTransitionTimer--; return; }
		double currentSpeed = this.m_20184_().m_165924_();
		boolean runNow = currentSpeed > 0.18, walkNow = currentSpeed > 0.02 && currentSpeed <= 0.18;
		boolean wasRun = lastSpeed > 0.18, wasWalk = lastSpeed > 0.02 && lastSpeed <= 0.18;
		if (wasWalk && runNow) { speedTransitionTimer = 3; speedTransitionToRun = true; }
		else if (wasRun && walkNow) { speedTransitionTimer = 3; speedTransitionToRun = false; }
		lastSpeed = currentSpeed;
	}

	/**
	 * The slowdown is added while AIMING is set and removed otherwise. Its presence is checked
	 * first, so it is added at most once.
	 */
	private void handleSpeedModifier() {
		boolean shouldSlow = this.f_19804_.m_135370_(AIMING);
		boolean hasModifier = this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER);
		if (shouldSlow && !hasModifier) this.m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
		else if (!shouldSlow && hasModifier) this.m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// DEAD is set after the base death handling, so the next tick returns before any AI runs.
		super.m_6667_(source);
		this.combatState = CombatState.DEAD;
	}

	@Override
	protected void startReload() {
		// Locks hands_base on the reload clip for the full RELOAD_DURATION at interruptible
		// priority, after the base reload has started.
		super.startReload();
		lockAnimation(HB_RELOAD, RELOAD_DURATION, ANIM_PRIO_INTERRUPTIBLE, true);
	}

	// =========================================================================
	// GECKOLIB
	// =========================================================================
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Four layers: down and up blend over 4 ticks, hands_base over 10, and fire_overlay
		// switches with no blend so each shot shows at once.
		data.add(new AnimationController<>(this, "down", 4, this::downPredicate));
		data.add(new AnimationController<>(this, "up", 4, this::upPredicate));
		data.add(new AnimationController<>(this, "hands_base", 10, this::handsBasePredicate));
		data.add(new AnimationController<>(this, "fire_overlay", 0, this::fireOverlayPredicate));
	}

	private PlayState downPredicate(AnimationState<OsirisMarksmanSoldierEntity> event) {
		// Checks run most specific first: death, stand-up transition, sit-down transition, prone,
		// low stance, then moving or idle. Stand-up is tested before sit-down, so if both flags
		// are set the soldier is shown rising.
		if (this.isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STAND_UP_TRANSITION)) { event.getController().setAnimation(DOWN_SIT_TO_IDLE); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(SIT_DOWN_TRANSITION)) { event.getController().setAnimation(DOWN_IDLE_TO_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(DOWN_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT);
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			// After the synced run flag drops, the run clip holds for 15 more moving calls.
			// Stopping clears the hold at once.
			if (running) clientRunHoldTicksDown = 15;
			else if (clientRunHoldTicksDown > 0) { clientRunHoldTicksDown--; running = true; }
			event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
		} else {
			clientRunHoldTicksDown = 0;
			event.getController().setAnimation(DOWN_IDLE);
		}
		return PlayState.CONTINUE;
	}

	private PlayState upPredicate(AnimationState<OsirisMarksmanSoldierEntity> event) {
		// Same order as downPredicate, with the 3-tick walk/run transition clip checked before
		// normal movement. speedTransitionTimer here is the copy updated by the client branch of
		// tick.
		if (this.isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STAND_UP_TRANSITION)) { event.getController().setAnimation(UP_SIT_TO_IDLE); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(SIT_DOWN_TRANSITION)) { event.getController().setAnimation(UP_IDLE_TO_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(UP_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT);
			return PlayState.CONTINUE;
		}
		if (speedTransitionTimer > 0) {
			event.getController().setAnimation(speedTransitionToRun ? UP_WALK_TO_RUN : UP_RUN_TO_WALK);
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			if (running) clientRunHoldTicks = 15;
			else if (clientRunHoldTicks > 0) { clientRunHoldTicks--; running = true; }
			event.getController().setAnimation(running ? UP_RUN : UP_WALK);
		} else {
			clientRunHoldTicks = 0;
			event.getController().setAnimation(UP_IDLE);
		}
		return PlayState.CONTINUE;
	}

	private PlayState handsBasePredicate(AnimationState<OsirisMarksmanSoldierEntity> event) {
		if (this.isDeadLying() || this.m_21224_()) return PlayState.STOP;
		// A hands_base lock on HB_RELOAD forces the reload clip. Any other lock id falls through
		// to normal selection.
		if (this.isAnimLocked() && this.isAnimLockOnBase()) {
			int id = this.getAnimLockId();
			RawAnimation lockedAnim = null;
			if (id == HB_RELOAD) lockedAnim = HANDS_RELOAD;
			if (lockedAnim != null) {
				if (currentHandsBaseAnim != id) { event.getController().forceAnimationReset(); currentHandsBaseAnim = id; }
				event.getController().setAnimation(lockedAnim);
				return PlayState.CONTINUE;
			}
		}
		// Without a lock, RELOADING takes precedence. After that come the aim edges: a
		// false-to-true AIMING change plays passive_to_scope for 7 more calls, and a true-to-false
		// change plays scope_to_passive for 5. Then the steady scope or passive loop plays.
		int desired; RawAnimation anim;
		if (this.f_19804_.m_135370_(RELOADING)) {
			desired = HB_RELOAD; anim = HANDS_RELOAD; wasAiming = false;
		} else {
			boolean aim = this.f_19804_.m_135370_(AIMING);
			if (aim) {
				if (!wasAiming) { desired = HB_PASSIVE_TO_SCOPE; anim = HANDS_PASSIVE_TO_SCOPE; aimTransitionTimer = 7; wasAiming = true; }
				else if (aimTransitionTimer > 0) {
					aimTransitionTimer--;
					// Returning early while the transition clip is already current lets it finish
					// without being set again.
					if (currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) return PlayState.CONTINUE;
					desired = HB_PASSIVE_TO_SCOPE; anim = HANDS_PASSIVE_TO_SCOPE;
				} else { desired = HB_SCOPE; anim = HANDS_SCOPE; }
			} else {
				if (wasAiming) { desired = HB_SCOPE_TO_PASSIVE; anim = HANDS_SCOPE_TO_PASSIVE; aimTransitionTimer = 5; wasAiming = false; }
				else if (aimTransitionTimer > 0) {
					aimTransitionTimer--;
					if (currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) return PlayState.CONTINUE;
					desired = HB_SCOPE_TO_PASSIVE; anim = HANDS_SCOPE_TO_PASSIVE;
				} else { desired = HB_PASSIVE; anim = HANDS_PASSIVE; }
			}
		}
		// The controller is reset only when the chosen id changes, so a newly chosen one-shot clip
		// starts from its first frame while an unchanged choice keeps playing.
		if (currentHandsBaseAnim != desired) { event.getController().forceAnimationReset(); currentHandsBaseAnim = desired; }
		event.getController().setAnimation(anim);
		return PlayState.CONTINUE;
	}

	private PlayState fireOverlayPredicate(AnimationState<OsirisMarksmanSoldierEntity> event) {
		if (this.isDeadLying() || this.m_21224_()) return PlayState.STOP;
		// FIRE runs while SHOOTING is true, and the controller stops once the flag is cleared
		// between shots.
		if (this.f_19804_.m_135370_(SHOOTING)) { event.getController().setAnimation(FIRE); return PlayState.CONTINUE; }
		return PlayState.STOP;
	}

	// =========================================================================
	// АТРИБУТЫ
	// =========================================================================
	public static AttributeSupplier.Builder createAttributes() {
		// The f_22279_ value of 0.30 is the one the aiming slowdown halves to 0.15.
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22276_, 22)
			.m_22268_(Attributes.f_22279_, 0.30)
			.m_22268_(Attributes.f_22284_, 8)
			.m_22268_(Attributes.f_22285_, 2)
			.m_22268_(Attributes.f_22277_, 120)
			.m_22268_(Attributes.f_22278_, 0.3)
			.m_22268_(Attributes.f_22281_, 3);
	}

	@Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

	public String animationprocedure = "empty";
	public String getSyncedAnimation() { return "empty"; }
	public void setAnimation(String animation) {}

	// =========================================================================
	// ЛУТТАБЛИЦА — выбирается по установленному оружейному моду
	// =========================================================================
	@Override
	protected ResourceLocation m_7582_() {
		// The loot table depends on which mods are loaded, checked in order: tacz first, then
		// superbwarfare, otherwise the shared osiris_soldier table. With both mods loaded, tacz
		// wins.
		if (ModList.get().isLoaded("tacz"))
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_marksman_soldier_ammo");
		if (ModList.get().isLoaded("superbwarfare"))
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_marksman_soldier_swb_ammo");
		return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
	}

	public static void init() {}
}
