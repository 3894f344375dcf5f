/*
 * Draws a 176-by-166 container screen for HelmetmodulesMenu with two semi-transparent 16-pixel
 * icons over slot positions at (62,35) and (98,35) from the panel's top-left corner. m_88315_
 * draws in a fixed order: m_280273_, then the base screen, then the icons, then m_280072_ last.
 * The background texture and each icon are drawn inside try blocks. If one of those draws throws,
 * flat filled rectangles are painted at the same coordinates instead: panels, slot frames and
 * colored squares. Text labels are drawn by this class in m_280003_.
 */
package net.mcreator.capsawimtacticalgearrework.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.capsawimtacticalgearrework.world.inventory.HelmetmodulesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HelmetmodulesScreen extends AbstractContainerScreen<HelmetmodulesMenu> {
    /**
     * Same map object as HelmetmodulesMenu.guistate, so an entry put in by either class is seen by
     * both.
     */
    private final static HashMap<String, Object> guistate = HelmetmodulesMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    /**
     * Slot offsets from the panel corner (f_97735_, f_97736_); the second slot sits SLOT_SPACING
     * further right, at x 98, and both the icons and the fallback slot frames read these values.
     */
    private static final int SLOT_X = 62;
    private static final int SLOT_Y = 35;
    private static final int SLOT_SPACING = 36;

    /**
     * Paths under the mod namespace; each of these three textures is only drawn inside a try block
     * that falls back to fills.
     */
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/screens/helmet_gui.png");
    private static final ResourceLocation NVG_ICON = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/screens/nvg_icon.png");
    private static final ResourceLocation GASMASK_ICON = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/screens/gasmask_icon.png");

    public HelmetmodulesScreen(HelmetmodulesMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.player.m_9236_();
        this.x = container.player.m_146903_();
        this.y = container.player.m_146904_();
        this.z = container.player.m_146907_();
        this.entity = container.player;
        // 176 by 166 is both the blit size of the background texture and the area covered by the
        // fallback fills in drawCustomGUI.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters: the icons come after super so they overlay the slots, and m_280072_ comes
        // last so it draws over the icons.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        // Рендерим иконки поверх слотов
        renderIcon(guiGraphics, NVG_ICON, this.f_97735_ + SLOT_X + 0, this.f_97736_ + SLOT_Y + 0);
        renderIcon(guiGraphics, GASMASK_ICON, this.f_97735_ + SLOT_X + SLOT_SPACING + 0, this.f_97736_ + SLOT_Y + 0);

        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    private void renderIcon(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y) {
        // Alpha 0.7 with blending lets 30% of what is under the icon show through; the color is
        // set back to opaque and blending turned off afterwards because this state carries over to
        // every later draw.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.7F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        try {
            // The whole 16x16 texture is drawn at 16x16, so there is no scaling.
            guiGraphics.m_280163_(texture, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        } catch (Exception e) {
            // Only NVG_ICON gets the green fallback; any other texture, GASMASK_ICON included,
            // gets the blue one.
            drawFallbackIcon(guiGraphics, x, y, texture.equals(NVG_ICON));
        }

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }

    private void drawFallbackIcon(GuiGraphics guiGraphics, int x, int y, boolean isNVG) {
        if (isNVG) {
            // A translucent 16x16 square (alpha 0x66) with a more opaque 8x8 square inset 4 pixels
            // on each side; for x = 10 the inner square spans 14 to 22.
            guiGraphics.m_280509_(x, y, x + 16, y + 16, 0x6600AA00);
            guiGraphics.m_280509_(x + 4, y + 4, x + 12, y + 12, 0xAA00FF00);
        } else {
            guiGraphics.m_280509_(x, y, x + 16, y + 16, 0x660000AA);
            guiGraphics.m_280509_(x + 4, y + 4, x + 12, y + 12, 0xAA0088FF);
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The color is reset to opaque so a tint left by an earlier draw does not carry into the
        // background.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        try {
            guiGraphics.m_280163_(GUI_TEXTURE, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        } catch (Exception e) {
            // If the texture blit throws, the whole background is rebuilt from fills instead.
            drawCustomGUI(guiGraphics);
        }

        RenderSystem.disableBlend();
    }

    private void drawCustomGUI(GuiGraphics guiGraphics) {
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFF1E1E1E);

        // The top 20 rows form a gradient: row i gets alpha 255 - 5*i with a floor of 50, so row 0
        // is 255 and row 19 is 160, shifted into the top byte over the fixed RGB 0x333344.
        for (int i = 0; i < 20; i++) {
            int alpha = 255 - (i * 5);
            if (alpha < 50) alpha = 50;
            int color = (alpha << 24) | 0x333344;
            guiGraphics.m_280509_(this.f_97735_, this.f_97736_ + i, this.f_97735_ + this.f_97726_, this.f_97736_ + i + 1, color);
        }

        // Panel around both slots: it starts 12 left of and 8 above the first slot and is 96 wide,
        // so it runs from x 50 to 146, past the second slot's right edge at 118.
        drawRoundedPanel(guiGraphics, this.f_97735_ + SLOT_X - 12, this.f_97736_ + SLOT_Y - 8, 96, 45, 0xFF2A2A3A, 0xFF3A3A4A);
        // Lower panel, 164x58 starting at (6,82), just below the inventory label at y 72.
        drawRoundedPanel(guiGraphics, this.f_97735_ + 6, this.f_97736_ + 82, 164, 58, 0xFF252525, 0xFF353535);

        drawSlotFrame(guiGraphics, this.f_97735_ + SLOT_X, this.f_97736_ + SLOT_Y, 0xFF4A4A6A, 0xFF5A5A8A, 0xFF3A3A5A);
        drawSlotFrame(guiGraphics, this.f_97735_ + SLOT_X + SLOT_SPACING, this.f_97736_ + SLOT_Y, 0xFF4A6A4A, 0xFF5A8A5A, 0xFF3A5A3A);

        // A one-pixel line along the top edge of the lower panel, from x 6 to 170.
        guiGraphics.m_280509_(this.f_97735_ + 6, this.f_97736_ + 82, this.f_97735_ + 170, this.f_97736_ + 83, 0xFF555555);
    }

    /**
     * A rectangle one pixel larger on every side is filled with borderColor first and the inner
     * rectangle is filled over it, which leaves a 1-pixel rim; swapped, the border would cover the
     * inner color.
     */
    private void drawRoundedPanel(GuiGraphics guiGraphics, int x, int y, int width, int height, int innerColor, int borderColor) {
        guiGraphics.m_280509_(x - 1, y - 1, x + width + 1, y + height + 1, borderColor);
        guiGraphics.m_280509_(x, y, x + width, y + height, innerColor);
    }

    /**
     * The frame is 22x22, from x-1 to x+21, around a 20x20 inner area; the last two fills draw a
     * 1-pixel highlightColor line along the top and left edges.
     */
    private void drawSlotFrame(GuiGraphics guiGraphics, int x, int y, int borderColor, int innerColor, int highlightColor) {
        guiGraphics.m_280509_(x - 1, y - 1, x + 21, y + 21, borderColor);
        guiGraphics.m_280509_(x, y, x + 20, y + 20, innerColor);
        guiGraphics.m_280509_(x, y, x + 20, y + 1, highlightColor);
        guiGraphics.m_280509_(x, y, x + 1, y + 20, highlightColor);
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // 256 is GLFW's Escape key code; it calls m_6915_ on f_96541_.f_91074_ and returns true so
        // the base class never sees it, while every other key goes to super.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title is centered by subtracting the width of the plain text from f_97726_ and
        // halving; a width of 60 gives x 58. Neither label has a shadow.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("§l§8Модули шлема"), (this.f_97726_ - this.f_96547_.m_92895_("Модули шлема")) / 2, 6, 0xFFFFFF, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("§7Инвентарь"), 8, 72, 0xAAAAAA, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Runs after super and computes the title offset the same way from f_96539_; the values 6
        // and 72 match the y offsets used in m_280003_.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97729_ = 6;
        this.f_97731_ = 72;
    }
}
