// Stand-in for Minecraft's BlockStateProperties: the shared properties the mod's blocks use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged"); // WATERLOGGED
	/**
	 * The values run north, south, west, east here; Minecraft's horizontal plane orders them
	 * north, east, south, west.
	 */
	public static final DirectionProperty f_61374_ = DirectionProperty.m_156949_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST); // HORIZONTAL_FACING
	public static final DirectionProperty f_61372_ = DirectionProperty.m_156949_("facing", Direction.values()); // FACING
	public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class); // ATTACH_FACE
	public static final EnumProperty<SlabType> f_61397_ = EnumProperty.m_61587_("type", SlabType.class); // SLAB_TYPE
	public static final EnumProperty<Half> f_61402_ = EnumProperty.m_61587_("half", Half.class); // HALF
	public static final EnumProperty<StairsShape> f_61398_ = EnumProperty.m_61587_("shape", StairsShape.class); // STAIRS_SHAPE
}
