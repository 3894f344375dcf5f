// Stand-in for Minecraft's ShovelItem: a tool whose durability and attack damage come from its tier.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	private final Tier tier;
	private final float attackDamage;

	public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.tier = tier;
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	public Tier m_43314_() { // getTier
		return tier;
	}

	public float m_43299_() { // getAttackDamage
		return attackDamage;
	}
}
