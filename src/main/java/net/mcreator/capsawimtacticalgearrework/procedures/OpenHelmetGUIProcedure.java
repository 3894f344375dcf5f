/*
 * Opens the helmet module screen after checking what the player wears in the head slot. An empty
 * slot, a heavy exoskeleton helmet matched by registry path, or a helmet that
 * HelmetUtils.isModifiableHelmet rejects each end with a message and no screen. Otherwise, when
 * world.m_5776_() is false and the player is a ServerPlayer, NetworkHooks opens a
 * HelmetmodulesMenu built around the helmet stack and writes that stack into the open buffer; when
 * it is true, only a status message shows.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.mcreator.capsawimtacticalgearrework.util.HelmetUtils;
import net.mcreator.capsawimtacticalgearrework.world.inventory.HelmetmodulesMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class OpenHelmetGUIProcedure {

    /**
     * Entities that are not a Player are ignored.
     */
    public static void execute(Entity entity, ItemStack itemstack, InteractionHand hand) {
        if (entity == null)
            return;

        if (entity instanceof Player player) {
            Level world = player.m_9236_();
            ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

            // Messages go out only when world.m_5776_() is false, so the player gets each one
            // once.
            if (helmet.m_41619_()) {
                if (!world.m_5776_())
                    player.m_5661_(Component.m_237113_("§cPut on a helmet!"), false);
                return;
            }

            ResourceLocation helmetId = BuiltInRegistries.f_257033_.m_7981_(helmet.m_41720_());
            String helmetPath = helmetId.m_135815_();

            // Substring checks cover both spellings and any path containing them; these helmets
            // end here before the modifiability check.
            if (helmetPath.contains("heavyexoskeleton_helmet") || helmetPath.contains("heavyexoskeletone_helmet")) {
                if (!world.m_5776_()) {
                    player.m_5661_(Component.m_237113_("§6Exoskeleton: §fIntegrated modules active\n§7NVG: §aNum-1 §7| Gas mask: §aAuto"), true);
                }
                return;
            }

            boolean canModify = HelmetUtils.isModifiableHelmet(helmet);

            if (!canModify) {
                if (!world.m_5776_())
                    player.m_5661_(Component.m_237113_("§cThis helmet does not support modules."), false);
                return;
            }

            if (!world.m_5776_() && player instanceof ServerPlayer serverPlayer) {
                try {
                    // The menu factory captures this helmet stack, and the buffer writer sends the
                    // same stack along with the open request.
                    NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inv, p) -> new HelmetmodulesMenu(id, inv, helmet),
                                    Component.m_237113_("§6Helmet Modules")), buf -> buf.m_130055_(helmet));
                } catch (Exception e) {
                    // Failures are printed to the console and reported in chat instead of being
                    // thrown to the caller.
                    e.printStackTrace();
                    player.m_5661_(Component.m_237113_("§cError opening the GUI! Check the console."), false);
                }
            } else if (world.m_5776_()) {
                player.m_5661_(Component.m_237113_("§eGUI open request sent...."), true);
            }
        }
    }
}
