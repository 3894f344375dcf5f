/*
 * Runs a customization screen tied to a table block entity, with one armor slot plus the 36 player
 * inventory slots. Whenever the armor slot changes, whether through the item handler, the slot
 * callbacks or the menu's own change hook, updateArmorInfo sorts the item by its registry id into
 * a family and a protection class. On the server side it then writes the stack back to the table
 * and raises needsGUIUpdate. A screen can poll hasArmorChanged, read the family, class and
 * getAvailableStyles list, then call markAsUpdated to clear the flag. Closing the menu saves the
 * slot to the table once more.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.block.entity.SustomizationtableTileEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Slot indices follow the order slots are added: 0 is the armor slot, 1 to 27 are the main
 * inventory and 28 to 36 are the hotbar. The quick-move ranges below depend on this layout.
 */
public class ArmorCustomizationMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {

    /**
     * Static, so every instance of this menu on the same side shares one map.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();

    /**
     * Holds only the armor slot, under key 0, and this map is what get() returns.
     */
    public final Map<Integer, Slot> customSlots = new HashMap<>();
    public final BlockPos pos;
    public final Player player;
    public final Level world;

    private final ItemStackHandler armorHandler;

    /**
     * Both start empty and stay empty until an armor item is classified, and getAvailableStyles
     * returns nothing while either one is empty.
     */
    private String currentFamily = "";
    private String currentProtectionClass = "";

    // Поле для отслеживания изменений в GUI
    private boolean needsGUIUpdate = false;
    /**
     * Copy of the armor slot taken at the last classification or markAsUpdated call. A slot change
     * is detected by comparing the current stack with it by item and tag.
     */
    private ItemStack lastArmorStack = ItemStack.f_41583_;

    /**
     * Network constructor: reads the table's position from the buffer and looks up the block
     * entity in the player's current level, which yields null if no block entity is there.
     */
    public ArmorCustomizationMenu(int id, Inventory inv, FriendlyByteBuf extraData) {

        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public ArmorCustomizationMenu(int id, Inventory inv, BlockEntity entity) {

        super(CapsAwimTacticalGearReworkModMenus.ARMOR_CUSTOMIZATION.get(), id);

        this.player = inv.f_35978_;
        this.world = inv.f_35978_.m_9236_();
        // With no block entity the position falls back to the origin, so the reach check later
        // measures from block 0,0,0.
        this.pos = entity != null ? entity.m_58899_() : BlockPos.f_121853_;

        // A table's menus share its one-stack list, so a piece taken out in one is gone from the others.
        this.armorHandler = new ItemStackHandler(entity instanceof SustomizationtableTileEntity table ? table.getArmorItems() : NonNullList.m_122780_(1, ItemStack.f_41583_)) {
            // Every handler-level change, including setStackInSlot called from code, reclassifies
            // the armor and then pushes the slot contents to the watching client.
            @Override
            protected void onContentsChanged(int slot) {

                super.onContentsChanged(slot);
                updateArmorInfo();
                m_38946_();
            }
        };

        // Slot 0 is drawn at 88,33 and accepts only stacks that isCustomizableArmor approves, so
        // clicks and drags of other items are refused.
        this.customSlots.put(0, this.m_38897_(new SlotItemHandler(this.armorHandler, 0, 88, 33) {

            @Override
            public boolean m_5857_(ItemStack stack) {

                return isCustomizableArmor(stack);
            }

            // Marking the slot changed also runs the menu's container-changed hook, so
            // classification runs twice. The second pass finds nothing new because lastArmorStack
            // was just refreshed.
            @Override
            public void m_6654_() {

                super.m_6654_();
                updateArmorInfo();
                m_6199_(this.f_40218_);
            }

            // Taking the armor out leaves the slot empty, so updateArmorInfo clears family and
            // class and saves the empty slot to the table.
            @Override
            public void m_142406_(Player player, ItemStack stack) {

                super.m_142406_(player, stack);
                updateArmorInfo();
                needsGUIUpdate = true;
            }

            @Override
            public void m_5852_(ItemStack stack) {

                super.m_5852_(stack);
                updateArmorInfo();
                needsGUIUpdate = true;
            }
        }));

        // Main inventory indices run from 9 to 35. For example, row 1, column 2 maps to inventory
        // index 2 + 9 + 9 = 20, drawn at x 44, y 102.
        for (int row = 0; row < 3; ++row) {

            for (int col = 0; col < 9; ++col) {

                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // The hotbar uses inventory indices 0 to 8, placed 58 pixels below the main grid's top
        // row.
        for (int col = 0; col < 9; ++col) {

            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }

        // Инициализируем броню из Block Entity, если она сохранена

        if (entity != null) {

            // Runs after all slots are added, because loading goes through setStackInSlot and so
            // through the handler callback that broadcasts slot contents.
            loadArmorFromBlockEntity(entity);
        }

        // Сохраняем начальное состояние брони для отслеживания изменений
        lastArmorStack = armorHandler.getStackInSlot(0).m_41777_();
    }

    /**
     * Restores a stack stored under an ArmorItem compound in the tag the block entity returns. A
     * missing key, an empty result or any exception leaves the slot as it was.
     */
    private void loadArmorFromBlockEntity(BlockEntity entity) {

        try {

            if (entity.m_187482_().m_128441_("ArmorItem")) {

                ItemStack savedArmor = ItemStack.m_41712_(entity.m_187482_().m_128469_("ArmorItem"));

                if (!savedArmor.m_41619_()) {

                    armorHandler.setStackInSlot(0, savedArmor.m_41777_());
                    updateArmorInfo();
                    needsGUIUpdate = true;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Derives family and protection class from the lowercase registry id by substring tests. An id
     * containing strelok_kz1_chestplate gives family strelok and class kz1.
     * heavyexoskeletone_chestplate contains heavyexoskeleton but not heavyexoskeleton_, so it gets
     * family exoskeleton and class heavyexoskeletone. The table is saved and the flag raised only
     * when the stack, family or class actually differs.
     */
    private void updateArmorInfo() {

        ItemStack armor = armorHandler.getStackInSlot(0);

        // Проверяем, изменилась ли броня
        boolean armorChanged = !ItemStack.m_41728_(armor, lastArmorStack);
        // The snapshot is refreshed before any early return, so the next call compares against the
        // newest contents.
        lastArmorStack = armor.m_41777_();

        // An empty slot saves and flags only when there was a classification to clear, so repeated
        // empty updates do nothing.
        if (armor.m_41619_()) {

            if (!currentFamily.isEmpty() || !currentProtectionClass.isEmpty()) {

                currentFamily = "";
                currentProtectionClass = "";

                saveArmorToBlockEntity();
                needsGUIUpdate = true;
            }

            return;
        }

        String itemId = ForgeRegistries.ITEMS.getKey(armor.m_41720_()).toString().toLowerCase();
        String newFamily = "";
        String newProtectionClass = "";

        // An exoskeleton id that has neither heavyexoskeleton_ nor heavyexoskeletone_ in it keeps
        // an empty class, so it gets no styles.
        if (itemId.contains("heavyexoskeleton") || itemId.contains("heavyexoskeletone")) {

            newFamily = "exoskeleton";

            if (itemId.contains("heavyexoskeleton_")) {

                newProtectionClass = "heavyexoskeleton";
            } else if (itemId.contains("heavyexoskeletone_")) {

                newProtectionClass = "heavyexoskeletone";
            }
        } else if (itemId.contains("strelok") || itemId.contains("gunslinger")) {

            newFamily = "strelok";
        } else if (itemId.contains("morpeh") || itemId.contains("orpeh")) {

            // The orpeh test already covers every id containing morpeh.
            newFamily = "morpeh";
        } else if (itemId.contains("multicam")) {

            newFamily = "multicam";
        }

        // Non-exoskeleton items always get a class. kz1, kzone or kzm select kz1, and everything
        // else, including ids matching no family, falls to kz2. A kzmo chestplate therefore gets
        // an empty family and class kz1.
        if (!itemId.contains("heavyexoskeleton") && !itemId.contains("heavyexoskeletone")) {

            if (itemId.contains("kz1") || itemId.contains("kzone") || itemId.contains("kzm")) {

                newProtectionClass = "kz1";
            } else if (itemId.contains("kz2")) {

                newProtectionClass = "kz2";
            } else {

                newProtectionClass = "kz2";
            }
        }

        // Проверяем, изменились ли семейство или класс защиты
        boolean familyChanged = !newFamily.equals(currentFamily);
        boolean protectionChanged = !newProtectionClass.equals(currentProtectionClass);

        // Any difference in the stack counts, even when family and class are unchanged, such as
        // the same item carrying different tags.
        if (armorChanged || familyChanged || protectionChanged) {

            currentFamily = newFamily;
            currentProtectionClass = newProtectionClass;

            saveArmorToBlockEntity();
            needsGUIUpdate = true; // Сигнализируем об необходимости обновления GUI
        }
    }

    /**
     * Container-changed hook for the whole menu. The armor slot's setChanged also routes here.
     */
    @Override
    public void m_6199_(Container container) {

        super.m_6199_(container);
        updateArmorInfo();
        needsGUIUpdate = true; // Сигнализируем об изменении инвентаря
    }

    // Метод для проверки изменений состояния

    public boolean hasArmorChanged() {

        // True while the flag is set or the slot differs from the snapshot. Because
        // updateArmorInfo refreshes the snapshot itself, the second test only catches changes that
        // bypassed it.
        ItemStack current = armorHandler.getStackInSlot(0);
        return needsGUIUpdate || !ItemStack.m_41728_(current, lastArmorStack);
    }

    // Метод для сброса флага обновления

    public void markAsUpdated() {

        // Clears the flag and takes a new snapshot, so the next hasArmorChanged call reports only
        // later changes.
        this.needsGUIUpdate = false;
        this.lastArmorStack = armorHandler.getStackInSlot(0).m_41777_();
    }

    private void saveArmorToBlockEntity() {

        // Only the logical server writes to the table. Client-side menus still classify but never
        // save.
        if (world != null && pos != null && !world.m_5776_()) {

            BlockEntity entity = world.m_7702_(pos);

            if (entity instanceof SustomizationtableTileEntity tileEntity) {

                ItemStack armor = armorHandler.getStackInSlot(0);
                // The table receives a copy rather than the slot's own stack, and is then marked
                // changed so it is saved.
                tileEntity.setArmorItem(armor.m_41619_() ? ItemStack.f_41583_ : armor.m_41777_());
                tileEntity.m_6596_();
            }
        }
    }

    /**
     * Accepts strelok, gunslinger, morpeh, kzmo, kzmt or multicam chestplates. It also accepts
     * helmet, chestplate or leggings pieces whose id contains heavyexoskeleton. Empty stacks are
     * rejected.
     */
    public static boolean isCustomizableArmor(ItemStack stack) {

        if (stack.m_41619_()) {

            return false;
        }

        String itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().toLowerCase();

        boolean isRegularArmor = ((itemId.contains("strelok")
                || itemId.contains("gunslinger")
                || itemId.contains("morpeh")
                || itemId.contains("kzmo")
                || itemId.contains("kzmt")
                || itemId.contains("multicam")) && itemId.contains("chestplate"));

        boolean isExoskeleton = (itemId.contains("heavyexoskeleton") || itemId.contains("heavyexoskeletone"))
                && (itemId.contains("_helmet")
                || itemId.contains("_chestplate")
                || itemId.contains("_leggings"));

        return isRegularArmor || isExoskeleton;
    }

    /**
     * True only when both items are ArmorItems of the same armor type; a non-armor item on either
     * side gives false.
     */
    public static boolean isSameArmorType(ItemStack first, ItemStack second) {

        if (first.m_41720_() instanceof ArmorItem firstArmor) {

            if (second.m_41720_() instanceof ArmorItem secondArmor) {

                return firstArmor.m_266204_() == secondArmor.m_266204_();
            }

            return false;
        }

        return false;
    }

    // Геттеры

    public String getCurrentFamily() {

        return currentFamily;
    }

    public String getCurrentProtectionClass() {

        return currentProtectionClass;
    }

    public ItemStack getArmorItem() {

        return armorHandler.getStackInSlot(0).m_41777_();
    }

    public ItemStackHandler getArmorHandler() {

        return armorHandler;
    }

    /**
     * Strelok kz2 and kz1 offer the same six names in different orders. Morpeh kz2 and morpeh or
     * multicam kz1 share one order, and each exoskeleton class offers one entry. Other
     * combinations, such as multicam with kz2, return an empty array.
     */
    public String[] getAvailableStyles() {

        if (currentFamily.isEmpty() || currentProtectionClass.isEmpty()) {

            return new String[]{};
        }

        // The handler can be filled directly, bypassing the slot's placement check, so the current
        // item is tested again here.
        if (!isCustomizableArmor(armorHandler.getStackInSlot(0))) {

            return new String[]{};
        }

        if (currentFamily.equals("exoskeleton")) {

            if (currentProtectionClass.equals("heavyexoskeleton")) {

                return new String[]{"Light Exoskeleton"};
            } else if (currentProtectionClass.equals("heavyexoskeletone")) {

                return new String[]{"Standard Exoskeleton"};
            }
        }

        if (currentFamily.equals("strelok") && currentProtectionClass.equals("kz2")) {

            return new String[]{"AK-1", "AK-2", "M-1", "M-2", "SVD-AR-1", "SVD-AR-2"};
        } else if (currentFamily.equals("strelok") && currentProtectionClass.equals("kz1")) {

            return new String[]{"AK-1", "AK-2", "SVD-AR-1", "SVD-AR-2", "M-1", "M-2"};
        } else if (currentFamily.equals("morpeh") && currentProtectionClass.equals("kz2")) {

            return new String[]{"M-1", "M-2", "AK-1", "AK-2", "SVD-AR-1", "SVD-AR-2"};
        } else if ((currentFamily.equals("morpeh") || currentFamily.equals("multicam")) && currentProtectionClass.equals("kz1")) {

            return new String[]{"M-1", "M-2", "AK-1", "AK-2", "SVD-AR-1", "SVD-AR-2"};
        }

        return new String[]{};
    }

    @Override
    public void m_6877_(Player player) {

        // Runs after the base close handling, writing the final slot contents to the table on the
        // server.
        super.m_6877_(player);
        saveArmorToBlockEntity();
    }

    /**
     * The armor slot empties into slots 1 to 36, filling from the hotbar end. Customizable armor
     * from any player slot goes to slot 0, and other items move between main inventory 1–27 and
     * hotbar 28–36. Returns a copy of the original stack, or an empty stack when nothing could
     * move.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {

        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {

            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();

            if (index == 0) {

                if (!this.m_38903_(itemstack1, 1, 37, true)) {

                    return ItemStack.f_41583_;
                }

                // Reports to the slot how much left it by comparing the remaining stack with the
                // copy taken before the move.
                slot.m_40234_(itemstack1, itemstack);
            } else if (isCustomizableArmor(itemstack1)) {

                if (!this.m_38903_(itemstack1, 0, 1, false)) {

                    return ItemStack.f_41583_;
                }
            } else if (index < 28) {

                if (!this.m_38903_(itemstack1, 28, 37, false)) {

                    return ItemStack.f_41583_;
                }
            } else if (index < 37 && !this.m_38903_(itemstack1, 1, 28, false)) {

                return ItemStack.f_41583_;
            }

            // An emptied source slot is cleared outright; otherwise it is marked changed so the
            // remaining count is synced.
            if (itemstack1.m_41613_() == 0) {

                slot.m_5852_(ItemStack.f_41583_);
            } else {

                slot.m_6654_();
            }
        }

        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {

        // Compares the squared distance to the table block's center with 64, so the player must
        // stay within 8 blocks.
        return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public Map<Integer, Slot> get() {

        return customSlots;
    }
}
