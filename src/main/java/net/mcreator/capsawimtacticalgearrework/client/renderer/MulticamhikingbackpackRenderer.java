/*
 * Draws the multicamhikingbackpack curio on a humanoid wearer. The shared backpack model is posed
 * from the wearer's age and head angles, placed on the parent model's body bone and drawn untinted
 * through an armor buffer with this item's texture. A null wearer or parent returns before any
 * pose is pushed, and other parent models draw nothing. Exceptions go to standard error while the
 * finally block pops the outer pose.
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

/**
 * Curios renderer for the multicamhikingbackpack item: Modelturist_backpack_green on the body
 * bone, baked from its own layer.
 */
public class MulticamhikingbackpackRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/multicamhikingbackpack.png");
	/**
	 * A single baked model reused for every wearer and posed again on each call before drawing.
	 */
	private final Modelturist_backpack_green model;

	public MulticamhikingbackpackRenderer() {
		this.model = new Modelturist_backpack_green<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.MULTICAMHIKINGBACKPACK));
	}
	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
	RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();

		// Ensure this is safe to call
		if (entity == null || renderLayerParent == null) {
			return;
		}

		// Outer level, popped in the finally block on both normal and exceptional exit.
		matrixStack.m_85836_();

		try {
			if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoidModel) {

				// Render the backpack attached to the body
				matrixStack.m_85836_();
				// The body bone's pivot and rotation make the pack follow the torso.
				humanoidModel.f_102810_.m_104299_(matrixStack);

				// Position backpack
				matrixStack.m_85837_(0, 0, 0); // Adjust as needed for backpack placement

				// The unit scale, like the zero offset above it, leaves the body-bone pose
				// unchanged.
				matrixStack.m_85841_(1f, 1f, 1f); // Adjust backpack size
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(0)); // Rotation around the Y axis

				if (model != null) {
					// Apply animation for backpack
					model.m_6973_(entity, 0, 0, ageInTicks, netHeadYaw, headPitch);

					// Render backpack
					VertexConsumer vertexconsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());
					// Limb swing and its amount reach the model as 0. Colours 1, 1, 1, 1 draw the
					// texture unchanged and fully opaque, with glint added when the stack has
					// foil.
					if (vertexconsumer != null) {
						model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
					}
				}

				// Back to the outer level before the finally block pops it.
				matrixStack.m_85849_();
			}
		} catch (Exception e) {
			// Errors in posing or drawing are logged and swallowed, so the frame goes on without
			// the pack.
			System.err.println("Error rendering multicamhikingbackpack: " + e.getMessage());
			e.printStackTrace();
		} finally {
			matrixStack.m_85849_();
		}
	}
}
