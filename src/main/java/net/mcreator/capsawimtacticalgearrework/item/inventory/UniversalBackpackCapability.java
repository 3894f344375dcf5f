/*
 * Gives a backpack item stack a fixed-size item inventory through Forge's item-handler capability,
 * and stores it in NBT under the keys BackpackSize and BackpackInventory. createForItem builds an
 * instance from a stack's tag, writing the default size into the tag when none is stored. Callers
 * then edit slots through getItemHandler, and saveToItemStack writes size and contents back into
 * the same tag, so changes reach the stack only when the two are paired. The handler is built
 * lazily and shared by getCapability, getItemHandler and both NBT methods. isBackpackItem drives
 * both the slot filter and a client-side toss handler.
 */
package net.mcreator.capsawimtacticalgearrework.item.inventory;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.client.gui.InventorygreentacticalmediumbackpackScreen;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemStackHandler;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class UniversalBackpackCapability implements ICapabilitySerializable<CompoundTag> {
	/**
	 * Slot count fixed at construction; nothing in deserialization resizes it, and it is the value
	 * saveToItemStack stores as BackpackSize.
	 */
	private final int inventorySize;
	/**
	 * Wraps createItemHandler; LazyOptional runs that supplier on first resolution and hands back
	 * the same handler afterwards, so every accessor works on one inventory.
	 */
	private final LazyOptional<ItemStackHandler> inventory;

	/**
	 * These keys are shared by serializeNBT, deserializeNBT, createForItem and saveToItemStack;
	 * createForItem passes the whole item tag to deserializeNBT, so item tag and capability tag
	 * must use the same names.
	 */
	private static final String INVENTORY_KEY = "BackpackInventory";
	private static final String SIZE_KEY = "BackpackSize";

	private static Set<Item> forbiddenItems = null;
	private static synchronized Set<Item> getForbiddenItems() {
		if (forbiddenItems == null) {
			forbiddenItems = new HashSet<>();
			try {
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.GREENTACTICALBACKPACK.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.BLACKTACTICALBACKPACK.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.SPORTSBAG.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.GREENHIKINGBACKPACK.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.MULTICAMHIKINGBACKPACK.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.URBANAHIKINGBACKPACK.get());
				forbiddenItems.add(CapsAwimTacticalGearReworkModItems.BLACKHIKINGBACKPACK.get());
			} catch (Exception e) {
				System.err.println("Warning: Could not initialize backpack forbidden items: " + e.getMessage());
			}
		}
		return forbiddenItems;
	}

	/**
	 * True only for a non-empty stack whose item reports this mod's id as creator and whose
	 * lowercased toString contains backpack or sportsbag; a backpack-named item from another mod,
	 * or any exception, gives false.
	 */
	private static boolean isBackpackItem(ItemStack stack) {
		if (stack.m_41619_()) return false;
		try {
			Item item = stack.m_41720_();
			String itemId = item.getCreatorModId(stack);
			if (!"caps_awim_tactical_gear_rework".equals(itemId)) {
				return false;
			}
			String itemName = item.toString().toLowerCase();
			return itemName.contains("backpack") || itemName.contains("sportsbag");
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The size cannot change later; the handler itself is not built until something first asks for
	 * it.
	 */
	public UniversalBackpackCapability(int size) {
		this.inventorySize = size;
		this.inventory = LazyOptional.of(this::createItemHandler);
	}

	/**
	 * Acts only on the client's own toss (a throw from an open screen), when the tossed item is a
	 * backpack and one of the two backpack screens is currently open.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemDropped(ItemTossEvent event) {
		ItemStack droppedItem = event.getEntity().m_32055_();
		if (event.getPlayer().m_9236_().m_5776_() && isBackpackItem(droppedItem)) {
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91080_ instanceof InventorygreentacticalmediumbackpackScreen || mc.f_91080_ instanceof InventorygreentacticalbackpackScreen) {
				mc.f_91074_.m_6915_();
			}
		}
	}

	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Only the item-handler capability resolves, whatever the side; every other capability
		// gets an empty optional.
		return cap == ForgeCapabilities.ITEM_HANDLER ? inventory.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		// Size is written next to the contents although deserializeNBT does not read it back;
		// createForItem reads it to size the new instance.
		nbt.m_128405_(SIZE_KEY, inventorySize);
		CompoundTag inventoryNBT = getItemHandler().serializeNBT();
		nbt.m_128365_(INVENTORY_KEY, inventoryNBT);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Loads contents only if an inventory entry exists with the expected tag type; otherwise
		// the current slots stay as they are.
		if (nbt.m_128425_(INVENTORY_KEY, 10)) {
			getItemHandler().deserializeNBT(nbt.m_128469_(INVENTORY_KEY));
		}
	}

	private ItemStackHandler createItemHandler() {
		return new ItemStackHandler(inventorySize) {
			@Override
			public int getSlotLimit(int slot) {
				// Each slot holds at most 64, whatever its index.
				return 64;
			}

			@Override
			public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
				// Rejects anything isBackpackItem accepts, so a backpack cannot be stored inside
				// another through paths that check isItemValid.
				return !UniversalBackpackCapability.isBackpackItem(stack);
			}

			// Empty override: any call to setSize leaves the slot list at its constructed length.
			@Override
			public void setSize(int size) {
			}

			@Override
			public void deserializeNBT(CompoundTag nbt) {
				try {
					// Only the Items list is read; the saved Size is ignored because the slot
					// count comes from the constructor.
					if (nbt.m_128425_("Items", 9)) {
						ListTag tagList = nbt.m_128437_("Items", 10);
						// Bounds the number of entries read, not slot indexes: with 9 slots and 12
						// saved entries only the first 9 entries are looked at. Slots with no
						// entry keep what they held before.
						for (int i = 0; i < Math.min(tagList.size(), stacks.size()); i++) {
							CompoundTag itemTags = tagList.m_128728_(i);
							int slot = itemTags.m_128451_("Slot");
							// Entries whose Slot lies outside 0..size-1 are skipped, so loading a
							// larger saved inventory into a smaller one drops those items instead
							// of throwing.
							if (slot >= 0 && slot < stacks.size()) {
								stacks.set(slot, ItemStack.m_41712_(itemTags));
							}
						}
						// Reached only after the whole list was read, so onLoad sees the populated
						// slots.
						onLoad();
					}
				} catch (Exception e) {
					// An exception stops loading midway; slots already set stay set.
					System.err.println("Error loading backpack inventory: " + e.getMessage());
				}
			}

			@Override
			public CompoundTag serializeNBT() {
				ListTag nbtTagList = new ListTag();
				// Only non-empty slots are written, each tagged with its index; for example 27
				// slots with items in 0 and 5 give a two-entry Items list and Size 27.
				for (int i = 0; i < stacks.size(); i++) {
					if (!stacks.get(i).m_41619_()) {
						CompoundTag itemTag = new CompoundTag();
						itemTag.m_128405_("Slot", i);
						stacks.get(i).m_41739_(itemTag);
						nbtTagList.add(itemTag);
					}
				}
				CompoundTag nbt = new CompoundTag();
				nbt.m_128365_("Items", nbtTagList);
				nbt.m_128405_("Size", stacks.size());
				return nbt;
			}
		};
	}

	public ItemStackHandler getItemHandler() {
		// Resolves the lazy handler, creating it on the first call; it is the same object
		// getCapability hands out.
		return inventory.orElseThrow(() -> new RuntimeException("Item handler not available"));
	}

	public static UniversalBackpackCapability createForItem(ItemStack stack, int defaultSize) {
		// Gives the stack an empty tag when it has none, so even a read here changes the stack.
		if (!stack.m_41782_()) {
			stack.m_41751_(new CompoundTag());
		}
		CompoundTag itemNBT = stack.m_41783_();
		// A stored size wins over defaultSize: a stack saved with 18 slots and opened with
		// defaultSize 27 still gets 18.
		if (itemNBT.m_128441_(SIZE_KEY)) {
			int savedSize = itemNBT.m_128451_(SIZE_KEY);
			UniversalBackpackCapability capability = new UniversalBackpackCapability(savedSize);
			if (itemNBT.m_128441_(INVENTORY_KEY)) {
				// The whole item tag is passed, since deserializeNBT looks up BackpackInventory
				// inside it.
				capability.deserializeNBT(itemNBT);
			}
			return capability;
		} else {
			// First use records the default size on the stack, so later calls reuse it even before
			// any contents are saved.
			itemNBT.m_128405_(SIZE_KEY, defaultSize);
			return new UniversalBackpackCapability(defaultSize);
		}
	}

	public static void saveToItemStack(ItemStack stack, UniversalBackpackCapability capability) {
		// A null capability is ignored and the stack is left untouched.
		if (capability != null) {
			CompoundTag capabilityNBT = capability.serializeNBT();
			if (!stack.m_41782_()) {
				stack.m_41751_(new CompoundTag());
			}
			CompoundTag itemNBT = stack.m_41783_();
			itemNBT.m_128405_(SIZE_KEY, capability.inventorySize);
			// Copies only the inventory subtag out of the full serialization; other entries
			// already in the item tag are kept.
			itemNBT.m_128365_(INVENTORY_KEY, capabilityNBT.m_128469_(INVENTORY_KEY));
		}
	}
}
