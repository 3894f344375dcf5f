// Stand-in for Minecraft's WrappedGoal: a goal with its priority and whether it runs.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
	private final int priority;
	private final Goal goal;
	boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal m_26015_() { // getGoal
		return goal;
	}

	public int m_26012_() { // getPriority
		return priority;
	}

	public boolean m_7620_() { // isRunning
		return running;
	}
}
