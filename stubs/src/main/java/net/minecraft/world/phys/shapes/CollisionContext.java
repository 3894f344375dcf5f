// Stand-in for Minecraft's CollisionContext: who asks for a shape (no one, here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext m_82749_() { // empty
		return new CollisionContext() {
		};
	}
}
