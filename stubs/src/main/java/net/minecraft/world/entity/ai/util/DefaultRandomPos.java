// Stand-in for Minecraft's DefaultRandomPos: a random spot on walkable ground within a range, optionally away from a
// point.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) { // getPos
		return find(mob, horizontal, vertical, null);
	}

	public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) { // getPosAway
		return find(mob, horizontal, vertical, mob.m_20182_().m_82546_(avoid));
	}

	private static Vec3 find(PathfinderMob mob, int h, int v, Vec3 direction) {
		for (int tries = 0; tries < 10; tries++) {
			double dx = mob.m_217043_().m_188503_(2 * h + 1) - h, dz = mob.m_217043_().m_188503_(2 * h + 1) - h;
			if (direction != null && dx * direction.f_82479_ + dz * direction.f_82481_ < 0) {
				dx = -dx;
				dz = -dz;
			}
			BlockPos base = BlockPos.m_274561_(mob.m_20185_() + dx, mob.m_20186_(), mob.m_20189_() + dz);
			for (int dy = v; dy >= -v; dy--) {
				BlockPos p = base.m_6630_(dy);
				// Unlike Minecraft, which also weighs path cost and home restriction, this stub
				// only wants two air blocks over non-air.
				if (mob.m_9236_().m_8055_(p).m_60795_() && mob.m_9236_().m_8055_(p.m_7494_()).m_60795_() && !mob.m_9236_().m_8055_(p.m_7495_()).m_60795_())
					return Vec3.m_82539_(p);
			}
		}
		return null;
	}
}
