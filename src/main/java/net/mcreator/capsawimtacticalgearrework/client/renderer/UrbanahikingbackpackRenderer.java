/*
 * Draws a hiking backpack as a Curios item on a humanoid wearer, using a
 * Modelturist_backpack_green model baked once in the constructor from the URBANAHIKINGBACKPACK
 * layer. Each render call follows the parent model's torso pose, animates the backpack, and draws
 * the whole model with TEXTURE. The drawing runs inside a try block whose finally closes the outer
 * matrixStack level even if a step throws; the exception is printed to standard error and not
 * passed on to the caller.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.capsawimtacticalgearrework.client.model.Modelturist_backpack_green;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class UrbanahikingbackpackRenderer implements ICurioRenderer {

   private static final ResourceLocation TEXTURE =
         new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/turist_backpack_white_multicam.png");

   private final Modelturist_backpack_green model;

   public UrbanahikingbackpackRenderer() {
      this.model = new Modelturist_backpack_green(Minecraft.m_91087_()
            .m_167973_()
            .m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.URBANAHIKINGBACKPACK));
   }

   @Override
   public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
         RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
         float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      LivingEntity entity = slotContext.entity();
      // Returning before the outer m_85836_ means the finally block never closes a level that was
      // not opened.
      if (entity == null || renderLayerParent == null) {
         return;
      }

      matrixStack.m_85836_();

      try {
         M parentModel = renderLayerParent.m_7200_();
         if (parentModel instanceof HumanoidModel) {
            HumanoidModel<?> humanoidModel = (HumanoidModel<?>) parentModel;
            matrixStack.m_85836_();
            // Takes the torso pose so the backpack stays on the wearer's back as the body moves;
            // the zero offset, unit scale and zero-degree turn that follow leave that pose as it
            // is.
            humanoidModel.f_102810_.m_104299_(matrixStack);
            matrixStack.m_85837_(0.0, 0.0, 0.0);
            matrixStack.m_85841_(1.0f, 1.0f, 1.00f);
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));

            if (this.model != null) {
               // The limb-swing arguments are fixed at zero, so only age and head angles reach the
               // model's animation.
               this.model.m_6973_(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch);
               VertexConsumer vertexconsumer =
                     ItemRenderer.m_115184_(
                           renderTypeBuffer,
                           RenderType.m_110431_(TEXTURE),
                           false,
                           stack.m_41790_());
               // If no buffer comes back, the draw is skipped and the inner level is still closed.
               if (vertexconsumer != null) {
                  this.model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
               }
            }
            matrixStack.m_85849_();
         }
      } catch (Exception e) {
         System.err.println("Error rendering urbana hiking backpack: " + e.getMessage());
         e.printStackTrace();
      } finally {
         // Runs on success and on failure alike, matching the m_85836_ taken before the try.
         matrixStack.m_85849_();
      }
   }
}
