// Stand-in for Forge's SlotItemHandler: a menu slot showing one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
	private static final Container NONE = new Container() {
		public int m_6643_() {
			return 0;
		}

		public ItemStack m_8020_(int slot) {
			return ItemStack.f_41583_;
		}

		public ItemStack m_7407_(int slot, int count) {
			return ItemStack.f_41583_;
		}

		public void m_6836_(int slot, ItemStack stack) {
		}

		public void m_6596_() {
		}

		public boolean m_6542_(Player player) {
			return true;
		}
	};
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(NONE, index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(index, stack);
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		m_6654_();
	}

	@Override
	public int m_6641_() {
		return itemHandler.getSlotLimit(index);
	}

	/** Placing by click asks the handler's own limit, whatever a subclass's m_6641_ says. */
	@Override
	public int m_5866_(ItemStack stack) {
		// Forge instead empties the slot, simulates inserting a full stack and counts what fits,
		// so it also honours isItemValid; for a plain ItemStackHandler both agree.
		return Math.min(itemHandler.getSlotLimit(index), stack.m_41741_());
	}

	@Override
	public boolean m_8010_(Player player) {
		return !itemHandler.extractItem(index, 1, true).m_41619_();
	}

	@Override
	public ItemStack m_6201_(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
