/*
 * A mob extending Monster that fights with bursts of gunfire, melee blows, retreats and searches,
 * all run from its server tick, with a combat phase chosen from current health setting burst size
 * and spread. Values the client needs (animation name, texture, shooting, overheat, retreating,
 * reloading, flash ticks) live in synced entity data so the GeckoLib predicates can read them,
 * while timers and burst counters are plain server-side fields. Each shot spawns a tracer entity
 * and separately resolves damage with its own ray cast, then plays block or body impact effects.
 * Within a tick, overheat is checked before shooting, and reloading skips melee and shooting
 * entirely.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VelesEntity extends Monster implements GeoEntity {
	/**
	 * Holds the body animation name; setAnimation writes it together with the animationprocedure
	 * field.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> SHOOTING = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Rises by 2 per shot and falls by 3 per tick while no burst is active; at 92 a retreat
	 * starts, and at 100 the current burst ends.
	 */
	public static final EntityDataAccessor<Integer> OVERHEAT = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> RETREATING = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> RELOADING = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Set to 2 on each shot and counted down by one per server tick; read through getFlashTimer.
	 */
	public static final EntityDataAccessor<Integer> FLASH_TICKS = SynchedEntityData.m_135353_(VelesEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * Plain field that mirrors the last setAnimation call; bodyPredicate reads this field, not the
	 * synced ANIMATION key.
	 */
	public String animationprocedure = "empty";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	private static final RawAnimation IDLE_LOW = RawAnimation.begin().thenLoop("idle.low.veles.animation");
	private static final RawAnimation WALK_LOW = RawAnimation.begin().thenLoop("walk.low.veles.animation");
	private static final RawAnimation IDLE_UP = RawAnimation.begin().thenLoop("idle.up.veles.animation");
	private static final RawAnimation WALK_UP = RawAnimation.begin().thenLoop("walk.up.veles.animation");
	private static final RawAnimation SHOT_UP = RawAnimation.begin().thenLoop("shot.up.veles.animation");
	private static final RawAnimation RELOAD_UP = RawAnimation.begin().thenPlay("reload.up.veles.animation");
	private static final RawAnimation MELEE_UP = RawAnimation.begin().thenPlay("melee.up.veles.animation");

	// ИИ и Тайминги
	private BlockPos lastKnownPos = BlockPos.f_121853_;
	/**
	 * Burst and timer state, all counted in server ticks and all server-side only.
	 */
	private int burstShotsRemaining = 0, shootCooldown = 0, burstPauseTimer = 0, reloadTimer = 0;
	private int retreatTimer = 0, searchTimer = 0, activeSearchTimer = 0;
	private int meleeCooldown = 0, shotsFiredInBurst = 0;
	private boolean isBurstActive = false;

	/**
	 * Game time of the last shot; executeBurstTick waits at least 2 game ticks after it, which
	 * caps fire at one shot every two ticks.
	 */
	private long lastShotTick = 0;
	/**
	 * Lets playShotSounds run at most once per game tick.
	 */
	private long lastSoundTick = 0;
	/**
	 * Value in 0..19 added to tickCount before the every-5, 10, 15 and 20 tick checks. With an
	 * offset of 3, the door check runs on ticks 2, 7, 12 and so on, so entities spawned together
	 * spread their work over different ticks.
	 */
	private final int tickOffset; // Случайный сдвиг для оптимизации

	/**
	 * Per-tick cache for canVelesSee, keyed by tick count and target identity. Aiming, shooting
	 * and movement each ask in the same tick, and the cache keeps this to one ray cast per target
	 * per tick.
	 */
	private boolean cachedCanSee = false;
	private int canSeeTick = -1;
	private Entity lastCheckedTarget = null;
	/**
	 * Same per-tick cache, for canShootAt.
	 */
	private boolean cachedCanShoot = false;
	private int canShootTick = -1;
	private Entity lastCheckedShootTarget = null;

	/**
	 * A fixed UUID lets the same modifier be found and removed again on later ticks.
	 */
	private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
	/**
	 * MULTIPLY_TOTAL with -0.66 scales final speed by 0.34, so the base 0.28 becomes about 0.095
	 * while shooting.
	 */
	private static final AttributeModifier SLOWDOWN_MODIFIER = new AttributeModifier(SPEED_MODIFIER_UUID, "Shooting slowdown", -0.66d, AttributeModifier.Operation.MULTIPLY_TOTAL);

	/**
	 * Sound ids are resolved through the Forge registry each time they are played.
	 */
	private static final ResourceLocation S_NEAR = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_near");
	private static final ResourceLocation S_MID = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_mid");
	private static final ResourceLocation S_FAR = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_far");
	private static final ResourceLocation S_RELOAD = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_reload");
	private static final ResourceLocation S_BODY = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_body");
	private static final ResourceLocation S_BLOCK = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_block");

	/**
	 * Spawn-message constructor; delegates to the main constructor with the registered entity
	 * type.
	 */
	public VelesEntity(PlayMessages.SpawnEntity packet, Level world) { this(CapsAwimTacticalGearReworkModEntities.VELES.get(), world); }

	public VelesEntity(EntityType<VelesEntity> type, Level world) {
		super(type, world);
		this.m_21530_();
		this.m_21573_().m_26575_().m_77355_(true);
		// Drawn once from the entity's own random source, so each instance keeps its offset for
		// its whole life.
		this.tickOffset = this.f_19796_.m_188503_(20);
	}

	/**
	 * Gives each synced key its starting value; super runs first so the inherited keys are defined
	 * too.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "altin_set_texture");
		this.f_19804_.m_135372_(SHOOTING, false);
		this.f_19804_.m_135372_(OVERHEAT, 0);
		this.f_19804_.m_135372_(RETREATING, false);
		this.f_19804_.m_135372_(RELOADING, false);
		this.f_19804_.m_135372_(PHASE, 0);
		this.f_19804_.m_135372_(FLASH_TICKS, 0);
	}

	/**
	 * Empty; it does no work when called.
	 */
	public static void init() {}

	/**
	 * Writes only when the stored value differs. The Boolean and Integer overloads unbox the
	 * stored value, so != compares values, not references.
	 */
	private void setSynced(EntityDataAccessor<Boolean> key, boolean value) {
		if (this.f_19804_.m_135370_(key) != value) this.f_19804_.m_135381_(key, value);
	}
	private void setSynced(EntityDataAccessor<Integer> key, int value) {
		if (this.f_19804_.m_135370_(key) != value) this.f_19804_.m_135381_(key, value);
	}
	/**
	 * Uses equals, so the stored string must never be null.
	 */
	private void setSynced(EntityDataAccessor<String> key, String value) {
		if (!this.f_19804_.m_135370_(key).equals(value)) this.f_19804_.m_135381_(key, value);
	}

	/**
	 * These getters read synced data, so they return current values on the client as well as the
	 * server.
	 */
	public String getSyncedAnimation() { return this.f_19804_.m_135370_(ANIMATION); }
	public int getFlashTimer() { return this.f_19804_.m_135370_(FLASH_TICKS); }
	public String getTexture() { return this.f_19804_.m_135370_(TEXTURE); }
	/**
	 * Unlike setSynced, this always writes, even when the name is unchanged.
	 */
	public void setAnimation(String animation) { this.f_19804_.m_135381_(ANIMATION, animation); this.animationprocedure = animation; }

	/**
	 * Each phase sets the burst size bounds and base spread used by startNewBurst and
	 * performKordShot.
	 */
	public enum CombatPhase {
		RECON(15, 30, 0.05), SUPPRESSION(40, 85, 0.10), STORM(80, 160, 0.18);
		final int minBurst, maxBurst; final double spread;
		CombatPhase(int minBurst, int maxBurst, double spread) { this.minBurst = minBurst; this.maxBurst = maxBurst; this.spread = spread; }
		/**
		 * Health is taken as a percentage of 150, the max health in createAttributes, with
		 * inclusive limits. Example: 90 HP gives 60% and RECON; 45 HP gives 30% and SUPPRESSION;
		 * 44 HP gives 29.3% and STORM. Changing max health alone does not move these limits.
		 */
		public static CombatPhase get(float hp) {
			float p = (hp * 100.0f) / 150.0f;
			return (p >= 60) ? RECON : (p >= 30) ? SUPPRESSION : STORM;
		}
	}

	/**
	 * Casts from eye to target eye against collision shapes, ignoring fluids. A blocked ray still
	 * counts as sight when the hit block is a door or fails either of the two state checks, so
	 * only a block passing both checks hides the target.
	 */
	private boolean canVelesSee(Entity target) {
		if (target == null) return false;
		if (this.f_19797_ == canSeeTick && target == lastCheckedTarget) return cachedCanSee;

		Vec3 start = this.m_146892_(), end = target.m_146892_();
		BlockHitResult res = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		boolean canSee = res.m_6662_() == HitResult.Type.MISS;
		if (!canSee) {
			BlockState s = this.m_9236_().m_8055_(res.m_82425_());
			canSee = !s.m_60815_() || s.m_60734_() instanceof DoorBlock || !s.m_60838_(this.m_9236_(), res.m_82425_());
		}
		this.cachedCanSee = canSee; this.canSeeTick = this.f_19797_; this.lastCheckedTarget = target;
		return canSee;
	}

	/**
	 * Same ray as canVelesSee, with different rules: leaves always block a shot, doors never do,
	 * and other blocks block only when both state checks pass. Leaves can therefore allow sight
	 * but not fire, and executeBurstTick then ends the burst.
	 */
	private boolean canShootAt(Entity target) {
		if (target == null) return false;
		if (this.f_19797_ == canShootTick && target == lastCheckedShootTarget) return cachedCanShoot;

		Vec3 start = this.m_146892_(), end = target.m_146892_();
		BlockHitResult res = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		boolean can = true;
		if (res.m_6662_() == HitResult.Type.MISS) {
		} else {
			BlockState s = this.m_9236_().m_8055_(res.m_82425_());
			if (s.m_60734_() instanceof LeavesBlock) can = false;
			else if (s.m_60734_() instanceof DoorBlock) can = true;
			else if (s.m_60815_() && s.m_60838_(this.m_9236_(), res.m_82425_())) can = false;
		}
		this.cachedCanShoot = can;
		this.canShootTick = this.f_19797_;
		this.lastCheckedShootTarget = target;
		return can;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// All AI below runs only on the server; the client depends on the synced keys.
		if (this.m_9236_().f_46443_) return;

		if (getFlashTimer() > 0) setSynced(FLASH_TICKS, getFlashTimer() - 1);

		// Recomputed every tick, so taking damage mid-fight changes burst size and spread right
		// away.
		CombatPhase phase = CombatPhase.get(this.m_21223_());
		LivingEntity target = this.m_5448_();

		// The origin position is used as the "no last known position" marker throughout. The
		// entity faces the visible target, otherwise the remembered spot.
		if (target != null || !this.lastKnownPos.equals(BlockPos.f_121853_)) {
			boolean canSee = (target != null && canVelesSee(target));
			BlockPos focus = canSee ? target.m_20183_() : this.lastKnownPos;
			if (!focus.equals(BlockPos.f_121853_)) {
				this.m_21563_().m_24950_(focus.m_123341_(), focus.m_123342_() + 1.5, focus.m_123343_(), 180F, 180F);
				double dx = focus.m_123341_() - this.m_20185_(), dz = focus.m_123343_() - this.m_20189_();
				// Converts a world direction into Minecraft yaw. Example: with the target straight
				// along +z (dx 0, dz 5), atan2 gives 90 degrees and yaw 0, which faces +z.
				float yaw = (float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90F;
				// During active search without sight, the facing sweeps 35 degrees each way on a
				// sine of tickCount times 0.1, about 63 ticks per full sweep.
				if (this.activeSearchTimer > 0 && !canSee) yaw += (float) Math.sin(this.f_19797_ * 0.1) * 35.0f;
				// Sets yaw and head and body rotation together so the model turns instantly rather
				// than easing toward the focus.
				this.m_146922_(yaw); this.m_5616_(yaw); this.f_20883_ = yaw; this.f_20884_ = yaw;
			}
		}

		// Runs before shooting, so a gun that reaches 92 starts a retreat and reload before
		// another shot this tick.
		handleOverheatLogic();
		handleDoorInteraction();

		// While reloading, only the reload timer and movement run. The melee cooldown is frozen,
		// and the slowdown modifier is not updated until the first tick after the reload.
		if (this.f_19804_.m_135370_(RELOADING)) {
			handleReloadLogic();
			handleTacticalMovement(target, phase);
			return;
		}

		handleMeleeLogic(target);
		handleTacticalMovement(target, phase);
		handleShootingLogic(target, phase);

		// Checks for presence first, so the modifier is added once and removed only if present.
		if (f_19804_.m_135370_(SHOOTING)) {
			if (!this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER))
				this.m_21051_(Attributes.f_22279_).m_22125_(SLOWDOWN_MODIFIER);
		} else if (this.m_21051_(Attributes.f_22279_).m_22109_(SLOWDOWN_MODIFIER)) {
			this.m_21051_(Attributes.f_22279_).m_22130_(SLOWDOWN_MODIFIER);
		}
	}

	/**
	 * Checked every 5 ticks. It opens only a closed door in the block directly ahead along the
	 * facing direction, and only while the entity has a target or a search timer running.
	 */
	private void handleDoorInteraction() {
		if ((this.f_19797_ + this.tickOffset) % 5 != 0) return;

		BlockPos p = this.m_20183_().m_121945_(this.m_6350_());
		BlockState s = this.m_9236_().m_8055_(p);
		if (s.m_60734_() instanceof DoorBlock d && (this.m_5448_() != null || searchTimer > 0 || activeSearchTimer > 0)) {
			if (!s.m_61143_(DoorBlock.f_52727_)) d.m_153165_(this, this.m_9236_(), s, p, true);
		}
	}

	private void handleMeleeLogic(LivingEntity target) {
		// While cooling down, no new melee hit can start; the animation resets to "empty" on the
		// tick the cooldown reaches zero.
		if (this.meleeCooldown > 0) { this.meleeCooldown--; if (meleeCooldown == 0) setAnimation("empty"); return; }

		// Strikes only within 3.2 blocks and not while retreating.
		if (target != null && this.m_20270_(target) < 3.2 && !this.f_19804_.m_135370_(RETREATING)) {
			setAnimation("melee.up.veles.animation");
			// Deals 18 damage; when it lands, the victim's invulnerability ticks are zeroed so
			// following bullets are not absorbed.
			if (target.m_6469_(this.m_269291_().m_269333_(this), 18.0F)) target.f_19802_ = 0;
			// The direction passed is from the target toward this entity, which pushes the target
			// away with strength 1.5.
			target.m_147240_(1.5, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
			playSound(S_BODY, 1.2f, 0.8f);
			// A 30-tick cooldown that also blocks shooting, since handleShootingLogic stops
			// whenever meleeCooldown is above zero.
			this.meleeCooldown = 30; this.isBurstActive = false; setSynced(SHOOTING, false);
		}
	}

	private void handleOverheatLogic() {
		int overheat = this.f_19804_.m_135370_(OVERHEAT);
		// Cooling happens only between bursts. Within a burst, heat only rises: from 0, 46 shots
		// without a break reach 92.
		if (!this.isBurstActive && overheat > 0) setSynced(OVERHEAT, Math.max(0, overheat - 3));
		// Uses the value read before cooling. Retreat is skipped while already retreating or
		// reloading.
		if (overheat >= 92 && !this.f_19804_.m_135370_(RETREATING) && !this.f_19804_.m_135370_(RELOADING)) startRetreat();
	}

	/**
	 * Counts down the 100 ticks set by startReload; at zero it clears reloading, resets overheat
	 * to 0 and resets the animation.
	 */
	private void handleReloadLogic() { this.reloadTimer--; setSynced(SHOOTING, false); this.isBurstActive = false; if (this.reloadTimer <= 0) { setSynced(RELOADING, false); setSynced(OVERHEAT, 0); setAnimation("empty"); } }

	private void handleShootingLogic(LivingEntity target, CombatPhase phase) {
		if (this.f_19804_.m_135370_(RETREATING) || this.f_19804_.m_135370_(RELOADING) || this.meleeCooldown > 0 || target == null) {
			setSynced(SHOOTING, false); this.isBurstActive = false; return;
		}

		boolean canSee = canVelesSee(target);

		if (canSee) {
			// Each tick of sight refreshes a 160-tick memory that keeps blind fire and searching
			// going after the target hides.
			this.searchTimer = 160;
			if (!this.isBurstActive) {
				if (this.burstPauseTimer > 0) this.burstPauseTimer--;
				else startNewBurst(target, phase, true);
			} else executeBurstTick(target, phase, true);
		} else if (this.searchTimer > 0) {
			this.searchTimer--;
			if (!this.isBurstActive && this.burstPauseTimer > 0) this.burstPauseTimer--;
			// Without sight, each tick has a 3 in 100 chance to start a blind burst once the pause
			// has run out.
			if (!this.isBurstActive && this.burstPauseTimer <= 0 && this.f_19796_.m_188503_(100) < 3) {
				// Sets a 40-tick pause; when the burst ends through endBurst, that pause is
				// replaced with 10..29.
				startNewBurst(target, phase, false); this.burstPauseTimer = 40;
			} else if (this.isBurstActive) executeBurstTick(target, phase, false);
		} else { setSynced(SHOOTING, false); this.isBurstActive = false; }
	}

	private void startNewBurst(LivingEntity target, CombatPhase phase, boolean visible) {
		this.isBurstActive = true; this.shotsFiredInBurst = 0;
		// A blind burst fires 5..9 shots whatever the phase or distance.
		if (!visible) this.burstShotsRemaining = 5 + f_19796_.m_188503_(5);
		else {
			double dist = this.m_20270_(target);
			// Burst size is minBurst plus nextInt(maxBurst - minBurst), so the upper bound is exclusive. RECON
			// gives 15..29 shots and STORM gives 80..159. maxBurst must stay above minBurst, or nextInt
			// throws. Targets beyond 40 blocks get only 2..4 shots.
			this.burstShotsRemaining = dist > 40.0 ? 2 + f_19796_.m_188503_(3) : phase.minBurst + f_19796_.m_188503_(phase.maxBurst - phase.minBurst);
		}
		// Cleared so leftover long-range cooldown from an earlier burst does not delay the first
		// shot.
		this.shootCooldown = 0;
	}

	private void executeBurstTick(LivingEntity target, CombatPhase phase, boolean canSee) {
		// Compares game time, so the 2-tick gap holds even though shootCooldown is counted per
		// call.
		if (this.m_9236_().m_46467_() < this.lastShotTick + 2) return;
		if (this.shootCooldown > 0) { this.shootCooldown--; return; }

		// When sight exists but canShootAt says no, the burst ends instead of firing into leaves
		// or a solid block.
		if (canSee && target != null && !canShootAt(target)) { endBurst(); return; }

		// Visible shots aim at the target's eyes and update lastKnownPos. Blind shots aim one
		// block above the centre of the remembered block and end the burst if nothing is
		// remembered.
		Vec3 pos; if (canSee && target != null) { pos = target.m_146892_(); this.lastKnownPos = target.m_20183_(); }
		else { if (this.lastKnownPos.equals(BlockPos.f_121853_)) { endBurst(); return; } pos = Vec3.m_82512_(this.lastKnownPos).m_82520_(0, 1.0, 0); }

		performKordShot(pos, phase, canSee);

		this.burstShotsRemaining--; this.shotsFiredInBurst++;
		setSynced(OVERHEAT, this.f_19804_.m_135370_(OVERHEAT) + 2);
		// target is never null here when called from handleShootingLogic; the 20 fallback gives no
		// extra cooldown.
		double dist = target != null ? this.m_20270_(target) : 20.0;
		// Beyond 40 blocks, each shot adds 12..19 ticks of cooldown on top of the 2-tick gap.
		this.shootCooldown = dist > 40.0 ? (12 + f_19796_.m_188503_(8)) : 0;
		this.lastShotTick = this.m_9236_().m_46467_(); setSynced(SHOOTING, true);

		// A burst ends when shots run out or when heat reaches 100, whichever comes first.
		if (this.burstShotsRemaining <= 0 || this.f_19804_.m_135370_(OVERHEAT) >= 100) endBurst();
	}

	/**
	 * Pauses 10..29 ticks before the next burst and has a 15 in 100 chance to retreat, which also
	 * starts a reload.
	 */
	private void endBurst() { this.isBurstActive = false; setSynced(SHOOTING, false); this.burstPauseTimer = 10 + f_19796_.m_188503_(20); if (this.f_19796_.m_188503_(100) < 15) startRetreat(); }

	private void performKordShot(Vec3 target, CombatPhase phase, boolean visible) {
		// The shot starts one block ahead of the eyes along the look vector, so the ray does not
		// begin inside this entity.
		Vec3 startPos = this.m_146892_().m_82549_(this.m_20154_().m_82490_(1.0));
		Vec3 dir = target.m_82546_(startPos).m_82541_();
		double dist = this.m_20182_().m_82554_(target);
		// Spread grows by 0.006 per shot already fired in the burst. Example: the 10th shot in
		// SUPPRESSION has 0.10 + 9 × 0.006 = 0.154; under 12 blocks it becomes 0.0154, and blind
		// fire doubles it.
		double spread = phase.spread + (this.shotsFiredInBurst * 0.006);
		// Distance is measured from the entity's position, not from startPos. The two ifs are
		// independent and can both apply.
		if (dist < 12) spread *= 0.1; if (!visible) spread *= 2.0;
		// Adds Gaussian noise to each axis, then renormalizes so dir stays a unit vector.
		dir = dir.m_82520_((this.f_19796_.m_188583_() * spread), (this.f_19796_.m_188583_() * spread), (this.f_19796_.m_188583_() * spread)).m_82541_();

		if (!this.m_9236_().f_46443_) {
			Vec3 muzzle = startPos.m_82549_(dir.m_82490_(0.2));
			// Triggers the muzzle flash on clients for 2 ticks.
			setSynced(FLASH_TICKS, 2);
			VelesTracerEntity tracer = new VelesTracerEntity(CapsAwimTacticalGearReworkModEntities.VELES_TRACER.get(), this.m_9236_());
			tracer.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
			// The tracer is launched along the same spread direction used for the damage ray, so
			// the visible streak matches the hit.
			tracer.shoot(dir.f_82479_, dir.f_82480_, dir.f_82481_, 4.5f);
			this.m_9236_().m_7967_(tracer);
			// Damage is resolved right away by this ray cast rather than by waiting for the
			// tracer, and the tracer is passed along as the direct damage source.
			executeDamageRaycast(startPos, dir, tracer);
		}
		playShotSounds();
	}

	/**
	 * Plays three layers at the shooter's position with volumes 1, 4 and 10, so the louder,
	 * lower-pitched layers carry farther.
	 */
	private void playShotSounds() {
		long gameTime = this.m_9236_().m_46467_();
		if (gameTime <= this.lastSoundTick) return;
		this.lastSoundTick = gameTime;

		// Близкий слой
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(S_NEAR), SoundSource.HOSTILE, 1.0f, 0.9f + (this.f_19796_.m_188501_() * 0.2f));

		// "Фэт Клэп" (Средний звук)
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(S_MID), SoundSource.HOSTILE, 4.0f, 0.8f + (this.f_19796_.m_188501_() * 0.2f));

		// Дальний хлопок
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(S_FAR), SoundSource.HOSTILE, 10.0f, 0.7f + (this.f_19796_.m_188501_() * 0.1f));
	}

	/**
	 * Casts a 64-block ray and, if it hits a block, shortens the ray to that point. Living
	 * entities inside the segment's box, grown by 0.5, are then tested against their own hitboxes
	 * grown by 0.3.
	 */
	private void executeDamageRaycast(Vec3 start, Vec3 dir, VelesTracerEntity tracer) {
		double maxRange = 64.0, effectiveRange = maxRange;
		Vec3 end = start.m_82549_(dir.m_82490_(maxRange));
		BlockHitResult blockHit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

		if (blockHit.m_6662_() == HitResult.Type.BLOCK) { effectiveRange = start.m_82554_(blockHit.m_82450_()); end = blockHit.m_82450_(); }

		AABB searchBox = new AABB(start, end).m_82400_(0.5);
		// Uses the same filter as the targeting goal: not this entity, alive, not another of this
		// type or a tracer, and no creative or spectator players.
		List<LivingEntity> ents = this.m_9236_().m_6443_(LivingEntity.class, searchBox, e ->
				e != this && e.m_6084_() && !(e instanceof VelesEntity) && !(e instanceof VelesTracerEntity) &&
						(!(e instanceof Player p) || (!p.m_7500_() && !p.m_5833_())));

		LivingEntity closest = null; double minDist = effectiveRange;

		for (LivingEntity e : ents) {
			AABB hitbox = e.m_20191_().m_82400_(0.3);
			Optional<Vec3> entityHit = hitbox.m_82371_(start, end);
			// Keeps the nearest entity whose grown hitbox the segment crosses, starting from the
			// block distance so only entities in front of the block can win.
			if (entityHit.isPresent()) { double d = start.m_82554_(entityHit.get()); if (d < minDist) { minDist = d; closest = e; } }
		}

		// Deals 14 damage and zeroes invulnerability ticks on a landed hit, so rapid bursts are
		// not absorbed. Entity effects come before the block case.
		if (closest != null && minDist < effectiveRange) { if (closest.m_6469_(this.m_269291_().m_269299_(tracer, this), 14F)) closest.f_19802_ = 0; handleImpact(closest.m_146892_(), closest.m_20183_(), false, dir); }
		else if (blockHit.m_6662_() == HitResult.Type.BLOCK) handleImpact(blockHit.m_82450_(), blockHit.m_82425_(), true, dir);
	}

	private void handleImpact(Vec3 p, BlockPos bPos, boolean isBlock, Vec3 bulletDir) {
		if (!this.m_9236_().f_46443_ && isBlock) {
			ServerLevel sLevel = (ServerLevel) this.m_9236_(); BlockState s = sLevel.m_8055_(bPos);
			// Spark particles drift back along the reversed bullet direction, with a small upward
			// bias.
			Vec3 ref = bulletDir.m_82490_(-0.15);
			sLevel.m_8767_(ParticleTypes.f_123777_, p.f_82479_, p.f_82480_, p.f_82481_, 4, ref.f_82479_, ref.f_82480_ + 0.05, ref.f_82481_, 0.05);
			sLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, s), p.f_82479_, p.f_82480_, p.f_82481_, 8, 0.1, 0.1, 0.1, 0.05);
			boolean critical = s.m_60734_() instanceof StairBlock || s.m_60734_() instanceof SlabBlock || s.m_60734_() instanceof DoorBlock;
			float hardness = s.m_60800_(this.m_9236_(), bPos);
			// Negative hardness is never broken. Otherwise the block breaks, without drops, when
			// hardness is below 1.5 or it is a stair, slab or door, with a 3 in 100 chance for
			// anything else. Example: dirt at 0.5 breaks on every hit; stone at 1.5 breaks only by
			// chance.
			if (hardness >= 0 && (hardness < 1.5f || critical || f_19796_.m_188501_() < 0.03f)) this.m_9236_().m_46961_(bPos, false);
			this.m_9236_().m_5594_(null, bPos, ForgeRegistries.SOUND_EVENTS.getValue(S_BLOCK), SoundSource.BLOCKS, 0.25f, 1.0f);
		} else if (!isBlock) playSound(S_BODY, 1.0f, 1.0f);
	}

	private void handleTacticalMovement(LivingEntity target, CombatPhase phase) {
		// While shooting, chase and reposition speeds are scaled to 0.35.
		double sMult = this.f_19804_.m_135370_(SHOOTING) ? 0.35 : 1.0;
		if (this.f_19804_.m_135370_(RETREATING)) {
			this.retreatTimer--;
			if ((this.f_19797_ + this.tickOffset) % 10 == 0) {
				// Every 10 ticks a new random spot is picked, using the target's position as the
				// reference, or this entity's own position with no target.
				Vec3 rPos = DefaultRandomPos.m_148407_(this, 20, 10, target != null ? target.m_20182_() : this.m_20182_());
				if (rPos != null) this.m_21573_().m_26519_(rPos.f_82479_, rPos.f_82480_, rPos.f_82481_, 1.0);
			}
			// The return is not part of the if, so every retreating tick ends here and skips the
			// other movement.
			if (retreatTimer <= 0) setSynced(RETREATING, false); return;
		}
		if (target != null) {
			boolean canSee = canVelesSee(target);
			if (canSee) {
				this.activeSearchTimer = 0;
				// In STORM the entity charges the target every 5 ticks at 1.4 times speed.
				if (phase == CombatPhase.STORM) { if ((this.f_19797_ + this.tickOffset) % 5 == 0) this.m_21573_().m_5624_(target, 1.4 * sMult); }
				else {
					double d = this.m_20270_(target);
					// Beyond 25 blocks it closes in every 15 ticks; under 12 it repositions every
					// tick; between 12 and 25 it issues no new move.
					if (d > 25) { if ((this.f_19797_ + this.tickOffset) % 15 == 0) this.m_21573_().m_5624_(target, 1.1 * sMult); }
					else if (d < 12) { Vec3 bPos = DefaultRandomPos.m_148407_(this, 12, 8, target.m_20182_()); if (bPos != null) this.m_21573_().m_26519_(bPos.f_82479_, bPos.f_82480_, bPos.f_82481_, 1.0 * sMult); }
				}
			} else if (this.searchTimer > 0) {
				// Only executeBurstTick updates lastKnownPos, so this heads for where the target
				// was last shot at.
				if (!this.lastKnownPos.equals(BlockPos.f_121853_)) {
					this.m_21573_().m_26519_(this.lastKnownPos.m_123341_(), this.lastKnownPos.m_123342_(), this.lastKnownPos.m_123343_(), 1.3);
					// On arriving, it clears the remembered spot and starts a 300-tick active
					// search that sweeps the facing and wanders.
					if (this.m_20183_().m_123331_(this.lastKnownPos) < 5.0) { this.lastKnownPos = BlockPos.f_121853_; this.activeSearchTimer = 300; }
				}
			} else if (this.activeSearchTimer > 0) {
				this.activeSearchTimer--;
				// A new wander point is picked every 20 ticks, or sooner when the navigator's
				// status check is false.
				if ((this.f_19797_ + this.tickOffset) % 20 == 0 || !this.m_21573_().m_26572_()) {
					Vec3 wanderPos = DefaultRandomPos.m_148403_(this, 20, 8); if (wanderPos != null) this.m_21573_().m_26519_(wanderPos.f_82479_, wanderPos.f_82480_, wanderPos.f_82481_, 1.2);
				}
			}
		}
	}

	/**
	 * Every retreat lasts 110 ticks and also starts a 100-tick reload, so the reload ends just
	 * before the retreat does. It does nothing if already retreating or reloading.
	 */
	private void startRetreat() { if (this.f_19804_.m_135370_(RETREATING) || this.f_19804_.m_135370_(RELOADING)) return; setSynced(RETREATING, true); this.retreatTimer = 110; this.isBurstActive = false; setSynced(SHOOTING, false); Vec3 rPos = DefaultRandomPos.m_148407_(this, 24, 10, this.m_5448_() != null ? this.m_5448_().m_20182_() : this.m_20182_()); if (rPos != null) this.m_21573_().m_26519_(rPos.f_82479_, rPos.f_82480_, rPos.f_82481_, 1.0); startReload(); }
	/**
	 * Does nothing if already reloading; otherwise it sets 100 ticks, the reload animation and the
	 * reload sound.
	 */
	private void startReload() { if (this.f_19804_.m_135370_(RELOADING)) return; setSynced(RELOADING, true); this.reloadTimer = 100; setAnimation("reload.up.veles.animation"); playSound(S_RELOAD, 1.5f, 1.0f); }
	/**
	 * Skips playing when the registry returns no sound for the id.
	 */
	private void playSound(ResourceLocation sound, float volume, float pitch) { SoundEvent se = ForgeRegistries.SOUND_EVENTS.getValue(sound); if (se != null) this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), se, SoundSource.HOSTILE, volume, pitch); }
	/**
	 * Drops run only on the server: the chestplate and helmet every time, and the third item with
	 * a 1 in 2 chance.
	 */
	@Override public void m_6667_(DamageSource s) { super.m_6667_(s); if (!this.m_9236_().f_46443_) { this.m_19983_(getItemStack("redut_chestplate")); this.m_19983_(getItemStack("russpecnazold_helmet")); if (this.f_19796_.m_188501_() < 0.5f) this.m_19983_(getItemStack("irp")); } }
	/**
	 * Looks items up by id in this mod's namespace.
	 */
	private ItemStack getItemStack(String itemId) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("caps_awim_tactical_gear_rework", itemId))); }
	/**
	 * The targeting goal re-checks every 10 ticks and needs sight, using the same filter as the
	 * damage ray. Strolling, looking around and floating fill idle time.
	 */
	@Override protected void m_8099_() { this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, (e) -> e != this && e.m_6084_() && !(e instanceof VelesEntity) && !(e instanceof VelesTracerEntity) && (!(e instanceof Player p) || (!p.m_7500_() && !p.m_5833_())))); this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8)); this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this)); this.f_21345_.m_25352_(5, new FloatGoal(this)); }
	/**
	 * Returns false for every distance passed.
	 */
	@Override public boolean m_6785_(double d) { return false; }
	/**
	 * Legs and body use separate controllers with 4-tick blends, so the upper body can shoot or
	 * reload while the legs walk.
	 */
	@Override public void registerControllers(AnimatableManager.ControllerRegistrar dt) { dt.add(new AnimationController<>(this, "legs", 4, this::legsPredicate)); dt.add(new AnimationController<>(this, "body", 4, this::bodyPredicate)); }
	private PlayState legsPredicate(AnimationState<VelesEntity> e) { if (e.isMoving()) { e.getController().setAnimation(WALK_LOW); return PlayState.CONTINUE; } e.getController().setAnimation(IDLE_LOW); return PlayState.CONTINUE; }
	/**
	 * Priority runs reload, then melee, then shooting, then walking, then idle; the first match
	 * wins.
	 */
	private PlayState bodyPredicate(AnimationState<VelesEntity> e) { if (this.f_19804_.m_135370_(RELOADING)) { e.getController().setAnimation(RELOAD_UP); return PlayState.CONTINUE; } if (this.animationprocedure.equals("melee.up.veles.animation")) { e.getController().setAnimation(MELEE_UP); return PlayState.CONTINUE; } if (this.f_19804_.m_135370_(SHOOTING)) { e.getController().setAnimation(SHOT_UP); return PlayState.CONTINUE; } if (e.isMoving()) { e.getController().setAnimation(WALK_UP); return PlayState.CONTINUE; } e.getController().setAnimation(IDLE_UP); return PlayState.CONTINUE; }
	@Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
	/**
	 * Uses the Forge spawn packet for this entity.
	 */
	@Override public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
	/**
	 * Max health 150 is the divisor used in CombatPhase.get; 0.28 is the base speed that the
	 * shooting slowdown scales.
	 */
	public static AttributeSupplier.Builder createAttributes() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 150).m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22284_, 20).m_22268_(Attributes.f_22277_, 64).m_22268_(Attributes.f_22278_, 1.0); }
	@Override public MobType m_6336_() { return MobType.f_21640_; }
}
