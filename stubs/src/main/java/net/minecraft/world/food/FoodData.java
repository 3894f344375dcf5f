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

	public void m_38705_(int foodLevel) { // setFoodLevel
		this.foodLevel = foodLevel;
	}

	public void m_38707_(int nutrition, float saturationModifier) { // eat
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturation = Math.min(saturation + nutrition * saturationModifier * 2.0f, foodLevel);
	}

	public boolean m_38721_() { // needsFood
		return foodLevel < 20;
	}
}
