// Stand-in for Minecraft's MobEffect: a kind of status effect with its category.
package net.minecraft.world.effect;

public class MobEffect {
	private final MobEffectCategory category;
	private final String name;

	public MobEffect(MobEffectCategory category, String name) {
		this.category = category;
		this.name = name;
	}

	public MobEffectCategory m_19483_() { // getCategory
		return category;
	}

	@Override
	public String toString() {
		return name;
	}
}
