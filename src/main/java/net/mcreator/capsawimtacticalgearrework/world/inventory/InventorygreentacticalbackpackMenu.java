/*
 * Container menu over a backpack item held in the player's hand. The buffer sends a block position
 * and then a byte that chooses the hand. The stack in that hand is captured, and its item handler
 * capability, if present, replaces the 36-slot fallback. Slots follow the handler's own size,
 * stillValid compares the hand's stack by identity with the captured one, and quickMoveStack uses
 * the number of backpack slots as the boundary.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The backpack held in the hand named by the buffer: its item handler's 36 slots (4×9), then the
 * main inventory and the hotbar. The menu stays valid while that hand holds the same stack.
 */
public class InventorygreentacticalbackpackMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Map<Integer, Slot> customSlots = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ItemStack backpack;
	private final InteractionHand hand;
	/**
	 * Fallback used when the stack exposes no item handler; it belongs to no stack, so what is put
	 * in it is kept by no item.
	 */
	private IItemHandler internal = new ItemStackHandler(36);

	public InventorygreentacticalbackpackMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CapsAwimTacticalGearReworkModMenus.INVENTORYGREENTACTICALBACKPACK.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Read only to fill x, y and z, but it must come off the buffer before the hand byte to
		// keep the order.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Byte 0 means the main hand; any other value means the off hand.
		this.hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		this.backpack = hand == InteractionHand.MAIN_HAND ? inv.m_36056_() : inv.f_35976_.get(0);
		// Reassigns the field inside the lambda, which is why internal is not final.
		backpack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> internal = h);
		// The handler's size sets the slot count. With 36 slots, slot 35 lands at x 152, y 62, the
		// main rows become menu slots 36-62 and the hotbar becomes 63-71.
		for (int si = 0; si < internal.getSlots(); si++)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 8 + (si % 9) * 18, 8 + (si / 9) * 18)));
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		Inventory inv = player.m_150109_();
		// Identity check: any change that puts a different ItemStack object in that hand closes
		// the menu.
		return (hand == InteractionHand.MAIN_HAND ? inv.m_36056_() : inv.f_35976_.get(0)) == backpack;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// The backpack slot count, which is also the first player slot index.
		int size = customSlots.size();
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Backpack slot: the stack goes into the player slots, searching from the last slot
			// first.
			if (index < size) {
				if (!this.m_38903_(itemstack1, size, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, size, false)) {
				return ItemStack.f_41583_;
			}
			// A fully moved stack leaves the slot empty; a partial move only marks the slot
			// changed.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, and EMPTY tells the caller to stop repeating
			// the move.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			// Fires the slot's take callback for the player with what is left in the slot.
			slot.m_142406_(playerIn, itemstack1);
		}
		// Returns the pre-move copy of the stack, not what is left in the slot.
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Only the backpack slots are in this map, keyed from 0.
		return customSlots;
	}
}
