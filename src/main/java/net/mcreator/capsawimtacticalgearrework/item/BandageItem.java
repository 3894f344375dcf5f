/*
 * A wearable bandage whose color is stored in the stack's Color tag. Using it on a block with a
 * dye in the offhand recolors it, and the tooltip shows the stored color as hex.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BandageItem extends Item implements ICurioItem {

    public BandageItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();

        // Recoloring happens only on the server side and needs a player; otherwise the default
        // use-on behavior runs.
        if (!level.m_5776_() && context.m_43723_() != null) {
            ItemStack offhandStack = context.m_43723_().m_21206_();

            // === Окрашивание повязки ===
            if (offhandStack.m_41720_() instanceof DyeItem dyeItem) {
                DyeColor dyeColor = dyeItem.m_41089_();
                float[] colors = dyeColor.m_41068_();

                // Packs the dye's float components into 0xRRGGBB. For example, 1.0, 0.5, 0.0 gives
                // 255, 127, 0, which is 0xFF7F00.
                int color = ((int)(colors[0] * 255) << 16)
                        | ((int)(colors[1] * 255) << 8)
                        | ((int)(colors[2] * 255));

                setColor(stack, color);
                // m_41774_(1) is applied to the dye stack on each recolor, and returning SUCCESS
                // skips the parent use-on logic.
                offhandStack.m_41774_(1);

                context.m_43723_().m_5661_(
                        Component.m_237113_("Повязка окрашена!")
                                .m_130940_(ChatFormatting.GREEN),
                        true);
                return InteractionResult.SUCCESS;
            }
        }

        return super.m_6225_(context);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        int color = getColor(stack);
        // Formats six uppercase hex digits, so the white default prints as #FFFFFF.
        String hex = String.format("#%06X", color);
        tooltip.add(Component.m_237113_("Цвет: " + hex).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("ПКМ с красителем в другой руке").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    // === Утилиты ===
    public static int getColor(ItemStack stack) {
        // Falls back to white when the stack has no tag or the tag lacks Color.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("Color")) {
            return stack.m_41783_().m_128451_("Color");
        }
        return 0xFFFFFF; // белый по умолчанию
    }

    public static void setColor(ItemStack stack, int color) {
        // Writes into the tag from m_41784_, replacing any earlier color; getColor reads the same
        // key.
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("Color", color);
    }
}
