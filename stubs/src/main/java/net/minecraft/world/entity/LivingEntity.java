// Stand-in for Minecraft's LivingEntity: health, hurting and dying.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health;
	protected boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = m_21233_();
	}

	public float m_21223_() { // getHealth
		return health;
	}

	public void m_21153_(float value) { // setHealth
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() { // getMaxHealth
		return 20.0f;
	}

	public boolean m_21224_() { // isDeadOrDying
		return health <= 0;
	}

	@Override
	public boolean m_6084_() { // isAlive
		return !m_213877_() && health > 0;
	}

	public boolean m_6469_(DamageSource source, float amount) { // hurt
		if (m_21224_() || amount <= 0)
			return false;
		m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) { // die
		dead = true;
	}

	@Override
	public void m_6074_() { // kill
		m_6469_(new DamageSource("minecraft:generic_kill", null, null), Float.MAX_VALUE);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}
}
