/*
 * Toggles night vision on the head-slot item when N is pressed, and answers availability and state
 * queries for other client code. onKeyInput filters and rate-limits the key event. toggleNVG then
 * checks the helmet, seeds NVG tags on exoskeleton helmets, flips nvg_active in the helmet's tag
 * and sends the new value to the server with sound and action-bar feedback. The query methods read
 * the same tags, so a toggle shows up in them at once on the client.
 */
package net.mcreator.capsawimtacticalgearrework.client;

import net.mcreator.capsawimtacticalgearrework.CapsAwimTacticalGearReworkMod;
import net.mcreator.capsawimtacticalgearrework.network.NvgToggleMessage;
import net.mcreator.capsawimtacticalgearrework.util.HelmetUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "caps_awim_tactical_gear_rework")
public class NVGKeyHandler {

    /**
     * Time in milliseconds of the last accepted N press, used for the 300 ms cooldown.
     */
    private static long lastToggleTime = 0;

    // HIGH: flips the helmet's flag before ExoskeletonNVGKeyHandler reads it.
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (mc.f_91080_ != null) return; // No en GUI

        // Tecla N = 78
        if (event.getKey() != 78) return;
        if (event.getAction() != 1) return; // Solo al presionar

        // Cooldown
        if (System.currentTimeMillis() - lastToggleTime < 300) return;
        // The timestamp moves only on accepted presses. For presses at 0, 200 and 350 ms, the one
        // at 200 is dropped (200 < 300) and the one at 350 goes through.
        lastToggleTime = System.currentTimeMillis();

        toggleNVG(mc.f_91074_);
    }

    private static void toggleNVG(LocalPlayer player) {
        ItemStack helmetItem = player.m_6844_(EquipmentSlot.HEAD);

        if (helmetItem.m_41619_()) return;

        String itemId = BuiltInRegistries.f_257033_
                .m_7981_(helmetItem.m_41720_()).m_135815_();

        // A substring match, so any item whose id path contains heavyexoskeleton counts.
        boolean isExoskeleton = itemId.contains("heavyexoskeleton");
        boolean isModifiable = HelmetUtils.isModifiableHelmet(helmetItem);

        // Other helmets are ignored silently, with no chat message.
        if (!isExoskeleton && !isModifiable) return;

        CompoundTag tag = helmetItem.m_41784_();

        // Solo inicializar NVG para exoesqueleto si no tiene ya datos
        if (isExoskeleton && !tag.m_128441_("has_nvg")) {
            // The first press on a fresh exoskeleton helmet stores has_nvg true and nvg_active
            // false, so the flip below turns NVG on in that same press. A key that is already
            // present, even a false one, is left alone.
            tag.m_128379_("has_nvg", true);
            tag.m_128379_("has_gas_mask", true);
            tag.m_128379_("nvg_active", false);
        }

        // For modifiable helmets without NVG installed, nothing is changed and nothing is sent.
        if (!tag.m_128471_("has_nvg")) {
            player.m_5661_(Component.m_237113_("§cNVG not installed"), true);
            return;
        }

        boolean newState = !tag.m_128471_("nvg_active");
        tag.m_128379_("nvg_active", newState);
        CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(new NvgToggleMessage(newState));

        // Volume 0.5, pitch 1.2 when enabling and 0.8 when disabling.
        player.m_5496_(SoundEvents.f_12088_, 0.5f, newState ? 1.2f : 0.8f);
        player.m_5661_(Component.m_237113_(newState ? "§aNVG enabled" : "§7NVG disabled"), true);
    }

    /**
     * Repeats toggleNVG's checks without writing tags, so an exoskeleton helmet that has never
     * been toggled, with no has_nvg key yet, reports false here.
     */
    public static boolean isNVGAvailable(LocalPlayer player) {
        ItemStack helmetItem = player.m_6844_(EquipmentSlot.HEAD);
        if (helmetItem.m_41619_()) return false;

        String itemId = BuiltInRegistries.f_257033_
                .m_7981_(helmetItem.m_41720_()).m_135815_();

        boolean isExoskeleton = itemId.contains("heavyexoskeleton");
        boolean isModifiable = HelmetUtils.isModifiableHelmet(helmetItem);

        if (!isExoskeleton && !isModifiable) return false;

        return helmetItem.m_41784_().m_128471_("has_nvg");
    }

    /**
     * Reads nvg_active alone, with no check of helmet type or has_nvg.
     */
    public static boolean isNVGActive(LocalPlayer player) {
        ItemStack helmetItem = player.m_6844_(EquipmentSlot.HEAD);
        if (helmetItem.m_41619_()) return false;
        return helmetItem.m_41784_().m_128471_("nvg_active");
    }
}
