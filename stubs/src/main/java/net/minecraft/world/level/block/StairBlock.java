// Stand-in for Minecraft's StairBlock: stairs.
package net.minecraft.world.level.block;

public class StairBlock extends Block {
	public StairBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
		super(properties);
	}
}
