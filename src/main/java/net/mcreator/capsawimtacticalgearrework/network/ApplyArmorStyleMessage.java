/*
 * Carries a block position and a style index from client to server, where the handler restyles the
 * armor held in the sender's open customization menu. The buffer constructor must read the fields
 * in the same order encode writes them: position first, then the int. The handler is queued onto
 * the server thread. It stops unless the position is loaded, holds a block entity, and the sender
 * has the customization menu open. It then asks ChangeArmorStyleProcedure for a new stack, writes
 * it into slot 0 of the menu's armor handler, and tells the player whether it worked.
 * registerMessage hooks the three functions into the mod's channel during common setup.
 */
package net.mcreator.capsawimtacticalgearrework.network;

import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.CapsAwimTacticalGearReworkMod;
import net.mcreator.capsawimtacticalgearrework.procedures.ChangeArmorStyleProcedure;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client → Server packet: apply a new texture style to the armor in the menu's armor slot.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ApplyArmorStyleMessage {

    /**
     * Only used to check that the target block is loaded and has a block entity; the armor itself
     * is taken from the menu, not from that block entity.
     */
    private final BlockPos pos;
    /**
     * Passed as received to ChangeArmorStyleProcedure, together with the menu's current family and
     * protection class, which decide what the index refers to.
     */
    private final int styleIndex;

    // ─── Constructors ───────────────────────────────────────────────────────

    public ApplyArmorStyleMessage(BlockPos pos, int styleIndex) {
        this.pos = pos;
        this.styleIndex = styleIndex;
    }

    public ApplyArmorStyleMessage(FriendlyByteBuf buffer) {
        // Reads back in the exact order encode writes, position then int; changing the order on
        // either side breaks decoding.
        this.pos = buffer.m_130135_();
        this.styleIndex = buffer.readInt();
    }

    // ─── Encode / decode ────────────────────────────────────────────────────

    public static void encode(ApplyArmorStyleMessage message, FriendlyByteBuf buffer) {
        buffer.m_130064_(message.pos);
        buffer.writeInt(message.styleIndex);
    }

    // ─── Handler (runs on server) ───────────────────────────────────────────

    public static void handle(ApplyArmorStyleMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The queued work runs on the server's main thread, so world, menu and slot access happen
        // there and not on the network thread.
        context.enqueueWork(() -> {
            // Stops the work when the packet arrives on the client, where there is no sending
            // player to act for.
            if (!context.getDirection().getReceptionSide().isServer()) return;

            Level world = context.getSender().m_9236_();
            if (!world.m_46805_(message.pos)) return;

            BlockEntity blockEntity = world.m_7702_(message.pos);
            if (blockEntity == null) return;

            // Verify the player actually has the ArmorCustomizationMenu open
            AbstractContainerMenu openMenu = context.getSender().f_36096_;
            // Family and protection class come from the server-side menu, not from the packet, so
            // the client only chooses an index.
            if (!(openMenu instanceof ArmorCustomizationMenu customizationMenu)) return;

            // Get family / class from the open menu
            String family = customizationMenu.getCurrentFamily();
            String protectionClass = customizationMenu.getCurrentProtectionClass();

            // Operate on the item in the menu's handler
            ItemStack armorStack = customizationMenu.getArmorItem();
            if (armorStack.m_41619_()) return;

            // Armor that is not customizable gets a red warning in the action bar, and the slot is
            // left unchanged.
            if (!ArmorCustomizationMenu.isCustomizableArmor(armorStack)) {
                if (context.getSender() != null) {
                    context.getSender().m_5661_(
                            net.minecraft.network.chat.Component.m_237113_(
                                    "§cThis armor cannot be customized!"), true);
                }
                return;
            }

            // Resolve human-readable style name for feedback message
            String styleName = ChangeArmorStyleProcedure
                    .getStyleName(message.styleIndex, family, protectionClass);

            // Apply the new style to the ItemStack
            ItemStack updatedStack = ChangeArmorStyleProcedure
                    .changeArmorStyle(armorStack, message.styleIndex, family, protectionClass);

            // The result is accepted only if it is non-empty and still the same armor type as the
            // input. Otherwise the slot is left untouched and an error is shown. A copy of the
            // returned stack is what goes into slot 0.
            if (!updatedStack.m_41619_() && ArmorCustomizationMenu.isSameArmorType(armorStack, updatedStack)) {
                // Write the updated stack back into the handler
                customizationMenu.getArmorHandler().setStackInSlot(0, updatedStack.m_41777_());

                if (context.getSender() != null) {
                    context.getSender().m_5661_(
                            net.minecraft.network.chat.Component.m_237113_(
                                    "§aStyle '" + styleName + "' applied!"), true);
                }
                // Pushes the changed slot to the client so the new style shows up in the open
                // screen.
                customizationMenu.m_38946_();
            } else {
                if (context.getSender() != null) {
                    context.getSender().m_5661_(
                            net.minecraft.network.chat.Component.m_237113_(
                                    "§cError while applying style!"), true);
                }
            }
        });
        // Marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Registers encode, the buffer constructor as decoder, and handle on the mod's network
        // channel.
        CapsAwimTacticalGearReworkMod.addNetworkMessage(
                ApplyArmorStyleMessage.class,
                ApplyArmorStyleMessage::encode,
                ApplyArmorStyleMessage::new,
                ApplyArmorStyleMessage::handle
        );
    }
}
