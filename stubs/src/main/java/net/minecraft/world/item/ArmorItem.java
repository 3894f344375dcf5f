// Stand-in for Minecraft's ArmorItem: an item worn in one armour slot, by its type, with its material's durability, defence and toughness.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final Type type;
	private final ArmorMaterial material;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	public ArmorMaterial m_40401_() { // getMaterial
		return material;
	}

	public int m_40404_() { // getDefense
		return material.m_7366_(type);
	}

	public float m_40405_() { // getToughness
		return material.m_6651_();
	}

	public Type m_266204_() { // getType
		return type;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() { // getSlot
			return slot;
		}
	}

	public EquipmentSlot m_40402_() { // getEquipmentSlot
		return type.m_266308_();
	}
}
