/*
 * Renders a Curios item with a texture supplied at construction, choosing a path on every call
 * from OptiFineHelper.shouldUseSimpleRender(). The simple path draws a stock humanoid model,
 * shifted down and enlarged around the current pose. That model is built once and cached in a
 * static field shared by all instances. Otherwise the call goes to renderNormal along with the
 * layer parent. create wraps the constructor so one renderer can be made per texture.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.compat.OptiFineHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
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

public class UniversalOptiFineCuriosRenderer implements ICurioRenderer {
	private final ResourceLocation texture;
	/**
	 * Static, so the first renderer that needs it bakes it and every instance reuses it
	 * afterwards; nothing in this class resets it.
	 */
	private static HumanoidModel<?> cachedSimpleModel = null;

	public UniversalOptiFineCuriosRenderer(ResourceLocation texture) {
		this.texture = texture;
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
			PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource buffer, int light,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch) {
		LivingEntity entity = slotContext.entity();
		if (entity == null) return;

		// 텍스처 버퍼 가져오기 (항상 필요)
		VertexConsumer vertexConsumer = ItemRenderer.m_115184_(buffer, RenderType.m_110458_(texture),
				false, stack.m_41790_());

		// OptiFine 단순 모드 처리
		if (OptiFineHelper.shouldUseSimpleRender()) {
			renderSimple(matrixStack, vertexConsumer, light);
			return;
		}

		// 일반 모드 렌더링
		renderNormal(matrixStack, vertexConsumer, light, renderLayerParent);
	}

	private void renderSimple(PoseStack matrixStack, VertexConsumer vertexConsumer, int light) {
		matrixStack.m_85836_();
		HumanoidModel<?> simpleModel = getSimpleModel();
		// Lowers by 0.2, then scales by 1.1 about the lowered origin, so a vertex at y = 1 in
		// model space ends at 1.1 - 0.2 = 0.9.
		matrixStack.m_85837_( 0 , -0.2 ,0);
		matrixStack.m_85841_(1.1f, 1.1f, 1.1f); // 약간 더 크게
		// All four colour factors are 1.0, so the texture is drawn untinted.
		simpleModel.m_7695_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_,
				1.0f, 1.0f, 1.0f, 1.0f);
		matrixStack.m_85849_();
	}

	private static HumanoidModel<?> getSimpleModel() {
		// Baking is deferred to the first simple render, so constructing a renderer needs no baked
		// models.
		if (cachedSimpleModel == null) {
			cachedSimpleModel = new HumanoidModel<>(
					Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171162_));
		}
		return cachedSimpleModel;
	}


	private <T extends LivingEntity, M extends EntityModel<T>> void renderNormal(PoseStack matrixStack,
			VertexConsumer vertexConsumer, int light, RenderLayerParent<T, M> renderLayerParent) {
		matrixStack.m_85836_();

		matrixStack.m_85849_();
	}

	/**
	 * Each call makes a new instance, but every instance shares the cached simple model.
	 */
	public static ICurioRenderer create(ResourceLocation texture) {
		return new UniversalOptiFineCuriosRenderer(texture);
	}
}
