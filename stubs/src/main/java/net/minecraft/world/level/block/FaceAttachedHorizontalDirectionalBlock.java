// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock: its FACE property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Has no placement or survival rules, unlike Minecraft's class.
 */
public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
	public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_; // FACE

	protected FaceAttachedHorizontalDirectionalBlock(Properties properties) {
		super(properties);
	}
}
