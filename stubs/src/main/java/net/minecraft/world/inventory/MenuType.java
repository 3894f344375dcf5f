// Stand-in for Minecraft's MenuType: a registered kind of menu; Forge's extension builds it from the opener's data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	public static final MenuType<CraftingMenu> f_39968_ = register("crafting", new MenuType<>((id, inventory, data) -> new CraftingMenu(id, inventory, inventory.f_35978_.m_9236_(), data.m_130135_()))); // CRAFTING

	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	private static <T extends AbstractContainerMenu> MenuType<T> register(String id, MenuType<T> type) {
		net.minecraftforge.registries.ForgeRegistries.MENU_TYPES.register(new net.minecraft.resources.ResourceLocation(id), type);
		return type;
	}

	// Forge: builds the menu from the data the server sent with it.
	public T create(int containerId, Inventory inventory, FriendlyByteBuf data) {
		return factory.create(containerId, inventory, data);
	}
}
