/*
 * Draws the PMC striker uniform as a Curios accessory by attaching parts of a
 * Modeluniform_classic, baked once from the UNIFORMPMCSTRIKER layer, onto the wearer's humanoid
 * model. On each render call it first prepares the uniform model with the wearer's limb motion.
 * Then, for the body, both arms and both legs, it applies the matching host part's transform,
 * offsets and flattens the pose, and draws the matching armor part with one texture. Each part
 * saves and restores the pose on its own, inside an outer save and restore, so no offset leaks
 * into the next part or back to the caller.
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

public class UniformpmcstrikerRenderer implements ICurioRenderer {
	/**
	 * Shared by every instance; only this texture and the layer constant differ from
	 * UniformtigrRenderer.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework",
			"textures/entities/uniform_pmc_striker.png");
	private final Modeluniform_classic model;

	public UniformpmcstrikerRenderer() {
		// The layer is baked in the constructor, so the renderer can only be built once the client
		// instance and its entity model set exist.
		this.model = new Modeluniform_classic<>(Minecraft.m_91087_().m_167973_()
				.m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMPMCSTRIKER));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
			PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer,
			int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch) {
		LivingEntity entity = slotContext.entity();
		// Returning here happens before any pose save, so saves and restores stay balanced on the
		// early exit.
		if (entity == null || renderLayerParent == null) {
			return;
		}

		matrixStack.m_85836_();

		// 모델 애니메이션 준비
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);

		// HumanoidModel로 형변환
		if (renderLayerParent.m_7200_() instanceof HumanoidModel) {
			// Only a humanoid host exposes the body, arm and leg parts whose transforms the
			// uniform pieces copy; for any other parent model nothing is drawn, but the outer save
			// and restore still run.
			HumanoidModel<?> humanoidModel = (HumanoidModel<?>) renderLayerParent.m_7200_();

			// One vertex consumer serves all five parts; its last argument is the stack's foil
			// flag, so the glint buffer is chosen per stack.
			VertexConsumer vertexConsumer = ItemRenderer.m_115184_(renderTypeBuffer,
					RenderType.m_110431_(TEXTURE), false, stack.m_41790_());

			// 몸체 렌더링
			matrixStack.m_85836_();
			// Applying the host body transform first makes the uniform follow the body's position
			// and rotation; the scale then works in that local space, so a box one unit deep ends
			// 0.9 deep.
			humanoidModel.f_102810_.m_104299_(matrixStack);
			matrixStack.m_252880_(0, 0, 0);
			matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
			// A null armor part is skipped, while the pose restore below still runs.
			if (model.armorBody != null) {
				model.armorBody.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// 오른팔 렌더링
			matrixStack.m_85836_();
			humanoidModel.f_102811_.m_104299_(matrixStack);
			// Arm offsets are mirrored, +0.3 here and -0.3 for the left arm, with both moved -0.12
			// on y. They apply after the host arm transform, so they swing with the arm.
			matrixStack.m_252880_(0.3f, -0.12f, 0);
			matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
			if (model.armorRightArm != null) {
				model.armorRightArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// 왼팔 렌더링
			matrixStack.m_85836_();
			humanoidModel.f_102812_.m_104299_(matrixStack);
			matrixStack.m_252880_(-0.3f, -0.12f, 0);
			matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
			if (model.armorLeftArm != null) {
				model.armorLeftArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();


// 오른쪽 다리 렌더링
			matrixStack.m_85836_();
			humanoidModel.f_102813_.m_104299_(matrixStack);
			// Legs shift 0.12 sideways and -0.85 on y after the host leg transform; the left leg
			// mirrors this with -0.12.
			matrixStack.m_252880_(0.12f, -0.85f, 0);
			matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
			if (model.armorRightLeg != null) {
				model.armorRightLeg.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

// 왼쪽 다리 렌더링
			matrixStack.m_85836_();
			humanoidModel.f_102814_.m_104299_(matrixStack);
			matrixStack.m_252880_(-0.12f, -0.85f, 0);
			matrixStack.m_85841_(1.0f, 1.0f, 0.9f);
			if (model.armorLeftLeg != null) {
				model.armorLeftLeg.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();
		}

		// Matches the outer save made before the humanoid check, so the caller gets its pose back
		// on both branches.
		matrixStack.m_85849_();
	}

}
