// Stand-in for Minecraft's CreativeModeTab: a titled tab whose items its display-items generator lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Builder-made tab of title, icon supplier and item generator.
 */
public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.title = title;
		this.icon = icon;
		this.generator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component m_40786_() { // getDisplayName
		return title;
	}

	public ItemStack m_40787_() { // getIconItem
		return icon.get();
	}

	/** The items the tab shows, in the order its generator lists them. */
	public List<ItemStack> m_261235_() { // getDisplayItems
		List<ItemStack> items = new ArrayList<>();
		// Runs the generator anew on every call with null parameters, where Minecraft returns
		// contents built beforehand.
		generator.m_257865_(null, item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface Output {
		void m_246326_(ItemLike item); // accept
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(Object parameters, Output output); // accept
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		public Builder m_257941_(Component title) { // title
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) { // icon
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) { // displayItems
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() { // build
			return new CreativeModeTab(title, icon, generator);
		}
	}
}
