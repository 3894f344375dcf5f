/*
 * Menu with a result slot and a repair slot, each backed by its own one-slot ItemStackHandler,
 * followed by the player's main inventory and hotbar. The order of m_38897_ calls fixes the
 * indices that m_7648_ relies on: 0 result, 1 repair, 2–28 main inventory, 29–37 hotbar. After
 * selectRecipe, updateCraftResult puts a copy of the recipe result in slot 0 whenever canCraft
 * passes on the player's inventory, and taking it consumes ingredients and refreshes the slot.
 * repairArmor charges Items.f_42416_ stacks, priced by calculateRepairCost, for the mod's armour
 * in slot 1.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.crafting.CraftingRecipe;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ArmorCraftingMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {

	/**
	 * Static, so one map is shared by every instance of this menu.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Holds the result slot under key 0 and the repair slot under key 1; get() hands out this live
	 * map.
	 */
	public final Map<Integer, Slot> customSlots = new HashMap<>();
	public final BlockPos pos;
	public final Player player;
	public final Level world;
	/**
	 * Both handlers belong to this menu instance, not to the block entity, so their contents last
	 * only as long as the menu.
	 */
	private ItemStackHandler resultHandler = new ItemStackHandler(1);
	private ItemStackHandler repairHandler = new ItemStackHandler(1);
	/**
	 * Stored and returned as given, with no bounds check.
	 */
	private int scrollOffset = 0;
	private CraftingRecipe selectedRecipe = null;

	private static final int RESULT_SLOT_X = 15;
	private static final int RESULT_SLOT_Y = 60;
	private static final int REPAIR_SLOT_X = 15;
	private static final int REPAIR_SLOT_Y = 86;

	/**
	 * True when the creator mod id of the stack's m_41720_ is this mod's id; a stack for which
	 * m_41619_ is true is rejected first.
	 */
	private boolean isModArmor(ItemStack stack) {
		if (stack.m_41619_()) return false;
		return stack.m_41720_().getCreatorModId(stack).equals("caps_awim_tactical_gear_rework");
	}


	public ArmorCraftingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The block entity is looked up at the position read from extraData; if none is found,
		// null reaches the other constructor.
		this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
	}

	public ArmorCraftingMenu(int id, Inventory inv, BlockEntity entity) {
		super(CapsAwimTacticalGearReworkModMenus.ARMOR_CRAFTING.get(), id);
		this.player = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// With no block entity, pos falls back to BlockPos.f_121853_, which m_6875_ then measures
		// against.
		this.pos = entity != null ? entity.m_58899_() : BlockPos.f_121853_;

		// Результативный слот (фиксированная позиция)
		customSlots.put(0, this.m_38897_(new SlotItemHandler(resultHandler, 0, RESULT_SLOT_X, RESULT_SLOT_Y) {
			// Returning false keeps anything from being placed into the result slot.
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				// Taking is allowed only while the selected recipe can still be crafted from the
				// player's inventory.
				return selectedRecipe != null && selectedRecipe.canCraft(player.m_150109_());
			}

			@Override
			public void m_142406_(Player player, ItemStack stack) {
				// m_6201_ has already taken the ingredients and refreshed the result slot.
				super.m_142406_(player, stack);
			}

			@Override
			public ItemStack m_150647_(int amount, int maximum, Player player) {
				// Caps every take at one item, whatever amount is asked for.
				int amountToTake = Math.min(1, amount);
				return super.m_150647_(amountToTake, maximum, player);
			}

			@Override
			public ItemStack m_150659_(ItemStack stack) {
				// Returns the offered stack unchanged.
				return stack;
			}

			@Override
			public ItemStack m_6201_(int amount) {
				// Removes at most one item; ingredients are consumed only if something was
				// actually removed and the recipe still passes canCraft, and the refresh then
				// shows a new result only if another craft is affordable.
				int amountToRemove = Math.min(1, amount);
				ItemStack removed = super.m_6201_(amountToRemove);
				if (selectedRecipe != null && selectedRecipe.canCraft(player.m_150109_()) &&
						!removed.m_41619_()) {
					selectedRecipe.consumeIngredients(player.m_150109_());
					updateCraftResult();
				}
				return removed;
			}

			@Override
			public int m_6641_() {
				return 1;
			}

			@Override
			public int m_5866_(ItemStack stack) {
				return 1;
			}
		}));

		// Слот для ремонта брони (фиксированная позиция)
		customSlots.put(1, this.m_38897_(new SlotItemHandler(repairHandler, 0, REPAIR_SLOT_X, REPAIR_SLOT_Y) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// Accepts only this mod's items for which m_41763_ is true, matching the check
				// m_7648_ uses to route items here.
				return isModArmor(stack) && stack.m_41763_();
			}

			@Override
			public int m_6641_() {
				return 1;
			}

			@Override
			public void m_6654_() {
				// Calls m_38946_ on the enclosing menu after the slot's own handling, which needs
				// the qualified ArmorCraftingMenu.this from inside the anonymous class.
				super.m_6654_();
				ArmorCraftingMenu.this.m_38946_();
			}
			@Override
			public boolean m_280329_() {
				return true;
			}
		}));

		// Основной инвентарь игрока (фиксированная позиция)
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory index col + row * 9 + 9 covers 9 to 35; for example row 1, col 2 gives
				// 20, drawn at x 44, y 152.
				this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18 + 50));
			}
		}

		// Хотбар игрока (фиксированная позиция)
		for (int col = 0; col < 9; col++) {
			// Hotbar slots use inventory indices 0 to 8 on one row at y 192.
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 192));
		}

		// Начальное обновление результата
		updateCraftResult();
	}

	public BlockPos getBlockPos() {
		return pos;
	}

	/**
	 * The guards match canRepair; ingredients are taken only after hasRepairResources confirms the
	 * full amount, so a partial charge cannot happen.
	 */
	public void repairArmor(Player player) {
		ItemStack armorToRepair = repairHandler.getStackInSlot(0);
		if (armorToRepair.m_41619_()) return;
		if (!armorToRepair.m_41768_()) return;
		if (!isModArmor(armorToRepair)) return;

		int repairCost = calculateRepairCost(armorToRepair);

		if (hasRepairResources(player, repairCost)) {
			consumeRepairResources(player, repairCost);
			armorToRepair.m_41721_(0);
			repairHandler.setStackInSlot(0, armorToRepair);
			this.m_38946_();
		}
	}

	/**
	 * Example: m_41773_ 30 over m_41776_ 120 gives 0.25, ceil(5 * 0.25) = 2; with m_44920_ false
	 * and two enchantments counted under m_41793_, the total is 2 + 2 = 4, never less than 1.
	 */
	private int calculateRepairCost(ItemStack armor) {
		if (armor.m_41619_() || !isModArmor(armor)) return 0;

		// Базовая стоимость зависит от степени повреждения
		float damageRatio = (float) armor.m_41773_() / armor.m_41776_();
		int baseCost = 5; // Базовая стоимость в слитках железа

		int enchantmentCost = 0;
		if (EnchantmentHelper.m_44920_(armor)) {
			enchantmentCost += 2;
		}

		// Плюс по единице за каждое зачарование
		if (armor.m_41793_()) {
			enchantmentCost += armor.getAllEnchantments().size();
		}

		int totalCost = (int) Math.ceil(baseCost * damageRatio) + enchantmentCost;
		return Math.max(1, totalCost);
	}

	/**
	 * Stops scanning once the running count reaches the need; a need of 0 returns true even with
	 * no matching items.
	 */
	private boolean hasRepairResources(Player player, int ironNeeded) {
		Inventory inventory = player.m_150109_();
		int ironCount = 0;

		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == Items.f_42416_) {
				ironCount += stack.m_41613_();
				if (ironCount >= ironNeeded) return true;
			}
		}
		return ironCount >= ironNeeded;
	}

	/**
	 * Takes from matching stacks in slot order until the need is met, putting ItemStack.f_41583_
	 * into any slot it uses up; callers check the total beforehand.
	 */
	private void consumeRepairResources(Player player, int ironNeeded) {
		Inventory inventory = player.m_150109_();
		int remaining = ironNeeded;

		for (int i = 0; i < inventory.m_6643_() && remaining > 0; i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == Items.f_42416_) {
				int toTake = Math.min(stack.m_41613_(), remaining);
				stack.m_41774_(toTake);
				remaining -= toTake;
				if (stack.m_41619_()) {
					inventory.m_6836_(i, ItemStack.f_41583_);
				}
			}
		}
	}

	public ItemStack getArmorToRepair() {
		return repairHandler.getStackInSlot(0);
	}

	/**
	 * Returns 0 when there is nothing to repair, otherwise the calculated cost, which is at least
	 * 1.
	 */
	public int getRepairCost() {
		ItemStack armor = getArmorToRepair();
		if (armor.m_41619_() || !armor.m_41768_() || !isModArmor(armor)) return 0;
		return calculateRepairCost(armor);
	}

	public boolean canRepair() {
		ItemStack armor = getArmorToRepair();
		if (armor.m_41619_() || !armor.m_41768_() || !isModArmor(armor)) return false;
		return hasRepairResources(player, getRepairCost());
	}

	/**
	 * True if any matching stack is present, whatever its count.
	 */
	public boolean hasIronInInventory() {
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_() && stack.m_41720_() == Items.f_42416_) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shift-click handling; every branch except the craft path falls through to the shared tail
	 * below.
	 */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();

			if (index == 0) {
				// Shift-клик на результатный слот = крафт
				if (selectedRecipe != null && selectedRecipe.canCraft(player.m_150109_())) {
					// A one-item copy is moved into slots 2–37, filling from the end; if it does
					// not fit, the method returns before any ingredient is consumed.
					ItemStack singleResult = selectedRecipe.getResult().m_41777_();
					singleResult.m_41764_(1);

					if (!this.m_38903_(singleResult, 2, 38, true)) {
						return ItemStack.f_41583_;
					}
					selectedRecipe.consumeIngredients(player.m_150109_());
					updateCraftResult();
					itemstack1.m_41774_(1);
					if (itemstack1.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					slot.m_40234_(singleResult, itemstack);
					// Returns early with the crafted item, skipping the shared tail.
					return singleResult;
				} else {
					return ItemStack.f_41583_;
				}
			} else if (index == 1) {
				// Shift-клик на слот ремонта = возврат в инвентарь
				if (!this.m_38903_(itemstack1, 2, 38, true)) {
					return ItemStack.f_41583_;
				}
				slot.m_40234_(itemstack1, itemstack);
			} else if (index >= 2 && index < 29) {
				// Перемещение из инвентаря в специальные слоты
				if (isModArmor(itemstack1) && itemstack1.m_41763_()) {
					if (!this.m_38903_(itemstack1, 1, 2, false)) {
						return ItemStack.f_41583_;
					}
				} else {
					if (!this.m_38903_(itemstack1, 29, 38, false)) {
						return ItemStack.f_41583_;
					}
				}
			} else if (index >= 29 && index < 38) {
				// Перемещение из хотбара инвентаря
				if (isModArmor(itemstack1) && itemstack1.m_41763_()) {
					if (!this.m_38903_(itemstack1, 1, 2, false)) {
						return ItemStack.f_41583_;
					}
				} else {
					if (!this.m_38903_(itemstack1, 2, 29, false)) {
						return ItemStack.f_41583_;
					}
				}
			}

			if (itemstack1.m_41613_() == 0) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}

			// An unchanged count means nothing moved, so an empty stack is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_()) {
				return ItemStack.f_41583_;
			}

			slot.m_142406_(player, itemstack1);
		}
		// Runs after every move, since inventory contents decide whether the recipe can be
		// crafted.
		updateCraftResult();
		return itemstack;
	}

	public void setScrollOffset(int offset) {
		this.scrollOffset = offset;
	}

	public int getScrollOffset() {
		return scrollOffset;
	}

	/**
	 * Passing null clears the result slot.
	 */
	public void selectRecipe(CraftingRecipe recipe) {
		this.selectedRecipe = recipe;
		updateCraftResult();
	}

	public CraftingRecipe getSelectedRecipe() {
		return selectedRecipe;
	}

	private void updateCraftResult() {
		if (selectedRecipe != null && selectedRecipe.canCraft(player.m_150109_())) {
			// Stores a fresh m_41777_ of getResult() each time, not the recipe's own stack.
			resultHandler.setStackInSlot(0, selectedRecipe.getResult().m_41777_());
		} else {
			resultHandler.setStackInSlot(0, ItemStack.f_41583_);
		}
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// Armour left in the repair slot goes back to the player, as the game's menus do.
		player.m_150109_().m_150079_(repairHandler.extractItem(0, 1, false));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Compares m_20275_ to the centre of the block at pos against 64.0.
		return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Returns the live map, not a copy.
		return customSlots;
	}
}
