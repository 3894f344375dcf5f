/*
 * Plain item whose only property is a FoodProperties built from the values 10 and 0.8f.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class MreItem extends Item {
	public MreItem() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_()));
	}
}
