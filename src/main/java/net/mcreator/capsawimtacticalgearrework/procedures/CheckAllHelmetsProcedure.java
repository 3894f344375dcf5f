/*
 * Reports the item in the player's head slot: its registry path and the values stored under
 * has_nvg and has_gas_mask in its tag. Before this, createTestHelmets builds a stack for each
 * helmet in a fixed list of mod item IDs and then throws them away. Non-player entities and null
 * are ignored.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CheckAllHelmetsProcedure {

    public static void execute(Entity entity) {
        if (entity == null) {
            return;
        }

        if (entity instanceof Player player) {
            // Пробуем создать все тестовые шлемы
            createTestHelmets(player);

            // Проверяем шлем на голове
            ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

            // With an empty head slot no message is sent, though createTestHelmets has already run.
            if (helmet.m_41619_()) {
                return;
            }

            // Проверяем ID предмета
            String id = BuiltInRegistries.f_257033_.m_7981_(helmet.m_41720_()).m_135815_();

            // Проверяем NBT данные
            CompoundTag tag = helmet.m_41784_();

            // The tag values are joined into one line of text after the item ID.
            player.m_5661_(
                Component.m_237113_("\u00a76ID: " + id + " | NVG: " +
                    tag.m_128471_("has_nvg") + " | Gas: " + tag.m_128471_("has_gas_mask")),
                false
            );
        }
    }

    private static void createTestHelmets(Player player) {
        // On the side where this check is true, no stacks are built at all.
        if (player.m_9236_().m_5776_()) return;

        String[] helmets = {
            "svdartwostrelok_helmet",
            "ak_2_strelokfull_helmet",
            "svdaronestrelok_helmet",
            "ak_1strelokfull_helmet",
            "kzonesvdartwokbsstrelok_helmet",
            "kzoneaktwostrelok_helmet",
            "kzonesvdaronekbsgunslinger_helmet",
            "kzoneakonestrelok_helmet",
            "monemorpeh_helmet",
            "aktwomorpeh_helmet",
            "svdaronemorpeh_helmet",
            "morpehakone_helmet",
            "kzonemulticamsvdartwo_helmet",
            "kzonemulticamaktwo_helmet",
            "kzonemulticammone_helmet",
            "kzonemulticamakone_helmet",
            "bdlv_119_helmet",
            "bdexfilbmgm_helmet",
            "bdexfilbmnvg_helmet",
            "bdexfilbmgmnvg_helmet"
        };

        // Each ID is looked up by itself inside its own try block, so an exception for one ID is
        // swallowed and the loop goes on to the next one.
        for (String helmetId : helmets) {
            try {
                ItemStack helmet = new ItemStack(
                    BuiltInRegistries.f_257033_.m_7745_(
                        new ResourceLocation("caps_awim_tactical_gear_rework", helmetId)
                    )
                );
                if (helmet.m_41619_()) {
                }
            } catch (Exception ignored) {
            }
        }
    }
}
