// Stand-in for Minecraft's CraftingTableBlock: a right click opens the 3x3 crafting menu.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class CraftingTableBlock extends Block {
	public CraftingTableBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
		if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) // the server's menu only: the stand-in has no crafting screen
			NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inventory, p) -> new CraftingMenu(id, inventory, level, pos), Component.m_237115_("container.crafting")), (BlockPos) null);
		// Gives SUCCESS on both sides and awards no stat; Minecraft gives CONSUME on the server
		// and counts the use.
		return InteractionResult.SUCCESS;
	}
}
