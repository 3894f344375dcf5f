// Stand-in for Minecraft's Ingredient: what a recipe slot accepts.
package net.minecraft.world.item.crafting;

public class Ingredient {
	public static Ingredient m_151265_() { // of() - matches nothing
		return new Ingredient();
	}
}
