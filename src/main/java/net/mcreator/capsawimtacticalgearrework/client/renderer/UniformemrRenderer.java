/*
 * Draws the uniformemr texture over the wearer's torso, arms and legs while the item sits in a
 * Curios slot. The model is baked once in the constructor. Each render call passes the limb values
 * to model.m_6839_. Then, only for a HumanoidModel parent, it handles each of the five parts the
 * same way: push a pose, apply the matching humanoid part's transform, nudge and scale it, draw
 * the uniform part, then pop. Every push is paired with a pop, so the caller's stack is left as it
 * was.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.client.model.Modeluniform_green;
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

/**
 * Curios renderer for the uniformemr item: the five Modeluniform_green parts, each following the
 * matching limb, baked from its own layer.
 */
public class UniformemrRenderer implements ICurioRenderer {
    /**
     * One texture serves every part, and the render type for each call is built from it.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/uniformemr.png");
    /**
     * Created once per renderer instance, so the same parts are reused for every entity drawn.
     */
    private final Modeluniform_green model;

    public UniformemrRenderer() {
        // Baked from the UNIFORMEMR layer, so construction needs a running client whose model set
        // already holds that layer.
        this.model = new Modeluniform_green<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMEMR));
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
            RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        
        LivingEntity entity = slotContext.entity();
        
        // Safety checks
        if (entity == null || renderLayerParent == null) {
            // Returns before the outer push, so this path needs no pop.
            return;
        }
        
        matrixStack.m_85836_();
        
        // Prepare the model for rendering
        model.m_6839_((T) entity, limbSwing, limbSwingAmount, partialTicks);
    
        // Only a humanoid parent exposes the limb parts used below. For any other model nothing is
        // drawn, but the outer push and pop still run.
        if (renderLayerParent.m_7200_() instanceof HumanoidModel) {
            HumanoidModel<?> humanoidModel = (HumanoidModel<?>) renderLayerParent.m_7200_();
            // One vertex consumer, made from TEXTURE, is shared by all five parts.
            VertexConsumer vertexconsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());
            
            // Render body part (chest)
            matrixStack.m_85836_();
            // Applying the torso's current transform first makes the body part follow the torso's
            // position and rotation.
            humanoidModel.f_102810_.m_104299_(matrixStack);
            // A zero offset: the body part sits right at the torso's pivot.
            matrixStack.m_252880_(0, 0, 0);
            // A z scale of 0.9 makes each part 10% thinner front to back. Every limb uses the same
            // scale.
            matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
            // A part absent from the baked model is skipped rather than drawn.
            if (model.armorBody != null) {
                model.armorBody.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
            }
            // Popping here means the next limb starts from the outer pose, not from the torso's.
            matrixStack.m_85849_();
            
            // Render right arm
            matrixStack.m_85836_();
            humanoidModel.f_102811_.m_104299_(matrixStack);
            // The offset is taken in the arm's own frame: 0.30 along x and -0.12 along y. The left
            // arm negates x to -0.30.
            matrixStack.m_252880_(0.30f, -0.12f, 0);
            matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
            if (model.armorRightArm != null) {
                model.armorRightArm.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
            }
            matrixStack.m_85849_();
            
            // Render left arm
            matrixStack.m_85836_();
            humanoidModel.f_102812_.m_104299_(matrixStack);
            matrixStack.m_252880_(-0.30f, -0.12f, 0);
            matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
            if (model.armorLeftArm != null) {
                model.armorLeftArm.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
            }
            matrixStack.m_85849_();
            
            // Render right leg (thigh)
            matrixStack.m_85836_();
            humanoidModel.f_102813_.m_104299_(matrixStack);
            // The legs shift 0.12 along x and -0.85 along y in the leg's frame, and the left leg
            // negates x.
            matrixStack.m_252880_(0.12f, -0.85f, 0);
            matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
            if (model.armorRightLeg != null) {
                model.armorRightLeg.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
            }
            matrixStack.m_85849_();
            
            // Render left leg (thigh)
            matrixStack.m_85836_();
            humanoidModel.f_102814_.m_104299_(matrixStack);
            matrixStack.m_252880_(-0.12f, -0.85f, 0);
            matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
            if (model.armorLeftLeg != null) {
                model.armorLeftLeg.m_104301_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_);
            }
            matrixStack.m_85849_();
        }
        
        // Matches the push made before model.m_6839_.
        matrixStack.m_85849_();
    }
}
