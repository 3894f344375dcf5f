// Stand-in for Minecraft's UseOnContext: an item used on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game's, this takes the level from the player, so it needs a non-null player.
 */
public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hit;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
		this.player = player;
		this.hand = hand;
		this.hit = hit;
	}

	public Level m_43725_() { // getLevel
		return player.m_9236_();
	}

	public ItemStack m_43722_() { // getItemInHand
		return player.m_21120_(hand);
	}

	public Player m_43723_() { // getPlayer
		return player;
	}

	public BlockPos m_8083_() { // getClickedPos
		return hit.m_82425_();
	}

	public Direction m_43719_() { // getClickedFace
		return hit.m_82434_();
	}

	public InteractionHand m_43724_() { // getHand
		return hand;
	}
}
