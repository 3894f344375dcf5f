/*
 * Table block that makes its block entity from the WEAPONSTAND registry entry and opens WsMenu,
 * titled "Ws", when m_6227_ runs for a server-side player. NetworkHooks.openScreen sends pos to
 * the client with the open request, while m_7208_ gives the server-side menu a fresh buffer
 * carrying the same pos.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import io.netty.buffer.Unpooled;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.mcreator.capsawimtacticalgearrework.world.inventory.WsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class WeaponstandBlock extends TableBlock {
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		return CapsAwimTacticalGearReworkModBlockEntities.WEAPONSTAND.get().m_155264_(blockPos, blockState);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass handler runs first and its result is ignored; SUCCESS is returned in
		// every case.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Client-side calls fail this check, so only the server asks for the screen to open.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Ws");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer is newly allocated and has pos written through m_130064_, which
					// keeps the server-side menu's position equal to the one sent to the client.
					return new WsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
