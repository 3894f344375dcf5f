/*
 * Client-side screen for an armor crafting and repair station: it pages through the recipe list
 * from ArmorRecipes six at a time, draws the chosen recipe's ingredients and the repair cost, and
 * sends network messages for recipe selection, repair and switching to customization. Paging state
 * (scrollOffset) and the rebuilt RecipeButton list are owned here, while the selected recipe,
 * repair stack, cost and station position are all read from the menu f_97732_. Buttons are created
 * in m_7856_ and then rebuilt by updateRecipeButtons on every scroll, and the repair button's flag
 * is refreshed on every background render.
 */
package net.mcreator.capsawimtacticalgearrework.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.capsawimtacticalgearrework.CapsAwimTacticalGearReworkMod;
import net.mcreator.capsawimtacticalgearrework.crafting.ArmorRecipes;
import net.mcreator.capsawimtacticalgearrework.crafting.CraftingRecipe;
import net.mcreator.capsawimtacticalgearrework.network.RepairArmorMessage;
import net.mcreator.capsawimtacticalgearrework.network.SelectRecipeMessage;
import net.mcreator.capsawimtacticalgearrework.network.SwitchToCustomizationMessage;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Screen bound to ArmorCraftingMenu, whose client copy supplies every piece of crafting and repair
 * state drawn here.
 */
public class ArmorCraftingScreen extends AbstractContainerScreen<ArmorCraftingMenu> {

    // Текстура
    private static final ResourceLocation GUI_TEXTURE =
            new ResourceLocation("caps_awim_tactical_gear_rework:textures/screens/armor_crafting.png");

    // Списки кнопок рецептов
    private List<RecipeButton> recipeButtons = new ArrayList<>();

    // Кнопки навигации
    private Button prevButton;
    private Button nextButton;

    // Кнопка переключения на кастомизацию
    private Button switchToCustomizationButton;

    // Кнопка ремонта
    private Button repairButton;

    // Список всех доступных рецептов
    private List<CraftingRecipe> allRecipes = new ArrayList<>();

    // Текущий индекс прокрутки
    private int scrollOffset = 0;

    // Константы
    private final int RECIPES_PER_ROW = 6;
    /**
     * Shared by the navigation buttons, the recipe buttons and the mouse-wheel hit area, so all
     * three stay on one row.
     */
    private static final int RECIPE_ROW_Y = 20;
    private static final int RECIPE_BUTTON_SIZE = 20;
    /**
     * Recipe buttons are placed every 20 + 2 = 22 pixels, so the six buttons starting at x offset
     * 23 end at 23 + 5 * 22 + 20 = 153, just left of the next button at 155.
     */
    private static final int RECIPE_BUTTON_SPACING = 2;

    // Координаты
    private static final int RESULT_SLOT_X = 15;
    private static final int RESULT_SLOT_Y = 50;

    /**
     * Used only for the 16x16 hover box of the empty-slot hint in m_88315_.
     */
    private static final int REPAIR_SLOT_X = 15;
    private static final int REPAIR_SLOT_Y = 86;

    /**
     * Ingredients are split into two columns at these x offsets, filled left column first.
     */
    private static final int RESOURCES_LEFT_X = 80;
    private static final int RESOURCES_RIGHT_X = 125;
    private static final int RESOURCES_Y = 45;

    // Координаты репарации
    private static final int REPAIR_COST_X = 40;
    /**
     * Shared by renderRepairInfo and the cost tooltip hit box, so the tooltip area lines up with
     * the drawn icon and text.
     */
    private static final int REPAIR_COST_Y = 89;

    // Координаты кнопки ремонта
    private static final int REPAIR_BUTTON_X = 15;
    private static final int REPAIR_BUTTON_Y = 106;
    private static final int REPAIR_BUTTON_WIDTH = 60;
    private static final int REPAIR_BUTTON_HEIGHT = 20;

    // Координаты кнопки переключения на кастомизацию
    private static final int SWITCH_BUTTON_X = 175;
    private static final int SWITCH_BUTTON_Y = 5;
    private static final int SWITCH_BUTTON_WIDTH = 20;
    private static final int SWITCH_BUTTON_HEIGHT = 20;

    /**
     * The recipe list is read once when the screen is built; scrolling only moves an index into
     * it.
     */
    public ArmorCraftingScreen(ArmorCraftingMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.f_97726_ = 176; // Ширина GUI
        this.f_97727_ = 216; // Высота GUI

        // Загружаем все рецепты
        this.allRecipes = ArmorRecipes.getAllRecipes();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    /**
     * Builds all widgets relative to f_97735_ and f_97736_, so layout follows wherever the panel
     * is placed.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();

        // Кнопки навигации
        this.prevButton = Button.m_253074_(Component.m_237113_("<"), button -> {
            // The arrow buttons scroll by one recipe, not by a whole page.
            scrollLeft();
        }).m_252987_(this.f_97735_ + 7, this.f_97736_ + RECIPE_ROW_Y, 15, 20).m_253136_();

        this.nextButton = Button.m_253074_(Component.m_237113_(">"), button -> {
            scrollRight();
        }).m_252987_(this.f_97735_ + 155, this.f_97736_ + RECIPE_ROW_Y, 15, 20).m_253136_();

        this.m_142416_(this.prevButton);
        this.m_142416_(this.nextButton);

        // Кнопка переключения на кастомизацию
        this.switchToCustomizationButton = Button.m_253074_(Component.m_237113_("⚙"), button -> {
            // Only the station position is sent; choosing which menu to open is left to the
            // message handler.
            CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(new SwitchToCustomizationMessage(this.f_97732_.pos));
        }).m_252987_(
                this.f_97735_ + SWITCH_BUTTON_X,
                this.f_97736_ + SWITCH_BUTTON_Y,
                SWITCH_BUTTON_WIDTH,
                SWITCH_BUTTON_HEIGHT
        ).m_253136_();
        this.m_142416_(this.switchToCustomizationButton);

        // Кнопка ремонта
        this.repairButton = Button.m_253074_(Component.m_237113_("Чинить"), button -> {
            // canRepair is checked again on click, so no repair message is sent even if the
            // button's flag is stale.
            if (f_97732_.canRepair()) {
                CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(new RepairArmorMessage(f_97732_.pos));
            }
        }).m_252987_(
                this.f_97735_ + REPAIR_BUTTON_X,
                this.f_97736_ + REPAIR_BUTTON_Y,
                REPAIR_BUTTON_WIDTH,
                REPAIR_BUTTON_HEIGHT
        ).m_253136_();
        // Must stay before updateRecipeButtons, which writes flags on prevButton and nextButton
        // and would fail if they were still null.
        this.m_142416_(this.repairButton);

        // Обновляем кнопки рецептов
        updateRecipeButtons();

        // Обновляем состояние кнопки ремонта
        updateRepairButton();
    }

    /**
     * Clamps at zero so repeated presses at the first recipe leave the offset unchanged but still
     * rebuild the buttons.
     */
    private void scrollLeft() {
        scrollOffset = Math.max(0, scrollOffset - 1);
        updateRecipeButtons();
    }

    /**
     * Moves only while recipes remain past the visible six; with 10 recipes the offset stops at 4,
     * showing recipes 4 to 9.
     */
    private void scrollRight() {
        // Не прокручиваем дальше последней страницы
        if (scrollOffset + RECIPES_PER_ROW < allRecipes.size()) {
            scrollOffset++;
        }
        updateRecipeButtons();
    }

    /**
     * Wheel input is handled only over the recipe row; anywhere else it is passed to the
     * superclass.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollDelta) {
        // Проверяем, находится ли курсор в области кнопок рецептов
        int recipeAreaTop = this.f_97736_ + RECIPE_ROW_Y;
        int recipeAreaBottom = recipeAreaTop + RECIPE_BUTTON_SIZE;
        int recipeAreaLeft = this.f_97735_ + 7;
        // The area spans x offsets 7 to 170 and so includes both arrow buttons as well as the
        // recipe buttons.
        int recipeAreaRight = this.f_97735_ + 170;

        if (mouseX >= recipeAreaLeft && mouseX <= recipeAreaRight &&
                mouseY >= recipeAreaTop && mouseY <= recipeAreaBottom) {

            // A positive delta scrolls right and a negative one left; a zero delta falls through
            // to the superclass.
            if (scrollDelta > 0) {
                scrollRight();
                return true;
            } else if (scrollDelta < 0) {
                scrollLeft();
                return true;
            }
        }

        return super.m_6050_(mouseX, mouseY, scrollDelta);
    }

    /**
     * Arrow keys scroll the recipe row from anywhere on the screen; all other keys go to the
     * superclass.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 263) { // Left arrow key
            scrollLeft();
            return true;
        } else if (keyCode == 262) { // Right arrow key
            scrollRight();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Rebuilds the visible page from scratch, so each button's selected flag is re-read from the
     * menu rather than carried over.
     */
    private void updateRecipeButtons() {
        // Удаляем старые кнопки
        for (RecipeButton button : this.recipeButtons) {
            // Old widgets are removed from the screen as well as from the list, otherwise they
            // would stay drawn and clickable.
            this.m_169411_(button);
        }
        this.recipeButtons.clear();

        // Создаем кнопки для текущей страницы
        int startIndex = scrollOffset;
        // Clamped to the list size so a short final page, or an empty list, creates fewer buttons
        // without going out of range.
        int endIndex = Math.min(startIndex + RECIPES_PER_ROW, allRecipes.size());

        int firstButtonX = this.f_97735_ + 23;
        int buttonY = this.f_97736_ + RECIPE_ROW_Y;

        for (int i = startIndex; i < endIndex; i++) {
            CraftingRecipe recipe = allRecipes.get(i);
            // Position depends on the slot within the page, not on the recipe index; recipe 7 at
            // offset 5 goes to slot 2 at x offset 23 + 2 * 22 = 67.
            int buttonX = firstButtonX + (i - startIndex) * (RECIPE_BUTTON_SIZE + RECIPE_BUTTON_SPACING);

            RecipeButton button = new RecipeButton(buttonX, buttonY, RECIPE_BUTTON_SIZE, RECIPE_BUTTON_SIZE, recipe);
            this.recipeButtons.add(button);
            this.m_142416_(button);
        }

        // Обновляем состояние кнопок навигации
        this.prevButton.f_93624_ = (scrollOffset > 0);
        // Set from the clamped endIndex, so it is false whenever the last recipe is already shown.
        this.nextButton.f_93624_ = (endIndex < allRecipes.size());
    }

    /**
     * The null check covers calls that arrive before m_7856_ has created the button.
     */
    private void updateRepairButton() {
        if (this.repairButton != null) {
            boolean canRepair = f_97732_.canRepair();
            this.repairButton.f_93623_ = canRepair;
        }
    }

    /**
     * Draws the panel, then the selected recipe's ingredients, then the repair cost; called each
     * frame.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the shader color to opaque white so an earlier tint cannot colour the panel
        // texture.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Texture size is passed as the panel size, so the whole 176x216 image maps one-to-one
        // onto the panel.
        guiGraphics.m_280163_(GUI_TEXTURE, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Отображение информации о выбранном рецепте (если есть)
        CraftingRecipe selected = f_97732_.getSelectedRecipe();
        if (selected != null) {
            this.renderRecipeInfo(guiGraphics, selected);
        }

        // Отображение информации о репарации
        renderRepairInfo(guiGraphics);
    }

    /**
     * Each ingredient row is an item icon plus an "x" count, red when the player's inventory lacks
     * enough of it.
     */
    private void renderRecipeInfo(GuiGraphics guiGraphics, CraftingRecipe recipe) {
        // Отображаем необходимые ресурсы
        int resourceY = this.f_97736_ + RESOURCES_Y + 5;
        Inventory inventory = this.f_96541_.f_91074_.m_150109_();

        List<CraftingRecipe.IngredientEntry> ingredients = recipe.getIngredients();
        // Rounds up so the left column gets the extra entry; with 5 ingredients half is 3, giving
        // indices 0 to 2 on the left and 3 and 4 on the right.
        int half = (ingredients.size() + 1) / 2;

        for (int i = 0; i < ingredients.size(); i++) {
            CraftingRecipe.IngredientEntry ingredient = ingredients.get(i);
            boolean hasEnough = ingredient.hasEnough(inventory);
            int color = hasEnough ? 0xFFFFFF : 0xFF5555;

            int resourceX = (i < half) ? this.f_97735_ + RESOURCES_LEFT_X : this.f_97735_ + RESOURCES_RIGHT_X;
            // Row step is 16 pixels within each column; half is at least 1 whenever the loop runs,
            // so the modulo never divides by zero.
            int currentY = resourceY + (i % half) * 16;

            // Отображаем предмет
            guiGraphics.m_280480_(ingredient.getItem(), resourceX, currentY - 3);

            // Отображаем текст
            guiGraphics.m_280056_(this.f_96547_, "x" + ingredient.getCount(), resourceX + 18, currentY, color, false);
        }
    }

    /**
     * Besides drawing, this refreshes the repair button each frame, keeping its flag in step with
     * the menu's state.
     */
    private void renderRepairInfo(GuiGraphics guiGraphics) {
        ItemStack armorToRepair = f_97732_.getArmorToRepair();
        int repairCost = f_97732_.getRepairCost();

        // Отображаем информацию о стоимости ремонта только если в слот вставлена повреждённая броня
        if (!armorToRepair.m_41619_() && armorToRepair.m_41768_()) {
            int repairX = this.f_97735_ + REPAIR_COST_X;
            int repairY = this.f_97736_ + REPAIR_COST_Y;

            // Иконка железных слитков
            guiGraphics.m_280480_(new ItemStack(Items.f_42416_), repairX, repairY - 3);

            // Текст стоимости
            boolean hasResources = f_97732_.hasIronInInventory();
            // Colour depends only on hasIronInInventory, not on whether that iron covers
            // repairCost.
            int textColor = hasResources ? 0xFFFFFF : 0xFF5555;
            String costText = "x" + repairCost;
            guiGraphics.m_280056_(this.f_96547_, costText, repairX + 18, repairY, textColor, false);
        }

        // Обновляем состояние кнопки ремонта
        updateRepairButton();
    }

    /**
     * The superclass draw runs between the background pass and the title and tooltips, so tooltips
     * are drawn over slots and widgets.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        // Заголовок
        guiGraphics.m_280137_(this.f_96547_, "Crafting and Repair", this.f_97735_ + this.f_97726_ / 2, this.f_97736_ + 5, 0xFFFFFF);

        // Отображаем tooltip для кнопки переключения
        if (switchToCustomizationButton.m_5953_(mouseX, mouseY)) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("Go to customization"), mouseX, mouseY);
        }

        // Отображаем tooltip для repair слота
        int repairSlotX = this.f_97735_ + REPAIR_SLOT_X;
        int repairSlotY = this.f_97736_ + REPAIR_SLOT_Y;
        // The hint appears only while the repair slot is empty, using the same 16x16 box as a
        // slot.
        if (mouseX >= repairSlotX && mouseX < repairSlotX + 16 &&
                mouseY >= repairSlotY && mouseY < repairSlotY + 16 &&
                f_97732_.getArmorToRepair().m_41619_()) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("Place armor here for repair"), mouseX, mouseY);
        }

        // Отображаем tooltip для стоимости ремонта
        ItemStack armor = f_97732_.getArmorToRepair();
        // Uses the same empty and m_41768_ check as renderRepairInfo, so the tooltip appears only
        // when the cost is drawn.
        if (!armor.m_41619_() && armor.m_41768_()) {
            int costX = this.f_97735_ + REPAIR_COST_X;
            int costY = this.f_97736_ + REPAIR_COST_Y;
            // The box covers x 0 to 34 past costX and y from costY - 3 to costY + 12, which
            // matches the 16-pixel icon and the count text.
            if (mouseX >= costX && mouseX < costX + 35 &&
                    mouseY >= costY - 3 && mouseY < costY + 13) {

                List<Component> tooltipComponents = new ArrayList<>();
                // The section-sign prefixes are kept inside the literal text and are passed to the
                // font unchanged.
                tooltipComponents.add(Component.m_237113_("§6Repair Cost"));
                tooltipComponents.add(Component.m_237113_("Iron ingots: §e" + f_97732_.getRepairCost()));
                tooltipComponents.add(Component.m_237113_(""));
                tooltipComponents.add(Component.m_237113_("§7Cost depends on:"));
                tooltipComponents.add(Component.m_237113_("§7- Armor material"));
                tooltipComponents.add(Component.m_237113_("§7- Damage level"));
                tooltipComponents.add(Component.m_237113_("§7- Enchantments"));

                // Преобразуем Component в FormattedCharSequence для форматирования
                List<FormattedCharSequence> formattedTooltip = new ArrayList<>();
                for (Component component : tooltipComponents) {
                    // Each line may wrap into several sequences, so addAll flattens them into one
                    // tooltip.
                    formattedTooltip.addAll(this.f_96547_.m_92923_(component, 200)); // 200 - максимальная ширина
                }

                guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
            }
        }

        // Отображаем стандартные тултипы страницы
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    // Внутренний класс для кнопок рецептов
    private class RecipeButton extends AbstractWidget {
        /**
         * The recipe this button shows and selects; compared by reference in the constructor.
         */
        private final CraftingRecipe recipe;
        private boolean selected = false;

        public RecipeButton(int x, int y, int width, int height, CraftingRecipe recipe) {
            super(x, y, width, height, recipe.getResult().m_41786_());
            this.recipe = recipe;
            // Restores the highlight after a rebuild by checking whether the menu's selected
            // recipe is this same object.
            this.selected = (f_97732_.getSelectedRecipe() == recipe);
        }

        /**
         * Draws a fill, four 1-pixel border strips, the result icon, a craftable marker and a
         * hover tooltip.
         */
        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Фон кнопки
            int color = selected ? 0xFF6666AA : 0xFF666666;
            guiGraphics.m_280509_(
                    this.m_252754_(),
                    this.m_252907_(),
                    this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_,
                    color
            );

            // Рамка
            int borderColor = selected ? 0xFF8888CC : 0xFF888888;
            // Each strip is one pixel thick along an edge, drawn over the fill so the border shows
            // on top.
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Top
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Left
            guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Right
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Bottom

            // Рендерим результат
            ItemStack result = recipe.getResult();
            // The 2-pixel inset centres a 16-pixel item inside the 20-pixel button.
            guiGraphics.m_280480_(result, this.m_252754_() + 2, this.m_252907_() + 2);

            // Индикатор возможности крафта
            boolean canCraft = recipe.canCraft(ArmorCraftingScreen.this.f_96541_.f_91074_.m_150109_());
            // canCraft is checked against the player's inventory on every frame, so the green
            // corner marker updates as items change.
            if (canCraft) {
                guiGraphics.m_280509_(
                        this.m_252754_() + this.f_93618_ - 6,
                        this.m_252907_(),
                        this.m_252754_() + this.f_93618_,
                        this.m_252907_() + 6,
                        0xFF55FF55
                );

                // Маленькая галочка
                guiGraphics.m_280056_(ArmorCraftingScreen.this.f_96547_, "✓", this.m_252754_() + this.f_93618_ - 5, this.m_252907_() + 1, 0xFF000000, false);
            }

            // Отображение tooltip
            if (this.m_5953_(mouseX, mouseY)) {
                guiGraphics.m_280557_(ArmorCraftingScreen.this.f_96547_, recipe.getResult().m_41786_(), mouseX, mouseY);
            }
        }

        /**
         * Selection is sent to the server and also applied to the local menu, so the info panel
         * can show the recipe at once.
         */
        @Override
        public void m_5716_(double mouseX, double mouseY) {
            // Сбрасываем выделение других кнопок
            for (RecipeButton button : recipeButtons) {
                // Only buttons on the current page are cleared; buttons from other pages are
                // rebuilt from the menu's selection anyway.
                button.selected = false;
            }

            // Выделяем текущую кнопку
            this.selected = true;

            // Отправляем пакет на сервер
            CapsAwimTacticalGearReworkMod.PACKET_HANDLER.sendToServer(new SelectRecipeMessage(f_97732_.pos, recipe));

            // Обновляем локально
            f_97732_.selectRecipe(this.recipe);
        }

        /**
         * Narration is delegated to m_168802_ with no extra content.
         */
        @Override
        protected void m_168797_(NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }
}
