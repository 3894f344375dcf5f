// Stand-in for Minecraft's FoodData: the food level and saturation.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturation = 5.0f;

	public int m_38702_() { // getFoodLevel
		return foodLevel;
	}

	public float m_38722_() { // getSaturationLevel
		return saturation;
	}
}
