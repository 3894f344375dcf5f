/*
 * Shows InventorygreentacticalbackpackMenu on a 176-by-166 panel drawn from a single texture, with
 * no text labels. It also keeps backpack items in the client player's inventory saved. Saving
 * happens when the screen closes, and on ticks whose m_46467_ value is a multiple of 100. Each
 * time, every non-empty stack in that inventory whose item is a BaseBackpackItem is passed to
 * BaseBackpackItem.saveBackpackData. The Escape key is handled here rather than by the base class.
 */
package net.mcreator.capsawimtacticalgearrework.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.capsawimtacticalgearrework.item.BaseBackpackItem;
import net.mcreator.capsawimtacticalgearrework.world.inventory.InventorygreentacticalbackpackMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class InventorygreentacticalbackpackScreen
        extends AbstractContainerScreen<InventorygreentacticalbackpackMenu> {
   /**
    * Same static map object as the menu's guistate.
    */
   private final static HashMap<String, Object> guistate = InventorygreentacticalbackpackMenu.guistate;
   private final Level world;
   private final int x, y, z;
   private final Player entity;

   public InventorygreentacticalbackpackScreen(InventorygreentacticalbackpackMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      // World, position and entity are copied from the menu rather than read from the player.
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      this.f_97726_ = 176;
      this.f_97727_ = 166;
   }

   private static final ResourceLocation texture = new ResourceLocation("caps_awim_tactical_gear_rework:textures/screens/inventorygreentacticalbackpack.png");

   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      this.m_280072_(guiGraphics, mouseX, mouseY);
   }

   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
      RenderSystem.setShaderColor(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // The texture is blitted from offset 0,0 at its full 176x166 size, so it maps one-to-one
      // onto the panel.
      guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
      RenderSystem.disableBlend();
   }

   public boolean m_7933_(int key, int scanCode, int modifiers) {
      // 256 is GLFW's Escape key code; it calls m_6915_ on f_96541_.f_91074_ and returns true,
      // while every other key goes to super.
      if (key == 256) {
         this.f_96541_.f_91074_.m_6915_();
         return true;
      }
      return super.m_7933_(key, scanCode, modifiers);
   }

   @Override
   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      // Ничего не рисуем
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
   }

   @Override
   public void m_7379_() {
      // super runs first, and then the inventory is scanned; the null checks skip the scan when
      // there is no client or no player.
      super.m_7379_();
      // Сохраняем данные при закрытии GUI
      if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
         // The bound m_6643_ is read again on every pass, and i covers every slot of the container
         // returned by m_150109_().
         for (int i = 0; i < this.f_96541_.f_91074_.m_150109_().m_6643_(); i++) {
            ItemStack stack = this.f_96541_.f_91074_.m_150109_().m_8020_(i);
            // Empty stacks and stacks holding any item other than a BaseBackpackItem are skipped;
            // each matching stack is saved separately.
            if (!stack.m_41619_() && stack.m_41720_() instanceof BaseBackpackItem) {
               BaseBackpackItem.saveBackpackData(stack);
            }
         }
      }
   }

   // Метод для периодического сохранения данных рюкзака
   private void saveBackpackData() {
      // Same scan as in m_7379_, so a change to which stacks get saved has to be made in both
      // places.
      if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
         for (int i = 0; i < this.f_96541_.f_91074_.m_150109_().m_6643_(); i++) {
            ItemStack stack = this.f_96541_.f_91074_.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BaseBackpackItem) {
               BaseBackpackItem.saveBackpackData(stack);
            }
         }
      }
   }

   @Override
   public void m_181908_() {
      super.m_181908_();
      // Сохраняем данные каждые 100 тактов (5 секунд)
      if (this.f_96541_ != null && this.f_96541_.f_91073_ != null && this.f_96541_.f_91073_.m_46467_() % 100 == 0) {
         // Saves only when m_46467_() % 100 is exactly 0: a value of 300 saves and 301 does not. A
         // null f_91073_ skips the check.
         saveBackpackData();
      }
   }
}
