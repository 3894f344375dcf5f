/*
 * Sets the colour of a newly crafted BandageItem from the dye used in the crafting grid. It scans
 * the slots in order, takes the colour of the first DyeItem it finds, and packs its float
 * components into an RGB int. If the grid has no dye, the bandage is set to white. init() must be
 * called once to put the handler on the Forge event bus, because the class has no subscriber
 * annotation.
 */
package net.mcreator.capsawimtacticalgearrework.integration.crafting;

import net.mcreator.capsawimtacticalgearrework.item.BandageItem;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BandageCraftingHandler {

	public static void init() {
		MinecraftForge.EVENT_BUS.register(BandageCraftingHandler.class);
	}

	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		// Только на сервере
		Level level = event.getEntity().m_9236_();
		// The handler stops when the level is missing or when m_5776_() reports true.
		if (level == null || level.m_5776_()) {
			return;
		}

		ItemStack result = event.getCrafting();
		if (result.m_41619_() || !(result.m_41720_() instanceof BandageItem)) {
			return;
		}

		// Получаем слоты крафта
		CraftingContainer container = (CraftingContainer) event.getInventory();
		DyeColor foundColor = null;

		// Ищем краситель в слотах крафта
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack ingredient = container.m_8020_(i);
			if (!ingredient.m_41619_() && ingredient.m_41720_() instanceof DyeItem dyeItem) {
				foundColor = dyeItem.m_41089_();
				// The first dye wins, so a recipe that holds two dyes takes the colour of the one
				// in the lower slot index.
				break;
			}
		}

		// Применяем цвет
		if (foundColor != null) {
			// Конвертируем DyeColor в RGB
			float[] colorComponents = foundColor.m_41068_();
			int r = (int) (colorComponents[0] * 255);
			int g = (int) (colorComponents[1] * 255);
			int b = (int) (colorComponents[2] * 255);
			// The components are scaled to 0..255 and truncated. For example, {1.0, 0.5, 0.0}
			// gives r=255, g=127, b=0, which packs to 0xFF7F00.
			int color = (r << 16) | (g << 8) | b;

			BandageItem.setColor(result, color);
		} else {
			// Если красителя нет - белый
			BandageItem.setColor(result, 0xFFFFFF);
		}
	}
}
