/*
 * Lets a player fit up to two modules into the helmet stack the menu was opened with: a
 * night-vision item in slot 0 and a gas mask in slot 1, one item each. Existing modules are read
 * from the helmet's tag into a private handler when the menu is built. Items move only through
 * that handler, and nothing is written back until the menu closes. On close both slots are saved
 * as item compounds with has_nvg and has_gas_mask flags, and on the server
 * UpdateHelmetModelProcedure then runs for the player.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModMenus;
import net.mcreator.capsawimtacticalgearrework.procedures.UpdateHelmetModelProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

// =============== МЕНЮ МОДУЛЕЙ ШЛЕМА ===============
public class HelmetmodulesMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {

    /**
     * Static, so every instance of this menu shares one map.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final Map<Integer, Slot> customSlots = new HashMap<>();

    /**
     * Changed in place: loading and saving both go through this stack's tag, which is created if
     * absent.
     */
    public final ItemStack helmetStack;
    public final Player player;

    private final ItemStackHandler modules;

    /**
     * The module slots sit at x 62 and x 98 (62 + 36), both on row y 35.
     */
    private static final int SLOT_X = 62;
    private static final int SLOT_Y = 35;
    private static final int SLOT_SPACING = 36;

    /**
     * Network constructor: the helmet is read from the buffer, so on the client the menu works on
     * the stack decoded there.
     */
    public HelmetmodulesMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv, extraData.m_130267_());
    }

    public HelmetmodulesMenu(int id, Inventory inv, ItemStack helmet) {
        super(CapsAwimTacticalGearReworkModMenus.HELMETMODULES.get(), id);

        System.out.println("=== СОЗДАНИЕ МЕНЮ ===");
        System.out.println("Шлем: " + helmet.m_41720_());

        this.helmetStack = helmet;
        this.player = inv.f_35978_;
        // Limit of one per handler slot, matched by the slots' max stack size below, so placing a
        // stack of several modules puts in only one.
        this.modules = new ItemStackHandler(2) {
            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }
        };

        // Загружаем текущие модули
        loadCurrentModules();

        // Слот ПНВ (0)
        this.customSlots.put(0, this.m_38897_(new SlotItemHandler(this.modules, 0, SLOT_X, SLOT_Y) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                boolean canPlace = isNVGModule(stack);
                System.out.println("Проверка ПНВ: " + stack.m_41720_() + " -> " + canPlace);
                return canPlace;
            }

            @Override
            public int m_6641_() {
                return 1;
            }
        }));

        // Слот противогаза (1)
        this.customSlots.put(1, this.m_38897_(new SlotItemHandler(this.modules, 1, SLOT_X + SLOT_SPACING, SLOT_Y) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                boolean canPlace = isGasMaskModule(stack);
                System.out.println("Проверка противогаза: " + stack.m_41720_() + " -> " + canPlace);
                return canPlace;
            }

            @Override
            public int m_6641_() {
                return 1;
            }
        }));

        // Инвентарь игрока
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The main inventory becomes menu slots 2 to 28 and the hotbar 29 to 37, giving 38
                // slots in all.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Хотбар
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }

        System.out.println("Меню создано. Координаты слотов: (" + SLOT_X + ", " + SLOT_Y + ") и (" + (SLOT_X + SLOT_SPACING) + ", " + SLOT_Y + ")");
    }

    /**
     * A missing key, or a compound that decodes to an empty stack, leaves that slot empty. The
     * helmet gets a tag if it had none.
     */
    private void loadCurrentModules() {
        CompoundTag tag = helmetStack.m_41784_();

        System.out.println("Загрузка модулей из NBT...");

        // Загружаем ПНВ
        if (tag.m_128441_("nvg_module")) {
            ItemStack nvg = ItemStack.m_41712_(tag.m_128469_("nvg_module"));
            if (!nvg.m_41619_()) {
                modules.setStackInSlot(0, nvg);
                System.out.println("Загружен ПНВ: " + nvg.m_41720_());
            }
        } else {
            System.out.println("ПНВ модуль не найден в NBT");
        }

        // Загружаем противогаз
        if (tag.m_128441_("gas_mask_module")) {
            ItemStack mask = ItemStack.m_41712_(tag.m_128469_("gas_mask_module"));
            if (!mask.m_41619_()) {
                modules.setStackInSlot(1, mask);
                System.out.println("Загружен противогаз: " + mask.m_41720_());
            }
        } else {
            System.out.println("Противогаз не найден в NBT");
        }
    }

    /**
     * Saves before the base close handling and before the model procedure, so the procedure runs
     * with the helmet tag already holding the final modules and flags.
     */
    @Override
    public void m_6877_(Player player) {
        System.out.println("=== ЗАКРЫТИЕ МЕНЮ ===");
        saveModulesToNBT();
        super.m_6877_(player);

        // Вызываем обновление модели шлема через серверную процедуру
        if (!player.m_9236_().m_5776_()) {
            System.out.println("Вызов UpdateHelmetModelProcedure...");
            UpdateHelmetModelProcedure.execute(player);
        }

        System.out.println("Меню закрыто");
    }

    /**
     * Each module is stored as a full item compound under its key, or the key is removed when its
     * slot is empty, so the next menu opened on this stack loads what was left. has_nvg and
     * has_gas_mask record whether each slot is filled.
     */
    private void saveModulesToNBT() {
        CompoundTag tag = helmetStack.m_41784_();

        ItemStack nvgStack = modules.getStackInSlot(0);
        ItemStack maskStack = modules.getStackInSlot(1);

        System.out.println("Сохранение в NBT:");
        System.out.println("  ПНВ в слоте: " + (!nvgStack.m_41619_() ? nvgStack.m_41720_() : "пусто"));
        System.out.println("  Противогаз в слоте: " + (!maskStack.m_41619_() ? maskStack.m_41720_() : "пусто"));

        // Сохраняем или удаляем ПНВ
        if (!nvgStack.m_41619_()) {
            tag.m_128365_("nvg_module", nvgStack.m_41739_(new CompoundTag()));
            System.out.println("  Сохранен ПНВ в NBT");
        } else {
            tag.m_128473_("nvg_module");
            System.out.println("  Удален ПНВ из NBT");
        }

        // Сохраняем или удаляем противогаз
        if (!maskStack.m_41619_()) {
            tag.m_128365_("gas_mask_module", maskStack.m_41739_(new CompoundTag()));
            System.out.println("  Сохранен противогаз в NBT");
        } else {
            tag.m_128473_("gas_mask_module");
            System.out.println("  Удален противогаз из NBT");
        }

        // Устанавливаем флаги
        tag.m_128379_("has_nvg", !nvgStack.m_41619_());
        tag.m_128379_("has_gas_mask", !maskStack.m_41619_());

        System.out.println("Флаги установлены: ПНВ=" + !nvgStack.m_41619_() + ", Прот=" + !maskStack.m_41619_());
    }

    /**
     * Matches on the item's lowercase string form or hover name. The item matches if either
     * contains nvg, or if the hover name contains night vision or the Cyrillic abbreviation. Empty
     * stacks never match.
     */
    private boolean isNVGModule(ItemStack stack) {
        if (stack.m_41619_()) return false;
        String name = stack.m_41720_().toString().toLowerCase();
        String displayName = stack.m_41611_().getString().toLowerCase();
        return name.contains("nvg") || displayName.contains("nvg") ||
                displayName.contains("night vision") || displayName.contains("пнв");
    }

    /**
     * Broader than the night-vision test: any item whose string form contains gas or mask
     * qualifies, as does a hover name with gas mask or the Cyrillic word.
     */
    private boolean isGasMaskModule(ItemStack stack) {
        if (stack.m_41619_()) return false;
        String name = stack.m_41720_().toString().toLowerCase();
        String displayName = stack.m_41611_().getString().toLowerCase();
        return name.contains("gas") || name.contains("mask") ||
                displayName.contains("gas mask") || displayName.contains("противогаз");
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Module slots empty into slots 2 to 37, filling from the hotbar end. From the player side the
     * night-vision test runs first, so an item passing both tests goes to slot 0 and never to slot
     * 1. Other items move between main inventory 2–28 and hotbar 29–37.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (index < 2) {
                if (!this.m_38903_(itemstack1, 2, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(itemstack1, itemstack);
            } else {
                // Определяем куда поместить в зависимости от типа модуля
                if (isNVGModule(itemstack1)) {
                    if (!this.m_38903_(itemstack1, 0, 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (isGasMaskModule(itemstack1)) {
                    if (!this.m_38903_(itemstack1, 1, 2, false)) {
                        return ItemStack.f_41583_;
                    }
                } else {
                    // Шлемы и другие предметы из инвентаря
                    if (index < 29) {
                        if (!this.m_38903_(itemstack1, 29, 38, false)) {
                            return ItemStack.f_41583_;
                        }
                    } else if (index < 38) {
                        if (!this.m_38903_(itemstack1, 2, 29, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                }
            }

            if (itemstack1.m_41613_() == 0) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, and returning empty ends the repeated
            // quick-move attempts for this click.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            // Otherwise the source slot is told that the player took the moved stack.
            slot.m_142406_(player, itemstack1);
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Reference comparison: the menu stays valid only while the head slot holds this exact
        // ItemStack instance, not merely an equal one.
        return player.m_6844_(EquipmentSlot.HEAD) == helmetStack;
    }

    @Override
    public Map<Integer, Slot> get() {
        return customSlots;
    }
}
