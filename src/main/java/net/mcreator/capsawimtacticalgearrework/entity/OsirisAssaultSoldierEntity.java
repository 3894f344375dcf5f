/*
 * Runs an assault soldier whose combat behavior is a state machine over CombatState, and drives
 * GeckoLib controllers that turn synced flags into layered leg, upper-body, arm and fire
 * animations. On each update where the level flag is not set, the soldier validates its target and
 * tracks sight and speed. It then dispatches to one tick method per state. Those methods set the
 * synced AIMING, SHOOTING, RELOADING and IS_SITTING flags, steer navigation, and call the
 * inherited burst and reload helpers. The animation predicates read those flags together with the
 * lock, sit and speed-transition fields kept here. Weapon numbers, sounds, spread and the loot
 * table are supplied through overrides.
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
 * The ammo counters, burst fields, synced flag keys and helpers such as startBurst, endBurst and
 * canSoldierSee are not declared here. They come from AbstractOsirisSoldierEntity, while this
 * class adds the assault state machine and the animation layering.
 */
public class OsirisAssaultSoldierEntity extends AbstractOsirisSoldierEntity {

	/**
	 * Each instance gets its own GeckoLib cache, which getAnimatableInstanceCache returns.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The DOWN clips feed the down controller, the UP clips the up controller, and the HANDS clips
	 * hands_base. thenLoop clips repeat while they stay selected; thenPlay clips run once.
	 */
	private static final RawAnimation DOWN_IDLE = RawAnimation.begin().thenLoop("osiris_solder_2.down.idle");

	private static final RawAnimation DOWN_WALK = RawAnimation.begin().thenLoop("osiris_solder_2.down.walk");

	private static final RawAnimation DOWN_RUN = RawAnimation.begin().thenLoop("osiris_solder_2.down.run");

	private static final RawAnimation DOWN_LOW_WALK = RawAnimation.begin().thenLoop("osiris_solder_2.down.low.walk");

	private static final RawAnimation DOWN_SIT = RawAnimation.begin().thenLoop("osiris_solder_2.down.sit");

	private static final RawAnimation DOWN_IDLE_TO_SIT = RawAnimation.begin().thenPlay("osiris_solder_2.down.idle_to_sit");

	private static final RawAnimation DOWN_SIT_TO_IDLE = RawAnimation.begin().thenPlay("osiris_solder_2.down.sit_to_idle");

	private static final RawAnimation UP_IDLE = RawAnimation.begin().thenLoop("osiris_solder_2.up.idle");

	private static final RawAnimation UP_WALK = RawAnimation.begin().thenLoop("osiris_solder_2.up.walk");

	private static final RawAnimation UP_RUN = RawAnimation.begin().thenLoop("osiris_solder_2.up.run");

	private static final RawAnimation UP_LOW_WALK = RawAnimation.begin().thenLoop("osiris_solder_2.up.low.walk");

	private static final RawAnimation UP_SIT = RawAnimation.begin().thenLoop("osiris_solder_2.up.sit");

	private static final RawAnimation UP_IDLE_TO_SIT = RawAnimation.begin().thenPlay("osiris_solder_2.up.idle_to_sit");

	private static final RawAnimation UP_SIT_TO_IDLE = RawAnimation.begin().thenPlay("osiris_solder_2.up.sit_to_idle");

	private static final RawAnimation UP_WALK_TO_RUN = RawAnimation.begin().thenPlay("osiris_solder_2.up.walk_to_run");

	private static final RawAnimation UP_RUN_TO_WALK = RawAnimation.begin().thenPlay("osiris_solder_2.up.run_to_walk");

	private static final RawAnimation HANDS_PASSIVE = RawAnimation.begin().thenLoop("osiris_solder_2.hands.passive");

	private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("osiris_solder_2.hands.passive_to_scope");

	private static final RawAnimation HANDS_SCOPE = RawAnimation.begin().thenLoop("osiris_solder_2.hands.scope");

	private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("osiris_solder_2.hands.scope_to_passive");

	private static final RawAnimation HANDS_RELOAD = RawAnimation.begin().thenPlay("osiris_solder_2.hands.reload");

	private static final RawAnimation FIRE = RawAnimation.begin().thenPlay("osiris_solder_2.fire");

	/**
	 * thenPlayAndHold keeps the final pose. Both body predicates pick DEATH_2 when getDeathVariant
	 * returns 1 and DEATH_1 otherwise.
	 */
	private static final RawAnimation DEATH_1 = RawAnimation.begin().thenPlayAndHold("osiris_solder_2.death");

	private static final RawAnimation DEATH_2 = RawAnimation.begin().thenPlayAndHold("osiris_solder_2.death.2");

	/**
	 * DEAD is set by m_6667_ and makes the update return before any state method runs. IDLE is the
	 * fallback after a failed load and whenever the target is gone.
	 */
	public enum CombatState {

		IDLE,
		CONTACT_REACTION,
		PUSH_ATTACK,
		CLOSE_FIRE,
		RELOAD_ADVANCE,
		RELOAD_STATIC,
		FLANK,
		SEEK_COVER,
		HIDE_IN_COVER,
		SEARCH,
		DEAD
	}

	/**
	 * m_7380_ saves this by enum name. On load, the four active firing and approach states are
	 * turned back into IDLE.
	 */
	private CombatState combatState = CombatState.IDLE;

	/**
	 * The meaning depends on the state. It counts down in CONTACT_REACTION, RELOAD_ADVANCE,
	 * RELOAD_STATIC and HIDE_IN_COVER. It counts up from 0 as a timeout in FLANK, SEEK_COVER and
	 * SEARCH.
	 */
	private int stateTimer = 0;

	/**
	 * SEEK_COVER reloads on arrival only when magazineAmmo is below 15, which is half of this
	 * size; otherwise the soldier just hides.
	 */
	private static final int MAGAZINE_SIZE = 30;

	/**
	 * Serves as both the reload-state countdown and the hands reload lock length set in
	 * startReload. Both decrement once per update, so they run out on the same update.
	 */
	private static final int RELOAD_DURATION = 55;

	private static final float BULLET_DAMAGE = 7.0f;

	private static final double MAX_RAYCAST_DIST = 60.0;

	/**
	 * A visible target is chased only beyond this distance, and the soldier backs off under 4.
	 * Between 4 and 8 it holds its path while firing.
	 */
	private static final double PUSH_TARGET_DIST = 8.0;

	/**
	 * CLOSE_FIRE is entered at distances up to this value and left only above this value plus 3. A
	 * target at 16.5 therefore keeps the soldier in CLOSE_FIRE instead of flipping states every
	 * update.
	 */
	private static final double CLOSE_FIRE_MAX = 15.0;

	private static final double MAX_ENGAGEMENT = 30.0;

	/**
	 * isLowHp compares health divided by max health against this fraction with a strict less-than.
	 */
	private static final float LOW_HP_THRESHOLD = 0.00f;

	/**
	 * The number of updates the soldier stands still and aims in CONTACT_REACTION before its first
	 * PUSH_ATTACK burst.
	 */
	private static final int CONTACT_REACTION_TIME = 8;

	/**
	 * PUSH_ATTACK waits this many updates of sight before firing. IDLE, SEEK_COVER and SEARCH
	 * reset the counter to 0, and so does any update in PUSH_ATTACK without sight. CLOSE_FIRE does
	 * not check it.
	 */
	private static final int AIM_READY_DELAY = 3;

	private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near");

	private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far");

	private static final ResourceLocation S_RELOAD = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload");

	/**
	 * Reset to 0 on each update with sight and incremented when a target exists but is unseen.
	 * With no target it keeps its value. PUSH_ATTACK gives up to SEARCH after 100 and CLOSE_FIRE
	 * drops back to PUSH_ATTACK after 30.
	 */
	private int lostSightTicks = 0;

	private int aimReadyTimer = 0;

	private int searchTimer = 0;

	/**
	 * Found by findCoverPos while in SEEK_COVER and cleared only when HIDE_IN_COVER ends. While it
	 * stays null with a target present, the search of up to 24 candidates repeats on every update.
	 */
	private BlockPos coverTarget = null;

	/**
	 * Set by pickFlankPoint before FLANK starts and cleared when FLANK ends; tickFlank recomputes
	 * it if it is still null.
	 */
	private Vec3 flankTarget = null;

	/**
	 * Client-side arm state for hands_base. wasAiming remembers the previous AIMING value, and
	 * aimTransitionTimer counts the predicate calls a passive-to-scope or scope-to-passive clip is
	 * given before the steady clip takes over.
	 */
	protected int aimTransitionTimer = 0;

	protected boolean wasAiming = false;

	protected int sitTransitionTimer = 0;

	protected boolean transitioningFromSit = false;

	protected boolean transitioningToSit = false;

	/**
	 * Lock state written by lockAnimation and breakAnimLock and counted down in the update. A
	 * count above zero means locked, animLockAnimId holds an HB_ id, and animLockOnBase routes the
	 * lock to hands_base.
	 */
	protected int animLockTicks = 0;

	protected int animLockAnimId = 0;

	protected int animLockPriority = 0;

	protected boolean animLockOnBase = false;

	/**
	 * Reload locks use ANIM_PRIO_INTERRUPTIBLE. breakAnimLock with ANIM_PRIO_PROTECTED can clear
	 * them, while an equal priority cannot.
	 */
	public static final int ANIM_PRIO_INTERRUPTIBLE = 2;

	public static final int ANIM_PRIO_PROTECTED = 3;

	/**
	 * The HB_ id last applied on hands_base. It starts at 0, which matches no id, so the first
	 * selection always forces a reset.
	 */
	private int currentHandsBaseAnim = 0;

	private static final int HB_PASSIVE = 1;

	private static final int HB_RELOAD = 2;

	private static final int HB_SCOPE = 3;

	private static final int HB_PASSIVE_TO_SCOPE = 4;

	private static final int HB_SCOPE_TO_PASSIVE = 5;

	/**
	 * The up and down predicates keep separate counters, so each controller spends its own 15-call
	 * run hold without draining the other's.
	 */
	private int clientRunHoldTicks = 0;

	private int clientRunHoldTicksDown = 0;

	/**
	 * Fed by updateSpeedTransition. speedTransitionTimer above zero makes upPredicate play the
	 * walk-to-run or run-to-walk clip that speedTransitionToRun selects.
	 */
	private double lastSpeed = 0.0;

	private int speedTransitionTimer = 0;

	private boolean speedTransitionToRun = false;

	/**
	 * A fixed UUID lets handleSpeedModifier test for, add and remove the same shared modifier.
	 * MULTIPLY_TOTAL with -0.30 multiplies the final value by 0.7.
	 */
	private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("B5F3B2C1-D4E5-4F6A-8B7C-9D0E1F2A3B4D");

	private static final AttributeModifier SLOWDOWN_MODIFIER = new AttributeModifier(SPEED_MODIFIER_UUID, "OsirisAssault shooting slowdown", -0.30, AttributeModifier.Operation.MULTIPLY_TOTAL);

	/**
	 * The packet argument is not read; the entity type always comes from the registered
	 * OSIRIS_ASSAULT_SOLDIER entry.
	 */
	public OsirisAssaultSoldierEntity(PlayMessages.SpawnEntity packet, Level world) {

		this(CapsAwimTacticalGearReworkModEntities.OSIRIS_ASSAULT_SOLDIER.get(), world);
	}

	public OsirisAssaultSoldierEntity(EntityType<? extends OsirisAssaultSoldierEntity> type, Level world) {

		super(type, world);

		f_21364_ = 18;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {

		// The parent spawn handling runs first, and its result is returned unchanged after
		// randomizeVariant.
		SpawnGroupData result = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

		randomizeVariant();

		return result;
	}

	@Override
	protected int getMagazineSize() {

		return MAGAZINE_SIZE;
	}

	@Override
	protected float getBulletDamage(LivingEntity victim) {

		return BULLET_DAMAGE;
	}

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
	protected ResourceLocation getSoundFar() {

		return S_FAR;
	}

	@Override
	protected ResourceLocation getSoundReload() {

		return S_RELOAD;
	}

	@Override
	protected int getMaxVariants() {

		return 1;
	}

	public String getTexture() {

		return "osiris_solder_2";
	}

	/**
	 * Spread grows with shots fired in the current burst, then gets multiplied for movement, range
	 * band and lost sight. For example, take 5 shots fired while moving at distance 20 without
	 * sight. That gives 0.03 + 0.04 = 0.07, then 0.105 for moving, then 0.1575 for the 15 to 25
	 * band, then 0.315 for being unseen.
	 */
	@Override
	protected double calculateSpread(boolean visible, double distance) {

		double spread = 0.03 + shotsFiredInBurst * 0.008;
		boolean moving = this.m_20184_().m_165924_() > 0.05;
		if (moving) {
			spread *= 1.5;
		}
		if (distance < 8.0) {
			spread *= 0.5;
		} else if (distance < 15.0) {
			spread *= 1.0;
		} else if (distance < 25.0) {
			spread *= 1.5;
		} else {
			spread *= 2.0;
		}
		if (!visible) {
			spread *= 2.0;
		}
		return spread;
	}

	/**
	 * A new lock is refused only when an active lock has strictly higher priority, so an equal or
	 * lower-priority active lock is overwritten. The duration replaces the remaining count rather
	 * than adding to it.
	 */
	protected void lockAnimation(int animId, int durationTicks, int priority, boolean onBase) {

		if (this.animLockTicks > 0 && this.animLockPriority > priority)
			return;
		this.animLockTicks = durationTicks;
		this.animLockAnimId = animId;
		this.animLockPriority = priority;
		this.animLockOnBase = onBase;
	}

	/**
	 * Clears a lock only when the interrupt priority is strictly higher. animLockOnBase is left as
	 * it was, but hands_base reads it only together with isAnimLocked.
	 */
	protected void breakAnimLock(int interruptPriority) {

		if (this.animLockTicks > 0 && interruptPriority > this.animLockPriority) {
			this.animLockTicks = 0;
			this.animLockAnimId = 0;
			this.animLockPriority = 0;
		}
	}

	public boolean isAnimLocked() {

		return this.animLockTicks > 0;
	}

	public int getAnimLockId() {

		return this.animLockAnimId;
	}

	public boolean isAnimLockOnBase() {

		return this.animLockOnBase;
	}

	@Override
	public void m_7380_(CompoundTag tag) {

		super.m_7380_(tag);
		// Stored by enum name so m_7378_ can rebuild it with valueOf.
		tag.m_128359_("CombatState", combatState.name());
	}

	@Override
	public void m_7378_(CompoundTag tag) {

		super.m_7378_(tag);
		// An unknown or malformed name makes valueOf throw, and the state falls back to IDLE.
		if (tag.m_128441_("CombatState")) {
			try {
				combatState = CombatState.valueOf(tag.m_128461_("CombatState"));
			} catch (Exception e) {
				combatState = CombatState.IDLE;
			}
		}
		// Active combat states are not resumed after loading
		if (combatState == CombatState.PUSH_ATTACK || combatState == CombatState.CLOSE_FIRE || combatState == CombatState.CONTACT_REACTION || combatState == CombatState.RELOAD_ADVANCE) {
			combatState = CombatState.IDLE;
		}
		// Zeroed on every load so that no half-finished burst keeps firing.
		burstShotsRemaining = 0;
	}

	@Override
	protected void m_8099_() {

		// Lower numbers take precedence in a goal selector. Defending a friendly player at 0
		// outranks both targeting goals on f_21346_, and the stroll, look and float goals go on
		// f_21345_.
		this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoalSoldier(this));
		// Players are targeted only when the two negated player checks pass and the player is
		// either hostile per OsirisReputationHelper or a temporary retaliation target.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, e -> e instanceof Player p && !p.m_7500_() && !p.m_5833_() && (OsirisReputationHelper.isHostile(p) || isTemporaryRetaliationTarget(p))));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.7));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_8119_() {

		// When the level flag is set, only updateSpeedTransition runs here. That keeps
		// speedTransitionTimer current for upPredicate, which reads it on that side.
		super.m_8119_();
		// When this flag is set, only the parent logic and the speed transition run. A DEAD
		// soldier stops all of its own logic.
		if (this.m_9236_().f_46443_) {
			updateSpeedTransition();
			return;
		}
		if (combatState == CombatState.DEAD) {
			return;
		}

		// tickSoldierCommon and the sit and lock timers run before the state dispatch. A lock set
		// by startReload during this update therefore starts counting down on the next one.
		tickSoldierCommon();
		if (sitTransitionTimer > 0) {
			--sitTransitionTimer;
			if (sitTransitionTimer <= 0) {
				transitioningFromSit = false;
				transitioningToSit = false;
			}
		}

		if (animLockTicks > 0) {
			--animLockTicks;
			if (animLockTicks <= 0) {
				animLockAnimId = 0;
				animLockPriority = 0;
			}
		}

		updateSpeedTransition();
		// AIMING is written by the state methods further down, after this call. A change of aim
		// therefore reaches the slowdown on the following update.
		handleSpeedModifier();
		LivingEntity target = this.m_5448_();
		// A target that no longer passes isValidTarget is dropped both locally and on the entity,
		// so every state method below sees null.
		if (target != null && !isValidTarget(target)) {
			target = null;
			this.m_6710_(null);
		}

		boolean canSee = target != null && canSoldierSee(target);
		if (canSee) {
			lostSightTicks = 0;
		} else if (target != null) {
			++lostSightTicks;
		}

		// Only the three firing and approach states turn toward the target. Every other state
		// clears APPLY_AIM_PITCH on each update.
		boolean shouldLook = target != null && (combatState == CombatState.PUSH_ATTACK || combatState == CombatState.CLOSE_FIRE || combatState == CombatState.CONTACT_REACTION);
		if (shouldLook) {
			handleLookAt(target, 0.5f, 0.4f, true);
		} else {
			this.setSynced(APPLY_AIM_PITCH, false);
		}

		switch (combatState) {
			case IDLE -> tickIdle(target);
			case CONTACT_REACTION -> tickContactReaction(target);
			case PUSH_ATTACK -> tickPushAttack(target);
			case CLOSE_FIRE -> tickCloseFire(target);
			case RELOAD_ADVANCE -> tickReloadAdvance(target);
			case RELOAD_STATIC -> tickReloadStatic(target);
			case FLANK -> tickFlank(target);
			case SEEK_COVER -> tickSeekCover(target);
			case HIDE_IN_COVER -> tickHideInCover(target);
			case SEARCH -> tickSearch(target);
			default -> {
			}
		}
	}

	/**
	 * Every state change goes through here, so stateTimer always starts fresh. Callers pass the
	 * countdown length, or 0 for states that count upward.
	 */
	private void switchState(CombatState newState, int timer) {

		combatState = newState;
		stateTimer = timer;
	}

	private boolean isLowHp() {

		return this.m_21223_() / this.m_21233_() < LOW_HP_THRESHOLD;
	}

	/**
	 * Clears all combat flags on every update. Any target moves the soldier into the contact pause
	 * rather than straight into firing.
	 */
	private void tickIdle(LivingEntity target) {

		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null) {
			switchState(CombatState.CONTACT_REACTION, CONTACT_REACTION_TIME);
		}
	}

	/**
	 * Navigation stops on each update of the pause. When the countdown ends, the soldier either
	 * seeks cover or starts PUSH_ATTACK with a new burst.
	 */
	private void tickContactReaction(LivingEntity target) {

		this.setSynced(AIMING, true);
		this.m_21573_().m_26573_();
		if (target == null) {
			switchState(CombatState.IDLE, 0);
			return;
		}
		--stateTimer;
		if (stateTimer <= 0) {
			if (isLowHp()) {
				switchState(CombatState.SEEK_COVER, 0);
				return;
			}
			switchState(CombatState.PUSH_ATTACK, 0);
			startBurst(5 + f_19796_.m_188503_(4));
		}
	}

	private void tickPushAttack(LivingEntity target) {

		this.setSynced(IS_SITTING, false);
		this.setSynced(AIMING, true);
		// Checks run in a fixed order: a missing or dead target, then low health, then an empty
		// magazine, then the give-up rule, then range. A soldier with no ammo therefore reloads
		// even when it could also flank.
		if (target == null || !target.m_6084_()) {
			endBurst();
			switchState(CombatState.IDLE, 0);
			return;
		}
		if (isLowHp()) {
			endBurst();
			switchState(CombatState.SEEK_COVER, 0);
			return;
		}
		if (magazineAmmo <= 0) {
			endBurst();
			switchState(CombatState.RELOAD_ADVANCE, RELOAD_DURATION);
			startReload();
			return;
		}
		// After repeated failed shots, the counter is reset and the soldier flanks around the
		// target. The counter is reset first so the next attempt starts from zero.
		if (this.shouldGiveUpShooting()) {
			resetFailedShotAttempts();
			endBurst();
			pickFlankPoint(target);
			switchState(CombatState.FLANK, 0);
			return;
		}
		double dist = this.m_20270_(target);
		boolean canSee = canSoldierSee(target);
		// The close window excludes distances of 3 or less. At point-blank range the soldier stays
		// here and backs off through the dist under 4 branch instead.
		if (canSee && dist <= CLOSE_FIRE_MAX && dist > 3.0) {
			switchState(CombatState.CLOSE_FIRE, 0);
			startBurst(6 + f_19796_.m_188503_(6));
			return;
		}
		if (canSee) {
			lostSightTicks = 0;
			searchTimer = 200;
			// Path requests go out only when f_19797_ plus tickOffset is a multiple of 8, not on
			// every update.
			if ((f_19797_ + tickOffset) % 8 == 0) {
				if (dist > PUSH_TARGET_DIST) {
					this.m_21573_().m_5624_(target, 1.0);
				} else if (dist < 4.0) {
					Vec3 back = DefaultRandomPos.m_148407_(this, 5, 3, target.m_20182_());
					if (back != null) {
						this.m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 0.9);
					}
				}
			}
			// Return early until sight has lasted AIM_READY_DELAY updates. Movement above still
			// runs during that wait.
			if (aimReadyTimer < AIM_READY_DELAY) {
				++aimReadyTimer;
				return;
			}
			// During a pause the SHOOTING flag is cleared, and a new burst is armed only on the
			// update the pause reaches zero and ammo remains.
			if (burstPauseTicks > 0) {
				--burstPauseTicks;
				this.setSynced(SHOOTING, false);
				if (burstPauseTicks <= 0 && magazineAmmo > 0) {
					startBurst(5 + f_19796_.m_188503_(4));
				}
				return;
			}
			if (burstShotsRemaining > 0) {
				this.executeBurstShot(target);
			}
			// This check is not an else, so the update that fires the last shot also starts the
			// 10-plus-random pause.
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 10 + f_19796_.m_188503_(10);
			}
		} else {
			this.setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			// BlockPos.f_121853_ is the value tickSearch writes when it gives up, so matching it
			// means there is no last known position to head for.
			if ((f_19797_ + tickOffset) % 10 == 0 && !lastKnownPos.equals(BlockPos.f_121853_)) {
				this.m_21573_().m_26519_(lastKnownPos.m_123341_(), lastKnownPos.m_123342_(), lastKnownPos.m_123343_(), 1.3);
			}
			if (lostSightTicks > 100) {
				endBurst();
				switchState(CombatState.SEARCH, 0);
			}
		}
	}

	/**
	 * Mirrors PUSH_ATTACK but strafes instead of chasing, uses its own burst and pause sizes, and
	 * skips the aim delay.
	 */
	private void tickCloseFire(LivingEntity target) {

		this.setSynced(IS_SITTING, false);
		this.setSynced(AIMING, true);
		if (target == null || !target.m_6084_()) {
			endBurst();
			switchState(CombatState.IDLE, 0);
			return;
		}
		if (isLowHp()) {
			endBurst();
			switchState(CombatState.SEEK_COVER, 0);
			return;
		}
		if (magazineAmmo <= 0) {
			endBurst();
			switchState(CombatState.RELOAD_ADVANCE, RELOAD_DURATION);
			startReload();
			return;
		}
		double dist = this.m_20270_(target);
		boolean canSee = canSoldierSee(target);
		// Leaving takes CLOSE_FIRE_MAX plus 3, which is 18, against the 15 used to enter. This gap
		// keeps the soldier from bouncing between the two states near the boundary.
		if (dist > CLOSE_FIRE_MAX + 3.0) {
			endBurst();
			switchState(CombatState.PUSH_ATTACK, 0);
			startBurst(5 + f_19796_.m_188503_(4));
			return;
		}
		if (canSee) {
			lostSightTicks = 0;
			if ((f_19797_ + tickOffset) % 8 == 0) {
				if (dist < 4.0) {
					Vec3 back = DefaultRandomPos.m_148407_(this, 6, 4, target.m_20182_());
					if (back != null) {
						this.m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 1.0);
					}
				} else {
					// Strafe sideways relative to the target
					Vec3 dirToTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
					// (z,0,-x) and (-z,0,x) are the two horizontal perpendiculars. With
					// dirToTarget (1,0,0), the move point lies 4 blocks away along plus or minus
					// z, picked at random.
					Vec3 side = f_19796_.m_188499_() ? new Vec3(dirToTarget.f_82481_, 0.0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0.0, dirToTarget.f_82479_);
					Vec3 movePos = this.m_20182_().m_82549_(side.m_82490_(4.0));
					this.m_21573_().m_26519_(movePos.f_82479_, movePos.f_82480_, movePos.f_82481_, 1.0);
				}
			}
			if (burstPauseTicks > 0) {
				--burstPauseTicks;
				this.setSynced(SHOOTING, false);
				if (burstPauseTicks <= 0 && magazineAmmo > 0) {
					startBurst(6 + f_19796_.m_188503_(6));
				}
				return;
			}
			if (burstShotsRemaining > 0) {
				this.executeBurstShot(target);
			}
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 6 + f_19796_.m_188503_(6);
			}
		} else {
			this.setSynced(SHOOTING, false);
			// Sight loss is tolerated for 30 updates here, against 100 in PUSH_ATTACK, before
			// falling back.
			if (lostSightTicks > 30) {
				endBurst();
				switchState(CombatState.PUSH_ATTACK, 0);
			}
		}
	}

	/**
	 * The soldier keeps moving while it reloads. Beyond 15 it closes in at 0.9; under 5 it backs
	 * away from the target. finishReload runs only once the RELOAD_DURATION countdown expires.
	 */
	private void tickReloadAdvance(LivingEntity target) {

		this.setSynced(RELOADING, true);
		this.setSynced(SHOOTING, false);
		this.setSynced(AIMING, false);
		if (target != null && (f_19797_ + tickOffset) % 10 == 0) {
			double dist = this.m_20270_(target);
			if (dist > 15.0) {
				this.m_21573_().m_5624_(target, 0.9);
			} else if (dist < 5.0) {
				Vec3 back = DefaultRandomPos.m_148407_(this, 6, 3, target.m_20182_());
				if (back != null) {
					this.m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 1.0);
				}
			}
		}
		--stateTimer;
		if (stateTimer <= 0) {
			finishReload();
			// A visible target within 15 resumes CLOSE_FIRE even at 3 or less. An unseen target
			// goes to PUSH_ATTACK without arming a burst.
			if (target != null && canSoldierSee(target)) {
				double dist = this.m_20270_(target);
				if (dist <= CLOSE_FIRE_MAX) {
					switchState(CombatState.CLOSE_FIRE, 0);
					startBurst(6 + f_19796_.m_188503_(6));
				} else {
					switchState(CombatState.PUSH_ATTACK, 0);
					startBurst(5 + f_19796_.m_188503_(4));
				}
			} else if (target != null) {
				switchState(CombatState.PUSH_ATTACK, 0);
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	/**
	 * Navigation stops on every update; this reload is entered only from SEEK_COVER. Afterwards
	 * the soldier stays in cover for 100 updates.
	 */
	private void tickReloadStatic(LivingEntity target) {

		this.setSynced(RELOADING, true);
		this.setSynced(SHOOTING, false);
		this.setSynced(AIMING, false);
		this.m_21573_().m_26573_();
		--stateTimer;
		if (stateTimer <= 0) {
			finishReload();
			switchState(CombatState.HIDE_IN_COVER, 100);
		}
	}

	private void tickFlank(LivingEntity target) {

		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		if (target == null) {
			switchState(CombatState.IDLE, 0);
			return;
		}
		if (flankTarget == null) {
			pickFlankPoint(target);
		}
		if (flankTarget != null && (f_19797_ + tickOffset) % 8 == 0) {
			this.m_21573_().m_26519_(flankTarget.f_82479_, flankTarget.f_82480_, flankTarget.f_82481_, 1.3);
		}
		++stateTimer;
		boolean reached = flankTarget != null && this.m_20182_().m_82554_(flankTarget) < 3.0;
		// && binds tighter than ||, so FLANK ends either on sight combined with reaching within 3
		// of the point, or after 120 updates no matter what.
		if (canSoldierSee(target) && reached || stateTimer > 120) {
			flankTarget = null;
			switchState(CombatState.PUSH_ATTACK, 0);
			startBurst(5 + f_19796_.m_188503_(4));
		}
	}

	private void pickFlankPoint(LivingEntity target) {

		if (target == null)
			return;
		// Point behind and to one side of where the target is looking
		Vec3 playerLook = target.m_20154_().m_82541_();
		Vec3 side = f_19796_.m_188499_() ? new Vec3(playerLook.f_82481_, 0.0, -playerLook.f_82479_) : new Vec3(-playerLook.f_82481_, 0.0, playerLook.f_82479_);
		// The point is 3 back along the target's m_20154_ direction and 6 to one side. For a
		// target at (0,64,0) with direction (1,0,0), that gives (-3,64,6) or (-3,64,-6).
		flankTarget = target.m_20182_().m_82549_(playerLook.m_82490_(-3.0)).m_82549_(side.m_82490_(6.0));
	}

	private void tickSeekCover(LivingEntity target) {

		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		// With no cover found, the soldier heads 15 blocks straight away from the target at 1.4
		// and hides in place after 80 updates.
		if (coverTarget == null && target != null) {
			coverTarget = findCoverPos(target);
		}
		if (coverTarget == null) {
			if (target != null && (f_19797_ + tickOffset) % 8 == 0) {
				Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
				Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(15.0));
				this.m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.4);
			}
			++stateTimer;
			if (stateTimer > 80) {
				switchState(CombatState.HIDE_IN_COVER, 200);
			}
			return;
		}
		if ((f_19797_ + tickOffset) % 8 == 0) {
			this.m_21573_().m_26519_(coverTarget.m_123341_(), coverTarget.m_123342_(), coverTarget.m_123343_(), 1.5);
		}
		// On arrival, a magazine below 15 triggers a static reload in cover. Otherwise the soldier
		// hides for 200 updates, and it hides anyway after 100 updates without arriving.
		if (this.m_20183_().m_123331_(coverTarget) < 4.0) {
			if (magazineAmmo < 15) {
				switchState(CombatState.RELOAD_STATIC, RELOAD_DURATION);
				startReload();
			} else {
				switchState(CombatState.HIDE_IN_COVER, 200);
			}
			return;
		}
		++stateTimer;
		if (stateTimer > 100) {
			switchState(CombatState.HIDE_IN_COVER, 200);
		}
	}

	/**
	 * Navigation stops while hiding. The soldier leaves when the countdown ends or as soon as the
	 * health fraction exceeds 0.5; a fraction of 0.6 ends the hiding on the first update.
	 * coverTarget is cleared so the next SEEK_COVER searches again.
	 */
	private void tickHideInCover(LivingEntity target) {

		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		this.m_21573_().m_26573_();
		--stateTimer;
		if (stateTimer <= 0 || this.m_21223_() / this.m_21233_() > 0.50f) {
			coverTarget = null;
			if (target != null && target.m_6084_()) {
				switchState(CombatState.PUSH_ATTACK, 0);
				startBurst(5 + f_19796_.m_188503_(4));
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	/**
	 * A random wander point is requested once per 20 f_19797_ counts, and sight of the target
	 * resumes PUSH_ATTACK. After 300 updates the soldier clears its target and the last known
	 * position, then returns to IDLE.
	 */
	private void tickSearch(LivingEntity target) {

		this.setSynced(AIMING, false);
		this.setSynced(SHOOTING, false);
		aimReadyTimer = 0;
		if (target != null && canSoldierSee(target)) {
			switchState(CombatState.PUSH_ATTACK, 0);
			startBurst(5 + f_19796_.m_188503_(4));
			return;
		}
		if ((f_19797_ + tickOffset) % 20 == 0) {
			Vec3 rand = DefaultRandomPos.m_148403_(this, 10, 5);
			if (rand != null) {
				this.m_21573_().m_26519_(rand.f_82479_, rand.f_82480_, rand.f_82481_, 1.0);
			}
		}
		++stateTimer;
		if (stateTimer > 300) {
			this.m_6710_(null);
			lastKnownPos = BlockPos.f_121853_;
			switchState(CombatState.IDLE, 0);
		}
	}

	/**
	 * Tries radii 4, 6, 8 and 10 with six random angles each, so at most 24 candidates, nearest
	 * rings first. It returns null when none qualify.
	 */
	private BlockPos findCoverPos(LivingEntity target) {

		Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
		for (int radius = 4; radius <= 10; radius += 2) {
			for (int attempt = 0; attempt < 6; ++attempt) {
				// Random direction within a half-circle facing away from the target
				double angle = f_19796_.m_188500_() * Math.PI - Math.PI / 2;
				double cos = Math.cos(angle);
				double sin = Math.sin(angle);
				double rx = dirFromTarget.f_82479_ * cos - dirFromTarget.f_82481_ * sin;
				double rz = dirFromTarget.f_82479_ * sin + dirFromTarget.f_82481_ * cos;
				Vec3 candidate = this.m_20182_().m_82520_(rx * radius, 0.0, rz * radius);
				// Candidates use the soldier's own floored Y, so cover is sought only on its
				// current level.
				BlockPos cp = new BlockPos((int) Math.floor(candidate.f_82479_), (int) Math.floor(this.m_20186_()), (int) Math.floor(candidate.f_82481_));
				Vec3 from = Vec3.m_82512_(cp).m_82520_(0.0, 1.5, 0.0);
				BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(from, target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
				// A candidate counts as cover when the ray from 1.5 above its center toward the
				// target's m_146892_ point hits a block, the block below fails m_60795_, and the
				// cell itself passes m_60795_.
				if (hit.m_6662_() == HitResult.Type.BLOCK && !this.m_9236_().m_8055_(cp.m_7495_()).m_60795_() && this.m_9236_().m_8055_(cp).m_60795_()) {
					return cp;
				}
			}
		}
		return null;
	}

	/**
	 * Speeds above 0.18 count as running and those in (0.02, 0.18] as walking. A change between
	 * the two starts a 3-update transition clip. For example, lastSpeed 0.10 followed by 0.25 sets
	 * the timer to 3 with toRun true. While the timer runs, lastSpeed is not updated.
	 */
	private void updateSpeedTransition() {

		if (speedTransitionTimer > 0) {
			--speedTransitionTimer;
			return;
		}
		double currentSpeed = this.m_20184_().m_165924_();
		boolean runNow = currentSpeed > 0.18;
		boolean walkNow = currentSpeed > 0.02 && currentSpeed <= 0.18;
		boolean wasRun = lastSpeed > 0.18;
		boolean wasWalk = lastSpeed > 0.02 && lastSpeed <= 0.18;
		if (wasWalk && runNow) {
			speedTransitionTimer = 3;
			speedTransitionToRun = true;
		} else if (wasRun && walkNow) {
			speedTransitionTimer = 3;
			speedTransitionToRun = false;
		}
		lastSpeed = currentSpeed;
	}

	/**
	 * The has-check keeps the modifier applied at most once and removes it as soon as AIMING
	 * clears. With only this modifier, the f_22279_ base of 0.32 from createAttributes becomes
	 * 0.224.
	 */
	private void handleSpeedModifier() {

		boolean shouldSlow = this.f_19804_.m_135370_(AIMING);
		boolean hasModifier = this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER);
		if (shouldSlow && !hasModifier) {
			this.m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
		} else if (!shouldSlow && hasModifier) {
			this.m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
		}
	}

	@Override
	public void m_6667_(DamageSource source) {

		// Setting DEAD after the parent handling makes later updates return before any state
		// logic.
		super.m_6667_(source);
		combatState = CombatState.DEAD;
	}

	@Override
	protected void startReload() {

		super.startReload();
		// The lock runs as long as the reload state. It is placed on hands_base at interruptible
		// priority, so only a higher priority can cut it short.
		lockAnimation(HB_RELOAD, RELOAD_DURATION, ANIM_PRIO_INTERRUPTIBLE, true);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {

		// The last constructor argument is the blend length between clips. The fire overlay uses 0
		// so each shot shows at once, and hands_base uses 10 for softer arm changes.
		data.add(new AnimationController[] { new AnimationController(this, "down", 4, this::downPredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "up", 4, this::upPredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "hands_base", 10, this::handsBasePredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "fire_overlay", 0, this::fireOverlayPredicate) });
	}

	private PlayState downPredicate(AnimationState<OsirisAssaultSoldierEntity> event) {

		// Death takes precedence over everything. After that come the sit transitions, then
		// sitting, then the low stance, then the movement clips.
		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		if (transitioningFromSit) {
			event.getController().setAnimation(DOWN_SIT_TO_IDLE);
			return PlayState.CONTINUE;
		}
		if (transitioningToSit) {
			event.getController().setAnimation(DOWN_IDLE_TO_SIT);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(IS_SITTING)) {
			event.getController().setAnimation(DOWN_SIT);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT);
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			// Keep the run animation for a few ticks after running stops
			boolean running = getSyncedIsRunning();
			if (running) {
				clientRunHoldTicksDown = 15;
			} else if (clientRunHoldTicksDown > 0) {
				--clientRunHoldTicksDown;
				running = true;
			}
			event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
		} else {
			// Standing still drops the run hold, so the next movement starts with the walk clip
			// unless the synced run flag is already set.
			clientRunHoldTicksDown = 0;
			event.getController().setAnimation(DOWN_IDLE);
		}
		return PlayState.CONTINUE;
	}

	private PlayState upPredicate(AnimationState<OsirisAssaultSoldierEntity> event) {

		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
			return PlayState.CONTINUE;
		}
		if (transitioningFromSit) {
			event.getController().setAnimation(UP_SIT_TO_IDLE);
			return PlayState.CONTINUE;
		}
		if (transitioningToSit) {
			event.getController().setAnimation(UP_IDLE_TO_SIT);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(IS_SITTING)) {
			event.getController().setAnimation(UP_SIT);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT);
			return PlayState.CONTINUE;
		}
		// The transition clip outranks movement only when not sitting or low, and lasts while
		// updateSpeedTransition keeps the timer above zero.
		if (speedTransitionTimer > 0) {
			event.getController().setAnimation(speedTransitionToRun ? UP_WALK_TO_RUN : UP_RUN_TO_WALK);
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			if (running) {
				clientRunHoldTicks = 15;
			} else if (clientRunHoldTicks > 0) {
				--clientRunHoldTicks;
				running = true;
			}
			event.getController().setAnimation(running ? UP_RUN : UP_WALK);
		} else {
			clientRunHoldTicks = 0;
			event.getController().setAnimation(UP_IDLE);
		}
		return PlayState.CONTINUE;
	}

	private PlayState handsBasePredicate(AnimationState<OsirisAssaultSoldierEntity> event) {

		if (isDeadLying() || this.m_21224_()) {
			return PlayState.STOP;
		}
		// Only HB_RELOAD maps to a clip. A lock with any other id falls through to the normal
		// selection below.
		if (isAnimLocked() && isAnimLockOnBase()) {
			int id = getAnimLockId();
			RawAnimation lockedAnim = null;
			if (id == HB_RELOAD)
				lockedAnim = HANDS_RELOAD;
			if (lockedAnim != null) {
				if (currentHandsBaseAnim != id) {
					event.getController().forceAnimationReset();
					currentHandsBaseAnim = id;
				}
				event.getController().setAnimation(lockedAnim);
				return PlayState.CONTINUE;
			}
		}
		int desired;
		RawAnimation anim;
		// RELOADING wins over AIMING and clears wasAiming. After a reload with AIMING still set,
		// the arms play the passive-to-scope clip again before the scope clip.
		if (this.f_19804_.m_135370_(RELOADING)) {
			desired = HB_RELOAD;
			anim = HANDS_RELOAD;
			wasAiming = false;
		} else {
			boolean aim = this.f_19804_.m_135370_(AIMING);
			// When AIMING turns on, the first call picks the passive-to-scope clip and sets the
			// timer to 5. The next 5 calls return without touching the controller while that clip
			// is current, and the sixth settles on the scope clip.
			if (aim) {
				if (!wasAiming) {
					desired = HB_PASSIVE_TO_SCOPE;
					anim = HANDS_PASSIVE_TO_SCOPE;
					aimTransitionTimer = 5;
					wasAiming = true;
				} else if (aimTransitionTimer > 0) {
					--aimTransitionTimer;
					if (currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) {
						return PlayState.CONTINUE;
					}
					desired = HB_PASSIVE_TO_SCOPE;
					anim = HANDS_PASSIVE_TO_SCOPE;
				} else {
					desired = HB_SCOPE;
					anim = HANDS_SCOPE;
				}
			} else if (wasAiming) {
				desired = HB_SCOPE_TO_PASSIVE;
				anim = HANDS_SCOPE_TO_PASSIVE;
				aimTransitionTimer = 5;
				wasAiming = false;
			} else if (aimTransitionTimer > 0) {
				--aimTransitionTimer;
				if (currentHandsBaseAnim == HB_SCOPE_TO_PASSIVE) {
					return PlayState.CONTINUE;
				}
				desired = HB_SCOPE_TO_PASSIVE;
				anim = HANDS_SCOPE_TO_PASSIVE;
			} else {
				desired = HB_PASSIVE;
				anim = HANDS_PASSIVE;
			}
		}
		// The reset happens only when the chosen id changes, so setting the same clip on every
		// call does not restart it.
		if (currentHandsBaseAnim != desired) {
			event.getController().forceAnimationReset();
			currentHandsBaseAnim = desired;
		}
		event.getController().setAnimation(anim);
		return PlayState.CONTINUE;
	}

	private PlayState fireOverlayPredicate(AnimationState<OsirisAssaultSoldierEntity> event) {

		if (isDeadLying() || this.m_21224_()) {
			return PlayState.STOP;
		}
		// The overlay plays only while SHOOTING is set and stops otherwise, and the hands_base
		// layer keeps its own pose underneath.
		if (this.f_19804_.m_135370_(SHOOTING)) {
			event.getController().setAnimation(FIRE);
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	public static AttributeSupplier.Builder createAttributes() {

		// Built on Mob.m_21552_ with seven attribute values. The 0.32 given to f_22279_ is the
		// base that SLOWDOWN_MODIFIER scales.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 26).m_22268_(Attributes.f_22279_, 0.32).m_22268_(Attributes.f_22284_, 14).m_22268_(Attributes.f_22285_, 3).m_22268_(Attributes.f_22277_, 70).m_22268_(Attributes.f_22278_, 0.4).m_22268_(Attributes.f_22281_, 4);
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {

		return cache;
	}

	public String animationprocedure = "empty";

	public String getSyncedAnimation() {

		return "empty";
	}

	public void setAnimation(String animation) {

	}

	// Loot table depends on which weapon mod is installed
	@Override
	protected ResourceLocation m_7582_() {

		// tacz is checked first, so with both mods loaded its table wins. With neither loaded, the
		// shared osiris_soldier table is used.
		if (ModList.get().isLoaded("tacz")) {
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_assault_soldier_ammo");
		}
		if (ModList.get().isLoaded("superbwarfare")) {
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_assault_soldier_swb_ammo");
		}
		return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
	}

	public static void init() {

	}
}
