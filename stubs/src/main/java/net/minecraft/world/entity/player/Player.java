// Stand-in for Minecraft's Player: name, game mode, food, chat and action-bar messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {
	static {
		DefaultAttributes.put(EntityType.PLAYER, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
	}

	private final GameProfile profile;
	private final FoodData foodData = new FoodData();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		this.uuid = profile.getId();
	}

	@Override
	public Component m_7755_() { // getName
		return Component.m_237113_(profile.getName());
	}

	public GameProfile m_36316_() { // getGameProfile
		return profile;
	}

	/** A left click on an entity: the attack damage attribute as player damage. */
	public void m_5706_(Entity target) { // attack
		target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
	}

	public FoodData m_36324_() { // getFoodData
		return foodData;
	}

	public abstract boolean m_7500_(); // isCreative

	public abstract boolean m_5833_(); // isSpectator

	/** Messages reaching this player; only the server's player shows them. */
	public void m_213846_(Component message) { // sendSystemMessage
	}

	public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
	}

	/** Plays a sound for others nearby; the player itself does not hear it. */
	public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
	}

	// The inventory, the open menu and equipment read from the inventory.
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_; // containerMenu (null: no menu open)

	public Inventory m_150109_() { // getInventory
		return inventory;
	}

	public void m_6915_() { // closeContainer
		if (f_36096_ != null) {
			f_36096_.m_6877_(this);
			f_36096_ = null;
		}
	}

	public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - 2);
		};
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
		}
	}

	public double m_20275_(double x, double y, double z) { // distanceToSqr
		double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// Eating, the inventory saved with the player, and the Curios slots (one per kind of worn item).
	public boolean m_36391_(boolean canAlwaysEat) { // canEat
		return canAlwaysEat || foodData.m_38721_();
	}

	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("Inventory", inventory.m_36026_(new net.minecraft.nbt.ListTag()));
		tag.m_128405_("foodLevel", foodData.m_38702_());
	}

	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7378_(tag);
		inventory.m_36035_(tag.m_128437_("Inventory", net.minecraft.nbt.Tag.TAG_COMPOUND));
		if (tag.m_128441_("foodLevel"))
			foodData.m_38705_(tag.m_128451_("foodLevel"));
	}

	public final java.util.Map<String, ItemStack> curios = new java.util.LinkedHashMap<>();

	/** Puts the item into the Curios slot of its kind (its item id): the item's onEquip runs. */
	public void wearCurio(ItemStack stack) {
		String slot = stack.m_41720_().toString();
		ItemStack old = curios.getOrDefault(slot, ItemStack.f_41583_);
		curios.put(slot, stack);
		if (stack.m_41720_() instanceof top.theillusivec4.curios.api.type.capability.ICurioItem curio)
			curio.onEquip(new top.theillusivec4.curios.api.SlotContext(slot, this, 0, false, true), old, stack);
	}

	/** Curios asks each worn item whether it hides the wearer's gaze from this enderman. */
	public boolean curiosEnderMask(net.minecraft.world.entity.monster.EnderMan enderMan) {
		for (java.util.Map.Entry<String, ItemStack> e : curios.entrySet())
			if (e.getValue().m_41720_() instanceof top.theillusivec4.curios.api.type.capability.ICurioItem curio
				&& curio.isEnderMask(new top.theillusivec4.curios.api.SlotContext(e.getKey(), this, 0, false, true), enderMan, e.getValue()))
				return true;
		return false;
	}
}
