// Stand-in for Minecraft's Inventory: the player's 36 slots (0-8 the hotbar), four armour slots and the off hand,
// seen as one container of 41 slots.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.CompoundTag;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_; // selected
	public final Player f_35978_; // player

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() { // getSelected
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(count);
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public boolean m_6542_(Player player) {
		return player == f_35978_ && player.m_6084_();
	}

	/** Adds the stack to matching stacks of the main slots, then to empty ones; what fits leaves the stack. */
	public boolean m_36054_(ItemStack stack) { // add
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack)) {
				int move = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				if (move > 0) {
					here.m_41769_(move);
					stack.m_41774_(move);
				}
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int move = Math.min(stack.m_41613_(), stack.m_41741_());
				f_35974_.set(i, stack.m_41620_(move));
			}
		}
		return stack.m_41619_();
	}

	// Saved with the player: every filled slot with its index (armour from 100, the off hand at 150).
	public ListTag m_36026_(ListTag list) { // save
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack stack = m_8020_(i);
			if (!stack.m_41619_()) {
				CompoundTag tag = stack.m_41739_(new CompoundTag());
				tag.m_128344_("Slot", (byte) (i < 36 ? i : i < 40 ? i - 36 + 100 : 150));
				list.add(tag);
			}
		}
		return list;
	}

	public void m_36035_(ListTag list) { // load
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			int slot = tag.m_128445_("Slot") & 255;
			m_6836_(slot < 36 ? slot : slot < 150 ? slot - 100 + 36 : 40, ItemStack.m_41712_(tag));
		}
	}

	/** Puts the stack back in the main slots; what does not fit is dropped at the player's feet. */
	public void m_150079_(ItemStack stack) { // placeItemBackInInventory
		if (!m_36054_(stack) && !f_35978_.m_9236_().m_5776_())
			f_35978_.m_9236_().m_7967_(new net.minecraft.world.entity.item.ItemEntity(f_35978_.m_9236_(), f_35978_.m_20185_(), f_35978_.m_20186_(), f_35978_.m_20189_(), stack));
	}
}
