// Stand-in for Minecraft's NodeEvaluator: path options (straight-line navigation ignores them).
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	private boolean canOpenDoors;

	public void m_77355_(boolean value) { // setCanOpenDoors
		canOpenDoors = value;
	}
}
