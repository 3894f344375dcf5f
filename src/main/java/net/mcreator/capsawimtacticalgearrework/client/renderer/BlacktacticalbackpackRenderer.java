/*
 * Draws the backpack curio on a humanoid wearer. It pushes a pose, moves to the wearer's body
 * bone, poses the shared backpack model from the wearer's age and head angles, and draws it
 * through an armor buffer with this item's texture. A non-humanoid parent model draws nothing. The
 * outer pose level is popped in a finally block, and any exception is printed to standard error
 * rather than passed to the caller.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.capsawimtacticalgearrework.client.model.ModelBackpackWARTECH;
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
 * Curios renderer for the blacktacticalbackpack item: ModelBackpackWARTECH on the body bone, baked
 * from its own layer.
 */
public class BlacktacticalbackpackRenderer implements ICurioRenderer {
    /**
     * Texture in the mod's namespace. It is read through an armor cutout render type with no
     * back-face culling when the model is drawn.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/blacktacticalbackpack.png");

        /**
         * One baked model serves every wearer, so it is posed again on every call before it is
         * drawn.
         */
        private final ModelBackpackWARTECH model;

    private long lastRenderTime = 0;

    public BlacktacticalbackpackRenderer() {
        // The model is baked once from the BLACKTACTICALBACKPACK layer and shared by every wearer.
        this.model = new ModelBackpackWARTECH<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.BLACKTACTICALBACKPACK));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack,
                                                                        SlotContext slotContext,
                                                                        PoseStack matrixStack,
                                                                        RenderLayerParent<T, M> renderLayerParent,
                                                                        MultiBufferSource renderTypeBuffer,
                                                                        int light,
                                                                        float limbSwing,
                                                                        float limbSwingAmount,
                                                                        float partialTicks,
                                                                        float ageInTicks,
                                                                        float netHeadYaw,
                                                                        float headPitch) {

        // The wearer comes from the Curios slot. A null wearer or parent model returns before any
        // pose is pushed, so nothing is left to pop.
        LivingEntity entity = slotContext.entity();

        // Ensure the entity is valid
        if (entity == null || renderLayerParent == null) {
            return;
        }

        // Outer pose level, matched by the pop in the finally block.
        matrixStack.m_85836_();

        try {
            // Only a humanoid parent model exposes the body bone. For any other model, nothing
            // happens between the outer push and pop.
            if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoidModel) {
                // The inner level holds the body-bone transform. It translates to the bone's
                // pivot, in sixteenths of a block, and applies the bone's rotation, so the
                // backpack follows the torso as it turns.
                matrixStack.m_85836_();

                // Get the body part to attach the backpack
                humanoidModel.f_102810_.m_104299_(matrixStack);

                // Position backpack
                matrixStack.m_85837_(0, 0, 0.0);

                // Adjust scale and rotation to fit the backpack properly
                matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
                // A zero-degree turn about the positive Y axis, like the zero offset and unit
                // scale before it, leaves the body-bone pose as it is.
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(0));

                // Render the backpack model
                if (model != null) {
                    // Apply animations to the model
                    model.m_6973_(entity, 0, 0, ageInTicks, netHeadYaw, headPitch);

                    // Render the backpack model
                    VertexConsumer vertexconsumer = ItemRenderer.m_115184_(
                            renderTypeBuffer,
                            RenderType.m_110431_(TEXTURE),
                            false,
                            stack.m_41790_());

                    // Limb swing and its amount reach the model as 0 rather than the wearer's
                    // values. Colour multipliers of 1 draw the texture untinted and fully opaque.
                    // The buffer adds enchantment glint when the stack has foil.
                    if (vertexconsumer != null) {
                        model.m_7695_(
                                matrixStack,
                                vertexconsumer,
                                light,
                                OverlayTexture.f_118083_,
                                1.0f, 1.0f, 1.0f, 1.0f);
                    }
                }

                // Returns to the outer level before the finally block pops that one too.
                matrixStack.m_85849_();
            }
        } catch (Exception e) {
            // Failures while posing or drawing are logged with the message and stack trace, and
            // the frame goes on without the backpack.
            System.err.println("Error rendering backpack: " + e.getMessage());
            e.printStackTrace();
        } finally {
            matrixStack.m_85849_();
        }
    }
}
