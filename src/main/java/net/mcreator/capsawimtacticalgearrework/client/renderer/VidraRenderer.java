/*
 * Draws a Modelvidra model as a Curios item, baked once in the constructor from the VIDRA layer
 * and textured with TEXTURE. When the parent model is humanoid, the pose follows its torso;
 * otherwise the model is still drawn, at whatever pose matrixStack had on entry. Animation setup
 * runs after that positioning, and the whole model is drawn in one call inside a single
 * matrixStack level.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.capsawimtacticalgearrework.client.model.Modelvidra;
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

public class VidraRenderer implements ICurioRenderer {

   private static final ResourceLocation TEXTURE =
         new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/vidra_texture.png");

   private final Modelvidra model;

   public VidraRenderer() {
      this.model = new Modelvidra(Minecraft.m_91087_()
            .m_167973_()
            .m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.VIDRA));
   }

   @Override
   public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
         RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
         float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      LivingEntity entity = slotContext.entity();
      if (entity == null || renderLayerParent == null) {
         return;
      }

      matrixStack.m_85836_();

      M parentModel = renderLayerParent.m_7200_();
      if (parentModel instanceof HumanoidModel) {
         HumanoidModel<?> humanoidModel = (HumanoidModel<?>) parentModel;
         // Takes on the torso pose so the model follows the wearer's body.
         humanoidModel.f_102810_.m_104299_(matrixStack);

         // The rotations, offset and scale below all use identity values (0 degrees, 0 offsets,
         // scale 1.0), so with these numbers the pose stays the torso's.
         matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
         matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));

         matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
         matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

         // This is a separate adjustment for crouching; with the zero values shown, it leaves the
         // pose unchanged.
         if (entity.m_6047_()) {
            matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
            matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
         }
      }

      // Both calls receive the wearer's real limb-swing values, so the model can animate with the
      // wearer's movement.
      model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
      model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

      VertexConsumer vertexconsumer =
            ItemRenderer.m_115184_(
                  renderTypeBuffer,
                  RenderType.m_110431_(TEXTURE),
                  false,
                  stack.m_41790_());
      // The four 1.0 values give full color and alpha, so TEXTURE is drawn without tint.
      model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

      // Matches the m_85836_ at the start, so matrixStack leaves this method at the depth it came
      // in.
      matrixStack.m_85849_();
   }
}
