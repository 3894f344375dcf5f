// Stand-in for Minecraft's Block: its state definition, default state and item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.create();
		defaultState = f_49792_.m_61090_();
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { // createBlockStateDefinition
	}

	protected final void m_49959_(BlockState state) { // registerDefaultState
		defaultState = state;
	}

	public final BlockState m_49966_() { // defaultBlockState
		return defaultState;
	}

	public StateDefinition<Block, BlockState> m_49965_() { // getStateDefinition
		return f_49792_;
	}

	/** A box in sixteenths of a block. */
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { // box
		return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/** An entity stands on this block. */
	public void m_141947_(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.Entity entity) { // stepOn
	}

	/** A player is about to break this block. */
	public void m_5707_(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.player.Player player) { // playerWillDestroy
	}

	/** An explosion has removed this block. */
	public void m_7592_(Level level, BlockPos pos, net.minecraft.world.level.Explosion explosion) { // wasExploded
	}

	public BlockState m_5573_(BlockPlaceContext context) { // getStateForPlacement
		return m_49966_();
	}

	public float m_7325_() { // getExplosionResistance
		return properties.explosionResistance();
	}

	public boolean m_6724_(BlockState state) { // isRandomlyTicking
		return false;
	}

	@Override
	public Item m_5456_() { // asItem
		return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
	}

	@Override
	public String toString() {
		return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
	}
}
