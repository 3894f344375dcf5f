/*
 * Defines a wearable Curios item, marked common rarity and relying on the interface defaults, that
 * appends one fixed line of text to the tooltip list after the base entries.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GrayurbanaItem extends Item implements ICurioItem {

    public GrayurbanaItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        // Added after the super call so it follows the base entries, and added on every call
        // whatever the flag.
        list.add(Component.m_237113_("Надпись на курточке: \"bIbok\""));
    }
}
