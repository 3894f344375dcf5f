/*
 * Defines a special soldier entity whose server-side behaviour is a state machine over
 * CombatState. Each call to m_8119_ steps exactly one per-state tick method. The tick methods move
 * the soldier, aim, fire bursts through inherited shooting helpers, and hand control to each other
 * through switchState and the shared stateTimer. Beside the combat machine run a night-vision
 * cycle driven by local light and, in raid mode, a one-time rocket sequence that pre-empts most
 * other states. The server publishes its decisions as synced entity data, and five GeckoLib
 * controllers turn those values into leg, torso, hand and firing animations. Saving keeps the
 * long-lived flags, but loading drops any mid-action state back to IDLE.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.entity.goal.DefendFriendlyPlayerGoalSoldier;
import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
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
 * Only the server branch of m_8119_ changes combat fields. The animation predicates read synced
 * data plus a few local counters kept per instance, such as the current animation ids and the
 * run-hold ticks.
 */
public class OsirisSpecialSoldierEntity extends AbstractOsirisSoldierEntity {

	// ============ ENTITY DATA ============
	public static final EntityDataAccessor<Integer> NVG_STATE = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Holds the NvgState ordinal as an int, so the enum order must not change:
	 * handsOverlayPredicate turns the int back with NvgState.values(). NVG_GLOW is set separately;
	 * it turns on only when activation finishes, but turns off as soon as deactivation starts.
	 */
	public static final EntityDataAccessor<Boolean> NVG_GLOW = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * The value is 0 until the rocket sequence starts, 1 while the sequence runs, and 2 once the
	 * swap back has finished. Loading a save restores 2 if the rocket was already used and 0
	 * otherwise.
	 */
	public static final EntityDataAccessor<Integer> WEAPON_MODE = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Stage number read by handsBasePredicate: 1 swap to rocket, 3 aim up, 4 hold aim, 5 aim to
	 * passive, 6 swap to rifle, 0 none. The server code never sets stage 2, which only falls to
	 * the same clip as the default branch.
	 */
	public static final EntityDataAccessor<Integer> RSHG_STATE = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Encodes the sit transition for the client: 2 while standing up, 1 while sitting down, 0
	 * otherwise. m_8119_ writes it after the state switch, so a transition started during this
	 * call is already visible.
	 */
	public static final EntityDataAccessor<Integer> SIT_TRANSITION = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> RSHG_FIRING = SynchedEntityData.m_135353_(OsirisSpecialSoldierEntity.class, EntityDataSerializers.f_135035_);

	// ============ ANIMATION CACHE ============
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	// ============ ANIMATIONEN ============
	private static final RawAnimation DOWN_IDLE = RawAnimation.begin().thenLoop("osiris_solder_4.down.idle");
	private static final RawAnimation DOWN_WALK = RawAnimation.begin().thenLoop("osiris_solder_4.down.walk");
	private static final RawAnimation DOWN_RUN = RawAnimation.begin().thenLoop("osiris_solder_4.down.run");
	private static final RawAnimation DOWN_LOW_WALK = RawAnimation.begin().thenLoop("osiris_solder_4.down.low.walk");
	private static final RawAnimation DOWN_SIT = RawAnimation.begin().thenLoop("osiris_solder_4.down.sit");
	/**
	 * The transition clips use thenPlay so they run once, while the stance clips loop. A
	 * transition only shows while SIT_TRANSITION is non-zero, which the server keeps for 10 ticks.
	 */
	private static final RawAnimation DOWN_IDLE_TO_SIT = RawAnimation.begin().thenPlay("osiris_solder_4.down.idle_to_sit");
	private static final RawAnimation DOWN_SIT_TO_IDLE = RawAnimation.begin().thenPlay("osiris_solder_4.down.sit_to_idle");

	private static final RawAnimation UP_IDLE = RawAnimation.begin().thenLoop("osiris_solder_4.up.idle");
	private static final RawAnimation UP_WALK = RawAnimation.begin().thenLoop("osiris_solder_4.up.walk");
	private static final RawAnimation UP_RUN = RawAnimation.begin().thenLoop("osiris_solder_4.up.run");
	private static final RawAnimation UP_LOW_WALK = RawAnimation.begin().thenLoop("osiris_solder_4.up.low.walk");
	private static final RawAnimation UP_SIT = RawAnimation.begin().thenLoop("osiris_solder_4.up.sit");
	private static final RawAnimation UP_IDLE_TO_SIT = RawAnimation.begin().thenPlay("osiris_solder_4.up.idle_to_sit");
	private static final RawAnimation UP_SIT_TO_IDLE = RawAnimation.begin().thenPlay("osiris_solder_4.up.sit_to_idle");
	private static final RawAnimation UP_WALK_TO_RUN = RawAnimation.begin().thenPlay("osiris_solder_4.up.walk_to_run");
	private static final RawAnimation UP_RUN_TO_WALK = RawAnimation.begin().thenPlay("osiris_solder_4.up.run_to_walk");

	private static final RawAnimation HANDS_PASSIVE = RawAnimation.begin().thenLoop("osiris_solder_4.hands.passive");
	private static final RawAnimation HANDS_PASSIVE_TO_SCOPE = RawAnimation.begin().thenPlay("osiris_solder_4.hands.passive_to_scope");
	private static final RawAnimation HANDS_SCOPE = RawAnimation.begin().thenLoop("osiris_solder_4.hands.scope");
	private static final RawAnimation HANDS_SCOPE_TO_PASSIVE = RawAnimation.begin().thenPlay("osiris_solder_4.hands.scope_to_passive");
	private static final RawAnimation HANDS_RELOAD = RawAnimation.begin().thenPlay("osiris_solder_4.hands.reload");

	// RSHG Hand-Animationen
	private static final RawAnimation HANDS_SWAP_TO_ROCKET = RawAnimation.begin().thenPlay("osiris_solder_4.hands.swap_to_rocket");
	private static final RawAnimation HANDS_SWAP_TO_RIFLE = RawAnimation.begin().thenPlay("osiris_solder_4.hands.swap_to_rifle");
	private static final RawAnimation HANDS_ROCKET_PASSIVE = RawAnimation.begin().thenLoop("osiris_solder_4.hands.rocket.passive");
	private static final RawAnimation HANDS_ROCKET_PASSIVE_TO_AIM = RawAnimation.begin().thenPlay("osiris_solder_4.hands.rocket.passive_to_aim");
	private static final RawAnimation HANDS_ROCKET_AIM = RawAnimation.begin().thenLoop("osiris_solder_4.hands.rocket.aim");
	private static final RawAnimation HANDS_ROCKET_AIM_TO_PASSIVE = RawAnimation.begin().thenPlay("osiris_solder_4.hands.rocket.aim_to_passive");
	private static final RawAnimation FIRE_ROCKET = RawAnimation.begin().thenPlay("osiris_solder_4.fire.rocket");

	private static final RawAnimation NVG_ACTIVATE = RawAnimation.begin().thenPlay("osiris_solder_4.nvg_aktivate");
	private static final RawAnimation NVG_ACTIVE = RawAnimation.begin().thenLoop("osiris_solder_4.nvg_aktive");
	private static final RawAnimation NVG_DEACTIVATE = RawAnimation.begin().thenPlay("osiris_solder_4.nvg_deaktivate");

	private static final RawAnimation FIRE = RawAnimation.begin().thenPlay("osiris_solder_4.fire");

	/**
	 * thenPlayAndHold freezes the last frame of the death clip. Both the down and up controllers
	 * pick DEATH_1 or DEATH_2 from getDeathVariant.
	 */
	private static final RawAnimation DEATH_1 = RawAnimation.begin().thenPlayAndHold("osiris_solder_4.death");
	private static final RawAnimation DEATH_2 = RawAnimation.begin().thenPlayAndHold("osiris_solder_4.death.2");

	// ============ COMBAT STATE ============
	public enum CombatState {
		/**
		 * RSHG_* states form a fixed chain started by startRshgSequence. SITTING_DOWN, STANDING_UP
		 * and the PEEK_* states are also multi-step chains. DEAD stops all server-side combat work
		 * in m_8119_.
		 */
		IDLE, CONTACT_REACTION, SUPPRESSION_FIRE, ENGAGE, SITTING_DOWN, PRONE_FIRE, STANDING_UP, PEEK_COVER_SEEK, PEEK_HIDE, PEEK_OUT, PEEK_RETREAT, REPOSITION, RELOAD, SEEK_COVER, HIDE_IN_COVER, SEARCH, RSHG_SWAP_TO_ROCKET, RSHG_AIM_UP, RSHG_HOLD_AIM, RSHG_FIRE, RSHG_AFTER_FIRE, RSHG_SWAP_TO_RIFLE, DEAD
	}

	public enum NvgState {
		INACTIVE, ACTIVATING, ACTIVE, DEACTIVATING
	}

	private CombatState combatState = CombatState.IDLE;
	/**
	 * Counts down for timed states (contact reaction, sit transitions, reload, peek
	 * hide/out/retreat, the rocket chain, hide in cover). It counts up from 0 as a give-up clock
	 * in PEEK_COVER_SEEK, REPOSITION, SEEK_COVER and SEARCH.
	 */
	private int stateTimer = 0;
	private NvgState nvgState = NvgState.INACTIVE;
	private int nvgTransitionTimer = 0;
	/**
	 * Lets updateNvg sample the light level only once every 20 calls instead of on every call.
	 */
	private int nvgCheckTimer = 0;
	private static final int LIGHT_THRESHOLD_ACTIVATE = 7;
	/**
	 * The gap between the two thresholds gives hysteresis. At light 7 or below, inactive goggles
	 * turn on; at 9 or above, active goggles turn off; at exactly 8, the current state is kept, so
	 * the goggles do not flicker around one value.
	 */
	private static final int LIGHT_THRESHOLD_DEACTIVATE = 9;
	private static final int MAGAZINE_SIZE = 95;
	private static final int RELOAD_DURATION = 60;
	private static final float BULLET_DAMAGE = 6.0F;
	private static final double MAX_RAYCAST_DIST = 80.0;
	private static final double CLOSE_RANGE = 12.0;
	private static final double COMFORT_MAX = 25.0;
	private static final double PRONE_MIN_DIST = 25.0;
	private static final double PANIC_DISTANCE = 4.0;
	private static final double MAX_ENGAGEMENT = 50.0;
	private static final int CONTACT_REACTION_TIME = 6;
	private static final int AIM_READY_DELAY = 4;
	/**
	 * isLowHp compares the health ratio against this value with a strict less-than and always
	 * returns false in raid mode.
	 */
	private static final float LOW_HP_THRESHOLD = 0.0f;
	/**
	 * Used once per target: the first time a new target is seen after contact reaction, a single
	 * roll decides between opening with suppression fire and the normal engagement choices.
	 */
	private static final float SUPPRESSION_CHANCE = 0.5f;

	// ========= RSHG ROCKET (Raid Mode Only) =========
	private static final int RSHG_SWAP_DURATION = 80;
	private static final int RSHG_AIM_UP_DURATION = 15;
	private static final int RSHG_HOLD_AIM_DURATION = 20;
	private static final int RSHG_FIRE_DURATION = 20;
	private static final int RSHG_AFTER_FIRE_DURATION = 15;
	private static final double RSHG_MIN_DIST = 8.0;
	/**
	 * The rocket sequence starts only when the target is between 8 and 40 blocks away, checked
	 * with the same distance call the other states use. Example: a target at 6 blocks keeps the
	 * rifle; one at 20 blocks can trigger the rocket.
	 */
	private static final double RSHG_MAX_DIST = 40.0;
	private boolean rshgUsed = false;

	// ============ SOUND RESOURCES ============
	private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_veles_shoot_near");
	private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_shoot_far");
	private static final ResourceLocation S_RELOAD_SOUND = new ResourceLocation("caps_awim_tactical_gear_rework", "ruck_reload");

	// ============ AI STATE ============
	private int lostSightTicks = 0;
	/**
	 * Gates shooting in ENGAGE, SUPPRESSION_FIRE and PRONE_FIRE. Firing starts only after the
	 * timer has counted 4 calls with the target visible, and it is reset to 0 whenever sight is
	 * lost or the soldier idles, repositions or searches.
	 */
	private int aimReadyTimer = 0;
	private BlockPos coverTarget = null;
	private Vec3 repositionTarget = null;
	/**
	 * Consumed once by tickStandingUp and then reset to IDLE, so a stale follow-up state cannot
	 * fire on a later stand-up.
	 */
	private CombatState nextStateAfterStanding = CombatState.IDLE;

	/**
	 * Peek fields live for one peek engagement: cover block, hide point behind it, current shoot
	 * point, which side to lean out, the shots left in this lean and how many leans are done.
	 * PEEK_COOLDOWN_DURATION (120) blocks a new peek after an engagement ends.
	 */
	private BlockPos peekCoverBlock = null;
	private Vec3 peekHidePos = null;
	private Vec3 peekShootPos = null;
	private boolean peekRightSide = true;
	private int peekShotsRemaining = 0;
	private int peekCycleCount = 0;
	private int peekCooldown = 0;
	private static final int PEEK_COOLDOWN_DURATION = 120;

	// First-Contact Suppression Fire
	private boolean everSeenTarget = false;
	/**
	 * Compared by reference with the current target each call. When it differs, everSeenTarget is
	 * cleared so the suppression-fire roll can happen again for the new enemy.
	 */
	private LivingEntity lastKnownTarget = null;

	// ============ ANIMATION TIMING ============
	protected int aimTransitionTimer = 0;
	/**
	 * Client-side state for handsBasePredicate: wasAiming remembers the previous AIMING value, and
	 * aimTransitionTimer holds the passive-to-scope or scope-to-passive clip for 5 calls.
	 */
	protected boolean wasAiming = false;
	protected int sitTransitionTimer = 0;
	protected boolean transitioningFromSit = false;
	protected boolean transitioningToSit = false;

	// ============ ANIMATION LOCK ============
	protected int animLockTicks = 0;
	/**
	 * Lock id, priority and layer are cleared when animLockTicks runs out in m_8119_. For hand
	 * clips the id uses the HB_/HO_ constants; the sit transitions lock with id 0.
	 */
	protected int animLockAnimId = 0;
	protected int animLockPriority = 0;
	protected boolean animLockOnBase = false;

	/**
	 * Higher value wins: lockAnimation ignores a new lock while an existing, unexpired lock has a
	 * strictly higher priority. The reload lock (2) cannot override an NVG lock (3), but an NVG
	 * lock replaces a reload lock.
	 */
	public static final int ANIM_PRIO_INTERRUPTIBLE = 2;
	public static final int ANIM_PRIO_PROTECTED = 3;

	// ============ HANDS CONTROLLER STATE ============
	private int currentHandsBaseAnim = 0;
	/**
	 * HB_ ids tag what the hands_base controller is playing so it resets the clip only when the id
	 * changes. The rocket stages use 10 + stage (11 to 16) so they never collide with these
	 * values.
	 */
	private static final int HB_PASSIVE = 1;
	private static final int HB_RELOAD = 2;
	private static final int HB_SCOPE = 3;
	private static final int HB_PASSIVE_TO_SCOPE = 4;
	private static final int HB_SCOPE_TO_PASSIVE = 5;

	/**
	 * Like the HB_ ids, HO_ and FO_ ids only detect clip changes in their controller; they are not
	 * synced.
	 */
	private int currentHandsOverlayAnim = 0;
	private static final int HO_NONE = 0;
	private static final int HO_NVG_ACTIVATE = 1;
	private static final int HO_NVG_ACTIVE = 2;
	private static final int HO_NVG_DEACTIVATE = 3;

	private int currentFireOverlayAnim = 0;
	private static final int FO_NONE = 0;
	private static final int FO_FIRE = 1;
	private static final int FO_FIRE_ROCKET = 2;

	// ============ CLIENT SPEED TRACKING ============
	private int clientRunHoldTicks = 0;
	/**
	 * Separate hold counters for the down and up controllers, because each predicate decrements
	 * its own counter on each of its calls.
	 */
	private int clientRunHoldTicksDown = 0;
	private double lastSpeed = 0.0;
	/**
	 * While speedTransitionTimer is above 0, upPredicate plays the walk-to-run or run-to-walk clip
	 * chosen by speedTransitionToRun.
	 */
	private int speedTransitionTimer = 0;
	private boolean speedTransitionToRun = false;

	// Speed modifier
	private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("D5F3B2C1-D4E5-4F6A-8B7C-9D0E1F2A3B4F");
	/**
	 * MULTIPLY_TOTAL scales the final attribute value by (1 - 0.35). Example: the 0.30 set in
	 * createAttributes for this attribute becomes 0.195 while the modifier is applied.
	 */
	private static final AttributeModifier SLOWDOWN_MODIFIER = new AttributeModifier(SPEED_MODIFIER_UUID, "OsirisSpecial shooting slowdown", -0.35D, AttributeModifier.Operation.MULTIPLY_TOTAL);

	/**
	 * The spawn-packet constructor ignores the packet and delegates to the main constructor with
	 * the registered entity type.
	 */
	public OsirisSpecialSoldierEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CapsAwimTacticalGearReworkModEntities.OSIRIS_SPECIAL_SOLDIER.get(), world);
	}

	public OsirisSpecialSoldierEntity(EntityType<? extends OsirisSpecialSoldierEntity> type, Level world) {
		super(type, world);
		f_21364_ = 30;
	}

	/**
	 * Lets the parent finish spawn setup, then calls randomizeVariant and passes the parent's
	 * group data through unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		SpawnGroupData result = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		randomizeVariant();
		return result;
	}

	/**
	 * Registers defaults for every synced key this class adds. Each key must be defined here
	 * before any get or set on it, or reading it fails.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(NVG_STATE, 0);
		this.f_19804_.m_135372_(NVG_GLOW, false);
		this.f_19804_.m_135372_(WEAPON_MODE, 0);
		this.f_19804_.m_135372_(RSHG_STATE, 0);
		this.f_19804_.m_135372_(SIT_TRANSITION, 0);
		this.f_19804_.m_135372_(RSHG_FIRING, false);
	}

	public int getNvgStateInt() {
		return this.f_19804_.m_135370_(NVG_STATE);
	}

	public boolean isNvgGlowing() {
		return this.f_19804_.m_135370_(NVG_GLOW);
	}

	public int getWeaponMode() {
		return this.f_19804_.m_135370_(WEAPON_MODE);
	}

	public int getRshgState() {
		return this.f_19804_.m_135370_(RSHG_STATE);
	}

	/**
	 * Written only on the server; clients see the value through the synced data and read it in
	 * handsBasePredicate.
	 */
	public void setRshgState(int state) {
		this.f_19804_.m_135381_(RSHG_STATE, state);
	}

	// ========= ABSTRACT IMPL =========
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
		return 0.02;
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
		return S_RELOAD_SOUND;
	}

	@Override
	protected int getMaxVariants() {
		return 1;
	}

	public String getTexture() {
		return "osiris_solder_4";
	}

	/**
	 * Worked example, standing with 4 shots in the burst at 25 blocks: (0.018 + 4 × 0.005) × 1.4 =
	 * 0.0532. If the motion value is above 0.05, that becomes 0.0798, and if the target is not
	 * visible it doubles to 0.1596. The same shots prone at 12 blocks: (0.008 + 4 × 0.003) × 1.0 =
	 * 0.02.
	 */
	@Override
	protected double calculateSpread(boolean visible, double distance) {
		boolean sitting = this.f_19804_.m_135370_(IS_SITTING);
		double spread;
		if (sitting) {
			// Prone → Präzise
			spread = 0.008 + (shotsFiredInBurst * 0.003);
			if (distance < 15) spread *= 0.7;
			else if (distance < 30) spread *= 1.0;
			else spread *= 1.3;
		} else {
			// Standing
			spread = 0.018 + (shotsFiredInBurst * 0.005);
			if (distance < 10) spread *= 0.6;
			else if (distance < 20) spread *= 1.0;
			else if (distance < 30) spread *= 1.4;
			else spread *= 1.8;
		}
		boolean moving = this.m_20184_().m_165924_() > 0.05;
		if (moving) spread *= 1.5;
		if (!visible) spread *= 2.0;
		return spread;
	}

	// ========= ANIMATION LOCK =========
	protected void lockAnimation(int animId, int durationTicks, int priority, boolean onBase) {
		// A lock of equal or lower priority replaces the current one and restarts its duration;
		// only a strictly higher, unexpired lock blocks it.
		if (animLockTicks > 0 && animLockPriority > priority) return;
		animLockTicks = durationTicks;
		animLockAnimId = animId;
		animLockPriority = priority;
		animLockOnBase = onBase;
	}

	public boolean isAnimLocked() {
		return animLockTicks > 0;
	}

	public int getAnimLockId() {
		return animLockAnimId;
	}

	public boolean isAnimLockOnBase() {
		return animLockOnBase;
	}

	/**
	 * Saves the combat and NVG states by enum name, plus the suppression and rocket flags and the
	 * weapon mode. The NVG transition timer and most AI timers are not written.
	 */
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("CombatState", combatState.name());
		tag.m_128359_("NvgState", nvgState.name());
		tag.m_128379_("EverSeenTarget", everSeenTarget);
		tag.m_128379_("RshgUsed", rshgUsed);
		tag.m_128405_("WeaponMode", getWeaponMode());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("CombatState")) {
			try {
				// An unknown or renamed state name throws in valueOf, and the catch falls back to
				// IDLE instead of failing the load.
				combatState = CombatState.valueOf(tag.m_128461_("CombatState"));
			} catch (Exception e) {
				combatState = CombatState.IDLE;
			}
		}
		if (tag.m_128441_("NvgState")) {
			try {
				nvgState = NvgState.valueOf(tag.m_128461_("NvgState"));
			} catch (Exception e) {
				nvgState = NvgState.INACTIVE;
			}
			// Because the transition timer is not saved, half-finished transitions are completed
			// on load. The synced NVG key and glow flag are then rebuilt to match, so the client
			// does not start from defaults.
			if (nvgState == NvgState.ACTIVATING) nvgState = NvgState.ACTIVE;
			else if (nvgState == NvgState.DEACTIVATING) nvgState = NvgState.INACTIVE;
			setSynced(NVG_STATE, nvgState.ordinal());
			setSynced(NVG_GLOW, nvgState == NvgState.ACTIVE);
		}
		if (tag.m_128441_("EverSeenTarget")) everSeenTarget = tag.m_128471_("EverSeenTarget");
		if (tag.m_128441_("RshgUsed")) rshgUsed = tag.m_128471_("RshgUsed");
		if (tag.m_128441_("WeaponMode")) this.f_19804_.m_135381_(WEAPON_MODE, tag.m_128451_("WeaponMode"));
		// Any state that depends on timers, targets or an in-progress action is reset to IDLE with
		// the rocket stage cleared. The weapon mode then reflects only whether the rocket was
		// already used.
		if (combatState == CombatState.ENGAGE || combatState == CombatState.PRONE_FIRE || combatState == CombatState.SITTING_DOWN || combatState == CombatState.STANDING_UP || combatState == CombatState.CONTACT_REACTION || combatState == CombatState.SUPPRESSION_FIRE || combatState == CombatState.PEEK_OUT || combatState == CombatState.RSHG_SWAP_TO_ROCKET || combatState == CombatState.RSHG_AIM_UP || combatState == CombatState.RSHG_HOLD_AIM || combatState == CombatState.RSHG_FIRE || combatState == CombatState.RSHG_AFTER_FIRE || combatState == CombatState.RSHG_SWAP_TO_RIFLE) {
			combatState = CombatState.IDLE;
			setRshgState(0);
			if (rshgUsed) {
				this.f_19804_.m_135381_(WEAPON_MODE, 2);
			} else {
				this.f_19804_.m_135381_(WEAPON_MODE, 0);
			}
		}
		// Clears leftover burst shots so a reloaded entity does not resume firing mid-burst.
		burstShotsRemaining = 0;
	}

	@Override
	protected void m_8099_() {
		// Lower numbers rank first in each selector. The first selector holds the three target
		// goals, priorities 0, 2 and 3; the second holds wandering, looking around and FloatGoal,
		// priorities 4 to 6.
		this.f_21346_.m_25352_(0, new DefendFriendlyPlayerGoalSoldier(this));
		// Players qualify only when neither m_7500_ nor m_5833_ is true and the player is either
		// hostile by reputation or a temporary retaliation target; other living entities go
		// through isValidTarget.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, e -> e instanceof Player p && !p.m_7500_() && !p.m_5833_() && (OsirisReputationHelper.isHostile(p) || isTemporaryRetaliationTarget(p))));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isValidTarget));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// All combat logic runs on the server. The client only tracks the walk/run transition,
		// reads the synced flags and drives animations from them.
		if (this.m_9236_().f_46443_) { updateSpeedTransition(); return; }
		// The early return keeps every timer, the NVG cycle and the state machine frozen after
		// death; m_6667_ sets DEAD.
		if (combatState == CombatState.DEAD) return;

		tickSoldierCommon();

		// Sit transition timer
		if (sitTransitionTimer > 0) {
			// Clears both sit-transition flags together when the 10-tick transition ends, so
			// SIT_TRANSITION falls back to 0 on this same call.
			sitTransitionTimer--;
			if (sitTransitionTimer <= 0) {
				transitioningFromSit = false;
				transitioningToSit = false;
			}
		}

		// Animation lock timer
		if (animLockTicks > 0) {
			// An expired lock resets its id and priority, so any later lockAnimation call is
			// accepted.
			animLockTicks--;
			if (animLockTicks <= 0) {
				animLockAnimId = 0;
				animLockPriority = 0;
			}
		}

		// Peek cooldown
		if (peekCooldown > 0) {
			peekCooldown--;
		}

		updateSpeedTransition();
		handleSpeedModifier();
		updateNvg();

		LivingEntity target = m_5448_();
		// A target that no longer passes isValidTarget is dropped here, before any state sees it,
		// so every tick method can treat null as "no enemy".
		if (target != null && !isValidTarget(target)) {
			target = null;
			m_6710_(null);
		}
		if (target != null) {
			if (target != lastKnownTarget) {
				//neuer Feind also nochmal suppressed ;)
				everSeenTarget = false;
				lastKnownTarget = target;
			}
		} else {
			lastKnownTarget = null;
		}
		// lostSightTicks grows only while a target exists but cannot be seen. ENGAGE (over 80),
		// PRONE_FIRE (over 60) and the states that reset it on sight depend on this count.
		boolean canSee = target != null && canSoldierSee(target);
		if (canSee) {
			lostSightTicks = 0;
		} else if (target != null) {
			lostSightTicks++;
		}

		// The shooting and rocket-aiming states turn the soldier toward the target here. Every
		// other state clears APPLY_AIM_PITCH so the client stops pitching the aim.
		boolean shouldLook = target != null && (combatState == CombatState.ENGAGE || combatState == CombatState.PRONE_FIRE || combatState == CombatState.CONTACT_REACTION || combatState == CombatState.SUPPRESSION_FIRE || combatState == CombatState.PEEK_OUT || combatState == CombatState.RSHG_AIM_UP || combatState == CombatState.RSHG_HOLD_AIM || combatState == CombatState.RSHG_FIRE);
		if (shouldLook) {
			handleLookAt(target, 0.5f, 0.4f, true);
		} else {
			setSynced(APPLY_AIM_PITCH, false);
		}
		// The rocket check runs before the state switch, so in raid mode a matching target
		// interrupts most states on the same call. canBeInterruptedForRshg keeps it out of the
		// rocket chain, reloads and sit transitions.
		if (target != null && !rshgUsed && isRaidMode() && canBeInterruptedForRshg() && shouldUseRshg(target)) {
			endBurst();
			startRshgSequence();
		}

		switch (combatState) {
		case IDLE -> tickIdle(target);
		case CONTACT_REACTION -> tickContactReaction(target);
		case SUPPRESSION_FIRE -> tickSuppressionFire(target);
		case ENGAGE -> tickEngage(target);
		case SITTING_DOWN -> tickSittingDown(target);
		case PRONE_FIRE -> tickProneFire(target);
		case STANDING_UP -> tickStandingUp(target);
		case PEEK_COVER_SEEK -> tickPeekCoverSeek(target);
		case PEEK_HIDE -> tickPeekHide(target);
		case PEEK_OUT -> tickPeekOut(target);
		case PEEK_RETREAT -> tickPeekRetreat(target);
		case REPOSITION -> tickReposition(target);
		case RELOAD -> tickReload(target);
		case SEEK_COVER -> tickSeekCover(target);
		case HIDE_IN_COVER -> tickHideInCover(target);
		case SEARCH -> tickSearch(target);
		case RSHG_SWAP_TO_ROCKET -> tickRshgSwapToRocket(target);
		case RSHG_AIM_UP -> tickRshgAimUp(target);
		case RSHG_HOLD_AIM -> tickRshgHoldAim(target);
		case RSHG_FIRE -> tickRshgFire(target);
		case RSHG_AFTER_FIRE -> tickRshgAfterFire(target);
		case RSHG_SWAP_TO_RIFLE -> tickRshgSwapToRifle(target);
		default -> {
		}
		}
		// Values the client animation predicates need.
		setSynced(SIT_TRANSITION, transitioningFromSit ? 2 : (transitioningToSit ? 1 : 0));
		// RSHG_FIRING is true only during RSHG_FIRE, which lasts 20 ticks, so fireOverlayPredicate
		// shows the rocket firing clip for exactly that window.
		setSynced(RSHG_FIRING, combatState == CombatState.RSHG_FIRE);
	}

	// ============ RSHG ROCKET (RAID MODE) ============
	private boolean canBeInterruptedForRshg() {
		// Excluding the rocket states keeps the sequence from restarting on itself before rshgUsed
		// becomes true at the end of the swap back.
		return combatState != CombatState.RSHG_SWAP_TO_ROCKET && //
				combatState != CombatState.RSHG_AIM_UP && //
				combatState != CombatState.RSHG_HOLD_AIM && //
				combatState != CombatState.RSHG_FIRE && //
				combatState != CombatState.RSHG_AFTER_FIRE && //
				combatState != CombatState.RSHG_SWAP_TO_RIFLE && //
				combatState != CombatState.RELOAD && //
				combatState != CombatState.DEAD && //
				combatState != CombatState.SITTING_DOWN && //
				combatState != CombatState.STANDING_UP;
	}

	private boolean shouldUseRshg(LivingEntity target) {
		if (rshgUsed) return false;
		if (!isRaidMode()) return false;
		if (target == null) return false;
		double dist = this.m_20270_(target);
		if (dist < RSHG_MIN_DIST || dist > RSHG_MAX_DIST) return false;
		// The f_19797_ counter must exceed 60, so the rocket cannot be used right after the
		// counter starts.
		if (this.f_19797_ <= 60) return false;
		return true;
	}

	/**
	 * Stops aiming, shooting and sitting before the swap. If the soldier was prone, SIT_TRANSITION
	 * shows the stand-up clip for 10 ticks. Full timeline when nothing is interrupted: swap 80 +
	 * aim 15 + hold 20 + fire 20 + after-fire 15 + swap back 80 = 230 ticks.
	 */
	private void startRshgSequence() {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		boolean wasSitting = this.f_19804_.m_135370_(IS_SITTING);
		setSynced(IS_SITTING, false);
		if (wasSitting) {
			transitioningFromSit = true;
			sitTransitionTimer = 10;
		}
		// The navigation stop is repeated in every rocket state, so the soldier stays in place for
		// the whole sequence.
		m_21573_().m_26573_();
		this.f_19804_.m_135381_(WEAPON_MODE, 1);
		setRshgState(1);
		switchState(CombatState.RSHG_SWAP_TO_ROCKET, RSHG_SWAP_DURATION);
	}

	private void tickRshgSwapToRocket(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		m_21573_().m_26573_();
		if (target != null) {
			m_21563_().m_24960_(target, 30.0f, 30.0f);
		}
		stateTimer--;
		if (stateTimer <= 0) {
			// If the target vanished during the 80-tick swap, the chain skips aiming and firing
			// and goes straight to the swap back.
			if (target == null) {
				//nicht mehr da also kein Raketenschuss
				setRshgState(6);
				switchState(CombatState.RSHG_SWAP_TO_RIFLE, RSHG_SWAP_DURATION);
				return;
			}
			setRshgState(3);
			switchState(CombatState.RSHG_AIM_UP, RSHG_AIM_UP_DURATION);
		}
	}

	private void tickRshgAimUp(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		if (target == null) {
			//nicht mehr da also kein Raketenschuss
			setRshgState(6);
			switchState(CombatState.RSHG_SWAP_TO_RIFLE, RSHG_SWAP_DURATION);
			return;
		}
		handleLookAt(target, 0.6f, 0.5f, true);
		stateTimer--;
		if (stateTimer <= 0) {
			setRshgState(4);
			switchState(CombatState.RSHG_HOLD_AIM, RSHG_HOLD_AIM_DURATION);
		}
	}

	/**
	 * Losing the target here goes to the aim-to-passive stage instead of the swap back, so the
	 * hands lower the launcher before swapping.
	 */
	private void tickRshgHoldAim(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		if (target == null) {
			//nicht mehr da also kein Raketenschuss
			setRshgState(5);
			switchState(CombatState.RSHG_AFTER_FIRE, RSHG_AFTER_FIRE_DURATION);
			return;
		}
		handleLookAt(target, 0.6f, 0.5f, true);
		stateTimer--;
		if (stateTimer <= 0) {
			// The rocket is launched exactly once, on the call where the hold timer reaches 0;
			// RSHG_FIRE afterwards only plays out its 20 ticks.
			launchRocket(target);
			switchState(CombatState.RSHG_FIRE, RSHG_FIRE_DURATION);
		}
	}

	private void tickRshgFire(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		if (target != null) {
			handleLookAt(target, 0.5f, 0.4f, true);
		}
		stateTimer--;
		if (stateTimer <= 0) {
			setRshgState(5);
			switchState(CombatState.RSHG_AFTER_FIRE, RSHG_AFTER_FIRE_DURATION);
		}
	}

	private void tickRshgAfterFire(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		stateTimer--;
		if (stateTimer <= 0) {
			setRshgState(6);
			switchState(CombatState.RSHG_SWAP_TO_RIFLE, RSHG_SWAP_DURATION);
		}
	}

	private void tickRshgSwapToRifle(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		stateTimer--;
		if (stateTimer <= 0) {
			setRshgState(0);
			// rshgUsed is set only here, at the very end, so the rocket is single-use per entity.
			// Mode 2 then tells the rest of the code that the rocket is spent.
			this.f_19804_.m_135381_(WEAPON_MODE, 2);
			rshgUsed = true;
			if (target != null && target.m_6084_()) {
				switchState(CombatState.ENGAGE, 0);
				startBurst(10 + f_19796_.m_188503_(6));
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	/**
	 * Returns at once on the client. The rocket entity, sounds and particles are created only on
	 * the server side of the level.
	 */
	private void launchRocket(LivingEntity target) {
		if (this.m_9236_().f_46443_) return;
	
		// The origin is m_146892_ moved 1.0 along m_20154_. The direction points from that origin
		// to the target's m_146892_, and the rocket velocity is that direction scaled by 2.0.
		Vec3 origin = this.m_146892_().m_82549_(this.m_20154_().m_82490_(1.0));
		Vec3 targetPos = target.m_146892_();
		Vec3 dir = targetPos.m_82546_(origin).m_82541_();
	
		OsirisRshgRocketEntity rocket = new OsirisRshgRocketEntity(
				CapsAwimTacticalGearReworkModEntities.OSIRIS_RSHG_ROCKET.get(), this.m_9236_());
		rocket.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
		rocket.setShooter(this);
		rocket.setVelocity(new Vec3(dir.f_82479_ * 2.0, dir.f_82480_ * 2.0, dir.f_82481_ * 2.0));
		this.m_9236_().m_7967_(rocket);
	
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
		SoundEvents.f_11913_, SoundSource.HOSTILE, 3.0f, 1.4f);
	
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				SoundEvents.f_11874_, SoundSource.HOSTILE, 5.0f, 0.7f);
	
		//Partikelspuren vom Abschuss
		if (this.m_9236_() instanceof ServerLevel sl) {
				// The muzzle burst sits 0.5 further along the flight direction.
				Vec3 muzzle = origin.m_82549_(dir.m_82490_(0.5));
				sl.m_8767_(ParticleTypes.f_123744_,
						muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
						40, 0.3, 0.3, 0.3, 0.3);
				sl.m_8767_(ParticleTypes.f_123755_,
						muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
						25, 0.4, 0.4, 0.4, 0.15);
				
				//Rauch/Feuer hinter der Rakete
				Vec3 backDir = dir.m_82490_(-1.0);
				// The trail goes behind the shooter: backDir is the flight direction reversed, and
				// backOrigin starts 0.3 back from m_146892_.
				Vec3 backOrigin = this.m_146892_().m_82549_(backDir.m_82490_(0.3));
				
				//Flammen- und Rauchspur
				for (int segment = 0; segment < 8; segment++) {
						// Per segment s = 0..7, distance = 0.5 + 0.4s, spread = 0.1 + 0.08s and
						// count = 25 - 2s. Segment 7 sits 3.3 back with radius 0.66 and 11
						// particles. The whole trail spawns 144 flame-type particles, plus 8 large
						// smoke particles in each of segments 4 to 7 (32 in total).
						double distance = 0.5 + (segment * 0.4);
						Vec3 segmentPos = backOrigin.m_82549_(backDir.m_82490_(distance));
						double spreadRadius = 0.1 + (segment * 0.08);
						int particleCount = 25 - (segment * 2);
						for (int i = 0; i < particleCount; i++) {
								double offX = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 2;
								double offY = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 2;
								double offZ = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 2;
								double speed = 0.3 + (segment * 0.05);
								sl.m_8767_(ParticleTypes.f_123744_,
										segmentPos.f_82479_ + offX, segmentPos.f_82480_ + offY, segmentPos.f_82481_ + offZ,
										0,
										backDir.f_82479_ * speed, backDir.f_82480_ * speed, backDir.f_82481_ * speed,
										0.5);
								}
								//große Rauchpartikel
								if (segment > 3) {
										// The large smoke uses 1.5 times the flame spread and a
										// slower drift of 0.15 along backDir.
										for (int i = 0; i < 8; i++) {
												double offX = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 3;
												double offY = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 3;
												double offZ = (this.f_19796_.m_188500_() - 0.5) * spreadRadius * 3;
												sl.m_8767_(ParticleTypes.f_123755_,
														segmentPos.f_82479_ + offX, segmentPos.f_82480_ + offY, segmentPos.f_82481_ + offZ,
														0,
														backDir.f_82479_ * 0.15, backDir.f_82480_ * 0.15, backDir.f_82481_ * 0.15,
														0.1);
										}
								}
						}
						sl.m_8767_(ParticleTypes.f_175834_,
								this.m_20185_(), this.m_20188_(), this.m_20189_(),
								60, 1.5, 0.8, 1.5, 0.4);
						//Rauchwolke am Launch
						sl.m_8767_(ParticleTypes.f_123777_,
								backOrigin.f_82479_, backOrigin.f_82480_, backOrigin.f_82481_,
								30, 1.5, 1.0, 1.5, 0.05);
				}
		}

	// ============ NVG ============
	private boolean canStartNvgTransition() {
		// A new NVG change can start only outside reloads and the rocket chain, and only while the
		// weapon mode is 0. Once the rocket has been used and the mode is 2, the goggles keep
		// whatever state they had.
		return !this.f_19804_.m_135370_(RELOADING) && //
				combatState != CombatState.DEAD && //
				combatState != CombatState.RSHG_SWAP_TO_ROCKET && //
				combatState != CombatState.RSHG_AIM_UP && //
				combatState != CombatState.RSHG_HOLD_AIM && //
				combatState != CombatState.RSHG_FIRE && //
				combatState != CombatState.RSHG_AFTER_FIRE && //
				combatState != CombatState.RSHG_SWAP_TO_RIFLE && //
				getWeaponMode() == 0;
	}

	private int getLightLevelAtPos() {
		BlockPos pos = this.m_20183_();
		int skyLight = this.m_9236_().m_45517_(LightLayer.SKY, pos);
		int blockLight = this.m_9236_().m_45517_(LightLayer.BLOCK, pos);
		boolean isDay = this.m_9236_().m_46461_();
		// Sky light counts only while m_46461_ is true, so at night the result is block light
		// alone. Example: sky 15, block 3 gives 15 by day and 3 at night.
		int effectiveSkyLight = isDay ? skyLight : 0;
		return Math.max(effectiveSkyLight, blockLight);
	}

	/**
	 * A running transition blocks new light checks; the state moves to its end value when the
	 * 40-tick timer reaches 0.
	 */
	private void updateNvg() {
		if (nvgTransitionTimer > 0) {
			nvgTransitionTimer--;
			if (nvgTransitionTimer <= 0) {
				if (nvgState == NvgState.ACTIVATING) {
					nvgState = NvgState.ACTIVE;
					setSynced(NVG_STATE, nvgState.ordinal());
					setSynced(NVG_GLOW, true);
				} else if (nvgState == NvgState.DEACTIVATING) {
					nvgState = NvgState.INACTIVE;
					setSynced(NVG_STATE, nvgState.ordinal());
					setSynced(NVG_GLOW, false);
				}
			}
			return;
		}
		// Light is sampled on every 20th call. Each sample starts at most one transition, which
		// takes 40 ticks and holds a protected overlay lock for its length.
		nvgCheckTimer++;
		if (nvgCheckTimer < 20) return;
		nvgCheckTimer = 0;
		if (!canStartNvgTransition()) return;
		int lightLevel = getLightLevelAtPos();
		if (lightLevel <= LIGHT_THRESHOLD_ACTIVATE && nvgState == NvgState.INACTIVE) {
			nvgState = NvgState.ACTIVATING;
			setSynced(NVG_STATE, nvgState.ordinal());
			nvgTransitionTimer = 40;
			lockAnimation(HO_NVG_ACTIVATE, 40, ANIM_PRIO_PROTECTED, false);
		} else if (lightLevel >= LIGHT_THRESHOLD_DEACTIVATE && nvgState == NvgState.ACTIVE) {
			nvgState = NvgState.DEACTIVATING;
			setSynced(NVG_STATE, nvgState.ordinal());
			// The glow goes off when deactivation starts, while activation turns it on only when
			// the transition finishes.
			setSynced(NVG_GLOW, false);
			nvgTransitionTimer = 40;
			lockAnimation(HO_NVG_DEACTIVATE, 40, ANIM_PRIO_PROTECTED, false);
		}
	}

	// ============ COMBAT STATES ============
	private void switchState(CombatState newState, int timer) {
		// Sets the state and its timer together; the meaning of the timer value depends on the
		// state it is paired with.
		combatState = newState;
		stateTimer = timer;
	}
	
	/**
	 * Raid mode never counts as low health, so all the retreat-to-cover branches are skipped
	 * there.
	 */
	private boolean isLowHp() {
		if (isRaidMode()) return false;
		return (this.m_21223_() / this.m_21233_()) < LOW_HP_THRESHOLD;
	}

	/**
	 * Clears all aiming, shooting and sitting flags each call and leaves IDLE as soon as any
	 * target exists, via a 6-tick contact reaction.
	 */
	private void tickIdle(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null) {
			switchState(CombatState.CONTACT_REACTION, CONTACT_REACTION_TIME);
		}
	}

	/**
	 * After the 6-tick reaction, the first matching branch wins: low health leads to cover, a
	 * first sighting may lead to suppression fire, a visible target at 25 or more blocks leads to
	 * going prone, and a 35% roll may start a peek if a peek cover is found. Otherwise the soldier
	 * engages with a 10-plus-random burst.
	 */
	private void tickContactReaction(LivingEntity target) {
		setSynced(AIMING, true);
		m_21573_().m_26573_();
		if (target == null) {
			switchState(CombatState.IDLE, 0);
			return;
		}
		stateTimer--;
		if (stateTimer <= 0) {
			if (isLowHp()) {
				switchState(CombatState.SEEK_COVER, 0);
				return;
			}
			double dist = this.m_20270_(target);
			boolean canSee = canSoldierSee(target);
			// Only the first sighting rolls for suppression fire. If the roll fails, the flag is
			// still set below, so the same target never gets a second roll.
			if (!everSeenTarget && canSee) {
				everSeenTarget = true;
				if (f_19796_.m_188501_() < SUPPRESSION_CHANCE) {
					switchState(CombatState.SUPPRESSION_FIRE, 60);
					startBurst(20 + f_19796_.m_188503_(10));
					return;
				}
			}
			everSeenTarget = true;
			if (dist >= PRONE_MIN_DIST && canSee) {
				startSittingDown();
				return;
			}
			if (peekCooldown <= 0 && !isLowHp() && f_19796_.m_188501_() < 0.35f) {
				BlockPos cover = findPeekCover(target);
				if (cover != null) {
					peekCoverBlock = cover;
					switchState(CombatState.PEEK_COVER_SEEK, 0);
					return;
				}
			}
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
		}
	}

	// ========= SUPPRESSION FIRE =========
	private void tickSuppressionFire(LivingEntity target) {
		// Suppression fire lasts at most 60 ticks. Its bursts are 20 plus a random extra with only
		// 4 to 7 ticks of pause. It ends early on reload, lost sight or low health, and always
		// falls back to ENGAGE or IDLE.
		setSynced(IS_SITTING, false);
		setSynced(AIMING, true);
		m_21573_().m_26573_();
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
			switchState(CombatState.RELOAD, RELOAD_DURATION);
			startReload();
			return;
		}
		boolean canSee = canSoldierSee(target);
		if (!canSee) {
			endBurst();
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		stateTimer--;
		if (stateTimer <= 0) {
			endBurst();
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		// Steps run in order: wait for aim readiness, count down a pause and queue the next burst
		// when the pause ends, then fire one burst shot per call until the burst is empty.
		if (aimReadyTimer < AIM_READY_DELAY) {
			aimReadyTimer++;
			return;
		}
		if (burstPauseTicks > 0) {
			burstPauseTicks--;
			setSynced(SHOOTING, false);
			if (burstPauseTicks <= 0 && magazineAmmo > 0) {
				int burst = 20 + f_19796_.m_188503_(10);
				startBurst(burst);
			}
			return;
		}
		if (burstShotsRemaining > 0) {
			executeBurstShot(target);
		}
		if (burstShotsRemaining <= 0) {
			endBurst();
			burstPauseTicks = 4 + f_19796_.m_188503_(4);
		}
	}

	// ========= ENGAGE =========
	private void tickEngage(LivingEntity target) {
		// The soldier stands while it engages. The order of the checks matters: target gone leads
		// to IDLE, then low health to cover, an empty magazine to reload, too many failed shots to
		// a sideways reposition, and a visible target at 25 or more blocks to going prone. Only
		// then does it move and shoot.
		setSynced(IS_SITTING, false);
		setSynced(AIMING, true);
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
			switchState(CombatState.RELOAD, RELOAD_DURATION);
			startReload();
			return;
		}

		if (shouldGiveUpShooting()) {
			resetFailedShotAttempts();
			endBurst();
			switchState(CombatState.REPOSITION, 0);
			pickReposition(target);
			return;
		}
		
		double dist = this.m_20270_(target);
		boolean canSee = canSoldierSee(target);
		if (canSee && dist >= PRONE_MIN_DIST) {
			endBurst();
			startSittingDown();
			return;
		}
		if (canSee) {
			lostSightTicks = 0;
			// Movement is decided only on every 10th call, offset by tickOffset per entity. Above
			// 25 blocks it closes in, under 4 it backs away, under 12 it strafes, and otherwise it
			// holds still.
			if ((this.f_19797_ + tickOffset) % 10 == 0) {
				if (dist > COMFORT_MAX) {
					m_21573_().m_5624_(target, 0.9);
				} else if (dist < PANIC_DISTANCE) {
					Vec3 back = DefaultRandomPos.m_148407_(this, 8, 5, target.m_20182_());
					if (back != null) m_21573_().m_26519_(back.f_82479_, back.f_82480_, back.f_82481_, 1.0);
				} else if (dist < CLOSE_RANGE) {
					Vec3 dirToTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
					// Both candidates are perpendicular to the direction to the target in the
					// horizontal plane. Example: a target due +x gives (0,0,-1) or (0,0,1), then a
					// point 3 blocks to that side.
					Vec3 side = f_19796_.m_188499_() ? new Vec3(dirToTarget.f_82481_, 0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0, dirToTarget.f_82479_);
					Vec3 movePos = this.m_20182_().m_82549_(side.m_82490_(3.0));
					m_21573_().m_26519_(movePos.f_82479_, movePos.f_82480_, movePos.f_82481_, 0.9);
				} else {
					m_21573_().m_26573_();
				}
			}
			if (aimReadyTimer < AIM_READY_DELAY) {
				aimReadyTimer++;
				return;
			}
			if (burstPauseTicks > 0) {
				burstPauseTicks--;
				setSynced(SHOOTING, false);
				if (burstPauseTicks <= 0 && magazineAmmo > 0) {
					startBurst(10 + f_19796_.m_188503_(6));
				}
				return;
			}
			if (burstShotsRemaining > 0) {
				executeBurstShot(target);
			}
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 8 + f_19796_.m_188503_(8);
			}
		} else {
			setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			// BlockPos.f_121853_ marks an unknown last position, and SEARCH resets lastKnownPos to
			// it, so the soldier only chases a position that was actually recorded.
			if ((this.f_19797_ + tickOffset) % 10 == 0 && !lastKnownPos.equals(BlockPos.f_121853_)) {
				m_21573_().m_26519_(lastKnownPos.m_123341_(), lastKnownPos.m_123342_(), lastKnownPos.m_123343_(), 1.2);
			}
			// More than 80 calls without sight while engaging switches to SEARCH, which does its
			// own wandering for up to 400 calls.
			if (lostSightTicks > 80) {
				endBurst();
				switchState(CombatState.SEARCH, 0);
			}
		}
	}

	// ========= SITTING / PRONE =========
	private void startSittingDown() {
		// The 10-tick sit-down holds a protected lock, so a reload lock of lower priority started
		// during the transition is ignored.
		transitioningToSit = true;
		sitTransitionTimer = 10;
		switchState(CombatState.SITTING_DOWN, 10);
		lockAnimation(0, 10, ANIM_PRIO_PROTECTED, false);
	}

	/**
	 * Takes the state to enter once standing has finished; IS_SITTING is cleared right away so the
	 * down controller shows the stand-up clip instead of the sitting clip.
	 */
	private void startStandingUp(CombatState next) {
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
		m_21573_().m_26573_();
		if (target != null) {
			double dx = target.m_20185_() - this.m_20185_();
			double dz = target.m_20189_() - this.m_20189_();
			// Yaw is the direction to the target in degrees minus 90. Example: a target straight
			// along +z has dx = 0 and dz = 1, so atan2 gives 90 and the yaw is 0. The body and
			// head fields are all set to the same value so the soldier goes prone facing the
			// target.
			float y = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
			this.m_146922_(y);
			this.m_5616_(y);
			this.f_20883_ = y;
			this.f_20884_ = y;
		}
		stateTimer--;
		if (stateTimer <= 0) {
			transitioningToSit = false;
			setSynced(IS_SITTING, true);
			switchState(CombatState.PRONE_FIRE, 0);
			startBurst(8 + f_19796_.m_188503_(6));
		}
	}

	private void tickStandingUp(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		stateTimer--;
		if (stateTimer <= 0) {
			transitioningFromSit = false;
			setSynced(IS_SITTING, false);
			// Only ENGAGE, REPOSITION, RELOAD and SEEK_COVER are handled as follow-ups; any other
			// stored state, including IDLE, ends in IDLE.
			CombatState next = nextStateAfterStanding;
			nextStateAfterStanding = CombatState.IDLE;
			switch (next) {
			case ENGAGE -> {
				switchState(CombatState.ENGAGE, 0);
				startBurst(10 + f_19796_.m_188503_(6));
			}
			case REPOSITION -> {
				switchState(CombatState.REPOSITION, 0);
				pickReposition(target);
			}
			case RELOAD -> {
				switchState(CombatState.RELOAD, RELOAD_DURATION);
				startReload();
			}
			case SEEK_COVER -> {
				switchState(CombatState.SEEK_COVER, 0);
			}
			default -> {
				switchState(CombatState.IDLE, 0);
			}
			}
		}
	}

	/**
	 * Prone fire leaves only through startStandingUp, which passes the next state. A missing
	 * target leads to IDLE, low health to cover, an empty magazine to reload, and a target closer
	 * than 12 blocks to ENGAGE.
	 */
	private void tickProneFire(LivingEntity target) {
		setSynced(IS_SITTING, true);
		setSynced(AIMING, true);
		m_21573_().m_26573_();
		if (target == null || !target.m_6084_()) {
			endBurst();
			startStandingUp(CombatState.IDLE);
			return;
		}
		if (isLowHp()) {
			endBurst();
			startStandingUp(CombatState.SEEK_COVER);
			return;
		}
		if (magazineAmmo <= 0) {
			endBurst();
			startStandingUp(CombatState.RELOAD);
			return;
		}
		double dist = this.m_20270_(target);
		if (dist < CLOSE_RANGE) {
			endBurst();
			startStandingUp(CombatState.ENGAGE);
			return;
		}
		boolean canSee = canSoldierSee(target);
		if (canSee) {
			lostSightTicks = 0;
			if (aimReadyTimer < 4) {
				aimReadyTimer++;
				return;
			}
			if (burstPauseTicks > 0) {
				burstPauseTicks--;
				setSynced(SHOOTING, false);
				if (burstPauseTicks <= 0 && magazineAmmo > 0) {
					startBurst(8 + f_19796_.m_188503_(6));
				}
				return;
			}
			if (burstShotsRemaining > 0) {
				executeBurstShot(target);
			}
			if (burstShotsRemaining <= 0) {
				endBurst();
				burstPauseTicks = 15 + f_19796_.m_188503_(10);
			}
		} else {
			setSynced(SHOOTING, false);
			aimReadyTimer = 0;
			// Prone fire waits only 60 calls without sight before standing up, fewer than the 80
			// that ENGAGE waits before searching.
			if (lostSightTicks > 60) {
				startStandingUp(CombatState.ENGAGE);
			}
		}
	}

	// ========= PEEK MECHANIK =========
	private BlockPos findPeekCover(LivingEntity target) {
		// Walks 2 to 6 blocks toward the target at the soldier's own block height. The first block
		// that passes both block-state checks and leaves a side point with a clear ray to the
		// target becomes the cover; otherwise the method returns null.
		if (target == null) return null;
		Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
		for (int d = 2; d <= 6; d++) {
			Vec3 candidate = this.m_20182_().m_82549_(toTarget.m_82490_(d));
			BlockPos candidatePos = new BlockPos((int) Math.floor(candidate.f_82479_), (int) Math.floor(this.m_20186_()), (int) Math.floor(candidate.f_82481_));
			BlockState state = this.m_9236_().m_8055_(candidatePos);
			if (!state.m_60815_() || !state.m_60838_(this.m_9236_(), candidatePos)) continue;
			Vec3 coverCenter = Vec3.m_82512_(candidatePos);
			// Only the side given by (z, 0, -x) of the direction is tested, at 1.2 blocks from the
			// block centre and 1.5 above it. The ray stops at block colliders and ignores fluids.
			Vec3 side = new Vec3(toTarget.f_82481_, 0, -toTarget.f_82479_);
			Vec3 sideShootPos = coverCenter.m_82549_(side.m_82490_(1.2));
			BlockHitResult sideHit = this.m_9236_().m_45547_(new ClipContext(sideShootPos.m_82520_(0, 1.5, 0), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
			if (sideHit.m_6662_() == HitResult.Type.MISS) return candidatePos;
		}
		return null;
	}

	/**
	 * Runs toward the hide point, which is recomputed every call from the target's current
	 * position. Success is within 1.5 of that point; more than 100 calls without arriving gives up
	 * and starts the peek cooldown.
	 */
	private void tickPeekCoverSeek(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		if (target == null || peekCoverBlock == null) {
			peekCoverBlock = null;
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		// If the cover block's state satisfies m_60795_, the peek is abandoned and the cooldown
		// set, the same check PEEK_HIDE makes.
		if (this.m_9236_().m_8055_(peekCoverBlock).m_60795_()) {
			peekCoverBlock = null;
			peekCooldown = PEEK_COOLDOWN_DURATION;
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(peekCoverBlock)).m_82541_();
		peekHidePos = Vec3.m_82512_(peekCoverBlock).m_82546_(toTarget.m_82490_(1.5));
		if ((this.f_19797_ + tickOffset) % 8 == 0) {
			m_21573_().m_26519_(peekHidePos.f_82479_, peekHidePos.f_82480_, peekHidePos.f_82481_, 1.2);
		}
		if (this.m_20182_().m_82554_(peekHidePos) < 1.5) {
			peekCycleCount = 0;
			peekRightSide = f_19796_.m_188499_();
			switchState(CombatState.PEEK_HIDE, 25 + f_19796_.m_188503_(15));
			return;
		}
		stateTimer++;
		if (stateTimer > 100) {
			peekCoverBlock = null;
			peekCooldown = PEEK_COOLDOWN_DURATION;
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
		}
	}

	/**
	 * Waits behind cover for its timer while watching the target. Each timeout either ends the
	 * engagement (3 leans done, or fewer than 5 rounds left) or plans the next lean-out on the
	 * current side.
	 */
	private void tickPeekHide(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		if (target == null || peekCoverBlock == null) {
			peekCoverBlock = null;
			switchState(CombatState.IDLE, 0);
			return;
		}
		if (this.m_9236_().m_8055_(peekCoverBlock).m_60795_()) {
			peekCoverBlock = null;
			peekCooldown = PEEK_COOLDOWN_DURATION;
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		m_21563_().m_24960_(target, 30.0f, 30.0f);
		stateTimer--;
		if (stateTimer <= 0) {
			// An empty magazine leads to RELOAD; with 1 to 4 rounds left, the soldier repositions
			// sideways instead of starting another peek.
			if (peekCycleCount >= 3 || magazineAmmo < 5) {
				peekCoverBlock = null;
				peekCooldown = PEEK_COOLDOWN_DURATION;
				if (magazineAmmo <= 0) {
					switchState(CombatState.RELOAD, RELOAD_DURATION);
					startReload();
				} else {
					switchState(CombatState.REPOSITION, 0);
					pickReposition(target);
				}
				return;
			}
			Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(peekCoverBlock)).m_82541_();
			Vec3 side = peekRightSide ? new Vec3(toTarget.f_82481_, 0, -toTarget.f_82479_) : new Vec3(-toTarget.f_82481_, 0, toTarget.f_82479_);
			// The shoot point lies 0.3 from the block centre on the side away from the target and
			// 1.4 out sideways, so each lean steps out beside the block instead of over it.
			peekShootPos = Vec3.m_82512_(peekCoverBlock).m_82546_(toTarget.m_82490_(0.3)).m_82549_(side.m_82490_(1.4));
			peekShotsRemaining = 4 + f_19796_.m_188503_(4);
			switchState(CombatState.PEEK_OUT, 50);
		}
	}

	/**
	 * Shooting here bypasses the burst helpers: it fires only while in position with the target
	 * visible, at most once every 3 ticks of m_46467_, and up to peekShotsRemaining shots. It
	 * decrements ammo itself and counts shotsFiredInBurst for the spread. After 50 calls the
	 * soldier retreats regardless.
	 */
	private void tickPeekOut(LivingEntity target) {
		if (target == null || peekCoverBlock == null || peekShootPos == null) {
			peekCoverBlock = null;
			switchState(CombatState.IDLE, 0);
			return;
		}
		if ((this.f_19797_ + tickOffset) % 5 == 0) {
			m_21573_().m_26519_(peekShootPos.f_82479_, peekShootPos.f_82480_, peekShootPos.f_82481_, 1.0);
		}
		boolean inPosition = this.m_20182_().m_82554_(peekShootPos) < 1.0;
		boolean canSee = canSoldierSee(target);
		if (inPosition && canSee) {
			setSynced(AIMING, true);
			// If the line of fire fails canShootAt, the lean ends at once with a shorter 15-tick
			// retreat instead of wasting the time window.
			if (!canShootAt(target)) {
				setSynced(SHOOTING, false);
				switchState(CombatState.PEEK_RETREAT, 15);
				return;
			}
			if (peekShotsRemaining > 0 && magazineAmmo > 0) {
				if (this.m_9236_().m_46467_() >= lastShotTick + 3) {
					lastKnownPos = target.m_20183_();
					performShot(target.m_146892_(), true);
					peekShotsRemaining--;
					magazineAmmo--;
					shotsFiredInBurst++;
					setSynced(SHOOTING, true);
					lastShotTick = this.m_9236_().m_46467_();
				}
			}
			if (peekShotsRemaining <= 0) {
				setSynced(SHOOTING, false);
				switchState(CombatState.PEEK_RETREAT, 20);
				return;
			}
		}
		stateTimer--;
		if (stateTimer <= 0) {
			setSynced(SHOOTING, false);
			switchState(CombatState.PEEK_RETREAT, 20);
		}
	}

	/**
	 * Each retreat counts one lean and flips the side. Leans therefore alternate left and right,
	 * and PEEK_HIDE ends the cycle after 3 of them.
	 */
	private void tickPeekRetreat(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		if (peekHidePos == null || peekCoverBlock == null) {
			peekCoverBlock = null;
			switchState(CombatState.IDLE, 0);
			return;
		}
		if ((this.f_19797_ + tickOffset) % 5 == 0) {
			m_21573_().m_26519_(peekHidePos.f_82479_, peekHidePos.f_82480_, peekHidePos.f_82481_, 1.4);
		}
		stateTimer--;
		if (this.m_20182_().m_82554_(peekHidePos) < 1.5 || stateTimer <= 0) {
			peekCycleCount++;
			peekRightSide = !peekRightSide;
			switchState(CombatState.PEEK_HIDE, 20 + f_19796_.m_188503_(15));
		}
	}

	// ========= REPOSITION =========
	private void tickReposition(LivingEntity target) {
		// The sideways target is picked lazily if entry did not set one. The soldier returns to
		// ENGAGE once it is within 2.5 blocks and can see the target, or after 80 calls whatever
		// happens.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target == null) {
			switchState(CombatState.IDLE, 0);
			return;
		}
		if (repositionTarget == null) {
			pickReposition(target);
		}
		if (repositionTarget != null && (this.f_19797_ + tickOffset) % 8 == 0) {
			m_21573_().m_26519_(repositionTarget.f_82479_, repositionTarget.f_82480_, repositionTarget.f_82481_, 1.2);
		}
		stateTimer++;
		boolean reached = repositionTarget != null && this.m_20182_().m_82554_(repositionTarget) < 2.5;
		if ((canSoldierSee(target) && reached) || stateTimer > 80) {
			repositionTarget = null;
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
		}
	}

	private void pickReposition(LivingEntity target) {
		if (target == null) return;
		Vec3 dirToTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
		// Chooses randomly between the two horizontal perpendiculars to the target direction and
		// moves 5 plus a random extra blocks along it, so the soldier shifts sideways without
		// gaining or losing much range.
		Vec3 side = f_19796_.m_188499_() ? new Vec3(dirToTarget.f_82481_, 0, -dirToTarget.f_82479_) : new Vec3(-dirToTarget.f_82481_, 0, dirToTarget.f_82479_);
		repositionTarget = this.m_20182_().m_82549_(side.m_82490_(5 + f_19796_.m_188503_(4)));
	}


	// ========= RELOAD =========
	private void tickReload(LivingEntity target) {
		// RELOADING is raised every call while in this state. Escape movement runs only on every
		// 10th call and only with a target under 10 blocks away, aiming for a point 10 blocks
		// directly away from it.
		setSynced(RELOADING, true);
		setSynced(SHOOTING, false);
		setSynced(AIMING, false);
		setSynced(IS_SITTING, false);
		if (target != null && (this.f_19797_ + tickOffset) % 10 == 0 && this.m_20270_(target) < 10.0f) {
			Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
			Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(10.0));
			m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.3);
		}
		stateTimer--;
		if (stateTimer <= 0) {
			finishReload();
			// After the reload, a visible target gets a fresh burst right away. If the target is
			// hidden, the soldier enters ENGAGE without a burst, and ENGAGE's lost-sight handling
			// takes over.
			if (target != null && canSoldierSee(target)) {
				switchState(CombatState.ENGAGE, 0);
				startBurst(10 + f_19796_.m_188503_(6));
			} else if (target != null) {
				switchState(CombatState.ENGAGE, 0);
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	// ========= SEEK COVER =========
	private void tickSeekCover(LivingEntity target) {
		// With no cover found, the soldier flees 15 blocks straight away from the target. Either
		// way it goes to HIDE_IN_COVER for 200 calls once it arrives or after 100 calls of moving.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		if (coverTarget == null && target != null) {
			coverTarget = findCoverPos(target);
		}
		if (coverTarget == null) {
			if (target != null && (this.f_19797_ + tickOffset) % 8 == 0) {
				Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
				Vec3 escapePos = this.m_20182_().m_82549_(dirFromTarget.m_82490_(15.0));
				m_21573_().m_26519_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 1.4);
			}
			stateTimer++;
			if (stateTimer > 100) {
				switchState(CombatState.HIDE_IN_COVER, 200);
			}
			return;
		}
		if ((this.f_19797_ + tickOffset) % 8 == 0) {
			m_21573_().m_26519_(coverTarget.m_123341_(), coverTarget.m_123342_(), coverTarget.m_123343_(), 1.5);
		}
		// m_123331_ compares the block position with the cover cell; a value under 4.0 counts as
		// arrived.
		if (this.m_20183_().m_123331_(coverTarget) < 4.0) {
			switchState(CombatState.HIDE_IN_COVER, 200);
			return;
		}
		stateTimer++;
		if (stateTimer > 100) {
			switchState(CombatState.HIDE_IN_COVER, 200);
		}
	}

	private void tickHideInCover(LivingEntity target) {
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		m_21573_().m_26573_();
		stateTimer--;
		// Leaving cover needs either the 200-call timer to run out or a health ratio above 0.65,
		// so healing can end the hide early.
		if (stateTimer <= 0 || this.m_21223_() / this.m_21233_() > 0.65f) {
			coverTarget = null;
			if (target != null && target.m_6084_()) {
				switchState(CombatState.ENGAGE, 0);
				startBurst(10 + f_19796_.m_188503_(6));
			} else {
				switchState(CombatState.IDLE, 0);
			}
		}
	}

	// ========= SEARCH =========
	private void tickSearch(LivingEntity target) {
		// A visible target ends the search at once. Otherwise the soldier wanders to a random
		// point every 20th call. After more than 400 calls it drops the target and resets
		// lastKnownPos and everSeenTarget, so the next contact starts fresh.
		setSynced(AIMING, false);
		setSynced(SHOOTING, false);
		setSynced(IS_SITTING, false);
		aimReadyTimer = 0;
		if (target != null && canSoldierSee(target)) {
			switchState(CombatState.ENGAGE, 0);
			startBurst(10 + f_19796_.m_188503_(6));
			return;
		}
		if ((this.f_19797_ + tickOffset) % 20 == 0) {
			Vec3 rand = DefaultRandomPos.m_148403_(this, 10, 5);
			if (rand != null) m_21573_().m_26519_(rand.f_82479_, rand.f_82480_, rand.f_82481_, 1.0);
		}
		stateTimer++;
		if (stateTimer > 400) {
			this.m_6710_(null);
			lastKnownPos = BlockPos.f_121853_;
			everSeenTarget = false;
			switchState(CombatState.IDLE, 0);
		}
	}

	// ========= HILFSMETHODEN =========
	//Sucht einen Deckungsblock der vom Ziel gedeckt ist
	private BlockPos findCoverPos(LivingEntity target) {
		// Up to 30 candidates are tried: radii 4, 6, 8, 10 and 12 with 6 random angles each. Each
		// angle lies between -90 and +90 degrees around the direction away from the target, so
		// every candidate is on the far side of the soldier.
		Vec3 dirFromTarget = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
		for (int radius = 4; radius <= 12; radius += 2) {
			for (int attempt = 0; attempt < 6; attempt++) {
				double angle = (f_19796_.m_188500_() * Math.PI) - (Math.PI / 2.0);
				double cos = Math.cos(angle);
				double sin = Math.sin(angle);
				double rx = dirFromTarget.f_82479_ * cos - dirFromTarget.f_82481_ * sin;
				double rz = dirFromTarget.f_82479_ * sin + dirFromTarget.f_82481_ * cos;
				Vec3 candidate = this.m_20182_().m_82520_(rx * radius, 0, rz * radius);
				BlockPos cp = new BlockPos((int) Math.floor(candidate.f_82479_), (int) Math.floor(this.m_20186_()), (int) Math.floor(candidate.f_82481_));
				Vec3 from = Vec3.m_82512_(cp).m_82520_(0, 1.5, 0);
				BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(from, target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
				// A candidate is accepted when the ray from 1.5 above its centre to the target
				// hits a block, the cell below fails m_60795_ and the cell itself passes it.
				if (hit.m_6662_() == HitResult.Type.BLOCK && !this.m_9236_().m_8055_(cp.m_7495_()).m_60795_() && this.m_9236_().m_8055_(cp).m_60795_()) return cp;
			}
		}
		return null;
	}

	// Walk/Run transition tracking for the upper-body animation
	private void updateSpeedTransition() {
		// While a transition clip is showing, lastSpeed is not updated, so the comparison after
		// the 3 calls is against the speed from before the transition.
		if (speedTransitionTimer > 0) {
			speedTransitionTimer--;
			return;
		}
		double currentSpeed = this.m_20184_().m_165924_();
		// Above 0.18 counts as running and above 0.02 up to 0.18 as walking. Example: lastSpeed
		// 0.10 and current 0.25 start a 3-call walk-to-run clip; 0.01 to 0.25 starts nothing,
		// because 0.01 is neither band.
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

	// Slow down while aiming
	private void handleSpeedModifier() {
		// Applies or removes the modifier only when AIMING and its presence disagree, so the same
		// modifier is never added twice.
		boolean shouldSlow = this.f_19804_.m_135370_(AIMING);
		boolean hasModifier = this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER);
		if (shouldSlow && !hasModifier) {
			this.m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
		} else if (!shouldSlow && hasModifier) {
			this.m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
		}
	}

	/**
	 * Marks the entity DEAD after the parent's death handling and turns the goggle glow off, which
	 * the tick no longer updates once dead.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		combatState = CombatState.DEAD;
		setSynced(NVG_GLOW, false);
	}

	/**
	 * Adds a base-layer reload lock of 60 ticks at interruptible priority, so an active NVG lock
	 * is not overridden.
	 */
	@Override
	protected void startReload() {
		super.startReload();
		lockAnimation(HB_RELOAD, RELOAD_DURATION, ANIM_PRIO_INTERRUPTIBLE, true);
	}

	// ============ GECKOLIB ANIMATION ============
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The third argument is each controller's transition time. Legs and torso blend over 4,
		// the hand layers over 10, and the fire overlay switches instantly at 0 so each shot shows
		// without lag.
		data.add(new AnimationController<>(this, "down", 4, this::downPredicate));
		data.add(new AnimationController<>(this, "up", 4, this::upPredicate));
		data.add(new AnimationController<>(this, "hands_base", 10, this::handsBasePredicate));
		data.add(new AnimationController<>(this, "hands_overlay", 10, this::handsOverlayPredicate));
		data.add(new AnimationController<>(this, "fire_overlay", 0, this::fireOverlayPredicate));
	}

	// ============ DOWN PREDICATE ============
	private PlayState downPredicate(AnimationState<OsirisSpecialSoldierEntity> event) {
		// Order sets precedence: death, stand-up clip, sit-down clip, sitting, low stance, and
		// only then walking, running or idle.
		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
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
		if (this.f_19804_.m_135370_(IS_SITTING)) {
			event.getController().setAnimation(DOWN_SIT);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? DOWN_LOW_WALK : DOWN_SIT);
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			if (running) {
				// Keeps the run clip for up to 15 further predicate calls after the running flag
				// drops, so brief dips while moving do not switch to walking.
				clientRunHoldTicksDown = 15;
			} else if (clientRunHoldTicksDown > 0) {
				clientRunHoldTicksDown--;
				running = true;
			}
			event.getController().setAnimation(running ? DOWN_RUN : DOWN_WALK);
		} else {
			clientRunHoldTicksDown = 0;
			event.getController().setAnimation(DOWN_IDLE);
		}
		return PlayState.CONTINUE;
	}

	// ============ UP PREDICATE ============
	private PlayState upPredicate(AnimationState<OsirisSpecialSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			event.getController().setAnimation(getDeathVariant() == 1 ? DEATH_2 : DEATH_1);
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
		if (this.f_19804_.m_135370_(IS_SITTING)) {
			event.getController().setAnimation(UP_SIT);
			return PlayState.CONTINUE;
		}
		// Low cover
		if (this.f_19804_.m_135370_(IS_LOW)) {
			event.getController().setAnimation(event.isMoving() ? UP_LOW_WALK : UP_SIT);
			return PlayState.CONTINUE;
		}
		// Speed transition
		if (speedTransitionTimer > 0) {
			event.getController().setAnimation(speedTransitionToRun ? UP_WALK_TO_RUN : UP_RUN_TO_WALK);
			return PlayState.CONTINUE;
		}
		// Walk/Run
		if (event.isMoving()) {
			boolean running = getSyncedIsRunning();
			if (running) {
				clientRunHoldTicks = 15;
			} else if (clientRunHoldTicks > 0) {
				clientRunHoldTicks--;
				running = true;
			}
			event.getController().setAnimation(running ? UP_RUN : UP_WALK);
		} else {
			clientRunHoldTicks = 0;
			event.getController().setAnimation(UP_IDLE);
		}
		return PlayState.CONTINUE;
	}

	// ============ HANDS BASE PREDICATE ============
	// Steuert SOFORT Base-Layer Animationen (RSHG + Reload + Scope/Passive)
	private PlayState handsBasePredicate(AnimationState<OsirisSpecialSoldierEntity> event) {
		// Returning STOP on death stops the hand base layer, leaving the death clip on the down
		// and up controllers.
		if (isDeadLying() || this.m_21224_()) {
			return PlayState.STOP;
		}
	
		// ========= RSHG =========
		int rshgState = getRshgState();
		if (rshgState > 0) {
				// The rocket stage wins over reload and aiming; its id 10 + stage forces a clip
				// reset exactly when the stage changes.
				int desired = 10 + rshgState;
				RawAnimation anim = switch (rshgState) {
						case 1 -> HANDS_SWAP_TO_ROCKET;
						case 2 -> HANDS_ROCKET_PASSIVE;
						case 3 -> HANDS_ROCKET_PASSIVE_TO_AIM;
						case 4 -> HANDS_ROCKET_AIM;
						case 5 -> HANDS_ROCKET_AIM_TO_PASSIVE;
						case 6 -> HANDS_SWAP_TO_RIFLE;
						default -> HANDS_ROCKET_PASSIVE;
				};
				if (currentHandsBaseAnim != desired) {
						event.getController().forceAnimationReset();
						currentHandsBaseAnim = desired;
				}
				event.getController().setAnimation(anim);
				return PlayState.CONTINUE;
		}
	
		// ========= Reload (Base-Layer) =========
		if (this.f_19804_.m_135370_(RELOADING)) {
				if (currentHandsBaseAnim != HB_RELOAD) {
						event.getController().forceAnimationReset();
						currentHandsBaseAnim = HB_RELOAD;
				}
				event.getController().setAnimation(HANDS_RELOAD);
				// Clearing wasAiming during reload makes the hands play the passive-to-scope clip
				// again if the soldier is still aiming when the reload ends.
				wasAiming = false;
				return PlayState.CONTINUE;
		}
	
		// ========= Scope/Passive =========
		boolean aim = this.f_19804_.m_135370_(AIMING);
		int desired;
		RawAnimation anim;
	
		// On the first call with AIMING set, the passive-to-scope clip starts and is held for the
		// next 5 calls. After that the looping scope clip plays. Leaving aim mirrors this with
		// scope-to-passive.
		if (aim) {
				if (!wasAiming) {
						desired = HB_PASSIVE_TO_SCOPE;
						anim = HANDS_PASSIVE_TO_SCOPE;
						aimTransitionTimer = 5;
						wasAiming = true;
				} else if (aimTransitionTimer > 0) {
						aimTransitionTimer--;
						if (currentHandsBaseAnim == HB_PASSIVE_TO_SCOPE) {
								return PlayState.CONTINUE;
						}
						desired = HB_PASSIVE_TO_SCOPE;
						anim = HANDS_PASSIVE_TO_SCOPE;
				} else {
						desired = HB_SCOPE;
						anim = HANDS_SCOPE;
				}
		} else {
				if (wasAiming) {
						desired = HB_SCOPE_TO_PASSIVE;
						anim = HANDS_SCOPE_TO_PASSIVE;
						aimTransitionTimer = 5;
						wasAiming = false;
				} else if (aimTransitionTimer > 0) {
						aimTransitionTimer--;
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
	
		// forceAnimationReset runs only when the id changes, so a steady state keeps the running
		// clip instead of restarting it every call.
		if (currentHandsBaseAnim != desired) {
				event.getController().forceAnimationReset();
				currentHandsBaseAnim = desired;
		}
		event.getController().setAnimation(anim);
		return PlayState.CONTINUE;
	}

	// ============ HANDS OVERLAY PREDICATE ============
	// Spielt NUR Animation Lock + NVG auf Overlay Layer (blendet Aim/Reload durch)
	private PlayState handsOverlayPredicate(AnimationState<OsirisSpecialSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			if (currentHandsOverlayAnim != HO_NONE) {
				event.getController().forceAnimationReset();
				currentHandsOverlayAnim = HO_NONE;
			}
			return PlayState.STOP;
		}
		// Only locks off the base layer with an NVG id play here. Any other lock id falls through
		// to the normal NVG check.
		if (isAnimLocked() && !isAnimLockOnBase()) {
			int id = getAnimLockId();
			RawAnimation lockedAnim = null;
			if (id == HO_NVG_ACTIVATE) lockedAnim = NVG_ACTIVATE;
			else if (id == HO_NVG_DEACTIVATE) lockedAnim = NVG_DEACTIVATE;
			if (lockedAnim != null) {
				if (currentHandsOverlayAnim != id) {
					event.getController().forceAnimationReset();
					currentHandsOverlayAnim = id;
				}
				event.getController().setAnimation(lockedAnim);
				return PlayState.CONTINUE;
			}
		}
		int nvgInt = this.f_19804_.m_135370_(NVG_STATE);
		// The synced int is used as an index into NvgState.values(). Only ACTIVE plays a looping
		// clip; INACTIVE and the transitions without a lock stop this layer.
		NvgState ns = NvgState.values()[nvgInt];
		int desired = HO_NONE;
		RawAnimation anim = null;
		if (ns == NvgState.ACTIVE) {
			desired = HO_NVG_ACTIVE;
			anim = NVG_ACTIVE;
		}
		if (desired == HO_NONE) {
			if (currentHandsOverlayAnim != HO_NONE) {
				event.getController().forceAnimationReset();
				currentHandsOverlayAnim = HO_NONE;
			}
			return PlayState.STOP;
		}
		if (currentHandsOverlayAnim != desired) {
			event.getController().forceAnimationReset();
			currentHandsOverlayAnim = desired;
		}
		event.getController().setAnimation(anim);
		return PlayState.CONTINUE;
	}

	// ============ FIRE OVERLAY PREDICATE ============
	// Schuss ueber Raycast/Bullet (Feuerrate = Server)
	private PlayState fireOverlayPredicate(AnimationState<OsirisSpecialSoldierEntity> event) {
		if (isDeadLying() || this.m_21224_()) {
			return PlayState.STOP;
		}
		// Rocket firing takes precedence over rifle fire. When neither flag is set, the id is
		// cleared so the next shot restarts the fire clip from its first frame.
		if (this.f_19804_.m_135370_(RSHG_FIRING)) {
			if (currentFireOverlayAnim != FO_FIRE_ROCKET) {
				event.getController().forceAnimationReset();
				currentFireOverlayAnim = FO_FIRE_ROCKET;
			}
			event.getController().setAnimation(FIRE_ROCKET);
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(SHOOTING)) {
			if (currentFireOverlayAnim != FO_FIRE) {
				event.getController().forceAnimationReset();
				currentFireOverlayAnim = FO_FIRE;
			}
			event.getController().setAnimation(FIRE);
			return PlayState.CONTINUE;
		}
		currentFireOverlayAnim = FO_NONE;
		return PlayState.STOP;
	}

	/**
	 * Values on top of the base mob builder; the 0.30 entry is the attribute that
	 * SLOWDOWN_MODIFIER scales while aiming.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.30).m_22268_(Attributes.f_22284_, 18.0).m_22268_(Attributes.f_22285_, 5.0).m_22268_(Attributes.f_22277_, 90.0).m_22268_(Attributes.f_22278_, 0.55).m_22268_(Attributes.f_22281_, 5.0);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	// ============ LOOT SYSTEM ============
	public String animationprocedure = "empty";

	/**
	 * Picks the loot table by which mods are loaded. The first id checked wins, and if neither id
	 * is loaded the default soldier table is used.
	 */
	protected ResourceLocation m_7582_() {
		if (ModList.get().isLoaded("tacz")) {
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_special_soldier_ammo");
		} else if (ModList.get().isLoaded("superbwarfare")) {
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_special_soldier_swb_ammo");
		} else {
			return new ResourceLocation("caps_awim_tactical_gear_rework", "entities/osiris_soldier");
		}
	}

	public String getSyncedAnimation() {
		return "empty";
	}

	public void setAnimation(String animation) {
	}

	public static void init() {
	}
}
