/*
 * Carries a table position from client to server to ask for an armor repair there. encode and
 * decode write and read only that position. handle queues its work onto the server thread with
 * enqueueWork. There it calls repairArmor on the sender's open ArmorCraftingMenu only when that
 * menu reports the same position, so a packet for another table, or one sent with no such menu
 * open, does nothing.
 */
package net.mcreator.capsawimtacticalgearrework.network;

import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class RepairArmorMessage {
    private final BlockPos pos;
    
    public RepairArmorMessage(BlockPos pos) {
        this.pos = pos;
    }
    
    public static void encode(RepairArmorMessage message, FriendlyByteBuf buffer) {
        buffer.m_130064_(message.pos);
    }
    
    public static RepairArmorMessage decode(FriendlyByteBuf buffer) {
        return new RepairArmorMessage(buffer.m_130135_());
    }
    
    public static void handle(RepairArmorMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                AbstractContainerMenu container = player.f_36096_;
                if (container instanceof ArmorCraftingMenu armorMenu) {
                    if (armorMenu.getBlockPos().equals(message.pos)) {
                        armorMenu.repairArmor(player);
                    }
                }
            }
        });
        // The packet is marked handled at once; the queued repair runs later on the server thread,
        // after this method returns.
        context.setPacketHandled(true);
    }
}
