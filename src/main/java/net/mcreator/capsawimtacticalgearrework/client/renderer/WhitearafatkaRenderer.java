/*
 * Draws a Modelarafatka_mask model as a Curios item in two pieces: head_part tied to the parent's
 * head and chest_part tied to its torso. The model is baked once in the constructor from the
 * WHITEARAFATKA layer. Each piece gets its own nested matrixStack level with its own pose and
 * scale, so the head transforms never reach the chest piece.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.capsawimtacticalgearrework.client.model.Modelarafatka_mask;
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

public class WhitearafatkaRenderer implements ICurioRenderer {

   private static final ResourceLocation TEXTURE =
         new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/white_arafatka_texture.png");

   private final Modelarafatka_mask model;

   public WhitearafatkaRenderer() {
      this.model = new Modelarafatka_mask(Minecraft.m_91087_()
            .m_167973_()
            .m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.WHITEARAFATKA));
   }

   @Override
   public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
         RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
         float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      LivingEntity entity = slotContext.entity();
      matrixStack.m_85836_();

      // This runs before the humanoid check, so it happens even when no piece is drawn.
      model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);

      // A non-humanoid parent skips both pieces, and only the outer level opens and closes.
      if (renderLayerParent.m_7200_() instanceof HumanoidModel) {
         HumanoidModel<?> humanoidModel = (HumanoidModel<?>) renderLayerParent.m_7200_();
         matrixStack.m_85836_();
         // Moves into the head's pose so head_part turns with the wearer's head.
         humanoidModel.f_102808_.m_104299_(matrixStack);
         matrixStack.m_252880_(0.00f, -0.00f, 0.00f);
         // A uniform 0.95 scale shrinks the head piece by 5% on every axis.
         matrixStack.m_85841_(0.95f, 0.95f, 0.95f);

         // A new buffer is requested for each piece with the same arguments, so both pieces share
         // TEXTURE and the stack's m_41790_ flag.
         model.head_part.m_104301_(matrixStack,
               ItemRenderer.m_115184_(
                     renderTypeBuffer,
                     RenderType.m_110431_(TEXTURE),
                     false,
                     stack.m_41790_()
               ),
               light,
               OverlayTexture.f_118083_
         );

         matrixStack.m_85849_();

         matrixStack.m_85836_();
         humanoidModel.f_102810_.m_104299_(matrixStack);
         matrixStack.m_252880_(0.00f, 0.00f, 0.00f);
         // Unequal scale stretches the chest piece by 1.30 on x, 1.20 on y and 1.35 on z; for
         // example, a part 8 units across on x ends up spanning 10.4.
         matrixStack.m_85841_(1.30f, 1.20f, 1.35f);

         model.chest_part.m_104301_(matrixStack,
               ItemRenderer.m_115184_(
                     renderTypeBuffer,
                     RenderType.m_110431_(TEXTURE),
                     false,
                     stack.m_41790_()
               ),
               light,
               OverlayTexture.f_118083_
         );

         matrixStack.m_85849_();
      }

      // Closes the level from the first m_85836_, leaving matrixStack at its entry depth.
      matrixStack.m_85849_();
   }
}
