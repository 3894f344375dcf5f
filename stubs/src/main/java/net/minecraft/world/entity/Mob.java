// Stand-in for Minecraft's Mob: goals and target goals, a target, navigation and look control, no-AI and persistence.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Its server AI step ticks only the two selectors, navigation and look control, where Minecraft
 * also ticks sensing, move control and jump control; finalizeSpawn returns the data unchanged,
 * skipping Minecraft's random follow-range bonus and left-handed roll.
 */
public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
	public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
	protected int f_21364_; // xpReward
	protected final PathNavigation f_21344_; // navigation
	protected final LookControl f_21342_; // lookControl
	private LivingEntity target;
	private boolean noAi, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21344_ = new PathNavigation(this);
		f_21342_ = new LookControl(this);
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() { // registerGoals
	}

	public LivingEntity m_5448_() { // getTarget
		return target;
	}

	public void m_6710_(LivingEntity target) { // setTarget
		this.target = target;
	}

	public PathNavigation m_21573_() { // getNavigation
		return f_21344_;
	}

	public LookControl m_21563_() { // getLookControl
		return f_21342_;
	}

	public void m_21557_(boolean value) { // setNoAi
		noAi = value;
	}

	public boolean m_21525_() { // isNoAi
		return noAi;
	}

	public void m_21530_() { // setPersistenceRequired
		persistenceRequired = true;
	}

	public boolean m_6785_(double distanceSq) { // removeWhenFarAway
		return true;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { // finalizeSpawn
		return data;
	}

	@Override
	protected boolean isEffectiveAi() {
		return !noAi;
	}

	@Override
	protected void m_6140_() { // serverAiStep
		if (noAi)
			return;
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		f_21342_.m_8128_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("NoAI"))
			noAi = tag.m_128471_("NoAI");
		persistenceRequired |= tag.m_128471_("PersistenceRequired");
	}
}
