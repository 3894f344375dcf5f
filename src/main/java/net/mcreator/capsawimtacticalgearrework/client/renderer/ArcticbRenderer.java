/*
 * Curios renderer that draws a mask on a humanoid wearer's head. It bakes its model once at
 * construction; on each render call it follows the parent model's head transform, shrinks slightly
 * and draws with the item's texture and glint.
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
 * Curios renderer for the arcticb item: the head part of Modelarafatka_mask, baked from its own
 * layer.
 */
public class ArcticbRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/arcticb.png");
	private final Modelarafatka_mask model;

	public ArcticbRenderer() {
		// Baking happens here, so an instance can only be built once the ARCTICB layer is
		// registered and the client's entity models are loaded.
		this.model = new Modelarafatka_mask<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.ARCTICB));
	}
	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
	RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
	float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		// This push is matched by the final pop, so nothing applied inside leaks into later
		// layers.
		matrixStack.m_85836_();
		model.m_6839_((T) entity, limbSwing, limbSwingAmount, partialTicks);

		// A parent model that is not humanoid has no head to follow, so nothing is drawn for it.
		if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoidModel) {
			// Render head part
			matrixStack.m_85836_();
			// Applies the parent head's offset and rotation, so the mask turns with the head.
			humanoidModel.f_102808_.m_104299_(matrixStack);
			matrixStack.m_252880_(0, 0, 0);
			// Shrinks by 5% around the head pivot, so a 1-unit offset becomes 0.95.
			matrixStack.m_85841_(0.95f, 0.95f, 0.95f);
			// The foil buffer adds the enchantment glint when the stack reports foil, and the
			// overlay argument applies no damage tint.
			model.head_part.m_104301_(matrixStack, ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_()), light,
			OverlayTexture.f_118083_);
			matrixStack.m_85849_();
		}

		matrixStack.m_85849_();
	}
}
