// Stand-in for Minecraft's Slot: one slot of a container shown in a menu; taking and placing go through it.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_; // container
	public int index;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
	}

	public int getSlotIndex() {
		return slot;
	}

	public ItemStack m_7993_() { // getItem
		return f_40218_.m_8020_(slot);
	}

	public boolean m_6657_() { // hasItem
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) { // set
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() { // setChanged
		f_40218_.m_6596_();
	}

	public boolean m_5857_(ItemStack stack) { // mayPlace
		return true;
	}

	public boolean m_8010_(Player player) { // mayPickup
		return true;
	}

	public void m_142406_(Player player, ItemStack stack) { // onTake
		m_6654_();
	}

	public void m_40234_(ItemStack moved, ItemStack original) { // onQuickCraft
	}

	public int m_6641_() { // getMaxStackSize
		return f_40218_.m_6893_();
	}

	public int m_5866_(ItemStack stack) { // getMaxStackSize(stack)
		return Math.min(m_6641_(), stack.m_41741_());
	}

	public ItemStack m_6201_(int amount) { // remove
		return f_40218_.m_7407_(slot, amount);
	}

	public boolean m_280329_() { // isHighlightable (drawing only)
		return true;
	}

	/** Takes up to min(count, max) items if the player may pick them up; the slot's onTake runs. */
	public ItemStack m_150647_(int count, int max, Player player) { // safeTake
		if (!m_8010_(player))
			return ItemStack.f_41583_;
		ItemStack taken = m_6201_(Math.min(count, max));
		if (!taken.m_41619_())
			m_142406_(player, taken);
		return taken;
	}

	public ItemStack m_150659_(ItemStack stack) { // safeInsert
		return m_150656_(stack, stack.m_41613_());
	}

	/** Puts up to n of the stack here if allowed and it fits; returns what is left of it. */
	public ItemStack m_150656_(ItemStack stack, int n) { // safeInsert
		if (stack.m_41619_() || !m_5857_(stack))
			return stack;
		ItemStack here = m_7993_();
		int k = Math.min(Math.min(n, stack.m_41613_()), m_5866_(stack) - here.m_41613_());
		if (k <= 0)
			return stack;
		if (here.m_41619_())
			m_5852_(stack.m_41620_(k));
		else if (ItemStack.m_150942_(here, stack)) {
			stack.m_41774_(k);
			here.m_41769_(k);
			m_5852_(here);
		}
		return stack;
	}
}
