// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, the stack carried by the cursor, clicks (pick up,
// place, swap, shift-move) and the game's merge of a stack into a range of slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>(); // slots
	public final int f_38840_; // containerId
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() { // getType
		return menuType;
	}

	protected Slot m_38897_(Slot slot) { // addSlot
		slot.index = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) { // getSlot
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player); // stillValid

	public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack

	public ItemStack m_142621_() { // getCarried
		return carried;
	}

	public void m_142503_(ItemStack stack) { // setCarried
		carried = stack;
	}

	public void m_38946_() { // broadcastChanges
	}

	public void m_6199_(Container container) { // slotsChanged
		m_38946_();
	}

	/** Closing: the carried stack goes back to the player's inventory. */
	public void m_6877_(Player player) { // removed
		if (!carried.m_41619_()) {
			player.m_150109_().m_36054_(carried);
			carried = ItemStack.f_41583_;
		}
	}

	/** A click on a slot: left (button 0) takes or places all, right (1) half or one; QUICK_MOVE shift-moves. */
	public void m_150399_(int slotId, int button, ClickType type, Player player) { // clicked
		if (slotId < 0 || slotId >= f_38839_.size())
			return;
		Slot slot = f_38839_.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			if (!slot.m_8010_(player))
				return;
			for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); moved = m_7648_(player, slotId)) {
			}
			return;
		}
		ItemStack here = slot.m_7993_();
		if (carried.m_41619_()) {
			if (!here.m_41619_()) {
				int n = button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2;
				carried = slot.m_150647_(n, Integer.MAX_VALUE, player);
			}
		} else if (slot.m_5857_(carried)) {
			if (here.m_41619_() || ItemStack.m_150942_(here, carried)) {
				carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
			} else if (carried.m_41613_() <= slot.m_5866_(carried) && slot.m_8010_(player)) {
				ItemStack taken = slot.m_150647_(here.m_41613_(), Integer.MAX_VALUE, player);
				slot.m_5852_(carried);
				carried = taken;
			}
		} else if (ItemStack.m_150942_(here, carried) && slot.m_8010_(player)) {
			ItemStack taken = slot.m_150647_(here.m_41613_(), carried.m_41741_() - carried.m_41613_(), player);
			carried.m_41769_(taken.m_41613_());
		}
		if (carried.m_41619_())
			carried = ItemStack.f_41583_;
		slot.m_6654_();
	}

	/** Merges the stack into slots start..end-1: first onto equal stacks, then into empty slots that accept it. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo
		boolean moved = false;
		if (stack.m_41741_() > 1) {
			for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				ItemStack here = slot.m_7993_();
				if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
					int max = slot.m_5866_(here);
					int total = here.m_41613_() + stack.m_41613_();
					if (total <= max) {
						stack.m_41764_(0);
						here.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (here.m_41613_() < max) {
						stack.m_41774_(max - here.m_41613_());
						here.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = f_38839_.get(i);
			if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
				int max = slot.m_5866_(stack);
				slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
				moved = true;
				break;
			}
		}
		return moved;
	}
}
