// Stand-in for Minecraft's Entity (with Forge's capabilities and persistent data): position, rotation, motion,
// bounding box, synched data, id, removal, NBT save/load and ticking.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}

	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	public float f_19859_, f_19860_; // yRotO, xRotO
	public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
	public boolean f_19794_; // noPhysics
	public boolean f_19864_; // hurtMarked
	public float f_19789_; // fallDistance
	public int f_19797_; // tickCount
	public int f_19802_; // invulnerableTime
	protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
	protected final SynchedEntityData f_19804_; // entityData
	protected UUID uuid = UUID.randomUUID();
	private RemovalReason removalReason;
	private int remainingFireTicks;
	private boolean invulnerable, silent;
	private CompoundTag persistentData;
	private Map<ResourceLocation, ICapabilityProvider> caps;
	private List<Runnable> capListeners;
	private boolean capsValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
		capListeners = event.getListeners();
	}

	protected void m_8097_() { // defineSynchedData
	}

	public EntityType<?> m_6095_() { // getType
		return type;
	}

	public Level m_9236_() { // level
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() { // getServer
		return level == null ? null : level.getServer();
	}

	public Component m_7755_() { // getName
		// Gives the description id as literal text, such as entity.minecraft.zombie, where the
		// game gives a translatable name or the custom name.
		return Component.m_237113_(type.m_20675_());
	}

	public UUID m_20148_() { // getUUID
		return uuid;
	}

	public int m_19879_() { // getId
		return id;
	}

	public SynchedEntityData m_20088_() { // getEntityData
		return f_19804_;
	}

	public RandomSource m_217043_() { // getRandom
		return f_19796_;
	}

	public DamageSources m_269291_() { // damageSources
		return new DamageSources();
	}

	// --- position, rotation, motion

	public double m_20185_() { // getX
		return x;
	}

	public double m_20186_() { // getY
		return y;
	}

	public double m_20189_() { // getZ
		return z;
	}

	public Vec3 m_20182_() { // position
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() { // blockPosition
		return BlockPos.m_274561_(x, y, z);
	}

	public float m_20192_() { // getEyeHeight
		return type.dimensions().height() * 0.85f;
	}

	public double m_20188_() { // getEyeY
		return y + m_20192_();
	}

	public Vec3 m_146892_() { // getEyePosition
		return new Vec3(x, m_20188_(), z);
	}

	public float m_146908_() { // getYRot
		return yRot;
	}

	public float m_146909_() { // getXRot
		return xRot;
	}

	public void m_146922_(float v) { // setYRot
		yRot = v;
	}

	public void m_146926_(float v) { // setXRot
		xRot = v;
	}

	public void m_5616_(float v) { // setYHeadRot
	}

	public float m_6080_() { // getYHeadRot
		return 0;
	}

	/** The unit vector the entity looks along. */
	public Vec3 m_20154_() { // getLookAngle
		float p = xRot * ((float) Math.PI / 180f), yw = -yRot * ((float) Math.PI / 180f);
		float c = Mth.m_14089_(yw), s = Mth.m_14031_(yw), cp = Mth.m_14089_(p), sp = Mth.m_14031_(p);
		return new Vec3(s * cp, -sp, c * cp);
	}

	/** What the entity looks at within the distance: the first block its look ray meets, or a miss. */
	public net.minecraft.world.phys.HitResult m_19907_(double distance, float partialTicks, boolean fluids) { // pick
		Vec3 eye = m_146892_();
		// partialTicks is ignored here: the game interpolates the eye position and look direction
		// between ticks by it, while this uses the current ones.
		return level.m_45547_(new net.minecraft.world.level.ClipContext(eye, eye.m_82549_(m_20154_().m_82490_(distance)), net.minecraft.world.level.ClipContext.Block.OUTLINE,
			fluids ? net.minecraft.world.level.ClipContext.Fluid.ANY : net.minecraft.world.level.ClipContext.Fluid.NONE, this));
	}

	public Direction m_6350_() { // getDirection
		return Direction.m_122364_(yRot);
	}

	public void m_6034_(double x, double y, double z) { // setPos
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
		// The old position fields xo, yo and zo keep their values here until the next tick,
		// whereas the game resets them together with the old rotation.
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public Vec3 m_20184_() { // getDeltaMovement
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) { // setDeltaMovement
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) { // setDeltaMovement
		deltaMovement = new Vec3(x, y, z);
	}

	public EntityDimensions m_6972_(Pose pose) { // getDimensions
		return type.dimensions();
	}

	public AABB m_20191_() { // getBoundingBox
		EntityDimensions d = m_6972_(Pose.STANDING);
		double w = d.width() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + d.height(), z + w);
	}

	public float m_20270_(Entity other) { // distanceTo
		return (float) Math.sqrt(m_20280_(other));
	}

	public double m_20280_(Entity other) { // distanceToSqr
		return m_20275_(other.x, other.y, other.z);
	}

	public double m_20275_(double ox, double oy, double oz) { // distanceToSqr
		double dx = x - ox, dy = y - oy, dz = z - oz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Entities are hurt only when they are living. */
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) { // hurt
		return false;
	}

	public void m_20225_(boolean value) { // setSilent
		silent = value;
	}

	public void m_20331_(boolean value) { // setInvulnerable
		invulnerable = value;
	}

	public boolean m_20147_() { // isInvulnerable
		return invulnerable;
	}

	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() { // getAddEntityPacket
		return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The height is dropped here; the game stores it as the step the entity can climb without
	 * jumping.
	 */
	public void m_274367_(float height) { // setMaxUpStep
	}

	public int m_20146_() { // getAirSupply
		return airSupply;
	}

	public void m_20254_(int seconds) { // setSecondsOnFire
		// Fire Protection does not shorten the burn here, as it does in the game for living
		// entities.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6060_() { // isOnFire
		return remainingFireTicks > 0;
	}

	// --- life

	public boolean m_6084_() { // isAlive
		return removalReason == null;
	}

	public boolean m_213877_() { // isRemoved
		return removalReason != null;
	}

	/** The first removal takes the entity out of its level (EntityLeaveLevelEvent). */
	public void m_142687_(RemovalReason reason) { // remove
		if (removalReason == null) {
			removalReason = reason;
			if (level != null)
				net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityLeaveLevelEvent(this, level));
		}
		invalidateCaps();
	}

	public void m_146870_() { // discard
		m_142687_(RemovalReason.DISCARDED);
	}

	/** /kill: removes a plain entity; living entities die instead. */
	public void m_6074_() { // kill
		m_142687_(RemovalReason.KILLED);
	}

	public void m_8119_() { // tick
		if (!level.f_46443_)
			touchBlocks();
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		// Burning only counts down here; the game also hurts the entity by 1 every 20 ticks while
		// it burns, unless it is immune to fire.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/** Tells the block this entity stands on that it is stepped on, as moving on the ground does. */
	private void touchBlocks() {
		BlockPos on = BlockPos.m_274561_(x, y - 0.2, z);
		net.minecraft.world.level.block.state.BlockState state = level.m_8055_(on);
		if (!state.m_60795_() && y - on.m_123342_() <= 1.0 + 1.0E-6)
			state.m_60734_().m_141947_(level, on, state, this);
	}

	/** Drops a stack as an item entity where this entity stands. */
	public ItemEntity m_19983_(ItemStack stack) { // spawnAtLocation
		if (stack.m_41619_() || level.f_46443_)
			return null;
		// No pick-up delay is set here, whereas the game gives the dropped item its default
		// 10-tick delay before it can be picked up.
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	// --- Forge: persistent data and capabilities

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : caps.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
		capListeners.forEach(Runnable::run);
	}

	public void reviveCaps() {
		capsValid = true;
	}

	// --- NBT

	@SuppressWarnings("unchecked")
	public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
		// The layout is not the game's: separate X, Y, Z, YRot and XRot keys stand where the game
		// writes Pos and Rotation lists, and motion, fire, air and the invulnerable flag are not
		// saved.
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", uuid);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		CompoundTag capsTag = new CompoundTag();
		caps.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> s)
				capsTag.m_128365_(key.toString(), ((INBTSerializable<net.minecraft.nbt.Tag>) s).serializeNBT());
		});
		tag.m_128365_("ForgeCaps", capsTag);
		m_7380_(tag);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) { // load
		if (tag.m_128441_("X"))
			m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		CompoundTag capsTag = tag.m_128469_("ForgeCaps");
		caps.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> s && capsTag.m_128441_(key.toString()))
				((INBTSerializable<net.minecraft.nbt.Tag>) s).deserializeNBT(capsTag.m_128423_(key.toString()));
		});
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) { // addAdditionalSaveData
	}

	protected void m_7378_(CompoundTag tag) { // readAdditionalSaveData
	}

	public int m_146903_() { // getBlockX
		return m_20183_().m_123341_();
	}

	public int m_146904_() { // getBlockY
		return m_20183_().m_123342_();
	}

	public int m_146907_() { // getBlockZ
		return m_20183_().m_123343_();
	}

	// On the ground (off it during a jump), sprinting and crouching (the client's input sets them), riding, air.
	public boolean f_19861_ = true; // onGround
	public boolean sprinting, crouching;
	private int airSupply = 300;

	public boolean m_20096_() { // onGround
		return f_19861_;
	}

	public boolean m_20142_() { // isSprinting
		return sprinting;
	}

	public boolean m_6047_() { // isCrouching
		return crouching;
	}

	public boolean m_20159_() { // isPassenger (nothing is ridden in the stand-in)
		return false;
	}

	public int m_6062_() { // getMaxAirSupply
		return 300;
	}

	public void m_20301_(int air) { // setAirSupply
		airSupply = air;
	}
}
