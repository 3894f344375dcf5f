/*
 * Base for wearable backpacks that carry their own inventory. Using the item on the server opens a
 * menu made by the subclass's MenuCreator, with a buffer holding a block position and a hand byte.
 * An anonymous capability provider lazily builds a UniversalBackpackCapability, loads it from the
 * stack's BackpackData tag when that tag is present, and exposes its item handler. Serializing the
 * provider mirrors the contents back into that tag. The share-tag overrides carry the inventory to
 * clients, and the equip and unequip hooks force a save through saveBackpackData.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import io.netty.buffer.Unpooled;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.item.inventory.UniversalBackpackCapability;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public abstract class BaseBackpackItem extends Item implements ICurioItem {
    /**
     * The slot count handed to UniversalBackpackCapability whenever a provider builds the
     * inventory.
     */
    private final int inventorySize;
    private final MenuCreator menuCreator;
    private final String displayName;

    public BaseBackpackItem(int inventorySize, MenuCreator menuCreator, String displayName) {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
        this.inventorySize = inventorySize;
        this.menuCreator = menuCreator;
        this.displayName = displayName;
    }

    public int getInventorySize() {
        return inventorySize;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The parent result is returned unchanged; opening the screen is only a side effect on the
        // server.
        InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);

        if (entity instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237113_(displayName);
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // Создаем пакет с позицией игрока и рукой
                    FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
                    // These writes must match the client buffer writer below in content and order,
                    // because the menu built by menuCreator reads either copy. The position from
                    // m_20183_ comes first, then 0 for the main hand or 1 for the offhand.
                    packetBuffer.m_130064_(entity.m_20183_());
                    packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
                    return menuCreator.create(id, inventory, packetBuffer);
                }
            }, buf -> {
                buf.m_130064_(entity.m_20183_());
                buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
            });
        }
        return result;
    }


    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
        return new ICapabilitySerializable<CompoundTag>() {
            // Held per provider, so each stack's provider builds its inventory at most once.
            private UniversalBackpackCapability capability;
            
            private UniversalBackpackCapability getOrCreateCapability() {
                if (capability == null) {
                    // Пытаемся загрузить данные из stack'а
                    if (stack.m_41782_() && stack.m_41783_().m_128441_("BackpackData")) {
                        // Загружаем из сохраненных данных
                        CompoundTag savedData = stack.m_41783_().m_128469_("BackpackData");
                        // Saved data takes priority over createForItem: a fresh inventory of
                        // getInventorySize slots is filled from BackpackData.
                        capability = new UniversalBackpackCapability(getInventorySize());
                        capability.deserializeNBT(savedData);
                    } else {
                        // Создаем новый
                        capability = UniversalBackpackCapability.createForItem(stack, getInventorySize());
                    }
                }
                return capability;
            }
            
            private ItemStackHandler getItemHandler() {
                return getOrCreateCapability().getItemHandler();
            }

            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                if (cap == ForgeCapabilities.ITEM_HANDLER) {
                    // The supplier defers building the inventory until the optional is resolved;
                    // any other capability gets an empty optional.
                    return LazyOptional.of(this::getItemHandler).cast();
                }
                return LazyOptional.empty();
            }

            @Override
            public CompoundTag serializeNBT() {
                // Автоматически сохраняем данные в stack при сериализации
                UniversalBackpackCapability cap = getOrCreateCapability();
                CompoundTag nbt = cap.serializeNBT();
                
                // Сохраняем в stack для синхронизации
                if (!stack.m_41782_()) {
                    stack.m_41751_(new CompoundTag());
                }
                // Mirrors the serialized inventory into the stack's BackpackData tag, creating the
                // tag first if the stack has none, so a later read of the stack tag finds the
                // contents.
                stack.m_41783_().m_128365_("BackpackData", nbt.m_6426_());
                return nbt;
            }

            @Override
            public void deserializeNBT(CompoundTag nbt) {
                UniversalBackpackCapability cap = getOrCreateCapability();
                // Incoming data is applied to the lazily built inventory, which may already have
                // been loaded from BackpackData and is then overwritten.
                cap.deserializeNBT(nbt);
            }
        };
    }

    // Переопределяем методы для сохранения данных рюкзака
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        CompoundTag nbt = super.getShareTag(stack);
        // A null parent tag is replaced by an empty one, so the backpack data always has a place
        // to go.
        if (nbt == null) {
            nbt = new CompoundTag();
        }
        
        // Сохраняем данные рюкзака
        CompoundTag backpackData = new CompoundTag();
        stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler handler) -> {
            // Data is copied only when the exposed handler is itself a
            // UniversalBackpackCapability; otherwise BackpackData goes out empty.
            if (handler instanceof UniversalBackpackCapability backpackHandler) {
                CompoundTag handlerNbt = backpackHandler.serializeNBT();
                // Копируем все данные из handlerNbt в backpackData
                for (String key : handlerNbt.m_128431_()) {
                    backpackData.m_128365_(key, handlerNbt.m_128423_(key).m_6426_());
                }
            }
        });
        
        // Добавляем данные рюкзака к общему NBT
        for (String key : backpackData.m_128431_()) {
            // Each key is written both at the top level and nested under BackpackData, but
            // readShareTag reads only the nested copy.
            nbt.m_128365_(key, backpackData.m_128423_(key).m_6426_());
        }
        nbt.m_128365_("BackpackData", backpackData);
        
        return nbt;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        // Parent handling runs first, then any nested BackpackData is loaded into the handler. A
        // null share tag, or one without that key, leaves the inventory as it was.
        super.readShareTag(stack, nbt);
        
        // Загружаем данные рюкзака
        if (nbt != null && nbt.m_128441_("BackpackData")) {
            CompoundTag backpackData = nbt.m_128469_("BackpackData");
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler handler) -> {
                if (handler instanceof UniversalBackpackCapability backpackHandler) {
                    backpackHandler.deserializeNBT(backpackData);
                }
            });
        }
    }

    // Метод для принудительного сохранения данных рюкзака
    public static void saveBackpackData(ItemStack stack) {
        // Does nothing for stacks that fail the m_41619_ check or hold another item, so the equip
        // hooks can pass any stack.
        if (!stack.m_41619_() && stack.m_41720_() instanceof BaseBackpackItem) {
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler handler) -> {
                if (handler instanceof UniversalBackpackCapability backpackHandler) {
                    CompoundTag nbt = backpackHandler.serializeNBT();
                    if (!stack.m_41782_()) {
                        stack.m_41751_(new CompoundTag());
                    }
                    // Overwrites any earlier BackpackData with the handler's current contents.
                    stack.m_41783_().m_128365_("BackpackData", nbt);
                }
            });
        }
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        // Сохраняем данные предыдущего рюкзака если есть
        if (!prevStack.m_41619_() && prevStack.m_41720_() instanceof BaseBackpackItem) {
            // The outgoing backpack is saved before the incoming one, so after a swap both stacks
            // carry their contents in BackpackData.
            saveBackpackData(prevStack);
        }
        // Сохраняем данные текущего рюкзака
        saveBackpackData(stack);
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        // Сохраняем данные при снятии рюкзака
        saveBackpackData(stack);
    }

    @FunctionalInterface
    public interface MenuCreator {
        /**
         * The shape of the menu constructors that subclasses pass as method references, taking the
         * window id, the player inventory and the extra buffer.
         */
        AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf extraData);
    }
}
