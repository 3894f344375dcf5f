// Stand-in for Minecraft's EquipmentSlot: the two hands and the four armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

	public enum Type {
		HAND, ARMOR
	}

	public Type m_20743_() { // getType
		return ordinal() < 2 ? Type.HAND : Type.ARMOR;
	}
}
