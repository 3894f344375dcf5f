// Stand-in for Minecraft's Entity (with Forge's capabilities and persistent data): position, rotation, id,
// removal, NBT save/load and ticking.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	protected UUID uuid = UUID.randomUUID();
	private boolean removed;
	private CompoundTag persistentData;
	private Map<ResourceLocation, ICapabilityProvider> caps;
	private List<Runnable> capListeners;
	private boolean capsValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
		capListeners = event.getListeners();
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
		return Component.m_237113_(type.getDescription());
	}

	public UUID m_20148_() { // getUUID
		return uuid;
	}

	public int m_19879_() { // getId
		return id;
	}

	public double m_20185_() { // getX
		return x;
	}

	public double m_20186_() { // getY
		return y;
	}

	public double m_20189_() { // getZ
		return z;
	}

	public float m_146908_() { // getYRot
		return yRot;
	}

	public float m_146909_() { // getXRot
		return xRot;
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
	}

	public int m_20146_() { // getAirSupply
		return 300;
	}

	public boolean m_6084_() { // isAlive
		return !removed;
	}

	public boolean m_213877_() { // isRemoved
		return removed;
	}

	public void m_146870_() { // discard
		removed = true;
		invalidateCaps();
	}

	/** /kill: removes a plain entity; living entities die instead. */
	public void m_6074_() { // kill
		m_146870_();
	}

	public void m_8119_() { // tick
	}

	// Forge: data kept with the entity under "ForgeData".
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

	@SuppressWarnings("unchecked")
	public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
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
}
