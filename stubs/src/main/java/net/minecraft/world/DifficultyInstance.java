// Stand-in for Minecraft's DifficultyInstance: the local difficulty (normal).
package net.minecraft.world;

public class DifficultyInstance {
	public float m_19056_() { // getEffectiveDifficulty
		return 2.0f;
	}
}
