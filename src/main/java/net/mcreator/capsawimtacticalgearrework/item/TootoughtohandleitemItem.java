/*
 * Declares a plain item with no methods of its own beyond the properties set in its constructor.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TootoughtohandleitemItem extends Item {
	public TootoughtohandleitemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
