/*
 * Draws a green full-screen night-vision overlay after the HUD renders. It does so only when the
 * head-slot item's tag has has_nvg and nvg_active both true, no screen is open and the HUD isn't
 * hidden. The overlay texture is drawn under a translucent green shader color. If drawing it
 * throws, a plain green fill with moving noise dots is drawn instead, and the render state is
 * reset afterwards.
 */
package net.mcreator.capsawimtacticalgearrework.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "caps_awim_tactical_gear_rework")
public class NVGOverlayRenderer {

    private static final ResourceLocation NVG_OVERLAY =
            new ResourceLocation("caps_awim_tactical_gear_rework", "textures/screens/nvg_overlay.png");

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91074_ == null) return;

        // Solo si la GUI no está oculta y no hay pantalla abierta
        if (mc.f_91066_.f_92062_) return;
        if (mc.f_91080_ != null) return;

        if (!shouldRenderNVGOverlay(mc)) return;

        renderNVGOverlay(event.getGuiGraphics(), mc);
    }

    private static boolean shouldRenderNVGOverlay(Minecraft mc) {
        ItemStack helmetItem = mc.f_91074_.m_6844_(EquipmentSlot.HEAD);

        if (helmetItem.m_41619_()) return false;

        CompoundTag tag = helmetItem.m_41783_();
        // A helmet with no tag gets no overlay.
        if (tag == null) return false;

        // Unlike NVGKeyHandler.isNVGActive, this also requires has_nvg and does not check the
        // helmet type.
        return tag.m_128471_("has_nvg") && tag.m_128471_("nvg_active");
    }

    private static void renderNVGOverlay(GuiGraphics guiGraphics, Minecraft mc) {
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Tinte verde NVG
        RenderSystem.setShaderColor(0.0f, 0.4f, 0.0f, 0.3f);

        try {
            // Maps the texture once across the whole screen by giving the screen size as both the
            // drawn size and the texture size.
            guiGraphics.m_280163_(NVG_OVERLAY,
                    0, 0,
                    0.0f, 0.0f,
                    screenWidth, screenHeight,
                    screenWidth, screenHeight);
        } catch (Exception e) {
            drawFallbackOverlay(guiGraphics, screenWidth, screenHeight);
        }

        // Resets the color and blend state so HUD drawing that comes later is not tinted.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }

    private static void drawFallbackOverlay(GuiGraphics guiGraphics, int width, int height) {
        // Fondo verde translúcido
        int color = 0x44006600;
        guiGraphics.m_280509_(0, 0, width, height, color);

        // Pequeños puntos de ruido que se desplazan con el tiempo
        long time = System.currentTimeMillis() / 100L;
        for (int i = 0; i < 20; i++) {
            // For example, at time=1000 with width 800, dot 0 sits at x=200 and dot 1 at
            // (1000+73)%800=273. Each dot moves one pixel every 100 ms and wraps at the screen
            // edge.
            int x = (int) ((time + i * 73) % width);
            int y = (int) ((time + i * 137) % height);
            // Near-transparent black, so each 1x1 dot only slightly darkens its pixel.
            int noiseColor = 0x11000000;
            guiGraphics.m_280509_(x, y, x + 1, y + 1, noiseColor);
        }
    }
}
