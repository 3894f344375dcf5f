/*
 * Draws a wrap on a Curios wearer's right arm. The constructor bakes the BANDAGEVP layer into a
 * Modelbondage_vp. Render prepares that model, then, only for a HumanoidModel parent, follows the
 * right-arm bone, applies the offset and scale, and draws armorRightArm with this item's texture.
 * Every matrixStack level opened in render is closed before it returns.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.client.model.Modelbondage_vp;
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
 * Curios renderer for the bandagevp item: the arm part of Modelbondage_vp, following the wearer's
 * arm, baked from its own layer.
 */
public class BandagevpRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/bandagevp.png");
	/**
	 * One baked instance is reused for every wearer, so it is prepared anew on each render call.
	 */
	private final Modelbondage_vp model;

	public BandagevpRenderer() {
		this.model = new Modelbondage_vp(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.BANDAGEVP));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
																		  RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount,
																		  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		// The guard comes before the first push, so an early return leaves the matrixStack
		// untouched.
		if (entity == null || renderLayerParent == null) return;

		matrixStack.m_85836_();

		// The entity's limb swing and partial tick are fed to the shared model before drawing.
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);

		if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoid) {
			// One buffer serves the arm part.
			VertexConsumer vc = ItemRenderer.m_115184_(
					renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());

			// Right Arm
			matrixStack.m_85836_();
			humanoid.f_102811_.m_104299_(matrixStack);
			// The offset comes after the limb transform, so it moves with the arm.
			matrixStack.m_252880_(0.3f, -0.12f, 0.0f);
			// Width and height stay whole and depth drops to 0.9, so 4 units of depth become 3.6.
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			// A part the baked layer lacks is skipped, and its level still closes just below.
			if (model.armorRightArm != null) {
				model.armorRightArm.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();
		}

		// Closes the outer level whether or not the parent model was humanoid.
		matrixStack.m_85849_();
	}
}
