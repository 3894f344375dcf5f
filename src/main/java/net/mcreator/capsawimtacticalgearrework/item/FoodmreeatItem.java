/*
 * Plain item whose only property is a FoodProperties built from 6 and 0.6f, as in FoodmreItem.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class FoodmreeatItem extends Item {
	public FoodmreeatItem() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_()));
	}
}
