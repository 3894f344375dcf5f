// Stand-in for Forge's NetworkHooks: opens a menu for a server player (the one already open is closed first), and the
// spawn packet of an entity.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int id = player.nextContainerId();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		player.openMenuTitle = provider.m_5446_();
		if (pos != null && menu.m_6772_() != null) // the client's menu gets the position as its extra data
			clientOpen(menu, provider.m_5446_(), new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()).m_130064_(pos));
	}

	/** The packet that spawns an entity on clients (client and server share one process here). */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new Packet<>() {
		};
	}

	/** Opens the menu on the server, then on the client: the client's menu is built from the extra data written here. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, java.util.function.Consumer<net.minecraft.network.FriendlyByteBuf> extraData) {
		openScreen(player, provider, (BlockPos) null);
		AbstractContainerMenu menu = player.f_36096_;
		if (menu == null || menu.m_6772_() == null)
			return;
		net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		extraData.accept(buf);
		clientOpen(menu, provider.m_5446_(), buf);
	}

	/** The client's side of opening a menu: its own menu from the extra data, and the screen of that menu type. */
	public static void clientOpen(AbstractContainerMenu serverMenu, net.minecraft.network.chat.Component title, net.minecraft.network.FriendlyByteBuf buf) {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			return;
		AbstractContainerMenu clientMenu = serverMenu.m_6772_().create(serverMenu.f_38840_, mc.f_91074_.m_150109_(), buf);
		net.minecraft.client.gui.screens.MenuScreens.open(serverMenu.m_6772_(), mc, clientMenu, title);
	}
}
