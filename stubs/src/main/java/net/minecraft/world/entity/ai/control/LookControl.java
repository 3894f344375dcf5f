// Stand-in for Minecraft's LookControl: turns the mob's head (and pitch) toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private boolean lookAtPending;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	/**
	 * yMax and xMax are ignored and tick turns at once; Minecraft's turns at most that far per
	 * tick.
	 */
	public void m_24950_(double x, double y, double z, float yMax, float xMax) { // setLookAt
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		lookAtPending = true;
	}

	public void m_24960_(Entity e, float yMax, float xMax) { // setLookAt
		m_24950_(e.m_20185_(), e.m_20188_(), e.m_20189_(), yMax, xMax);
	}

	public void m_8128_() { // tick
		if (!lookAtPending)
			return;
		lookAtPending = false;
		double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.m_20188_(), dz = wantedZ - mob.m_20189_();
		mob.m_5616_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f);
		mob.m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
	}
}
