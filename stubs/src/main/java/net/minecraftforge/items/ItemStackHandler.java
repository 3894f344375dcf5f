// Stand-in for Forge's ItemStackHandler: a list of stacks as an item handler, saved as {Items:[{Slot,…stack}], Size}.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public ItemStackHandler(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// There is no range check of its own: a bad slot throws the list's
		// IndexOutOfBoundsException, where Forge throws a RuntimeException naming the valid range.
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !isItemValid(slot, stack))
			return stack;
		ItemStack here = stacks.get(slot);
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!here.m_41619_()) {
			if (!ItemStack.m_150942_(here, stack))
				return stack;
			limit -= here.m_41613_();
		}
		if (limit <= 0)
			return stack;
		int n = Math.min(limit, stack.m_41613_());
		if (!simulate) {
			if (here.m_41619_()) {
				ItemStack put = stack.m_41777_();
				put.m_41764_(n);
				stacks.set(slot, put);
			} else
				here.m_41769_(n);
			onContentsChanged(slot);
		}
		if (n == stack.m_41613_())
			return ItemStack.f_41583_;
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(n);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = stacks.get(slot);
		if (amount <= 0 || here.m_41619_())
			return ItemStack.f_41583_;
		// Unlike Forge, the amount is not also capped at the stack's max size, though stacks
		// inserted here never exceed it.
		int n = Math.min(amount, here.m_41613_());
		ItemStack out = here.m_41777_();
		out.m_41764_(n);
		if (!simulate) {
			if (n == here.m_41613_())
				stacks.set(slot, ItemStack.f_41583_);
			else
				here.m_41774_(n);
			onContentsChanged(slot);
		}
		return out;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128405_("Slot", i);
				stacks.get(i).m_41739_(item);
				items.add(item);
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", stacks.size());
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		if (tag.m_128441_("Size"))
			stacks = NonNullList.m_122780_(tag.m_128451_("Size"), ItemStack.f_41583_);
		else
			stacks = NonNullList.m_122780_(stacks.size(), ItemStack.f_41583_);
		ListTag items = tag.m_128437_("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = items.m_128728_(i);
			int slot = item.m_128451_("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, ItemStack.m_41712_(item));
		}
		onLoad();
	}

	protected void onLoad() {
	}

	protected void onContentsChanged(int slot) {
	}

	public void setSize(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}
}
