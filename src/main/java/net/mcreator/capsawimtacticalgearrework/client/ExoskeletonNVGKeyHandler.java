package net.mcreator.capsawimtacticalgearrework.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handler específico para NVG del traje exoesqueleto
 * Tecla N para activar/desactivar
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ExoskeletonNVGKeyHandler {
    
    /**
     * This is matched as a substring of the item's registry path, in any namespace.
     */
    private static final String EXOSKELETON_ID = "heavyexoskeleton";
    /**
     * This is a client-wide static flag, not per item; it follows the helmet's nvg_active tag on
     * each toggle.
     */
    private static boolean exoskeletonNVGActive = false;
    private static long lastToggleTime = 0;
    
    /**
     * A press of key 78 within 300 ms of the last accepted press is ignored, which debounces
     * repeated toggles.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;
        
        // Tecla N = 78
        if (event.getKey() == 78 && event.getAction() == 1) {
            // Cooldown
            if (System.currentTimeMillis() - lastToggleTime < 300) return;
            // The cooldown timestamp is updated before the helmet checks, so even a press that
            // changes nothing restarts the 300 ms window.
            lastToggleTime = System.currentTimeMillis();
            
            toggleExoskeletonNVG(mc.f_91074_);
        }
    }
    
    private static void toggleExoskeletonNVG(LocalPlayer player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (helmet.m_41619_()) return;
        
        // Verificar que es el exoesqueleto real
        if (!isExoskeletonHelmet(helmet)) return;
        
        // Verificar que tiene NVG
        if (!helmet.m_41784_().m_128471_("has_nvg")) {
            // The warning appears only when the flag was on, and the flag is then cleared. A press
            // with the flag already off does nothing.
            if (exoskeletonNVGActive) {
                // Si estaba activo pero ya no hay NVG, desactivar
                exoskeletonNVGActive = false;
                player.m_5661_(Component.m_237113_("§cNVG is not installed on the exoskeleton!"), true);
            }
            return;
        }
        
        // NVGKeyHandler (HIGH) has already flipped the helmet's own tag and told the server; the
        // static flag follows the tag.
        exoskeletonNVGActive = helmet.m_41784_().m_128471_("nvg_active");
        
        // Sonido
        player.m_5496_(SoundEvents.f_12088_, 0.6f, exoskeletonNVGActive ? 1.0f : 0.8f);
        player.m_5661_(Component.m_237113_(exoskeletonNVGActive ? "§aNVG Activated" : "§7NVG Deactivated"), true);
    }
    
    /**
     * Any item whose path contains heavyexoskeleton qualifies; an item named e.g.
     * heavyexoskeleton_helmet in another namespace also matches.
     */
    private static boolean isExoskeletonHelmet(ItemStack helmet) {
        String itemId = BuiltInRegistries.f_257033_.m_7981_(helmet.m_41720_()).m_135815_();
        return itemId.contains(EXOSKELETON_ID);
    }
    
    /**
     * This checks only the helmet, not the static flag, so it can be true while
     * isExoskeletonNVGActive() is false.
     */
    public static boolean isExoskeletonNVGAvailable(LocalPlayer player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (helmet.m_41619_()) return false;
        return isExoskeletonHelmet(helmet) && helmet.m_41784_().m_128471_("has_nvg");
    }
    
    public static boolean isExoskeletonNVGActive() {
        return exoskeletonNVGActive;
    }
    
    public static void setExoskeletonActive(boolean active) {
        exoskeletonNVGActive = active;
    }
}
