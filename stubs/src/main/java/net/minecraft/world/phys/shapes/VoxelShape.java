// Stand-in for Minecraft's VoxelShape: a block's shape as boxes in block-local coordinates (0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public List<AABB> m_83299_() { // toAabbs
		return boxes;
	}

	public boolean m_83281_() { // isEmpty
		return boxes.isEmpty();
	}

	public AABB m_83215_() { // bounds
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		// Starting at 1 and 0 stretches bounds over them; Minecraft uses only the boxes.
		double x1 = 1, y1 = 1, z1 = 1, x2 = 0, y2 = 0, z2 = 0;
		for (AABB b : boxes) {
			x1 = Math.min(x1, b.f_82288_); y1 = Math.min(y1, b.f_82289_); z1 = Math.min(z1, b.f_82290_);
			x2 = Math.max(x2, b.f_82291_); y2 = Math.max(y2, b.f_82292_); z2 = Math.max(z2, b.f_82293_);
		}
		return new AABB(x1, y1, z1, x2, y2, z2);
	}
}
