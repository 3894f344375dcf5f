/*
 * Carries a single boolean: encode writes it, decode reads it back in the same order, and handle
 * applies it on the server's main thread. The helmet tag changes only when the sender exists and
 * the helmet's has_nvg flag is set.
 */
package net.mcreator.capsawimtacticalgearrework.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client request to write the NVG key's new state into the worn helmet's nvg_active tag.
 */
public class NvgToggleMessage {
    private final boolean active;

    public NvgToggleMessage(boolean active) {
        this.active = active;
    }

    public static void encode(NvgToggleMessage message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.active);
    }

    public static NvgToggleMessage decode(FriendlyByteBuf buffer) {
        return new NvgToggleMessage(buffer.readBoolean());
    }

    public static void handle(NvgToggleMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Forge calls handlers on the network thread, so the work on the player's items is queued
        // to the main thread.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A missing sender, or a helmet without has_nvg, drops the message without any reply.
            if (player != null && player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128471_("has_nvg")) {
                player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128379_("nvg_active", message.active);
            }
        });
        // Marked handled at once, even though the queued work runs later.
        context.setPacketHandled(true);
    }
}
