/*
 * Container menu for the weapon stand. The buffer constructor reads the block position and looks
 * up the block entity there. Both constructors then meet in the one that binds the stand's handler
 * and lays out the slots. stillValid needs a live block entity near the player, and quickMoveStack
 * shifts stacks between the stand and the player's slots. customSlots exposes the stand slots by
 * index through get().
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.block.entity.WeaponstandTileEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The weapon stand's 9 slots (0-8), then the main inventory (9-35) and the hotbar (36-44). The
 * slots show the block entity's own handler, so what is moved in stays in the block.
 */
public class WsMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Map<Integer, Slot> customSlots = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final BlockEntity boundBlockEntity;
	private final ItemStackHandler internal;

	public WsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Whatever block entity sits at the sent position is passed on; null or another type leads
		// to the fallback handler below.
		this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
	}

	public WsMenu(int id, Inventory inv, BlockEntity entity) {
		super(CapsAwimTacticalGearReworkModMenus.WS.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.boundBlockEntity = entity;
		// A missing block entity puts the menu at the origin, and stillValid then returns false.
		BlockPos pos = entity != null ? entity.m_58899_() : BlockPos.f_121853_;
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Without its block entity the menu shows an empty handler of the same size.
		this.internal = entity instanceof WeaponstandTileEntity storage ? storage.getInventory() : new ItemStackHandler(9);
		// All 9 slots share row 0 at y 35 because si / 9 is always 0; slot 4 lands at x 80.
		for (int si = 0; si < 9; si++)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 8 + (si % 9) * 18, 35 + (si / 9) * 18)));
		// Player inventory indexes 9-35 fill the three main rows, in order after the stand slots.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
		// Player inventory indexes 0-8 form the hotbar row at y 142, added last.
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// A null block entity always closes the menu; otherwise the block entity's own check and
		// the distance test decide.
		if (boundBlockEntity == null || boundBlockEntity.m_58901_())
			return false;
		// The +0.5 offsets measure from the block's centre rather than its corner.
		return player.m_20275_(x + 0.5, y + 0.5, z + 0.5) <= 64.0;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		// Looks up the shift-clicked slot by its menu index.
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Stand slot: the stack goes into player slots 9 to the end, searching from the last
			// slot first because of the true flag.
			if (index < 9) {
				if (!this.m_38903_(itemstack1, 9, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				// Gets the moved stack and its pre-move copy, and is called for stand-side moves
				// only.
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 9, false)) {
				if (index < 9 + 27) {
					if (!this.m_38903_(itemstack1, 9 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 9, 9 + 27, false))
						return ItemStack.f_41583_;
				}
				// After that fallback the method returns EMPTY whether or not anything moved.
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
		// Returns the pre-move copy: moving 64 into room for 40 returns a copy of 64 and leaves 24
		// in the slot.
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Gives screens the stand slots 0-8 by index; player slots are not in this map.
		return customSlots;
	}
}
