package net.mcreator.capsawimtacticalgearrework.item;

import net.minecraft.world.item.Item;

/**
 * Helmet module: goes into the helmet-modules menu, which knows it by its id.
 */
public class GasmaskmoduleItem extends Item {
	public GasmaskmoduleItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
