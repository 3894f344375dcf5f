/*
 * Moves a player to the tactical gear crafting screen of the table at the given position. The
 * client sends only the position. On the server, handle calls m_6915_ on the player and then opens
 * a new screen through Forge's NetworkHooks.openScreen with an anonymous MenuProvider. The
 * position is both written into the buffer for the server-side menu and passed to openScreen as
 * extra data, so client and server each build an ArmorCraftingMenu from a buffer that holds the
 * same position.
 */
package net.mcreator.capsawimtacticalgearrework.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class SwitchToCraftingMessage {
    private final BlockPos pos;
    
    public SwitchToCraftingMessage(BlockPos pos) {
        this.pos = pos;
    }
    
    public static void encode(SwitchToCraftingMessage message, FriendlyByteBuf buffer) {
        buffer.m_130064_(message.pos);
    }
    
    public static SwitchToCraftingMessage decode(FriendlyByteBuf buffer) {
        return new SwitchToCraftingMessage(buffer.m_130135_());
    }
    
    public static void handle(SwitchToCraftingMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                player.m_6915_();
                
                // Открываем GUI крафтинга
                NetworkHooks.openScreen(player, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        // The screen title is fixed literal text in code, the same for every
                        // player.
                        return Component.m_237113_("Tactical Gear Crafting Table");
                    }
                    
                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // A fresh buffer holding only the position matches what the client
                        // receives, so the one buffer-taking constructor serves both sides.
                        return new ArmorCraftingMenu(id, inventory, 
                            new FriendlyByteBuf(Unpooled.buffer()).m_130064_(message.pos));
                    }
                }, message.pos);
            }
        });
        // Marked handled right away; the screen switch itself happens later in the queued work.
        context.setPacketHandled(true);
    }
}
