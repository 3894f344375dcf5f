/*
 * Implements a rocket projectile as a non-AI Monster with a GeckoLib looping idle animation. The
 * server moves it along its velocity on each update, checks the segment ahead for the nearest
 * block or entity, and sends both endings this class has (impact and lifetime expiry) into
 * explodeAt. The client only draws trail particles and plays the flight sound, then returns before
 * any movement or collision logic. The shooter is kept as a synced UUID that getShooter resolves
 * on the server, and explodeAt runs once per rocket, guarded by hasExploded, before removing the
 * entity.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OsirisRshgRocketEntity extends Monster implements GeoEntity {
	/**
	 * Synced texture name; m_8097_ gives it the default "rshg_rocket_texture", and it is saved and
	 * restored under the "Texture" key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(OsirisRshgRocketEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Holds the shooter's UUID rather than an entity reference, so it can be synced; getShooter
	 * turns it back into an entity on the server only.
	 */
	public static final EntityDataAccessor<Optional<UUID>> SHOOTER_UUID = SynchedEntityData.m_135353_(OsirisRshgRocketEntity.class,
			EntityDataSerializers.f_135041_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("rshg_rocket.idle");

	private static final float DIRECT_HIT_DAMAGE = 1000.0f;
	private static final float SPLASH_DAMAGE = 25.0f;
	private static final float BLOCK_EXPLOSION_RADIUS = 3.5f;
	private static final float DAMAGE_EXPLOSION_RADIUS = 6.0f;
	/**
	 * Compared with lifetime using a strict greater-than, so an unhit rocket explodes on its 201st
	 * update.
	 */
	private static final int MAX_LIFETIME = 200;

	private int lifetime = 0;
	/**
	 * Set at the start of explodeAt so that a collision and a lifetime expiry in the same update
	 * cannot explode twice.
	 */
	private boolean hasExploded = false;
	public String animationprocedure = "empty";

	/**
	 * Network spawn path: the packet's contents are ignored and construction goes through the
	 * registered rocket type.
	 */
	public OsirisRshgRocketEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CapsAwimTacticalGearReworkModEntities.OSIRIS_RSHG_ROCKET.get(), world);
	}

	public OsirisRshgRocketEntity(EntityType<OsirisRshgRocketEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_20242_(true);
		m_20331_(true);
		m_21530_();
	}

	public void setShooter(LivingEntity shooter) {
		// Passing null stores an empty Optional, which later makes both damage paths fall back to
		// the shooter-less damage source.
		this.f_19804_.m_135381_(SHOOTER_UUID, Optional.ofNullable(shooter != null ? shooter.m_20148_() : null));
	}

	public void setVelocity(Vec3 velocity) {
		this.m_20256_(velocity);
	}

	public LivingEntity getShooter() {
		Optional<UUID> uuid = this.f_19804_.m_135370_(SHOOTER_UUID);
		if (uuid.isEmpty())
			return null;
		// Only a ServerLevel can look the UUID up, so on the client this always returns null even
		// when a shooter was set.
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			Entity e = serverLevel.m_8791_(uuid.get());
			return e instanceof LivingEntity le ? le : null;
		}
		return null;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "rshg_rocket_texture");
		this.f_19804_.m_135372_(SHOOTER_UUID, Optional.empty());
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public void m_8119_() {
		// The base update runs first; lifetime is then counted on both sides, driving the client's
		// sound cadence and the server's expiry.
		super.m_8119_();
		lifetime++;

		if (this.m_9236_().f_46443_) {
			// Client-side trail particles
			Vec3 pos = this.m_20182_();
			Vec3 velocity = this.m_20184_();
			if (velocity.m_82556_() > 0.001) {
				// A point half a block behind the nose, against the direction of travel; with
				// velocity (2,0,0) it is (-0.5,0,0), so the first layer sits 0.5 behind and the
				// second layer (times 1.5) sits 0.75 behind.
				Vec3 back = velocity.m_82541_().m_82490_(-0.5);
				// Particles just behind the rocket
				for (int i = 0; i < 3; i++) {
					double offX = (this.f_19796_.m_188500_() - 0.5) * 0.15;
					double offY = (this.f_19796_.m_188500_() - 0.5) * 0.15;
					double offZ = (this.f_19796_.m_188500_() - 0.5) * 0.15;
					this.m_9236_().m_7106_(ParticleTypes.f_123744_, pos.f_82479_ + back.f_82479_ + offX, pos.f_82480_ + back.f_82480_ + offY,
							pos.f_82481_ + back.f_82481_ + offZ, back.f_82479_ * 0.3, back.f_82480_ * 0.3, back.f_82481_ * 0.3);
				}
				// Second layer further back
				for (int i = 0; i < 5; i++) {
					double offX = (this.f_19796_.m_188500_() - 0.5) * 0.25;
					double offY = (this.f_19796_.m_188500_() - 0.5) * 0.25;
					double offZ = (this.f_19796_.m_188500_() - 0.5) * 0.25;
					this.m_9236_().m_7106_(ParticleTypes.f_123755_, pos.f_82479_ + back.f_82479_ * 1.5 + offX, pos.f_82480_ + back.f_82480_ * 1.5 + offY,
							pos.f_82481_ + back.f_82481_ * 1.5 + offZ, back.f_82479_ * 0.1, back.f_82480_ * 0.1, back.f_82481_ * 0.1);
				}
			}
			// Flight sound every third tick
			if (lifetime % 3 == 0) {
				// Plays on each lifetime value divisible by 3, with pitch randomised between 1.5
				// and 1.8.
				this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11932_,
						SoundSource.HOSTILE, 0.3f, 1.5f + this.f_19796_.m_188501_() * 0.3f, false);
			}
			// Stopping here leaves movement, collision and explosion to the server alone.
			return;
		}

		// Server-side: Update rotation to match velocity direction
		Vec3 motion = this.m_20184_();
		if (motion.m_82556_() > 0.001) {
			double horizontalDist = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
			// Yaw from atan2(x, z) and pitch from the vertical over the horizontal length; motion
			// (1,0,0) gives yaw 90 and pitch 0, while straight up (0,1,0) gives pitch -90.
			this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180 / Math.PI)));
			this.m_146926_((float) (-Math.atan2(motion.f_82480_, horizontalDist) * (180 / Math.PI)));
			this.f_19859_ = this.m_146908_();
			this.f_19860_ = this.m_146909_();
		}

		// Move rocket
		Vec3 currentMotion = this.m_20184_();
		if (currentMotion.m_82556_() > 0.001) {
			// The position is stepped by the full motion, and the same motion vector is then
			// written back.
			this.m_6034_(this.m_20185_() + currentMotion.f_82479_, this.m_20186_() + currentMotion.f_82480_, this.m_20189_() + currentMotion.f_82481_);
			this.m_20256_(currentMotion);
		}

		// Check for collisions
		if (!hasExploded) {
			// Runs after the move, so it tests the segment the rocket is about to cover from its
			// new position.
			checkCollisions();
		}

		// Explode if lifetime exceeded
		if (lifetime > MAX_LIFETIME && !hasExploded) {
			// Explodes where the rocket now is; skipped if the collision check above already
			// exploded it.
			explodeAt(this.m_20182_());
		}
	}

	/**
	 * Casts a block ray along one step of motion, finds the entity whose slightly inflated box the
	 * same segment enters first, and explodes at whichever hit is nearer, dealing
	 * DIRECT_HIT_DAMAGE first when that hit is a living entity.
	 */
	private void checkCollisions() {
		Vec3 start = this.m_20182_();
		Vec3 motion = this.m_20184_();
		Vec3 end = start.m_82549_(motion);

		// Check block collision
		BlockHitResult blockHit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

		// Check entity collision
		AABB motionBox = this.m_20191_().m_82369_(motion).m_82400_(0.3);
		LivingEntity shooter = getShooter();

		Entity closestEntity = null;
		double closestDist = Double.MAX_VALUE;

		// Candidates come from the rocket's box stretched along its motion and grown by 0.3. The
		// filter drops the rocket itself, the shooter, entities failing m_6084_, other rockets,
		// and players for whom m_7500_ or m_5833_ is true.
		List<Entity> candidates = this.m_9236_().m_6249_(this, motionBox,
				e -> e != this && e != shooter && e.m_6084_() && !(e instanceof OsirisRshgRocketEntity)
						&& (!(e instanceof Player p) || !p.m_7500_() && !p.m_5833_()));

		for (Entity e : candidates) {
			// Each box is grown by 0.3 so that a segment passing just beside an entity still
			// counts as a hit.
			AABB expanded = e.m_20191_().m_82400_(0.3);
			Optional<Vec3> hit = expanded.m_82371_(start, end);
			if (hit.isPresent()) {
				double d = start.m_82557_(hit.get());
				if (d < closestDist) {
					closestDist = d;
					closestEntity = e;
				}
			}
		}

		// Squared distances are compared on both sides; a block miss becomes Double.MAX_VALUE so
		// any entity hit wins.
		double blockDistSqr = blockHit.m_6662_() == HitResult.Type.BLOCK ? start.m_82557_(blockHit.m_82450_()) : Double.MAX_VALUE;

		// Prioritize closest hit
		if (closestEntity != null && closestDist < blockDistSqr) {
			// An entity must be strictly nearer than the block hit; on a tie the block branch
			// runs, and a non-living entity takes no direct damage but still triggers the
			// explosion.
			if (closestEntity instanceof LivingEntity living) {
				if (shooter != null) {
					living.m_6469_(this.m_269291_().m_269299_(this, shooter), DIRECT_HIT_DAMAGE);
				} else {
					living.m_6469_(this.m_269291_().m_269264_(), DIRECT_HIT_DAMAGE);
				}
				living.f_19802_ = 0;
			}
			// Exploding at the target's own position puts it at distance 0, so a direct-hit target
			// in line of sight also takes the full 25 splash damage and is set alight.
			explodeAt(closestEntity.m_20182_());
		} else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
			explodeAt(blockHit.m_82450_());
		}
	}

	/**
	 * Only the first call does anything, and it always ends by removing the rocket.
	 */
	private void explodeAt(Vec3 pos) {
		if (hasExploded)
			return;
		// The flag is set before any work, so nothing triggered from inside this method can run
		// the explosion again.
		hasExploded = true;

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			LivingEntity shooter = getShooter();

			// Create explosion that breaks blocks
			this.m_9236_().m_255391_(shooter, pos.f_82479_, pos.f_82480_, pos.f_82481_, BLOCK_EXPLOSION_RADIUS, true, Level.ExplosionInteraction.MOB);

			// Play explosion sound
			this.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11913_, SoundSource.HOSTILE, 4.0f, 0.5f);

			// Damage all mobs and players within blast radius
			AABB damageArea = new AABB(pos.f_82479_ - DAMAGE_EXPLOSION_RADIUS, pos.f_82480_ - DAMAGE_EXPLOSION_RADIUS, pos.f_82481_ - DAMAGE_EXPLOSION_RADIUS,
					pos.f_82479_ + DAMAGE_EXPLOSION_RADIUS, pos.f_82480_ + DAMAGE_EXPLOSION_RADIUS, pos.f_82481_ + DAMAGE_EXPLOSION_RADIUS);

			// The query box is a cube 12 blocks wide; the distance check below trims it to a
			// sphere of radius 6. Unlike checkCollisions, this filter does not exclude the
			// shooter.
			for (LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, damageArea,
					e -> e.m_6084_() && (!(e instanceof Player p) || !p.m_7500_() && !p.m_5833_()))) {
				double dist = victim.m_20182_().m_82554_(pos);
				// A victim exactly 6.0 away passes this check but receives a multiplier of 0.
				if (dist > DAMAGE_EXPLOSION_RADIUS)
					continue;

				// Check line of sight
				BlockHitResult wallCheck = this.m_9236_().m_45547_(
						new ClipContext(pos.m_82520_(0, 0.5, 0), victim.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

				// The ray starts half a block above the blast centre and runs to the point
				// m_146892_ returns for the victim; any block in between cancels that victim's
				// damage.
				if (wallCheck.m_6662_() == HitResult.Type.BLOCK)
					continue;

				// Calculate damage falloff
				float damageMultiplier = 1.0f - (float) (dist / DAMAGE_EXPLOSION_RADIUS);
				// Linear falloff: at distance 3 the multiplier is 1 - 3/6 = 0.5, giving 12.5
				// damage.
				float finalDamage = SPLASH_DAMAGE * damageMultiplier;

				victim.f_19802_ = 0;
				if (shooter != null) {
					victim.m_6469_(this.m_269291_().m_269299_(this, shooter), finalDamage);
				} else {
					victim.m_6469_(this.m_269291_().m_269264_(), finalDamage);
				}
				victim.f_19802_ = 0;

				// Set close victims on fire
				if (dist < DAMAGE_EXPLOSION_RADIUS * 0.6) {
					// Applied only within 3.6 blocks, which is 60% of the damage radius.
					victim.m_20254_(4);
				}
			}

			// -- Explosion effects --

			// Central burst
			serverLevel.m_8767_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.5, 0.5, 0.5, 0);

			// Layered particle clouds around the blast
			serverLevel.m_8767_(ParticleTypes.f_123813_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20, 2.0, 1.5, 2.0, 0.1);
			serverLevel.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 200, 0.8, 0.8, 0.8, 0.4);
			serverLevel.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 150, 3.0, 2.0, 3.0, 0.6);
			serverLevel.m_8767_(ParticleTypes.f_175834_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 100, 3.5, 2.5, 3.5, 0.5);
			serverLevel.m_8767_(ParticleTypes.f_123756_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 30, 1.5, 1.0, 1.5, 0.2);
			serverLevel.m_8767_(ParticleTypes.f_123755_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 120, 3.0, 2.5, 3.0, 0.2);
			serverLevel.m_8767_(ParticleTypes.f_123778_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 40, 2.0, 1.5, 2.0, 0.1);

			// Additional scatter particles
			for (int i = 0; i < 30; i++) {
				double angle = this.f_19796_.m_188500_() * Math.PI * 2;
				double radius = this.f_19796_.m_188500_() * 2.5;
				double vx = Math.cos(angle) * radius * 0.3;
				double vz = Math.sin(angle) * radius * 0.3;
				double vy = .3 + this.f_19796_.m_188500_() * 0.5;
				serverLevel.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_ + 0.5, pos.f_82481_, 0, vx, vy, vz, 0.8);
			}

			// Spawn fire blocks in explosion area
			BlockPos center = new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
			// The centre is the floored blast position, so (-0.3, 64.7, 2.9) gives (-1, 64, 2);
			// the loops cover the 5x5 square at that height, and each cell has a 50% chance.
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					if (this.f_19796_.m_188501_() < 0.5f) {
						BlockPos firePos = center.m_7918_(dx, 0, dz);
						// Fire is placed only where the cell passes m_60795_ and the block below
						// passes m_60804_.
						if (this.m_9236_().m_8055_(firePos).m_60795_()
								&& this.m_9236_().m_8055_(firePos.m_7495_()).m_60804_(this.m_9236_(), firePos.m_7495_())) {
							this.m_9236_().m_46597_(firePos, Blocks.f_50083_.m_49966_());
						}
					}
				}
			}
		}

		// Outside the server branch, so on a client this call removes the entity without any of
		// the effects above.
		this.m_146870_();
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "movement" with no transition time, whose predicate always sets the
		// idle loop and continues.
		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
	}

	private PlayState movementPredicate(AnimationState event) {
		event.getController().setAnimation(IDLE);
		return PlayState.CONTINUE;
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Refusing every damage source keeps the rocket alive until it hits something or runs out
		// its lifetime.
		return false; // Invulnerable
	}

	public boolean m_5825_() {
		return true;
	}

	public boolean m_6094_() {
		return false;
	}

	protected void m_7324_(Entity entity) {
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance.
	 */
	public boolean m_6785_(double dist) {
		return false;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the texture and lifetime counter are written, so a reloaded rocket keeps counting
		// toward MAX_LIFETIME from where it stopped.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Lifetime", this.lifetime);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only when present, leaving the defaults in place otherwise.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Lifetime"))
			this.lifetime = compound.m_128451_("Lifetime");
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public EntityDimensions m_6972_(Pose pose) {
		// The same 0.4 by 0.4 size for every pose.
		return EntityDimensions.m_20398_(0.4f, 0.4f);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.0).m_22268_(Attributes.f_22276_, 1.0).m_22268_(Attributes.f_22284_, 0.0)
				.m_22268_(Attributes.f_22281_, 0.0).m_22268_(Attributes.f_22277_, 0.0);
	}

	/**
	 * Always reports "empty", and setAnimation below ignores its argument.
	 */
	public String getSyncedAnimation() {
		return "empty";
	}

	public void setAnimation(String value) {
	}

	public static void init() {
	}
}
