// Stand-in for Minecraft's GoalSelector: each tick stops goals that may not go on, starts usable goals whose flags
// are free (or held by an interruptable goal of lower priority), then ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) { // addGoal
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
	}

	public void m_25363_(Goal goal) { // removeGoal
		goals.removeIf(w -> {
			if (w.m_26015_() != goal)
				return false;
			if (w.running)
				goal.m_8041_();
			return true;
		});
	}

	public Set<WrappedGoal> m_148105_() { // getAvailableGoals
		return new LinkedHashSet<>(goals);
	}

	public void m_25373_() { // tick
		for (WrappedGoal w : List.copyOf(goals))
			if (w.running && !w.m_26015_().m_8045_()) {
				w.running = false;
				w.m_26015_().m_8041_();
			}
		for (WrappedGoal w : List.copyOf(goals)) {
			if (w.running || !canReplaceAll(w) || !w.m_26015_().m_8036_())
				continue;
			for (WrappedGoal other : goals)
				if (other.running && !Collections.disjoint(other.m_26015_().m_7684_(), w.m_26015_().m_7684_())) {
					other.running = false;
					other.m_26015_().m_8041_();
				}
			w.running = true;
			w.m_26015_().m_8056_();
		}
		for (WrappedGoal w : List.copyOf(goals))
			if (w.running)
				w.m_26015_().m_8037_();
	}

	private boolean canReplaceAll(WrappedGoal w) {
		for (WrappedGoal other : goals)
			if (other != w && other.running && !Collections.disjoint(other.m_26015_().m_7684_(), w.m_26015_().m_7684_()))
				if (other.m_26012_() <= w.m_26012_() || !other.m_26015_().m_6767_())
					return false;
		return true;
	}
}
