// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: now and then walks to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private Vec3 wanted;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(120) != 0)
			return false;
		// Even in water this uses DefaultRandomPos; Minecraft's switches to land positions there.
		wanted = DefaultRandomPos.m_148403_(mob, 10, 7);
		return wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26572_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
