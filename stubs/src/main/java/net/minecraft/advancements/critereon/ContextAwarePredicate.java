// Stand-in for Minecraft's ContextAwarePredicate: the player conditions of a criterion (always true here).
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
	public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate(); // ANY
}
