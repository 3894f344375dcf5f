// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line to a point or an entity at its movement
// speed times the given speed; done when it arrives (within half a block) or is stopped.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private Vec3 targetPos;
	private Entity targetEntity;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) { // moveTo
		targetPos = new Vec3(x, y, z);
		targetEntity = null;
		speedModifier = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) { // moveTo
		targetEntity = entity;
		targetPos = entity.m_20182_();
		speedModifier = speed;
		return true;
	}

	public void m_26573_() { // stop
		targetPos = null;
		targetEntity = null;
	}

	public boolean m_26572_() { // isDone
		return targetPos == null;
	}

	public boolean m_26571_() { // isInProgress
		return targetPos != null;
	}

	public NodeEvaluator m_26575_() { // getNodeEvaluator
		return nodeEvaluator;
	}

	/** Sets the mob's motion for this tick toward the target; the mob's movement applies it. */
	public void m_7638_() { // tick
		if (targetPos == null)
			return;
		if (targetEntity != null)
			targetPos = targetEntity.m_20182_();
		Vec3 to = new Vec3(targetPos.f_82479_ - mob.m_20185_(), 0, targetPos.f_82481_ - mob.m_20189_());
		double dist = to.m_82553_();
		if (dist < 0.5) {
			m_26573_();
			return;
		}
		double step = Math.min(dist, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		Vec3 v = to.m_82490_(step / dist);
		mob.m_20334_(v.f_82479_, mob.m_20184_().f_82480_, v.f_82481_);
		float yaw = (float) (Math.atan2(v.f_82481_, v.f_82479_) * 180.0 / Math.PI) - 90.0f;
		mob.m_146922_(yaw);
		mob.m_5618_(yaw);
	}
}
