// Stand-in for Minecraft's LivingEntity: attributes, health, hurting (invulnerability frames, armour), knockback,
// death and the death ticks, the last attacker, line of sight, and movement by its motion.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.InteractionHand;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health;
	protected boolean f_20890_; // dead
	public int f_20916_, f_20917_, f_20919_; // hurtTime, hurtDuration, deathTime
	public float f_20883_, f_20884_, f_20885_; // yBodyRot, yBodyRotO, yHeadRot
	protected float f_20898_; // lastHurt
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private boolean noGravity;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		DefaultAttributes.m_22297_(type).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeInstance m_21051_(Attribute attribute) { // getAttribute
		return attributes.get(attribute);
	}

	public double m_21133_(Attribute attribute) { // getAttributeValue
		AttributeInstance i = attributes.get(attribute);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return i.m_22135_();
	}

	public Map<Attribute, AttributeInstance> attributes() {
		return attributes;
	}

	public float m_21223_() { // getHealth
		return health;
	}

	public void m_21153_(float value) { // setHealth
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() { // getMaxHealth
		return (float) m_21133_(Attributes.f_22276_);
	}

	public int m_21230_() { // getArmorValue
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	public void m_5634_(float amount) { // heal
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() { // isDeadOrDying
		return health <= 0;
	}

	@Override
	public boolean m_6084_() { // isAlive
		return !m_213877_() && health > 0;
	}

	public MobType m_6336_() { // getMobType
		return MobType.f_21640_;
	}

	public void m_20242_(boolean value) { // setNoGravity
		noGravity = value;
	}

	@Override
	public void m_5616_(float v) { // setYHeadRot
		f_20885_ = v;
	}

	@Override
	public float m_6080_() { // getYHeadRot
		return f_20885_;
	}

	public void m_5618_(float v) { // setYBodyRot
		f_20883_ = v;
	}

	public LivingEntity m_21188_() { // getLastHurtByMob
		return lastHurtByMob;
	}

	public int m_21213_() { // getLastHurtByMobTimestamp
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity mob) { // setLastHurtByMob
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	/** Armour reduces damage as the game's combat rules do, unless the damage type bypasses it. */
	protected float m_21161_(DamageSource source, float amount) { // getDamageAfterArmorAbsorb
		if (source.bypassesArmor())
			return amount;
		float armor = m_21230_(), toughness = (float) m_21133_(Attributes.f_22285_);
		float f = 2.0f + toughness / 4.0f;
		float f1 = Math.max(armor - amount / f, armor * 0.2f);
		f1 = Math.min(f1, 20.0f);
		return amount * (1.0f - f1 / 25.0f);
	}

	public boolean m_6469_(DamageSource source, float amount) { // hurt
		if (m_213877_() || m_21224_() || m_9236_().f_46443_ || m_20147_() && !source.typeId().equals("minecraft:generic_kill"))
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			actuallyHurt(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			actuallyHurt(source, amount);
			f_20917_ = 10;
			f_20916_ = 10;
		}
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		if (source.m_7639_() != null) {
			double dx = source.m_7639_().m_20185_() - m_20185_(), dz = source.m_7639_().m_20189_() - m_20189_();
			m_147240_(0.4, dx, dz);
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	private void actuallyHurt(DamageSource source, float amount) {
		m_21153_(health - m_21161_(source, hurtEventAndArmor(source, amount)));
	}

	public void m_6667_(DamageSource source) { // die
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
	}

	@Override
	public void m_6074_() { // kill
		m_6469_(new DamageSource("minecraft:generic_kill", null, null), Float.MAX_VALUE);
	}

	/** Each tick after death; at 20 the body is removed. */
	protected void m_6153_() { // tickDeath
		f_20919_++;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	protected net.minecraft.sounds.SoundEvent m_7975_(DamageSource source) { // getHurtSound
		return null;
	}

	protected net.minecraft.sounds.SoundEvent m_5592_() { // getDeathSound
		return null;
	}

	/** Loot tables are not loaded in the stand-in: nothing is dropped from them. */
	protected net.minecraft.resources.ResourceLocation m_7582_() { // getDefaultLootTable
		return null;
	}

	protected void m_21226_() { // dropExperience (no experience orbs in the stand-in)
	}

	public void m_147240_(double strength, double dx, double dz) { // knockback
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 dm = m_20184_();
		Vec3 push = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
		m_20334_(dm.f_82479_ / 2 - push.f_82479_, dm.f_82480_, dm.f_82481_ / 2 - push.f_82481_);
	}

	/** No block between the eyes of the two. */
	public boolean m_142582_(Entity other) { // hasLineOfSight
		if (other.m_9236_() != m_9236_())
			return false;
		Vec3 from = m_146892_(), to = other.m_146892_();
		if (to.m_82554_(from) > 128)
			return false;
		return m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
	}

	@Override
	public void m_8119_() { // tick
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		if (f_20916_ > 0)
			f_20916_--;
		f_20884_ = f_20883_;
		if (m_21224_()) {
			m_6153_();
			return;
		}
		tickEquipmentEffectsAndUse();
		tickAir();
		m_8107_();
	}

	protected boolean isEffectiveAi() {
		return true;
	}

	/** The AI step, then movement by the motion with ground friction. */
	public void m_8107_() { // aiStep
		if (!f_19861_)
			flight();
		m_6140_();
		if (!isEffectiveAi())
			return;
		Vec3 dm = m_20184_();
		if (dm.m_82556_() > 1.0E-8) {
			m_6034_(m_20185_() + dm.f_82479_, m_20186_() + (noGravity ? dm.f_82480_ : 0), m_20189_() + dm.f_82481_);
			m_20334_(dm.f_82479_ * 0.546, noGravity ? dm.f_82480_ * 0.98 : 0, dm.f_82481_ * 0.546);
		}
	}

	protected void m_6140_() { // serverAiStep
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128376_("DeathTime", (short) f_20919_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}

	// Equipment (none unless a subclass keeps some), the armour it gives, effects and using an item.
	private static final java.util.UUID[] ARMOR_MODIFIER_IDS = {java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
		java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
		java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
	private final java.util.Map<EquipmentSlot, Item> lastArmor = new java.util.EnumMap<>(EquipmentSlot.class);
	private final java.util.Map<MobEffect, MobEffectInstance> activeEffects = new java.util.LinkedHashMap<>();
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;

	public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
		return ItemStack.f_41583_;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
	}

	public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() { // getMainHandItem
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() { // getOffhandItem
		return m_21120_(InteractionHand.OFF_HAND);
	}

	/** Worn armour gives its defence and toughness as attribute modifiers, one per slot, as the game does. */
	public void detectEquipmentUpdates() {
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
			Item now = m_6844_(slot).m_41720_();
			if (lastArmor.get(slot) == now)
				continue;
			lastArmor.put(slot, now);
			java.util.UUID id = ARMOR_MODIFIER_IDS[slot.ordinal() - 2];
			for (Attribute a : new Attribute[] {Attributes.f_22284_, Attributes.f_22285_})
				if (m_21051_(a) != null)
					m_21051_(a).m_22120_(id);
			if (now instanceof ArmorItem armor && armor.m_266204_().m_266308_() == slot) {
				m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(id, "Armor modifier", armor.m_40404_(), AttributeModifier.Operation.ADDITION));
				if (armor.m_40405_() > 0)
					m_21051_(Attributes.f_22285_).m_22118_(new AttributeModifier(id, "Armor toughness", armor.m_40405_(), AttributeModifier.Operation.ADDITION));
			}
		}
	}

	/** Forge's hurt event (a cancel or a zero amount deals nothing), then worn armour wears by a quarter of the damage, at least 1. */
	private float hurtEventAndArmor(DamageSource source, float amount) {
		net.minecraftforge.event.entity.living.LivingHurtEvent event = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0)
			return 0;
		if (!source.bypassesArmor())
			for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
				ItemStack stack = m_6844_(slot);
				if (stack.m_41720_() instanceof ArmorItem && stack.m_41763_()) {
					stack.m_41721_(stack.m_41773_() + (int) Math.max(1, event.getAmount() / 4));
					if (stack.m_41773_() >= stack.m_41776_())
						m_8061_(slot, ItemStack.f_41583_);
				}
			}
		return event.getAmount();
	}

	public boolean m_7292_(MobEffectInstance effect) { // addEffect
		net.minecraftforge.event.entity.living.MobEffectEvent.Applicable applicable = new net.minecraftforge.event.entity.living.MobEffectEvent.Applicable(this, effect);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(applicable) || applicable.getResult() == net.minecraftforge.eventbus.api.Event.Result.DENY)
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null)
			activeEffects.put(effect.m_19544_(), effect);
		else
			old.m_19558_(effect);
		return true;
	}

	public boolean m_21195_(MobEffect effect) { // removeEffect
		return activeEffects.remove(effect) != null;
	}

	public java.util.Collection<MobEffectInstance> m_21220_() { // getActiveEffects
		return java.util.List.copyOf(activeEffects.values());
	}

	public boolean m_21023_(MobEffect effect) { // hasEffect
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) { // getEffect
		return activeEffects.get(effect);
	}

	public void m_6672_(InteractionHand hand) { // startUsingItem
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		useItem = stack;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
		usedHand = hand;
	}

	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	public boolean m_6117_() { // isUsingItem
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() { // getUseItem
		return useItem;
	}

	public int m_21212_() { // getUseItemRemainingTicks
		return m_6117_() ? useItemRemaining : 0;
	}

	public void m_5810_() { // stopUsingItem
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	public void m_21253_() { // releaseUsingItem
		if (m_6117_())
			useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		m_5810_();
	}

	/** Each tick: armour modifiers, effects running out (regeneration heals), then the item in use. */
	private void tickEquipmentEffectsAndUse() {
		detectEquipmentUpdates();
		for (java.util.Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext();) {
			MobEffectInstance e = it.next();
			int every = 50 >> e.m_19564_();
			if (e.m_19544_() == MobEffects.f_19605_ && (every <= 0 || e.m_19557_() % every == 0))
				m_5634_(1);
			if (!e.tick())
				it.remove();
		}
		if (!m_6117_())
			return;
		if (!ItemStack.m_41656_(m_21120_(usedHand), useItem)) {
			m_5810_();
			return;
		}
		useItem = m_21120_(usedHand); // as in the game, a new stack of the same item in that hand (a synced copy) goes on being used
		useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
		if (m_6117_() && --useItemRemaining == 0) {
			ItemStack used = useItem;
			ItemStack result = used.m_41720_().m_5922_(used, m_9236_(), this);
			m_5810_();
			if (result != used || result.m_41619_())
				m_21008_(usedHand, result.m_41619_() ? ItemStack.f_41583_ : result);
		}
	}

	// Armour slots, sleeping and gliding (never, in the stand-in), jumping and air under water.
	public Iterable<ItemStack> m_6168_() { // getArmorSlots
		return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
	}

	public boolean m_5803_() { // isSleeping
		return false;
	}

	public boolean m_21209_() { // isFallFlying
		return false;
	}

	private double jumpFromY, jumpSpeed;

	/** Leaves the ground upwards at 0.42 blocks a tick (Forge's jump event is posted). */
	public void m_6135_() { // jumpFromGround
		jumpFromY = m_20186_();
		jumpSpeed = 0.42;
		f_19861_ = false;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent(this));
	}

	/** A tick of a jump: gravity (-0.08, then x0.98) until it lands back at the height it left (the world is flat). */
	private void flight() {
		double y = m_20186_() + jumpSpeed;
		jumpSpeed = (jumpSpeed - 0.08) * 0.98;
		if (y <= jumpFromY) {
			y = jumpFromY;
			f_19861_ = true;
		}
		m_6034_(m_20185_(), y, m_20189_());
	}

	/** With the eyes in water the air runs out by one a tick, then drowning hurts 2 every 20 ticks; out of it, air comes back by 4. */
	private void tickAir() {
		if (m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_())).m_60819_().m_76178_()) {
			m_20301_(Math.min(m_20146_() + 4, m_6062_()));
			return;
		}
		m_20301_(m_20146_() - 1);
		if (m_20146_() == -20) {
			m_20301_(0);
			m_6469_(new DamageSource("minecraft:drown", null, null), 2.0f);
		}
	}
}
