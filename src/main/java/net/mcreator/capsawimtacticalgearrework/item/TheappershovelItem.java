/*
 * Defines a shovel built on an inline tier of fixed numbers that stays in the crafting grid after
 * use, returning itself one step more worn each time until it breaks. It cannot be repaired, and
 * its tooltip describes mine installation and defusing. The tooltip text is static; none of those
 * mine actions are carried out by this class.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class TheappershovelItem extends ShovelItem {
	public TheappershovelItem() {
		// An anonymous tier supplies constant values, so every instance shares the same numbers
		// and no tier registration is needed.
		super(new Tier() {
			public int m_6609_() {
				return 950;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 2;
			}

			// Returns the Ingredient from m_151265_ as the tier's material, as built by that
			// factory.
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -3f, new Item.Properties());
	}

	/**
	 * Returning true makes crafting ask getCraftingRemainingItem for what to leave behind instead
	 * of simply consuming the tool.
	 */
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return true;
	}

	/**
	 * Builds a fresh stack of this item rather than copying the input, so only the worn value
	 * carries over and other data on the input stack is not kept.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		ItemStack retval = new ItemStack(this);
		// Sets the new stack's m_41773_ value to the input's plus one; for example, an input
		// reading 5 yields a remainder reading 6.
		retval.m_41721_(itemstack.m_41773_() + 1);
		// Once the incremented value reaches the stack's m_41776_ limit, the tool breaks and the
		// empty stack is left. For example, with a limit of 6 and an input at 5, the result
		// reaches 6 and the grid slot empties.
		if (retval.m_41773_() >= retval.m_41776_())
			return ItemStack.f_41583_;
		return retval;
	}

	/**
	 * Returns false for every stack, so this item cannot be repaired.
	 */
	public boolean isRepairable(ItemStack itemstack) {
		return false;
	}

	/**
	 * Adds a fixed block of tooltip lines after the base tooltip; the content is the same for
	 * every stack.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);

		// Заголовок
		list.add(Component.m_237113_("§6§lENTRENCHING TOOL").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
		// Blank literals separate the sections; each component renders as one tooltip line.
		list.add(Component.m_237113_(""));

		// Описание
		list.add(Component.m_237113_("§7Primary sapper tool for working").m_130940_(ChatFormatting.GRAY));
		list.add(Component.m_237113_("§7with mines and explosive devices").m_130940_(ChatFormatting.GRAY));

		list.add(Component.m_237113_(""));

		// Возможности - Заголовок
		list.add(Component.m_237113_("§e▶ §fCapabilities:").m_130940_(ChatFormatting.YELLOW));

		// Установка мин
		list.add(Component.m_237113_("§a ✓ Mine installation").m_130940_(ChatFormatting.GREEN));
		// Indented continuation lines are separate components because a single component does not
		// wrap into a second tooltip line.
		list.add(Component.m_237113_("§8   • Allows burying a mine,").m_130940_(ChatFormatting.DARK_GRAY));
		list.add(Component.m_237113_("§8     activating it").m_130940_(ChatFormatting.DARK_GRAY));

		list.add(Component.m_237113_(""));

		// Обезвреживание мин
		list.add(Component.m_237113_("§a ✓ Mine defusing").m_130940_(ChatFormatting.GREEN));
		list.add(Component.m_237113_("§8   • Allows disarming a mine").m_130940_(ChatFormatting.DARK_GRAY));
		list.add(Component.m_237113_("§8   • §aRight-click§8 on detected mine").m_130940_(ChatFormatting.DARK_GRAY));
		// The ten-second figure is display text only; no timer exists in this class.
		list.add(Component.m_237113_("§8   • Defusing time: §c10 seconds").m_130940_(ChatFormatting.DARK_GRAY));

		// The trailing blank line pads the bottom of the tooltip.
		list.add(Component.m_237113_(""));
	}
}
