/*
 * Draws a uniform as a Curios item on a humanoid wearer by rendering five pieces of a
 * Modeluniform_classic model, each tied to the matching limb of the parent model. The model is
 * baked once in the constructor from the UNIFORMGREENMULTICAM layer and reused on every render
 * call. For each piece, render opens a nested matrixStack level, takes on the parent limb's pose,
 * applies a fixed offset and scale, draws, and closes the level, so one piece's transforms never
 * reach the next.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.client.model.Modeluniform_classic;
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

public class UniformgreenmulticamRenderer implements ICurioRenderer {

   /**
    * All five pieces are drawn through one vertex consumer built from this texture.
    */
   private static final ResourceLocation TEXTURE =
         new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/uniform_green_multicam.png");

   private final Modeluniform_classic model;

   public UniformgreenmulticamRenderer() {
      // Built through the Minecraft instance, so the client and its model layers must exist before
      // this renderer is constructed.
      this.model = new Modeluniform_classic(Minecraft.m_91087_()
            .m_167973_()
            .m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMGREENMULTICAM));
   }

   @Override
   public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
         RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
         float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      LivingEntity entity = slotContext.entity();
      // Returning before the first m_85836_ keeps matrixStack balanced; past this check, every
      // m_85836_ has a matching m_85849_.
      if (entity == null || renderLayerParent == null) {
         return;
      }

      matrixStack.m_85836_();

      model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);

      // A non-humanoid parent has no limbs to follow, so nothing is drawn and only the outer level
      // opens and closes.
      M parentModel = renderLayerParent.m_7200_();
      if (parentModel instanceof HumanoidModel) {
         HumanoidModel<?> humanoidModel = (HumanoidModel<?>) parentModel;

         VertexConsumer vertexconsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());

         // Grudnik
         matrixStack.m_85836_();
         // Copies the torso's current pose into matrixStack, so the piece moves with the animated
         // body.
         humanoidModel.f_102810_.m_104299_(matrixStack);
         matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
         // Every piece is scaled to 0.9 on z, thinning it by a tenth while x and y stay at 1.0.
         matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
         // A model without this part skips the draw, while the level around it still opens and
         // closes.
         if (model.armorBody != null) {
            model.armorBody.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
         }
         matrixStack.m_85849_();

         // Prawa ręka
         matrixStack.m_85836_();
         humanoidModel.f_102811_.m_104299_(matrixStack);
         // The arm offsets mirror each other: +0.3 on x here and -0.3 for the left arm, both with
         // -0.12 on y.
         matrixStack.m_252880_(0.3f, -0.12f, 0.0f);
         matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
         if (model.armorRightArm != null) {
            model.armorRightArm.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
         }
         matrixStack.m_85849_();

         // Lewa ręka
         matrixStack.m_85836_();
         humanoidModel.f_102812_.m_104299_(matrixStack);
         matrixStack.m_252880_(-0.3f, -0.12f, 0.0f);
         matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
         if (model.armorLeftArm != null) {
            model.armorLeftArm.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
         }
         matrixStack.m_85849_();

         // Prawa noga
         matrixStack.m_85836_();
         humanoidModel.f_102813_.m_104299_(matrixStack);
         // The leg offsets mirror in the same way, ±0.12 on x, and both use -0.85 on y.
         matrixStack.m_252880_(0.12f, -0.85f, 0.0f);
         matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
         if (model.armorRightLeg != null) {
            model.armorRightLeg.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
         }
         matrixStack.m_85849_();

         // Lewa noga
         matrixStack.m_85836_();
         humanoidModel.f_102814_.m_104299_(matrixStack);
         matrixStack.m_252880_(-0.12f, -0.85f, 0.0f);
         matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
         if (model.armorLeftLeg != null) {
            model.armorLeftLeg.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
         }
         matrixStack.m_85849_();
      }

      matrixStack.m_85849_();
   }
}
