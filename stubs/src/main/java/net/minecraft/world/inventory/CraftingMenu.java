// Stand-in for Minecraft's CraftingMenu (with its crafting grid, result container and result slot): slot 0 is the
// result, 1-9 the 3x3 grid (row by row), 10-36 the player's inventory and 37-45 the hotbar. The result shows what
// the data packs' recipes make of the grid; taking it posts Forge's ItemCraftedEvent with the grid, then takes one
// of each ingredient and leaves each ingredient's crafting remainder. Closing hands the grid back to the player.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CraftingMenu extends AbstractContainerMenu {
	private final Level level;
	private final BlockPos pos;
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);
	private ItemStack result = ItemStack.f_41583_;

	private final CraftingContainer grid = new CraftingContainer() {
		public int m_6643_() {
			return 9;
		}

		public ItemStack m_8020_(int slot) {
			return items.get(slot);
		}

		public ItemStack m_7407_(int slot, int count) {
			ItemStack taken = items.get(slot).m_41620_(count);
			if (items.get(slot).m_41619_())
				items.set(slot, ItemStack.f_41583_);
			m_6199_(this);
			return taken;
		}

		public void m_6836_(int slot, ItemStack stack) {
			items.set(slot, stack);
			m_6199_(this);
		}

		public void m_6596_() {
		}

		public boolean m_6542_(Player player) {
			return true;
		}
	};

	private final Container resultContainer = new Container() {
		public int m_6643_() {
			return 1;
		}

		public ItemStack m_8020_(int slot) {
			return result;
		}

		public ItemStack m_7407_(int slot, int count) {
			ItemStack taken = result;
			result = ItemStack.f_41583_;
			return taken;
		}

		public void m_6836_(int slot, ItemStack stack) {
			result = stack;
		}

		public void m_6596_() {
		}

		public boolean m_6542_(Player player) {
			return true;
		}
	};

	public CraftingMenu(int containerId, Inventory inventory, Level level, BlockPos pos) {
		super(MenuType.f_39968_, containerId);
		this.level = level;
		this.pos = pos;
		m_38897_(new Slot(resultContainer, 0, 124, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) { // nothing is put into the result
				return false;
			}

			@Override
			public ItemStack m_6201_(int amount) { // the result is taken whole or not at all
				return amount < m_7993_().m_41613_() ? ItemStack.f_41583_ : super.m_6201_(amount);
			}

			@Override
			public void m_142406_(Player player, ItemStack taken) { // onTake
				craft(player, taken);
			}
		});
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		for (int i = 0; i < 27; i++)
			m_38897_(new Slot(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
	}

	/** The grid changed: the result is worked out again on the server. */
	@Override
	public void m_6199_(Container container) { // slotsChanged
		if (!level.m_5776_())
			result = level.getServer().m_129894_().assemble(grid);
	}

	private void craft(Player player, ItemStack taken) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, taken, grid));
		for (int i = 0; i < 9; i++) {
			ItemStack here = items.get(i);
			if (here.m_41619_())
				continue;
			ItemStack remainder = here.m_41720_().hasCraftingRemainingItem(here) ? here.m_41720_().getCraftingRemainingItem(here) : ItemStack.f_41583_;
			grid.m_7407_(i, 1);
			if (remainder.m_41619_())
				continue;
			if (items.get(i).m_41619_())
				grid.m_6836_(i, remainder);
			else if (ItemStack.m_150942_(items.get(i), remainder)) {
				remainder.m_41769_(items.get(i).m_41613_());
				grid.m_6836_(i, remainder);
			} else
				player.m_150109_().m_150079_(remainder);
		}
	}

	@Override
	public boolean m_6875_(Player player) { // stillValid: the table is still there and within reach
		return level.m_8055_(pos).m_60734_() == Blocks.f_50091_ && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
	}

	/** Shift-clicks move nothing here: the stand-in's crafting takes the result by a click. */
	@Override
	public ItemStack m_7648_(Player player, int index) { // quickMoveStack
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player player) { // removed
		super.m_6877_(player);
		for (int i = 0; i < 9; i++)
			if (!items.get(i).m_41619_()) {
				player.m_150109_().m_150079_(items.get(i));
				items.set(i, ItemStack.f_41583_);
			}
	}
}
