/*
 * Draws the brownarafatka curio on a humanoid wearer as two separately placed parts of one shared
 * model. The head part follows the wearer's head bone at 95% size. The chest part follows the body
 * bone, scaled 1.3 on x, 1.2 on y and 1.35 on z. The model is first prepared with the wearer's
 * limb swing and partial tick, and both parts draw into armor buffers with this item's texture.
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

/**
 * Curios renderer for the brownarafatka item: the head and chest parts of Modelarafatka_mask,
 * baked from its own layer.
 */
public class BrownarafatkaRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/brownarafatka.png");
	/**
	 * Baked from the BROWNARAFATKA layer. Only its head_part and chest_part are drawn, each on its
	 * own pose level, never the model as a whole.
	 */
	private final Modelarafatka_mask model;

	public BrownarafatkaRenderer() {
		this.model = new Modelarafatka_mask<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.BROWNARAFATKA));
	}
	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
	RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
	float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		matrixStack.m_85836_();
		// Prepares the shared model with this wearer's limb swing and partial tick before either
		// part is drawn.
		model.m_6839_((T) entity, limbSwing, limbSwingAmount, partialTicks);

		if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoidModel) {
			// Render head part
			matrixStack.m_85836_();
			// The head bone's pivot and rotation carry the part with the wearer's head yaw and
			// pitch.
			humanoidModel.f_102808_.m_104299_(matrixStack);
			matrixStack.m_252880_(0, 0, 0);
			// A uniform 0.95 shrinks the part around the head pivot, so a part 8 pixels wide draws
			// 7.6 wide.
			matrixStack.m_85841_(0.95f, 0.95f, 0.95f);
			model.head_part.m_104301_(matrixStack, ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_()), light,
			OverlayTexture.f_118083_);
			// This pop is needed before the chest part. Without it, the chest would be placed from
			// the scaled head pose instead of from the outer level.
			matrixStack.m_85849_();

			// Render chest part
			matrixStack.m_85836_();
			humanoidModel.f_102810_.m_104299_(matrixStack);
			matrixStack.m_252880_(0, 0, 0);
			// Per-axis scale around the body pivot. A part 10 pixels wide on x draws as 13, and
			// one 10 deep on z draws as 13.5.
			matrixStack.m_85841_(1.3f, 1.2f, 1.35f);
			model.chest_part.m_104301_(matrixStack, ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_()), light,
			OverlayTexture.f_118083_);
			matrixStack.m_85849_();
		}

		// Matches the push at the start, so the pose stack leaves this call as it entered.
		matrixStack.m_85849_();
	}
}
