/*
 * Implements a tracer as a Monster that skips the base per-tick logic entirely: each update
 * records the previous position, removes the entity after MAX_LIFETIME ticks, and otherwise moves
 * it by exactly its motion vector. shoot sets that motion once; nothing changes it afterwards. On
 * the server, a block ray along the step removes the tracer on any hit, and it never damages
 * anything. The overrides return constants that turn off damage, sounds and similar interactions.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VelesTracerEntity extends Monster {
	/**
	 * Compared with f_19797_ using a strict greater-than, so the tracer is removed on the first
	 * update after that counter passes 40.
	 */
	private static final int MAX_LIFETIME = 40; // 2 seconds at 20 ticks per second

	/**
	 * The spawn packet's contents are ignored; construction goes through the registered tracer
	 * type.
	 */
	public VelesTracerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CapsAwimTacticalGearReworkModEntities.VELES_TRACER.get(), world);
	}

	public VelesTracerEntity(EntityType<VelesTracerEntity> type, Level world) {
		super(type, world);
		m_21557_(true);
		f_19794_ = true; // Fly through everything
		m_20242_(true);
		m_20331_(true);
		m_20225_(true);
	}

	@Override
	public void m_8119_() {
		// Store last position
		f_19854_ = m_20185_();
		f_19855_ = m_20186_();
		f_19856_ = m_20189_();

		// Lifetime check
		if (f_19797_ > MAX_LIFETIME) {
			// This check runs on client and server alike, so both copies expire without waiting
			// for a collision.
			m_146870_();
			return;
		}

		Vec3 move = m_20184_();
		Vec3 pos = m_20182_();
		Vec3 nextPos = pos.m_82549_(move);

		// Check for collision
		if (!m_9236_().f_46443_) {
			// Only the server tests for blocks; the client keeps moving its copy in a straight
			// line until the server removes it.
			BlockHitResult hit = m_9236_().m_45547_(new ClipContext(pos, nextPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
			// Any result other than a miss ends the tracer, so it never passes through solid
			// blocks even though the constructor sets f_19794_.
			if (hit.m_6662_() != HitResult.Type.MISS) {
				m_146870_();
				return;
			}
		}

		// Move perfectly linearly - no gravity, no AI
		m_6034_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_);
	}

	/**
	 * The direction is normalised and then scaled, so only velocity sets the speed: shoot(3, 0, 4,
	 * 2) gives motion (1.2, 0, 1.6).
	 */
	public void shoot(double x, double y, double z, float velocity) {
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82490_(velocity);
		m_20256_(v);
	}

	public boolean m_142391_() {
		return false;
	}

	public boolean m_6094_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6097_() {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_142066_() {
		return false;
	}

	public boolean m_6072_() {
		return false;
	}

	public SoundEvent m_7515_() {
		return null;
	}

	protected SoundEvent m_7975_(DamageSource ds) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public boolean m_20147_() {
		return true;
	}

	public boolean m_5825_() {
		return true;
	}

	public boolean m_142038_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1.0).m_22268_(Attributes.f_22279_, 0.0);
	}
}
