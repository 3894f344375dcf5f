// Stand-in for Minecraft's FoodProperties: what eating an item gives.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturation;

	FoodProperties(int nutrition, float saturation) {
		this.nutrition = nutrition;
		this.saturation = saturation;
	}

	public int m_38744_() { // getNutrition
		return nutrition;
	}

	public float m_38745_() { // getSaturationModifier
		return saturation;
	}

	/**
	 * Unlike Minecraft's, this builder sets nutrition and saturation: no meat, always-eat or
	 * effects.
	 */
	public static class Builder {
		private int nutrition;
		private float saturation;

		public Builder m_38760_(int nutrition) { // nutrition
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturation) { // saturationMod
			this.saturation = saturation;
			return this;
		}

		public FoodProperties m_38767_() { // build
			return new FoodProperties(nutrition, saturation);
		}
	}
}
