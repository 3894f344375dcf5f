// Stand-in for Minecraft's StainedGlassBlock: stained glass.
package net.minecraft.world.level.block;

public class StainedGlassBlock extends Block {
	public StainedGlassBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
		super(properties);
	}
}
