// Stand-in for Minecraft's Blocks: the vanilla blocks the flat world and the mod use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air())); // AIR
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5f, 6.0f))); // STONE
	public static final Block f_50083_ = register("fire", new Block(Properties.m_284310_().m_60910_())); // FIRE
	public static final Block f_50183_ = register("iron_bars", new IronBarsBlock(Properties.m_284310_().m_60913_(5.0f, 6.0f).m_60955_())); // IRON_BARS
	/**
	 * Unlike Minecraft's iron door, this one does not require the right tool for drops.
	 */
	public static final Block f_50166_ = register("iron_door", new DoorBlock(Properties.m_284310_().m_60978_(5.0f).m_60955_())); // IRON_DOOR
	public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().water())); // WATER
	public static final Block f_50091_ = register("crafting_table", new CraftingTableBlock(Properties.m_284310_().m_60978_(2.5f))); // CRAFTING_TABLE

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
