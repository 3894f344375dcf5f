// Stand-in for Minecraft's Shapes: the full block, the empty shape, boxes and unions.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
	private static final VoxelShape EMPTY = new VoxelShape(List.of());

	public static VoxelShape m_83144_() { // block
		return BLOCK;
	}

	public static VoxelShape m_83040_() { // empty
		return EMPTY;
	}

	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { // box
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}

	/**
	 * This only joins the box lists and keeps overlaps; Minecraft merges the union into one voxel
	 * shape.
	 */
	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { // or
		List<AABB> all = new ArrayList<>(a.m_83299_());
		all.addAll(b.m_83299_());
		return new VoxelShape(all);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) { // or
		VoxelShape s = first;
		for (VoxelShape r : rest)
			s = m_83110_(s, r);
		return s;
	}
}
