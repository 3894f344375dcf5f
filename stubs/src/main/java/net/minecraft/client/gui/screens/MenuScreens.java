// Stand-in for Minecraft's MenuScreens: the screen factory of each menu type; opening a menu on the client opens its screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) { // register
		SCREENS.put(type, factory);
	}

	/** Opens the screen of the menu's type on the client; false if that type has no screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static boolean open(MenuType<?> type, Minecraft minecraft, AbstractContainerMenu menu, Component title) {
		ScreenConstructor factory = SCREENS.get(type);
		if (factory == null)
			return false;
		minecraft.f_91074_.f_36096_ = menu;
		minecraft.m_91152_((Screen) factory.m_96214_(menu, minecraft.f_91074_.m_150109_(), title));
		return true;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U m_96214_(T menu, Inventory inventory, Component title); // create
	}
}
