/*
 * Client screen for ArmorCustomizationMenu that lets the player pick a style for the armor item
 * held by the menu, preview the item that style maps to, and send the choice to the server. The
 * menu supplies the style list, family, protection class and armor stack. updateStyleButtons
 * rebuilds at most three visible StyleButton rows from scrollOffset. A click on a row only stores
 * selectedStyleIndex; the apply button sends ApplyArmorStyleMessage with the menu position and
 * that index. The periodic tick polls the menu and rebuilds the rows when the armor or style list
 * differs from the stored snapshot; m_7856_ must create the scroll and apply buttons before its
 * first updateStyleButtons call, since that method sets their visibility.
 */
package net.mcreator.capsawimtacticalgearrework.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.capsawimtacticalgearrework.CapsAwimTacticalGearReworkMod;
import net.mcreator.capsawimtacticalgearrework.network.ApplyArmorStyleMessage;
import net.mcreator.capsawimtacticalgearrework.network.SwitchToCraftingMessage;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ArmorCustomizationScreen extends AbstractContainerScreen<ArmorCustomizationMenu> {

    /**
     * Drawn at the GUI corner in the background pass, with 176 by 166 as both the drawn size and
     * the texture size.
     */
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/screens/awd.png");

    /**
     * Holds only the currently visible rows; each is also registered as a screen widget, so a
     * rebuild has to pass each old one to m_169411_ before clearing this list.
     */
    private List<StyleButton> styleButtons = new ArrayList<>();
    /**
     * Index in the full style array of the first visible row; the up button never takes it below
     * 0.
     */
    private int scrollOffset = 0;
    private Button scrollUpButton;
    private Button scrollDownButton;
    private Button applyButton;
    /**
     * Index into the full style array, not into the visible rows; -1 means nothing selected, and
     * preview and apply act only when it is 0 or more.
     */
    private int selectedStyleIndex = -1;

    // Left style list panel
    private static final int LEFT_PANEL_X = 8;
    private static final int LEFT_PANEL_Y = 18;
    private static final int LEFT_PANEL_WIDTH = 70;
    private static final int LEFT_PANEL_HEIGHT = 54;

    // Central armor slot
    private static final int CENTER_SLOT_X = LEFT_PANEL_X + LEFT_PANEL_WIDTH + 10;
    private static final int CENTER_SLOT_Y = 33;

    // Preview panel
    private static final int PREVIEW_PANEL_X = CENTER_SLOT_X + 42;
    private static final int PREVIEW_PANEL_Y = 18;
    private static final int PREVIEW_PANEL_WIDTH = 38;
    private static final int PREVIEW_PANEL_HEIGHT = 38;

    // Apply button
    private static final int APPLY_BUTTON_X = PREVIEW_PANEL_X;
    /**
     * Works out to 18 + 38 + 4 = 60, so the apply button sits 4 pixels below the preview panel and
     * spans y 60 to 80.
     */
    private static final int APPLY_BUTTON_Y =PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT + 4;
    private static final int APPLY_BUTTON_WIDTH = PREVIEW_PANEL_WIDTH;
    private static final int APPLY_BUTTON_HEIGHT = 20;

    /**
     * Counts tick calls so the menu is polled only on every third call.
     */
    private int checkCounter = 0;
    /**
     * Snapshot of the armor stack as last seen, compared against the menu's current stack to tell
     * a new item from a mere style-list change.
     */
    private ItemStack lastArmorItem = ItemStack.f_41583_;
    private String[] lastAvailableStyles = new String[0];

    public ArmorCustomizationScreen(ArmorCustomizationMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // Fixes the GUI size to 176 by 166, matching the texture dimensions used in the background
        // draw.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_7856_() {
        // Every widget position below adds f_97735_ and f_97736_, the GUI's top-left corner, to
        // the panel-relative constants.
        super.m_7856_();

        // Scroll buttons (inside the left panel)
        this.scrollUpButton = Button.m_253074_(Component.m_237113_("\u25b2"), button -> {
            if (scrollOffset > 0) {
                scrollOffset--;
            }
            updateStyleButtons();
        })
                .m_252987_(this.f_97735_ + LEFT_PANEL_X + LEFT_PANEL_WIDTH - 12,this.f_97736_ + LEFT_PANEL_Y + 2, 10, 10)
                .m_253136_();

        // Has no bound of its own; updateStyleButtons hides it once scrollOffset + 3 is no longer
        // below the style count.
        this.scrollDownButton = Button.m_253074_(Component.m_237113_("\u25bc"), button -> {
            scrollOffset++;
            updateStyleButtons();
        })
                .m_252987_(this.f_97735_ + LEFT_PANEL_X + LEFT_PANEL_WIDTH - 12,
                        this.f_97736_ + LEFT_PANEL_Y + LEFT_PANEL_HEIGHT - 12, 10, 10)
                .m_253136_();

        this.m_142416_(this.scrollUpButton);
        this.m_142416_(this.scrollDownButton);

        // Apply button below the preview panel
        this.applyButton = Button.m_253074_(Component.m_237113_("\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c"), button -> {
                    if (selectedStyleIndex >= 0) {
                        applySelectedStyle();
                    }
                })
                .m_252987_(this.f_97735_ + APPLY_BUTTON_X,this.f_97736_ + APPLY_BUTTON_Y, APPLY_BUTTON_WIDTH, APPLY_BUTTON_HEIGHT)
                .m_253136_();

        this.m_142416_(this.applyButton);
        // Starts at x 175 with width 20, so it sits on the right edge of the 176-wide background
        // and extends past it; it sends only the menu position to the server.
        Button switchToCraftingButton = Button.m_253074_(Component.m_237113_("\u2692"), button -> {
                    // Switch to the crafting screen
                    CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(new SwitchToCraftingMessage(this.f_97732_.pos));
                })
                .m_252987_(this.f_97735_ + 175, this.f_97736_ + 5, 20, 20)
                .m_253136_();

        this.m_142416_(switchToCraftingButton);

        // Takes the initial snapshot so the first poll has a baseline to compare against.
        this.lastArmorItem = this.f_97732_.getArmorItem().m_41777_();
        this.lastAvailableStyles = this.f_97732_.getAvailableStyles();

        // Must run after the scroll and apply buttons above exist, because it reads and sets their
        // visibility.
        updateStyleButtons();
    }

    @Override
    public void m_181908_() {
        super.m_181908_();

        // Polling runs every third call; the counter is reset before the check so the rhythm does
        // not depend on whether anything changed.
        ++this.checkCounter;
        if (this.checkCounter >= 3) {
            this.checkCounter = 0;

            if (this.f_97732_.hasArmorChanged()) {
                // The menu's change flag is cleared before comparing, so it is consumed even when
                // the comparison below finds no real difference.
                this.f_97732_.markAsUpdated();

                ItemStack currentArmor = this.f_97732_.getArmorItem();
                String[] currentStyles = this.f_97732_.getAvailableStyles();

                boolean armorChanged = !ItemStack.m_41728_(currentArmor, this.lastArmorItem);
                boolean stylesChanged = !arraysEqual(currentStyles, this.lastAvailableStyles);

                if (armorChanged || stylesChanged) {
                    this.lastArmorItem = currentArmor.m_41777_();
                    this.lastAvailableStyles = currentStyles.clone();

                    // Only a new armor item resets selection and scrolling; a changed style list
                    // alone keeps them, and updateStyleButtons then drops a selection past the new
                    // end, e.g. index 4 with a list shrunk to 3 becomes -1.
                    if (armorChanged) {
                        this.selectedStyleIndex = -1;
                        this.scrollOffset = 0;
                        for (StyleButton button : this.styleButtons) {
                            button.selected = false;
                        }
                    }

                    updateStyleButtons();
                }
            }
        }
    }

    /**
     * Compares length first, then each pair with equals in order; both arrays and all of a's
     * elements must be non-null.
     */
    private boolean arraysEqual(String[] a, String[] b) {
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (!a[i].equals(b[i])) return false;
        }
        return true;
    }

    /**
     * Rebuilds the visible rows from the menu's current styles and armor, also updating scroll and
     * apply button visibility and the validity of the selection.
     */
    private void updateStyleButtons() {
        for (StyleButton button : this.styleButtons) {
            this.m_169411_(button);
        }
        this.styleButtons.clear();

        String[] styles = this.f_97732_.getAvailableStyles();
        ItemStack armor = this.f_97732_.getArmorItem();

        // With no styles or no armor, every control is hidden, the selection is cleared and no
        // rows are added; scrollOffset is left unchanged.
        if (styles.length == 0 || armor.m_41619_()) {
            this.scrollUpButton.f_93624_ = false;
            this.scrollDownButton.f_93624_ = false;
            this.applyButton.f_93624_ = false;
            this.selectedStyleIndex = -1;
            return;
        }

        // Example with 5 styles and offset 2: the up button shows (2 > 0) and the down button
        // hides (2 + 3 is not below 5).
        this.scrollUpButton.f_93624_ = scrollOffset > 0;
        this.scrollDownButton.f_93624_ = scrollOffset + 3 < styles.length;
        this.applyButton.f_93624_ = true;

        // The first row starts 5 pixels into the panel at y 23; three 16-pixel rows end at 71,
        // just inside the panel's bottom at 72.
        int buttonY = this.f_97736_ + LEFT_PANEL_Y + 5;
        int visibleCount = 3;
        int buttonHeight = 16;
        int buttonWidth = 55;

        // Row count is min(length - offset, 3); with 5 styles and offset 3 it builds two rows for
        // indices 3 and 4, and an offset past the end gives a negative count and no rows.
        for (int i = 0; i < Math.min(styles.length - scrollOffset, visibleCount); i++) {
            int styleIndex = i + scrollOffset;
            if (styleIndex >= styles.length) break;

            String buttonText = styles[styleIndex];
            String family = this.f_97732_.getCurrentFamily();

            // For the exoskeleton family the label is a fixed prefix plus the 1-based index; other
            // families show the style string as given.
            if (family.equals("exoskeleton")) {
                buttonText = "\u0421\u0442\u0438\u043b\u044c " + (styleIndex + 1);
            }

            StyleButton button = new StyleButton(
                    this.f_97735_ + LEFT_PANEL_X + 2,
                    buttonY + i * buttonHeight,
                    buttonWidth,
                    buttonHeight,
                    Component.m_237113_(buttonText),
                    styleIndex
            );

            // Keeps the highlight when the selected style is scrolled back into view.
            if (styleIndex == this.selectedStyleIndex) {
                button.selected = true;
            }

            this.styleButtons.add(button);
            this.m_142416_(button);
        }

        // Checked after the rows are built so a selection left over from a longer style list is
        // dropped.
        if (this.selectedStyleIndex >= styles.length) {
            this.selectedStyleIndex = -1;
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white so the texture is not tinted by a colour left
        // from earlier drawing.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        guiGraphics.m_280163_(GUI_TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, 176, 166);

        // The 0x22 alpha makes both panel fills mostly transparent over the texture.
        guiGraphics.m_280509_(
                this.f_97735_ + LEFT_PANEL_X,
                this.f_97736_ + LEFT_PANEL_Y,
                this.f_97735_ + LEFT_PANEL_X + LEFT_PANEL_WIDTH,
                this.f_97736_ + LEFT_PANEL_Y + LEFT_PANEL_HEIGHT,
                0x22333333
        );

        guiGraphics.m_280509_(
                this.f_97735_ + PREVIEW_PANEL_X,
                this.f_97736_ + PREVIEW_PANEL_Y,
                this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH,
                this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT,
                0x22444444
        );

        // This fill and the three after it draw one-pixel 0xFF666666 strips on the top, left,
        // right and bottom of the preview panel to form its border.
        guiGraphics.m_280509_(
                this.f_97735_ + PREVIEW_PANEL_X,
                this.f_97736_ + PREVIEW_PANEL_Y,
                this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH,
                this.f_97736_ + PREVIEW_PANEL_Y + 1,
                0xFF666666
        );

        guiGraphics.m_280509_(
                this.f_97735_ + PREVIEW_PANEL_X,
                this.f_97736_ + PREVIEW_PANEL_Y,
                this.f_97735_ + PREVIEW_PANEL_X + 1,
                this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT,
                0xFF666666
        );

        guiGraphics.m_280509_(
                this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH - 1,
                this.f_97736_ + PREVIEW_PANEL_Y,
                this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH,
                this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT,
                0xFF666666
        );

        guiGraphics.m_280509_(
                this.f_97735_ + PREVIEW_PANEL_X,
                this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT - 1,
                this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH,
                this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT,
                0xFF666666
        );
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // m_280273_ runs before the base render and m_280072_ after everything else, so the titles
        // and preview drawn in between sit above the widgets but below whatever m_280072_ draws.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        renderRussianTitles(guiGraphics);

        if (this.selectedStyleIndex >= 0) {
            renderArmorPreview(guiGraphics);
        }

        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    /**
     * Both labels are drawn 10 pixels above their panel, in white.
     */
    private void renderRussianTitles(GuiGraphics guiGraphics) {
        // Title above the left panel
        guiGraphics.m_280056_(
                this.f_96547_,
                "Styles:",
                this.f_97735_ + LEFT_PANEL_X + 5,
                this.f_97736_ + LEFT_PANEL_Y - 10,
                0xFFFFFF,
                false
        );

        // Title above the preview panel
        guiGraphics.m_280056_(
                this.f_96547_,
                "Preview:",
                this.f_97735_ + PREVIEW_PANEL_X + 0,
                this.f_97736_ + PREVIEW_PANEL_Y - 10,
                0xFFFFFF,
                false
        );
    }

    /**
     * Returns early on an out-of-range index, empty armor or an empty mapped id; otherwise it
     * looks the mapped id up in the item registry under the mod namespace.
     */
    private void renderArmorPreview(GuiGraphics guiGraphics) {
        String[] styles = this.f_97732_.getAvailableStyles();

        if (this.selectedStyleIndex < 0 || this.selectedStyleIndex >= styles.length) {
            return;
        }

        String styleName = styles[this.selectedStyleIndex];
        String family = this.f_97732_.getCurrentFamily();

        // Uses "Style " plus the 1-based index here, so index 0 shows as "Style 1".
        if (family.equals("exoskeleton")) {
            styleName = "Style " + (this.selectedStyleIndex + 1);
        }

        ItemStack currentArmor = this.f_97732_.getArmorItem();
        if (currentArmor.m_41619_()) {
            return;
        }

        String protectionClass = this.f_97732_.getCurrentProtectionClass();
        String newArmorId = getArmorIdFromStyle(family, protectionClass, this.selectedStyleIndex, currentArmor);

        if (newArmorId.isEmpty()) {
            return;
        }

        // If anything in this block throws, the catch draws only the style name, 15 pixels below
        // the panel top; if the looked-up stack is empty, nothing at all is drawn.
        try {
            ResourceLocation resource = new ResourceLocation("caps_awim_tactical_gear_rework", newArmorId);
            ItemStack previewArmor = new ItemStack((ItemLike) BuiltInRegistries.f_257033_.m_7745_(resource));

            if (!previewArmor.m_41619_()) {
                // With a 16-pixel icon, an offset of 11 centres it in the 38-pixel panel (11 + 16
                // + 11 = 38).
                int iconX = this.f_97735_ + PREVIEW_PANEL_X + 11;
                int iconY = this.f_97736_ + PREVIEW_PANEL_Y + 8;

                guiGraphics.m_280480_(previewArmor, iconX, iconY);
                // The name is centred at the panel's middle (130 + 19) and 10 pixels above its
                // bottom edge.
                guiGraphics.m_280137_(
                        this.f_96547_,
                        styleName,
                        this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH / 2,
                        this.f_97736_ + PREVIEW_PANEL_Y + PREVIEW_PANEL_HEIGHT - 10,
                        0xFFAA00
                );
            }
        } catch (Exception e) {
            guiGraphics.m_280137_(
                    this.f_96547_,
                    styleName,
                    this.f_97735_ + PREVIEW_PANEL_X + PREVIEW_PANEL_WIDTH / 2,
                    this.f_97736_ + PREVIEW_PANEL_Y + 15,
                    0xFFAA00
            );
        }
    }

    /**
     * Maps family, protection class and style index to an item path in the mod namespace; an empty
     * string means no preview.
     */
    private String getArmorIdFromStyle(String family, String protectionClass, int styleIndex, ItemStack currentArmor) {
        if (family.equals("exoskeleton")) {
            // Uses the path of the current item's registry id to keep the same armor slot in the
            // mapped exoskeleton item.
            String itemId = BuiltInRegistries.f_257033_.m_7981_(currentArmor.m_41720_()).m_135815_();
            String armorPart = getArmorPartFromId(itemId);

            // Only style 0 maps for exoskeletons; e.g. a current "..._chestplate" item with a
            // class other than "heavyexoskeleton" yields "heavyexoskeleton_chestplate".
            if (styleIndex == 0) {
                if (protectionClass.equals("heavyexoskeleton")) {
                    return "heavyexoskeletone" + armorPart;
                } else {
                    return "heavyexoskeleton" + armorPart;
                }
            }
            return "";
        }

        // In each table, style index i maps to entry i, so the table's order must match the order
        // of the menu's style list; indices outside 0 to 5 fall through to the empty result.
        if (family.equals("strelok") && protectionClass.equals("kz2")) {
            String[] variants = {
                    "ak_1strelokfull_chestplate",
                    "ak_2_strelokfull_chestplate",
                    "mfouronestrelok_chestplate",
                    "mfourtwostrelok_chestplate",
                    "svdaronestrelok_chestplate",
                    "svdartwostrelok_chestplate"
            };
            if (styleIndex >= 0 && styleIndex < variants.length) {
                return variants[styleIndex];
            }
        }
        else if (family.equals("strelok") && protectionClass.equals("kz1")) {
            String[] variants = {
                    "kzoneakonestrelok_chestplate",
                    "kzoneaktwostrelok_chestplate",
                    "kzonesvdaronekbsgunslinger_chestplate",
                    "kzonesvdartwokbsstrelok_chestplate",
                    "kzmfouronekbsstrelok_chestplate",
                    "kzmfourtwokbsstrelok_chestplate"
            };
            if (styleIndex >= 0 && styleIndex < variants.length) {
                return variants[styleIndex];
            }
        }
        else if (family.equals("morpeh") && protectionClass.equals("kz2")) {
            String[] variants = {
                    "monemorpeh_chestplate",
                    "mtwomorpeh_chestplate",
                    "morpehakone_chestplate",
                    "aktwomorpeh_chestplate",
                    "svdaronemorpeh_chestplate",
                    "svdartwomorpeh_chestplate"
            };
            if (styleIndex >= 0 && styleIndex < variants.length) {
                return variants[styleIndex];
            }
        }
        else if ((family.equals("morpeh") || family.equals("multicam")) && protectionClass.equals("kz1")) {
            String[] variants = {
                    "kzmoneorpeh_chestplate",
                    "kzmtwomorpeh_chestplate",
                    "kzonemulticamakone_chestplate",
                    "kzonemulticamaktwo_chestplate",
                    "kzonemulticammone_chestplate",
                    "kzonemulticamsvdartwo_chestplate"
            };
            if (styleIndex >= 0 && styleIndex < variants.length) {
                return variants[styleIndex];
            }
        }

        // Reached for any other family and class pair or an out-of-range index.
        return "";
    }

    /**
     * Checks for the three suffixes in order and takes the first one found; an id containing none
     * of them, such as one ending in "_boots", yields "_helmet".
     */
    private String getArmorPartFromId(String itemId) {
        if (itemId.contains("_helmet")) {
            return "_helmet";
        } else if (itemId.contains("_chestplate")) {
            return "_chestplate";
        } else if (itemId.contains("_leggings")) {
            return "_leggings";
        }
        return "_helmet";
    }

    /**
     * Sends only the menu position and the selected index; the preview mapping above is not used
     * here.
     */
    private void applySelectedStyle() {
        if (this.selectedStyleIndex >= 0 && !this.f_97732_.getArmorItem().m_41619_()) {
            try {
                CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(
                        new ApplyArmorStyleMessage(this.f_97732_.pos, this.selectedStyleIndex)
                );
            } catch (Exception e) {
            }
        }
    }

    /**
     * Row widget that remembers its index in the full style array and draws itself as a filled,
     * bordered box whose colours mark the selection.
     */
    private class StyleButton extends AbstractWidget {
        private final int styleIndex;
        private boolean selected = false;

        public StyleButton(int x, int y, int width, int height, Component message, int styleIndex) {
            super(x, y, width, height, message);
            this.styleIndex = styleIndex;
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Selected rows use blue-tinted fill and border colours; others use grey.
            int color = this.selected ? 0xFF6666AA : 0xFF666666;
            int borderColor = this.selected ? 0xFF8888CC : 0xFF888888;

            guiGraphics.m_280509_(
                    this.m_252754_(),
                    this.m_252907_(),
                    this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_,
                    color
            );

            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                    this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor);
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                    this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor);
            guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                    this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1,
                    this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);

            // Text is centred horizontally, and (height - 8) / 2 places it 4 pixels down in a
            // 16-pixel row.
            String text = this.m_6035_().getString();
            guiGraphics.m_280137_(
                    ArmorCustomizationScreen.this.f_96547_,
                    text,
                    this.m_252754_() + this.f_93618_/2,
                    this.m_252907_() + (this.f_93619_ - 8) / 2,
                    0xFFFFFF
            );
        }

        @Override
        public void m_5716_(double mouseX, double mouseY) {
            for (StyleButton button : ArmorCustomizationScreen.this.styleButtons) {
                button.selected = false;
            }
            this.selected = true;
            ArmorCustomizationScreen.this.selectedStyleIndex = this.styleIndex;
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }
}
