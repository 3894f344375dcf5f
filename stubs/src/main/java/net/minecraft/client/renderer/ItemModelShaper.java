// Stand-in for Minecraft's ItemModelShaper: which model each item is drawn with.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.Item;

public class ItemModelShaper {
	public final Map<Item, ModelResourceLocation> models = new LinkedHashMap<>();

	public void m_109396_(Item item, ModelResourceLocation model) { // register
		models.put(item, model);
	}
}
