/*
 * Defines an armed soldier mob whose server tick runs a combat state machine, while the client
 * only animates it from synced flags. On the server, m_8119_ checks the target and line of sight
 * each tick, then sends control to one tick handler per CombatState. The handlers move between
 * states with switchState and use the base class's burst, reload and sight helpers. Crouching
 * always passes through SITTING_DOWN or STANDING_UP for 10 ticks, and nextStateAfterStand holds
 * the state to enter after standing. On the client, four GeckoLib controllers read AIMING,
 * SHOOTING, IS_SITTING, IS_LOW, RELOADING and SIT_TRANSITION to pick the lower-body, upper-body,
 * hands and muzzle-fire clips.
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

/**
 * Боевой солдат Осириса — агрессивный патруль/страж.
 *
 * ═══ ЦИКЛ БОЯ ═══
 * IDLE → видит цель → CONTACT_REACTION (12 тиков)
 * CONTACT_REACTION → дальность < 20 → ENGAGE (стоя), >= 20 → присед (CROUCH_FIRE)
 * ENGAGE/CROUCH_FIRE → стрельба очередями
 * MOVE_TO_ENGAGE → бежит к последней известной позиции цели
 * REPOSITION → смещается вбок
 * SEEK_COVER / HIDE_IN_COVER → укрытие
 * RELOAD → перезарядка с отходом от близкой цели
 * SEARCH → поиск потерянной цели
 */
public class OsirisCombatSoldierEntity extends AbstractOsirisSoldierEntity {

	/**
	 * Per-entity GeckoLib cache, handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	// ═══ АНИМАЦИИ ═══
	private static final RawAnimation DOWN_IDLE =
			RawAnimation.begin().thenLoop("osiris_solder.down.idle");
	private static final RawAnimation DOWN_WALK =
			RawAnimation.begin().thenLoop("osiris_solder.down.walk");
	private static final RawAnimation DOWN_RUN =
			RawAnimation.begin().thenLoop("osiris_solder.down.run");
	private static final RawAnimation DOWN_LOW_WALK =
			RawAnimation.begin().thenLoop("osiris_solder.down.low.walk");
	private static final RawAnimation DOWN_SIT =
			RawAnimation.begin().thenLoop("osiris_solder.down.sit");
	/**
	 * Transition clips use thenPlay so they run once, while stance clips use thenLoop and repeat
	 * until a predicate picks something else.
	 */
	private static final RawAnimation DOWN_IDLE_TO_SIT =
			RawAnimation.begin().thenPlay("osiris_solder.down.idle_to_sit");
	private static final RawAnimation DOWN_SIT_TO_IDLE =
			RawAnimation.begin().thenPlay("osiris_solder.down.sit_to_idle");

	/**
	 * The upper-body set mirrors the lower-body set and adds walk/run transition clips, which only
	 * upPredicate plays while speedTransitionTimer is above zero.
	 */
	private static final RawAnimation UP_IDLE =
			RawAnimation.begin().thenLoop("osiris_solder.up.idle");
	private static final RawAnimation UP_WALK =
			RawAnimation.begin().thenLoop("osiris_solder.up.walk");
	private static final RawAnimation UP_RUN =
			RawAnimation.begin().thenLoop("osiris_solder.up.run");
	private static final RawAnimation UP_LOW_WALK =
			RawAnimation.begin().thenLoop("osiris_solder.up.low.walk");
	private static final RawAnimation UP_SIT =
			RawAnimation.begin().thenLoop("osiris_solder.up.sit");
	private static final RawAnimation UP_IDLE_TO_SIT =
			RawAnimation.begin().thenPlay("osiris_solder.up.idle_to_sit");
	private static final RawAnimation UP_SIT_TO_IDLE =
			RawAnimation.begin().thenPlay("osiris_solder.up.sit_to_idle");
	private static final RawAnimation UP_WALK_TO_RUN =
			RawAnimation.begin().thenPlay("osiris_solder.up.walk_to_run");
	private static final RawAnimation UP_RUN_TO_WALK =
			RawAnimation.begin().thenPlay("osiris_solder.up.run_to_walk");

	/**
	 * Hand clips are chosen by handsBasePredicate, and the two scope transitions are held for
	 * about 5 predicate calls through aimTransitionTimer.
	 */
	private static final RawAnimation HANDS_PASSIVE =
			RawAnimation.begin().thenLoop("osiris_solder.hands.passive");
	private static final RawAnimation HANDS_PASSIVE_TO_SCOPE =
			RawAnimation.begin().thenPlay("osiris_solder.hands.passive_to_scope");
	private static final RawAnimation HANDS_SCOPE =
			RawAnimation.begin().thenLoop("osiris_solder.hands.scope");
	private static final RawAnimation HANDS_SCOPE_TO_PASSIVE =
			RawAnimation.begin().thenPlay("osiris_solder.hands.scope_to_passive");
	private static final RawAnimation HANDS_RELOAD =
			RawAnimation.begin().thenPlay("osiris_solder.hands.reload");

	/**
	 * Played by the fire_overlay controller only while SHOOTING is set.
	 */
	private static final RawAnimation FIRE =
			RawAnimation.begin().thenPlay("osiris_solder.fire");

	/**
	 * thenPlayAndHold keeps the last death frame; DEATH_2 is used when getDeathVariant() returns
	 * 1, otherwise DEATH_1.
	 */
	private static final RawAnimation DEATH_1 =
			RawAnimation.begin().thenPlayAndHold("osiris_solder.death");
	private static final RawAnimation DEATH_2 =
			RawAnimation.begin().thenPlayAndHold("osiris_solder.death.2");

	// ═══ COMBAT STATE ═══
	public enum CombatState { IDLE, CONTACT_REACTION, ENGAGE, CROUCH_FIRE, MOVE_TO_ENGAGE, REPOSITION, RELOAD, SEEK_COVER, HIDE_IN_COVER, SEARCH, SITTING_DOWN, STANDING_UP, DEAD }

	/**
	 * Server-side state, saved to NBT by name; DEAD stops all further AI ticks.
	 */
	private CombatState combatState = CombatState.IDLE;

	/**
	 * Meaning depends on the state: CONTACT_REACTION, RELOAD, HIDE_IN_COVER, SITTING_DOWN and
	 * STANDING_UP count it down to zero, while MOVE_TO_ENGAGE, REPOSITION, SEEK_COVER and SEARCH
	 * count it up as elapsed ticks against a give-up limit.
	 */
	private int stateTimer = 0;

	// ═══ СТРЕЛЬБА ═══
	private static final int MAGAZINE_SIZE = 30;
	/**
	 * Ticks tickReload counts down before finishReload runs; 60 ticks is 3 seconds at 20 ticks per
	 * second.
	 */
	private static final int RELOAD_DURATION = 60;
	private static final float BULLET_DAMAGE = 5.0f; // полный урон
	private static final double MAX_RAYCAST_DIST = 64.0;

	// ═══ ДИСТАНЦИИ ═══
	private static final double ENGAGE_MIN = 8.0;
	private static final double ENGAGE_MAX = 25.0;
	/**
	 * Crouch when a visible target is at 20 blocks or more; CROUCH_FIRE only stands up below
	 * ENGAGE_MIN + 8 = 16, so a target at 18 blocks keeps whichever posture is current.
	 */
	private static final double CROUCH_DISTANCE = 20.0;
	private static final double MAX_ENGAGEMENT = 40.0;
	/**
	 * Compared with stateTimer in SEARCH: after more than 300 ticks of searching, the target is
	 * dropped.
	 */
	private static final double SEARCH_GIVE_UP = 300.0;

	private static final float LOW_HP_THRESHOLD = 0.0f; // при пороге 0 отступление из-за HP не срабатывает
	/**
	 * Ticks of turning and aiming between first sight and the first range decision.
	 */
	private static final int CONTACT_REACTION_TIME = 12;

	// ═══ ЗАДЕРЖКИ ПРИЦЕЛИВАНИЯ (стоп-и-шут) ═══
	private static final int AIM_READY_DELAY = 5; // 5 тиков готовность перед выстрелом

	// ═══ ЗВУКИ ═══
	private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near");
	private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far");
	private static final ResourceLocation S_RELOAD = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload");

	// ═══ СЧЁТЧИКИ ═══
	private int lostSightTicks = 0;
	/**
	 * ENGAGE and CROUCH_FIRE hold fire until this reaches AIM_READY_DELAY; every non-firing state
	 * and every tick out of sight reset it, so each reacquisition costs 5 more ticks.
	 */
	private int aimReadyTimer = 0;

	private int searchTimer = 0;

	/**
	 * Sidestep point chosen by pickReposition; null means none chosen yet, and it is cleared when
	 * REPOSITION ends.
	 */
	private Vec3 repositionTarget = null;

	/**
	 * Cover cell found by findCoverPos; while null, SEEK_COVER retries the search and runs
	 * straight away from the target instead.
	 */
	private BlockPos coverTarget = null;

	private int contactReactionTicks = 0;

	// ═══ АНИМАЦИЯ СОСТОЯНИЙ (внутренние, для predicate) ═══
	protected int aimTransitionTimer = 0;

	/**
	 * Remembers the AIMING value from the last hands predicate call, so rising and falling edges
	 * can start the scope transition clips.
	 */
	protected boolean wasAiming = false;

	/**
	 * Set to 10 by startSittingDown and startStandingUp; when it reaches zero, both transition
	 * flags are cleared even if the state handler has not cleared them.
	 */
	protected int sitTransitionTimer = 0;

	protected boolean transitioningFromSit = false;

	/**
	 * Combined into SIT_TRANSITION at the end of each server tick; standing up (2) wins over
	 * sitting down (1) if both are set.
	 */
	protected boolean transitioningToSit = false;

	/** The sit transition for the client's animation predicates: 0 none, 1 sitting down, 2 standing up. */
	public static final EntityDataAccessor<Integer> SIT_TRANSITION = SynchedEntityData.m_135353_(OsirisCombatSoldierEntity.class, EntityDataSerializers.f_135028_);

	// ═══ ЗАБЛОКИРОВАННЫЕ АНИМАЦИИ ═══
	protected int animLockTicks = 0;
	/**
	 * Lock fields are counted down in the server tick; the hands predicate only follows a lock
	 * whose onBase flag is set and whose id is HB_RELOAD.
	 */
	protected int animLockAnimId = 0;
	protected int animLockPriority = 0;
	protected boolean animLockOnBase = false;

	/**
	 * lockAnimation lets a new lock replace an active one of equal or higher priority, while
	 * breakAnimLock needs a strictly higher priority, so breakAnimLock(3) cannot clear a PROTECTED
	 * lock.
	 */
	public static final int ANIM_PRIO_INTERRUPTIBLE = 2;
	public static final int ANIM_PRIO_PROTECTED = 3;

	// ═══ БАЗОВОЕ АНИМАЦИОННОЕ СОСТОЯНИЕ (для предотвращения сброса каждый тик) ═══
	private int currentHandsBaseAnim = 0;
	/**
	 * Id of the last hands clip set, compared each call so forceAnimationReset runs only when the
	 * clip changes; 0 means none has been set yet.
	 */
	private static final int HB_PASSIVE = 1;
	private static final int HB_RELOAD = 2;
	private static final int HB_SCOPE = 3;
	private static final int HB_PASSIVE_TO_SCOPE = 4;
	private static final int HB_SCOPE_TO_PASSIVE = 5;

	// ═══ ПОДЛОЖКА БЕГА ═══
	private int clientRunHoldTicks = 0;
	/**
	 * Keeps the run clip for 15 predicate calls after the synced running flag drops, so short dips
	 * while moving do not flicker to walk; a separate counter is kept for each body controller.
	 */
	private int clientRunHoldTicksDown = 0;

	// ═══ ТРАНСФОРМАЦИЯ СКОРОСТИ (walk↔run переход) ═══
	private double lastSpeed = 0;
	private int speedTransitionTimer = 0;
	/**
	 * Set by updateSpeedTransition and read by upPredicate: true plays walk_to_run and false plays
	 * run_to_walk while the timer is above zero.
	 */
	private boolean speedTransitionToRun = false;

	// ═══ ЗАМЕДЛЕНИЕ ПРИ ПРИЦЕЛИВАНИИ ═══
	private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("A5F3B2C1-D4E5-4F6A-8B7C-9D0E1F2A3B4C");
	/**
	 * MULTIPLY_TOTAL with -0.40 scales speed by 0.6 while aiming, for example 0.28 becomes 0.168;
	 * the fixed UUID lets handleSpeedModifier find and remove the same modifier.
	 */
	private static final AttributeModifier SLOWDOWN_MODIFIER =
			new AttributeModifier(SPEED_MODIFIER_UUID, "OsirisSoldier shooting slowdown", -0.40, AttributeModifier.Operation.MULTIPLY_TOTAL);

	/**
	 * Network spawn path; the packet is not read, and the registered entity type is passed on.
	 */
	public OsirisCombatSoldierEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CapsAwimTacticalGearReworkModEntities.OSIRIS_COMBAT_SOLDIER.get(), world);
	}

	public OsirisCombatSoldierEntity(EntityType<? extends OsirisCombatSoldierEntity> type, Level world) {
		super(type, world);
		f_21364_ = 15;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// super runs first so the base class's synced entries are registered before
		// SIT_TRANSITION, which starts at 0 (no transition).
		this.f_19804_.m_135372_(SIT_TRANSITION, 0);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The variant is picked after the base spawn setup; with getMaxVariants returning 1 there
		// is only one variant to choose.
		SpawnGroupData result = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		randomizeVariant();
		return result;
	}

	// ═══════════════════════════════════════════════════════
	//  АБСТРАКТНЫЕ ПРОЕКШЕНЫ
	// ═══════════════════════════════════════════════════════

	@Override protected int getMagazineSize() { return MAGAZINE_SIZE; }

	/**
	 * Flat damage, whatever the victim.
	 */
	@Override protected float getBulletDamage(LivingEntity victim) { return BULLET_DAMAGE; }

	@Override protected double getMaxRaycastDistance() { return MAX_RAYCAST_DIST; }

	/**
	 * Matches the standing base value in calculateSpread.
	 */
	@Override protected double getBaseSpread() { return 0.02; }

	@Override protected ResourceLocation getSoundNear() { return S_NEAR; }
	@Override protected ResourceLocation getSoundFar() { return S_FAR; }
	@Override protected ResourceLocation getSoundReload() { return S_RELOAD; }

	@Override protected int getMaxVariants() { return 1; }

	// ═══════════════════════════════════════════════════════
	//  ЗАБЛОКИРОВАННЫЕ АНИМАЦИИ
	// ═══════════════════════════════════════════════════════

	protected void lockAnimation(int animId, int durationTicks, int priority, boolean onBase) {
		// Example: during a PROTECTED (3) lock, a request at INTERRUPTIBLE (2) is ignored, while
		// another PROTECTED request replaces the lock and restarts its duration.
		if (animLockTicks > 0 && animLockPriority > priority) return;
		animLockTicks = durationTicks;
		animLockAnimId = animId;
		animLockPriority = priority;
		animLockOnBase = onBase;
	}

	protected void breakAnimLock(int interruptPriority) {
		// Only id, ticks and priority are reset; animLockOnBase keeps its old value until the next
		// lockAnimation call.
		if (animLockTicks > 0 && interruptPriority > animLockPriority) {
			animLockTicks = 0;
			animLockAnimId = 0;
			animLockPriority = 0;
		}
	}

	public boolean isAnimLocked() { return animLockTicks > 0; }
	public int getAnimLockId() { return animLockAnimId; }
	public boolean isAnimLockOnBase() { return animLockOnBase; }

	// ═══════════════════════════════════════════════════════
	//  NBT
	// ═══════════════════════════════════════════════════════

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Only the state name is saved; timers, targets and ammo counters here are not.
		tag.m_128359_("CombatState", combatState.name());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("CombatState")) {
			// An unknown name falls back to IDLE instead of throwing.
			try { combatState = CombatState.valueOf(tag.m_128461_("CombatState")); }
			catch (Exception e) { combatState = CombatState.IDLE; }
		}
		// These states rely on unsaved timers, sight or nextStateAfterStand, so they resume as
		// IDLE. Saved states such as RELOAD keep their value with stateTimer at 0, so a loaded
		// RELOAD finishes on its first tick.
		if (combatState == CombatState.ENGAGE || combatState == CombatState.CROUCH_FIRE
				|| combatState == CombatState.SITTING_DOWN || combatState == CombatState.STANDING_UP
				|| combatState == CombatState.CONTACT_REACTION) {
			combatState = CombatState.IDLE;
		}
		// Clears any leftover burst so a loaded soldier does not keep firing from before the save.
		burstShotsRemaining = 0;
	}

	// ═══════════════════════════════════════════════════════
	//  РЕГИСТРАЦИЯ ЦЕЛЕЙ
	// ═══════════════════════════════════════════════════════

	@Override
	protected void m_8099_() {
		// Target goals by priority, lower number first: defend a friendly player, then players,
		// then other living entities.
		this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoalSoldier(this));
		// A player is targeted only if OsirisReputationHelper reports hostility or it is a
		// temporary retaliation target, and never when m_7500_ or m_5833_ holds; 10 is the random
		// check interval and true requires sight.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, e ->
				(e instanceof Player p && (!p.m_7500_() && !p.m_5833_() && (OsirisReputationHelper.isHostile(p) || isTemporaryRetaliationTarget(p))))));
		// Same isValidTarget filter the tick uses to drop a target that stops qualifying.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this,
				LivingEntity.class, 10, true, false, this::isValidTarget));
		// Idle movement goals; stroll speed 0.6 only matters while no combat state is driving
		// navigation.
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	// ═══════════════════════════════════════════════════════
	//  ТИК — основная логика ИИ
	// ═══════════════════════════════════════════════════════

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The AI runs only on the server. The client only tracks the walk/run transition and reads
		// synced flags through the animation predicates.
		if (this.m_9236_().f_46443_) { updateSpeedTransition(); return; }
		// Set by m_6667_; once dead, the state machine stops and the animation predicates take
		// over.
		if (combatState == CombatState.DEAD) return;

		// Shared soldier upkeep runs before this class's timers and state handlers.
		tickSoldierCommon();

		// ═══ СВЯЗЬ ПЕРЕКЛЮЧАТЕЛЕЙ СОСТОЯНИЙ ═══
		if (sitTransitionTimer > 0) {
			// Ends a sit or stand transition on its own after 10 ticks; the SITTING_DOWN and
			// STANDING_UP handlers also clear their flag when their own 10-tick timer ends.
			--sitTransitionTimer;
			if (sitTransitionTimer <= 0) {
				transitioningFromSit = false;
				transitioningToSit = false;
			}
		}

		// ═══ ТИК БЛОКИРОВКИ АНИМАЦИИ ═══
		if (animLockTicks > 0) {
			// When the lock expires, id and priority are cleared so any new lock can take effect.
			--animLockTicks;
			if (animLockTicks <= 0) { animLockAnimId = 0; animLockPriority = 0; }
		}

		// ═══ ТРАНСФОРМАЦИЯ СКОРОСТИ ═══
		updateSpeedTransition();

		// ═══ ЗАМЕДЛЕНИЕ ПРИ ПРИЦЕЛИВАНИИ ═══
		handleSpeedModifier();

		LivingEntity target = this.m_5448_();
		// A target that no longer passes isValidTarget is dropped before any handler runs, so
		// handlers see null for it.
		if (target != null && !isValidTarget(target)) { target = null; this.m_6710_(null); }
		boolean canSee = target != null && canSoldierSee(target);

		// lostSightTicks only grows while a target exists but cannot be seen; with no target it
		// keeps its value.
		if (canSee) {
			lostSightTicks = 0;
		} else if (target != null) {
			lostSightTicks++;
		}

		// ═══ НАВОДКА ═══
		boolean shouldLook = target != null && (combatState == CombatState.ENGAGE
				|| combatState == CombatState.CROUCH_FIRE || combatState == CombatState.CONTACT_REACTION);
		// Aiming at the target happens only in the three firing or aiming states; in all others
		// the aim-pitch flag is cleared.
		if (shouldLook) {
			handleLookAt(target, 0.4F, 0.35F, true);
		} else {
			this.setSynced(APPLY_AIM_PITCH, false);
		}

		// Exactly one handler runs per tick; DEAD and any unlisted state do nothing.
		switch (combatState) {
			case IDLE -> tickIdle(target);
			case CONTACT_REACTION -> tickContactReaction(target);
			case ENGAGE -> tickEngage(target);
			case CROUCH_FIRE -> tickCrouchFire(target);
			case MOVE_TO_ENGAGE -> tickMoveToEngage(target);
			case REPOSITION -> tickReposition(target);
			case RELOAD -> tickReload(target);
			case SEEK_COVER -> tickSeekCover(target);
			case HIDE_IN_COVER -> tickHideInCover(target);
			case SEARCH -> tickSearch(target);
			case SITTING_DOWN -> tickSittingDown(target);
			case STANDING_UP -> tickStandingUp(target);
			default -> { }
		}
		// Published after the handler, so a sit or stand started this tick reaches clients in the
		// same tick.
		this.setSynced(SIT_TRANSITION, transitioningFromSit ? 2 : (transitioningToSit ? 1 : 0));
	}

	// ═══════════════════════════════════════════════════════
	//  СИСТЕМА СОСТОЯНИЙ
	// ═══════════════════════════════════════════════════════

	private void switchState(CombatState newState, int timer) {
		// Only the state and its timer change; aim, burst and sight counters are reset by the
		// handlers themselves.
		this.combatState = newState;
		this.stateTimer = timer;
	}

	private boolean isLowHp() {
		// Health divided by max health, so a 30-health soldier at 15 gives 0.5.
		return this.m_21223_() / this.m_21233_() < LOW_HP_THRESHOLD;
	}

	// ─── IDLE ───
	private void tickIdle(LivingEntity target) {
		// IDLE: просто стоит, патрулирует, не лезет в присед
		this.setSynced(AIMING, false);
		// IDLE clears every combat flag so clients drop aim, fire and crouch clips.
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null) {
			// Any target starts the 12-tick reaction, whether it is visible or not.
			contactReactionTicks = CONTACT_REACTION_TIME;
			switchState(CombatState.CONTACT_REACTION, CONTACT_REACTION_TIME);
		}
	}

	// ─── CONTACT REACTION ───
	// Быстро поворачивается, принимает стойку. Дальность < 20 → стоя, >= 20 → присед.
	private void tickContactReaction(LivingEntity target) {
		this.setSynced(AIMING, true);
		// Stands still while turning toward the target.
		this.m_21573_().m_26573_();
		if (target == null) { switchState(CombatState.IDLE, 0); return; }
		stateTimer--;
		if (stateTimer <= 0) {
			if (isLowHp()) {
				switchState(CombatState.SEEK_COVER, 0); return;
			}
			double dist = this.m_20270_(target);
			// Example: a visible target 22 blocks away starts SITTING_DOWN, one 12 blocks away
			// starts ENGAGE with a burst of 3 to 5 shots, and an unseen one starts MOVE_TO_ENGAGE.
			if (dist >= CROUCH_DISTANCE && canSoldierSee(target)) {
				startSittingDown();
			} else if (canSoldierSee(target)) {
				switchState(CombatState.ENGAGE, 0);
				startBurst(3 + this.f_19796_.m_188503_(3));
			} else {
				switchState(CombatState.MOVE_TO_ENGAGE, 0);
			}
		}
	}

	// ─── ENGAGE ───
	private void tickEngage(LivingEntity target) {
		this.setSynced(IS_SITTING, false);
		this.setSynced(AIMING, true);
		this.m_21573_().m_26573_();
		if (target == null || !target.m_6084_()) {
			endBurst(); switchState(CombatState.IDLE, 0); return;
		}
		if (isLowHp()) { endBurst(); switchState(CombatState.SEEK_COVER, 0); return; }
		// Reload takes priority over all shooting logic; stateTimer gets the 60-tick reload
		// length.
		if (magazineAmmo <= 0) { endBurst(); switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); return; }

		// When the base helper reports too many failed shots, the counter is reset so the next
		// ENGAGE starts fresh, and the soldier sidesteps to a new angle.
		if (shouldGiveUpShooting()) {
			resetFailedShotAttempts();
			endBurst();
			switchState(CombatState.REPOSITION, 0);
			pickReposition(target);
			return;
		}

		double dist = this.m_20270_(target);
		boolean canSee = canSoldierSee(target);

		if (canSee) {
			lostSightTicks = 0;
			searchTimer = 200;

			// Если дальность >= 20 блоков — новый поворот в присед
			if (dist >= CROUCH_DISTANCE) {
				endBurst();
				startSittingDown();
				return;
			}

			// Готовность для стоп-и-шут
			if (aimReadyTimer < AIM_READY_DELAY) {
				aimReadyTimer++;
				return;
			}

			// Movement is updated every 15 ticks, staggered by tickOffset; below 8 blocks it backs
			// off toward a random point away from the target, within 8 blocks horizontally and 5
			// vertically.
			if ((this.f_19797_ + tickOffset) % 15 == 0) {
				if (dist > ENGAGE_MAX) this.m_21573_().m_5624_(target, 0.6);
				else if (dist < ENGAGE_MIN) {
					Vec3 back = DefaultRandomPos.m_148407_(this, 8, 5, target.m_20182_());
					if (back != null) this.m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 0.8);
				}
			}
			// While pausing between bursts nothing fires; a new burst of 3 to 5 shots starts when
			// the pause ends, but only if ammo remains.
			if (burstPauseTicks > 0) {
				burstPauseTicks--;
				this.setSynced(SHOOTING, false);
				if (burstPauseTicks <= 0 && magazineAmmo > 0) startBurst(3 + this.f_19796_.m_188503_(3));
				return;
			}
			if (burstShotsRemaining > 0) executeBurstShot(target);
			// After the last shot, a pause of 20 to 34 ticks begins (20 plus a random value below
			// 15).
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 20 + this.f_19796_.m_188503_(15);
			}
		} else {
			this.setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			// After more than 40 ticks without sight, the soldier moves toward the last known
			// position.
			if (lostSightTicks > 40) { endBurst(); switchState(CombatState.MOVE_TO_ENGAGE, 0); }
		}
	}

	// ─── CROUCH FIRE ───
	private void tickCrouchFire(LivingEntity target) {
		// Every exit from the crouch goes through startStandingUp, so the stand-up clip plays
		// before the next state.
		this.setSynced(IS_SITTING, true);
		this.setSynced(AIMING, true);
		this.m_21573_().m_26573_();
		if (target == null || !target.m_6084_()) { endBurst(); startStandingUp(CombatState.IDLE); return; }
		if (isLowHp()) { endBurst(); startStandingUp(CombatState.SEEK_COVER); return; }
		if (magazineAmmo <= 0) { endBurst(); startStandingUp(CombatState.RELOAD); return; }

		double dist = this.m_20270_(target);
		// Below 16 blocks the crouch is abandoned for standing ENGAGE.
		if (dist < ENGAGE_MIN + 8) { endBurst(); startStandingUp(CombatState.ENGAGE); return; }
		boolean canSee = canSoldierSee(target);

		if (canSee) {
			lostSightTicks = 0;
			searchTimer = 200;
			if (aimReadyTimer < AIM_READY_DELAY) { aimReadyTimer++; return; }
			if (burstPauseTicks > 0) {
				burstPauseTicks--;
				this.setSynced(SHOOTING, false);
				// Crouched bursts are shorter (2 to 3 shots), pauses are longer (25 to 44 ticks),
				// and sight may be lost for 60 ticks instead of 40.
				if (burstPauseTicks <= 0 && magazineAmmo > 0) startBurst(2 + this.f_19796_.m_188503_(2));
				return;
			}
			if (burstShotsRemaining > 0) executeBurstShot(target);
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 25 + this.f_19796_.m_188503_(20);
			}
		} else {
			this.setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			if (lostSightTicks > 60) { endBurst(); startStandingUp(CombatState.MOVE_TO_ENGAGE); }
		}
	}

	// ─── MOVE TO ENGAGE ───
	private void tickMoveToEngage(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target == null) { switchState(CombatState.SEARCH, 0); return; }

		// Regaining sight applies the contact-reaction range rule at once, without the 12-tick
		// delay.
		if (canSoldierSee(target)) {
			double dist = this.m_20270_(target);
			if (dist >= CROUCH_DISTANCE) { startSittingDown(); }
			else { switchState(CombatState.ENGAGE, 0); startBurst(3 + this.f_19796_.m_188503_(3)); }
			return;
		}

		if ((this.f_19797_ + tickOffset) % 10 == 0) {
			// BlockPos.f_121853_ is the "no known position" value that SEARCH resets to; in that
			// case the soldier paths straight to the target, every 10 ticks at speed 1.2.
			if (!lastKnownPos.equals(BlockPos.f_121853_))
				this.m_21573_().m_26519_(lastKnownPos.m_123341_(), lastKnownPos.m_123342_(), lastKnownPos.m_123343_(), 1.2);
			else this.m_21573_().m_5624_(target, 1.2);
		}
		stateTimer++;
		// Counts up from 0 and switches to SEARCH after more than 300 ticks.
		if (stateTimer > 300) switchState(CombatState.SEARCH, 0);
	}

	// ─── REPOSITION ───
	private void tickReposition(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target == null) { switchState(CombatState.IDLE, 0); return; }
		// For a non-null target, pickReposition always sets a point, and the path is refreshed
		// every 8 ticks.
		if (repositionTarget == null) pickReposition(target);
		if (repositionTarget != null && (this.f_19797_ + tickOffset) % 8 == 0)
			this.m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_, repositionTarget.f_82481_, 1.1);
		stateTimer++;
		boolean reached = repositionTarget != null && this.m_20182_().m_82554_(repositionTarget) < 2.5;
		// Ends on arrival within 2.5 blocks with the target in sight, or after 60 ticks
		// regardless, and then opens fire with a new burst.
		if ((canSoldierSee(target) && reached) || stateTimer > 60) {
			repositionTarget = null; switchState(CombatState.ENGAGE, 0); startBurst(3 + this.f_19796_.m_188503_(3));
		}
	}

	private void pickReposition(LivingEntity target) {
		if (target == null) return;
		// The direction is a normalized 3D vector, and the side vector uses only its x and z
		// parts, so a target far above or below gives a shorter sidestep.
		Vec3 dirToTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
		Vec3 side = (this.f_19796_.m_188499_())
				? new Vec3(dirToTarget.f_82481_, 0, -dirToTarget.f_82479_)
				: new Vec3(-dirToTarget.f_82481_, 0, dirToTarget.f_82479_);
		// Turns the direction 90 degrees left or right and steps 4 to 7 blocks; with the target
		// along +x, the point is 4 to 7 blocks along -z or +z.
		repositionTarget = this.m_20182_().m_82549_(side.m_82490_(4 + this.f_19796_.m_188503_(4)));
	}

	// ─── RELOAD ───
	private void tickReload(LivingEntity target) {
		this.setSynced(RELOADING, true);
		this.setSynced(SHOOTING, false);
		this.setSynced(AIMING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		// While reloading, if the target is closer than 12 blocks, it paths 8 blocks directly away
		// every 10 ticks.
		if (target != null && (this.f_19797_ + tickOffset) % 10 == 0 && this.m_20270_(target) < 12.0F) {
			Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
			Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(8));
			this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.2);
		}
		stateTimer--;
		// After the reload, it fires again if the target is visible, chases if the target exists
		// but is hidden, and otherwise goes idle.
		if (stateTimer <= 0) {
			finishReload();
			if (target != null && canSoldierSee(target)) { switchState(CombatState.ENGAGE, 0); startBurst(3 + this.f_19796_.m_188503_(3)); }
			else if (target != null) switchState(CombatState.MOVE_TO_ENGAGE, 0);
			else switchState(CombatState.IDLE, 0);
		}
	}

	// ─── SEEK COVER ───
	private void tickSeekCover(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		// The cover search repeats every tick for as long as no cover has been found.
		if (coverTarget == null && target != null) coverTarget = findCoverPos(target);
		if (coverTarget == null) {
			// Without cover, it runs 15 blocks straight away from the target every 8 ticks at
			// speed 1.4.
			if (target != null && (this.f_19797_ + tickOffset) % 8 == 0) {
				Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
				Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(15));
				this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.4);
			}
			stateTimer++;
			// After more than 100 ticks it hides in place anyway, with a 200-tick hide timer.
			if (stateTimer > 100) switchState(CombatState.HIDE_IN_COVER, 200);
			return;
		}
		if ((this.f_19797_ + tickOffset) % 8 == 0)
			this.m_21573_().m_26519_(coverTarget.m_123341_(), coverTarget.m_123342_(), coverTarget.m_123343_(), 1.5);
		// Reaching within a squared distance of 4 of the cover cell counts as arrival.
		if (this.m_20183_().m_123331_(coverTarget) < 4.0) switchState(CombatState.HIDE_IN_COVER, 200);
		stateTimer++;
		if (stateTimer > 100) switchState(CombatState.HIDE_IN_COVER, 200);
	}

	// ─── HIDE IN COVER ───
	private void tickHideInCover(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();
		stateTimer--;
		// Leaves cover when the timer runs out or health is above 60%; a 30-health soldier with
		// more than 18 health leaves at once.
		if (stateTimer <= 0 || this.m_21223_() / this.m_21233_() > 0.6f) {
			// Cleared so the next SEEK_COVER searches again from its new position.
			coverTarget = null;
			if (target != null && target.m_6084_()) switchState(CombatState.MOVE_TO_ENGAGE, 0);
			else switchState(CombatState.IDLE, 0);
		}
	}

	// ─── SEARCH ───
	private void tickSearch(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null && canSoldierSee(target)) {
			switchState(CombatState.ENGAGE, 0); startBurst(3 + this.f_19796_.m_188503_(3)); return;
		}
		if ((this.f_19797_ + tickOffset) % 20 == 0) {
			// Every 20 ticks it wanders to a random point within 8 blocks horizontally and 4
			// vertically.
			Vec3 rand = DefaultRandomPos.m_148403_(this, 8, 4);
			if (rand != null) this.m_21573_().m_26519_(rand.f_82479_, rand.f_82480_, rand.f_82481_, 0.9);
		}
		stateTimer++;
		// Giving up clears both the target and the last known position, so a later MOVE_TO_ENGAGE
		// paths to the target directly.
		if (stateTimer > SEARCH_GIVE_UP) { this.m_6710_(null); lastKnownPos = BlockPos.f_121853_; switchState(CombatState.IDLE, 0); }
	}

	// ─── SITTING DOWN — переход тела в присед ───
	private void tickSittingDown(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();
		// Мгновенная ротация тела на цель
		if (target != null) {
			double dx = target.m_20185_() - this.m_20185_();
			double dz = target.m_20189_() - this.m_20189_();
			// atan2 gives the angle from +x, and subtracting 90 gives Minecraft yaw: a target
			// straight along +z gives 0, along +x gives -90. All rotation fields are set so body
			// and head snap at once.
			float y = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
			this.m_146922_(y); this.m_5616_(y); this.f_20883_ = y; this.f_20884_ = y;
		}
		stateTimer--;
		// After the 10-tick transition the soldier is marked sitting and starts a crouched burst
		// of 2 to 3 shots.
		if (stateTimer <= 0) {
			transitioningToSit = false;
			this.setSynced(IS_SITTING, true);
			switchState(CombatState.CROUCH_FIRE, 0);
			startBurst(2 + this.f_19796_.m_188503_(2));
		}
	}

	// ─── STANDING UP — подъём → потом переходит в целевое состояние ───
	private void tickStandingUp(LivingEntity target) {
		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();
		stateTimer--;
		if (stateTimer <= 0) {
			transitioningFromSit = false;
			this.setSynced(IS_SITTING, false);
			// Переход в целевое состояние
			CombatState next = nextStateAfterStand;
			// Reset before dispatch so an old follow-up state cannot leak into a later stand-up.
			nextStateAfterStand = CombatState.IDLE;
			switch (next) {
				case ENGAGE -> { switchState(CombatState.ENGAGE, 0); startBurst(3 + this.f_19796_.m_188503_(3)); }
				case MOVE_TO_ENGAGE -> switchState(CombatState.MOVE_TO_ENGAGE, 0);
				// RELOAD gets its full 60-tick timer here, since CROUCH_FIRE hands it over without
				// one.
				case RELOAD -> { switchState(CombatState.RELOAD, RELOAD_DURATION); startReload(); }
				case SEEK_COVER -> switchState(CombatState.SEEK_COVER, 0);
				default -> switchState(CombatState.IDLE, 0);
			}
		}
	}

	// Сохраняем следующее состояние после вставания
	private CombatState nextStateAfterStand = CombatState.IDLE;

	private void startSittingDown() {
		transitioningToSit = true;
		sitTransitionTimer = 10; // 0.5 сек
		switchState(CombatState.SITTING_DOWN, 10);
		// The PROTECTED lock with id 0 and onBase false is ignored by handsBasePredicate; for 10
		// ticks it only keeps lower-priority locks from replacing it.
		lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
	}

	private void startStandingUp(CombatState next) {
		this.setSynced(IS_SITTING, false);
		transitioningFromSit = true;
		sitTransitionTimer = 10; // 0.5 сек
		switchState(CombatState.STANDING_UP, 10);
		// Read once when tickStandingUp's timer ends.
		nextStateAfterStand = next;
		lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
	}

	// Ищет позицию в полукруге от цели, где блок закрывает линию видимости до глаз цели
	private BlockPos findCoverPos(LivingEntity target) {
		// Tries radii 4, 6, 8, 10 and 12 with 6 random angles each, up to 30 candidates.
		Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
		for (int radius = 4; radius <= 12; radius += 2) {
			for (int attempt = 0; attempt < 6; attempt++) {
				// The angle runs from -90 to +90 degrees around the direction away from the
				// target, so candidates lie on the half-circle facing away from it.
				double angle = this.f_19796_.m_188500_() * Math.PI - (Math.PI / 2);
				double cos = Math.cos(angle), sin = Math.sin(angle);
				double rx = dirFromTarget.f_82479_ * cos - dirFromTarget.f_82481_ * sin;
				double rz = dirFromTarget.f_82479_ * sin + dirFromTarget.f_82481_ * cos;
				Vec3 candidate = this.m_20182_().m_82520_(rx * radius, 0, rz * radius);
				BlockPos cp = new BlockPos((int) Math.floor(candidate.f_82479_), (int) Math.floor(this.m_20186_()), (int) Math.floor(candidate.f_82481_));
				// The line-of-sight ray starts 1.5 blocks above the candidate cell and ends at the
				// target's eyes.
				Vec3 from = Vec3.m_82512_(cp).m_82520_(0, 1.5, 0);
				BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(from, target.m_146892_(),
						ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
				// A candidate is accepted when a block blocks the ray, the cell itself passes
				// m_60795_ and the cell below does not.
				if (hit.m_6662_() == HitResult.Type.BLOCK && !this.m_9236_().m_8055_(cp.m_7495_()).m_60795_()
						&& this.m_9236_().m_8055_(cp).m_60795_()) return cp;
			}
		}
		// Null makes SEEK_COVER flee in a straight line instead.
		return null;
	}

	// ═══════════════════════════════════════════════════════
	//  ТРАНСФОРМАЦИЯ СКОРОСТИ (walk↔run)
	// ═══════════════════════════════════════════════════════

	private void updateSpeedTransition() {
		// During a running transition, lastSpeed is not updated, so after 3 ticks the new speed is
		// compared with the speed from before the transition.
		if (speedTransitionTimer > 0) { speedTransitionTimer--; return; }
		double currentSpeed = m_20184_().m_165924_();
		// Above 0.18 counts as running and above 0.02 as walking; a change straight from standing
		// to running starts no transition clip.
		boolean runNow = currentSpeed > 0.18, walkNow = currentSpeed > 0.02 && currentSpeed <= 0.18;
		boolean wasRun = lastSpeed > 0.18, wasWalk = lastSpeed > 0.02 && lastSpeed <= 0.18;
		// Example: lastSpeed 0.10 and current speed 0.25 start a 3-tick walk_to_run transition.
		if (wasWalk && runNow) { speedTransitionTimer = 3; speedTransitionToRun = true; }
		else if (wasRun && walkNow) { speedTransitionTimer = 3; speedTransitionToRun = false; }
		lastSpeed = currentSpeed;
	}

	// ═══════════════════════════════════════════════════════
	//  ЗАМЕДЛЕНИЕ ПРИ ПРИЦЕЛИВАНИИ
	// ═══════════════════════════════════════════════════════

	private void handleSpeedModifier() {
		// Tied to the synced AIMING flag; the modifier is only added or removed when that flag
		// changes, so it is never applied twice.
		boolean shouldSlow = this.f_19804_.m_135370_(AIMING);
		boolean hasModifier = this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER);
		if (shouldSlow && !hasModifier) this.m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
		else if (!shouldSlow && hasModifier) this.m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
	}

	// ═══════════════════════════════════════════════════════
	//  УМНАЯ СПРЕД ЛОГИКА
	// ═══════════════════════════════════════════════════════

	/**
	 * Стоя vs присед, дистанция, видимость.
	 * Стоя: широко. Присед: сжато. Вблизи спред сжимается, вдали растёт, без видимости удваивается.
	 */
	@Override
	protected double calculateSpread(boolean visible, double distance) {
		// Example: standing, 2 shots into a burst, at 25 blocks gives (0.02 + 2 × 0.006) × 1.3 =
		// 0.0416, and 0.0832 if the target is unseen; crouched with no shots at 12 blocks gives
		// 0.01 × 0.7 = 0.007.
		boolean isSitting = this.f_19804_.m_135370_(IS_SITTING);

		// Базовый спред по стойке
		double standSpread = 0.02;
		double sitSpread = 0.01;
		double spread = isSitting ? sitSpread : standSpread;

		// Нарастание от серии
		spread += shotsFiredInBurst * (isSitting ? 0.004 : 0.006);

		// Дистанционная модуляция
		if (isSitting) {
			if (distance < 15) spread *= 0.7;
			else if (distance < 25) spread *= 1.0;
			else if (distance < 40) spread *= 1.2;
			else spread *= 1.5;
		} else {
			if (distance < 10) spread *= 0.6;
			else if (distance < 20) spread *= 1.0;
			else if (distance < 30) spread *= 1.3;
			else spread *= 1.7;
		}

		// Без видимости
		if (!visible) spread *= 2.0;

		return spread;
	}

	// ═══════════════════════════════════════════════════════
	//  СМЕРТЬ
	// ═══════════════════════════════════════════════════════

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Set after super so the AI freezes from this point on.
		this.combatState = CombatState.DEAD;
	}

	// ═══════════════════════════════════════════════════════
	//  GeckoLib — 4 контроллера
	// ═══════════════════════════════════════════════════════

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The third constructor argument is the blend time in ticks; the fire overlay uses 0 so
		// each shot starts at once.
		data.add(new AnimationController<>(this, "down", 4, this::downPredicate));
		data.add(new AnimationController<>(this, "up", 4, this::upPredicate));
		data.add(new AnimationController<>(this, "hands_base", 10, this::handsBasePredicate));
		data.add(new AnimationController<>(this, "fire_overlay", 0, this::fireOverlayPredicate));
	}

	private PlayState downPredicate(AnimationState<OsirisCombatSoldierEntity> event) {
		// Death clips override every other lower-body choice.
		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		// Checked in order: standing up, sitting down, sitting, low stance, then movement.
		if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(DOWN_SIT_TO_IDLE); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) { event.getController().setAnimation(DOWN_IDLE_TO_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(DOWN_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_LOW)) { event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT); return PlayState.CONTINUE; }
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			// The hold counter is reset when standing still, so the next movement starts from the
			// real running flag.
			if (running) clientRunHoldTicksDown = 15; else if (clientRunHoldTicksDown > 0) { clientRunHoldTicksDown--; running = true; }
			event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
		} else { clientRunHoldTicksDown = 0; event.getController().setAnimation(DOWN_IDLE); }
		return PlayState.CONTINUE;
	}

	private PlayState upPredicate(AnimationState<OsirisCombatSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(SIT_TRANSITION) == 2) { event.getController().setAnimation(UP_SIT_TO_IDLE); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(SIT_TRANSITION) == 1) { event.getController().setAnimation(UP_IDLE_TO_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_SITTING)) { event.getController().setAnimation(UP_SIT); return PlayState.CONTINUE; }
		if (this.f_19804_.m_135370_(IS_LOW)) { event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT); return PlayState.CONTINUE; }
		// Only the upper body plays walk/run transitions; the lower body switches directly.
		if (this.speedTransitionTimer > 0) { event.getController().setAnimation(this.speedTransitionToRun ? UP_WALK_TO_RUN : UP_RUN_TO_WALK); return PlayState.CONTINUE; }
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			if (running) clientRunHoldTicks = 15; else if (clientRunHoldTicks > 0) { clientRunHoldTicks--; running = true; }
			event.getController().setAnimation(running ? UP_RUN : UP_WALK);
		} else { clientRunHoldTicks = 0; event.getController().setAnimation(UP_IDLE); }
		return PlayState.CONTINUE;
	}

	private PlayState handsBasePredicate(AnimationState<OsirisCombatSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			// The hands and fire controllers stop on death so only the death clips play.
			return PlayState.STOP;
		}
		// Заблокированная анимация приоритет
		if (isAnimLocked() && isAnimLockOnBase()) {
			int id = getAnimLockId();
			RawAnimation lockedAnim = null;
			if (id == HB_RELOAD) lockedAnim = HANDS_RELOAD;
			if (lockedAnim != null) {
				if (currentHandsBaseAnim != id) { event.getController().forceAnimationReset(); currentHandsBaseAnim = id; }
				event.getController().setAnimation(lockedAnim);
				return PlayState.CONTINUE;
			}
		}
		int desired;
		RawAnimation anim;
		if (this.f_19804_.m_135370_(RELOADING)) {
			// Reload overrides aiming; clearing wasAiming means the soldier raises the scope again
			// afterwards if AIMING is still set.
			desired = HB_RELOAD; anim = HANDS_RELOAD; wasAiming = false;
		} else {
			boolean aim = this.f_19804_.m_135370_(AIMING);
			if (aim) {
				// On a rising edge, passive_to_scope plays, then 5 more calls pass before the
				// loop; the early return leaves an already running transition alone instead of
				// setting it again.
				if (!wasAiming) { desired = HB_PASSIVE_TO_SCOPE; anim = HANDS_PASSIVE_TO_SCOPE; aimTransitionTimer = 5; wasAiming = true; }
				else if (aimTransitionTimer > 0) { aimTransitionTimer--; if (currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) return PlayState.CONTINUE;
					desired = HB_PASSIVE_TO_SCOPE; anim = HANDS_PASSIVE_TO_SCOPE; }
				else { desired = HB_SCOPE; anim = HANDS_SCOPE; }
			} else if (wasAiming) { desired = HB_SCOPE_TO_PASSIVE; anim = HANDS_SCOPE_TO_PASSIVE; aimTransitionTimer = 5; wasAiming = false; }
			else if (aimTransitionTimer > 0) { aimTransitionTimer--; if (currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) return PlayState.CONTINUE;
				desired = HB_SCOPE_TO_PASSIVE; anim = HANDS_SCOPE_TO_PASSIVE; }
			else { desired = HB_PASSIVE; anim = HANDS_PASSIVE; }
		}
		// Resets only when the clip id changes, so a looping clip is not restarted on every call.
		if (currentHandsBaseAnim != desired) { event.getController().forceAnimationReset(); currentHandsBaseAnim = desired; }
		event.getController().setAnimation(anim);
		return PlayState.CONTINUE;
	}

	private PlayState fireOverlayPredicate(AnimationState<OsirisCombatSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			return PlayState.STOP;
		}
		if (this.f_19804_.m_135370_(SHOOTING)) {
			event.getController().setAnimation(FIRE);
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * The animation here is driven by the predicates; getSyncedAnimation always returns "empty"
	 * and setAnimation ignores its argument.
	 */
	public String animationprocedure = "empty";

	public String getSyncedAnimation() { return "empty"; }

	public void setAnimation(String animation) { }

	public static AttributeSupplier.Builder createAttributes() {
		// 30 is the first attribute's value; 0.28 is the movement speed that SLOWDOWN_MODIFIER
		// scales while aiming.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 30)
				.m_22268_(Attributes.f_22279_, 0.28)
				.m_22268_(Attributes.f_22284_, 16)
				.m_22268_(Attributes.f_22285_, 4)
				.m_22268_(Attributes.f_22277_, 80)
				.m_22268_(Attributes.f_22278_, 0.5)
				.m_22268_(Attributes.f_22281_, 3);
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

	@Override
	protected ResourceLocation m_7582_() {
		// Loot table chosen by installed mods: tacz is checked first, so it wins when both are
		// loaded; with neither, the default soldier table is used.
		if (ModList.get().isLoaded("tacz"))
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_combat_soldier_ammo");
		else if (ModList.get().isLoaded("superbwarfare"))
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_combat_soldier_swb_ammo");
		else
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
	}

	/**
	 * Empty and does nothing when called.
	 */
	public static void init() {}
}
