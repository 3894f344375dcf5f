/*
 * Defines a hand-held tool whose right-click hands the player, the held stack and the hand to
 * OpenHelmetGUIProcedure, and whose tooltip lists usage steps, compatible helmets and installable
 * modules. The class holds no state. Whatever the procedure decides, the use result always wraps
 * the same stack that was read from the hand.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import java.util.List;

import net.mcreator.capsawimtacticalgearrework.procedures.OpenHelmetGUIProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HelmetMultitoolItem extends Item {
	public HelmetMultitoolItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Reads the stack from the given hand first so that the procedure and the returned result
	 * refer to the same stack object.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Runs on every use call, whichever side the world is on; any side checks belong to the
		// procedure.
		OpenHelmetGUIProcedure.execute(entity, itemstack, hand);
		// Returns the unchanged held stack, with the second argument taken from the world's
		// m_5776_ flag, so the stack is never swapped or consumed here.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}

	/**
	 * Appends fixed tooltip lines after whatever the superclass adds; every stack gets the same
	 * text.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Called first so the base tooltip lines come before the custom block.
		super.m_7373_(itemstack, world, list, flag);

		// Заголовок
		list.add(Component.m_237113_("§6§lHELMET MODIFIER").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
		// Empty literals act as blank spacer lines between the sections; removing them merges the
		// sections visually.
		list.add(Component.m_237113_(""));

		// Описание
		list.add(Component.m_237113_("§7Allows modification of tactical helmets,").m_130940_(ChatFormatting.GRAY));
		// Each literal carries inline § colour codes as well as a ChatFormatting style; the inline
		// codes are applied to the text itself.
		list.add(Component.m_237113_("§7adding NVG and gas mask modules").m_130940_(ChatFormatting.GRAY));

		list.add(Component.m_237113_(""));

		// Как использовать
		list.add(Component.m_237113_("§e▶ §fHow to use:").m_130940_(ChatFormatting.YELLOW));
		// Steps are separate components because each tooltip entry renders as its own line.
		list.add(Component.m_237113_("§8 1. Wear a compatible helmet").m_130940_(ChatFormatting.DARK_GRAY));
		list.add(Component.m_237113_("§8 2. Hold the multitool in hand").m_130940_(ChatFormatting.DARK_GRAY));
		list.add(Component.m_237113_("§8 3. Press §aRight-click§8 to open menu").m_130940_(ChatFormatting.DARK_GRAY));

		list.add(Component.m_237113_(""));

		// Поддерживаемые шлемы
		list.add(Component.m_237113_("§e▶ §fCompatible helmets:").m_130940_(ChatFormatting.YELLOW));
		// The literal mixes plain letters with Unicode escapes; keep the escapes intact when
		// editing, or the displayed name changes.
		list.add(Component.m_237113_("§a ✓ KBS \"Stre\u043b\u043e\u043a\" MARINE").m_130940_(ChatFormatting.GREEN));
		list.add(Component.m_237113_("§a ✓ MARINE").m_130940_(ChatFormatting.GREEN));

		list.add(Component.m_237113_(""));

		// Доступные модули
		list.add(Component.m_237113_("§e▶ §fModules for installation:").m_130940_(ChatFormatting.YELLOW));
		// Module names here are display text only; installing modules is not handled in this
		// class.
		list.add(Component.m_237113_("§b • NVG module (night vision)").m_130940_(ChatFormatting.AQUA));
		list.add(Component.m_237113_("§b • Gas mask (protection from gases)").m_130940_(ChatFormatting.AQUA));
	}
}
