/*
 * Draws only the Head part of a Modeltactical_glasses_without_rim on the wearer's head, with the
 * red tacticalglasseswithoutrimred texture, as a Curios worn-item renderer. Each frame saves the
 * pose and prepares the model from the entity and its limb inputs. When the parent model is
 * humanoid, the part is placed on the head, scaled to 95% and drawn inside an inner saved pose.
 * The outer save is restored last. Other parent types get only the preparation.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.capsawimtacticalgearrework.client.model.Modeltactical_glasses_without_rim;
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
 * Curios renderer for the tacticalglasseswithoutrimred item: the Head part of
 * Modeltactical_glasses_without_rim on the wearer's head, baked from its own layer.
 */
public class TacticalglasseswithoutrimredRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/tacticalglasseswithoutrimred.png");
	private final Modeltactical_glasses_without_rim model;

	public TacticalglasseswithoutrimredRenderer() {
		// A separate instance baked from the TACTICALGLASSESWITHOUTRIMRED layer, sharing the model
		// class with the rimless glasses but drawn with its own texture.
		this.model = new Modeltactical_glasses_without_rim<>(Minecraft.m_91087_().m_167973_().m_171103_(CapsAwimTacticalGearReworkModLayerDefinitions.TACTICALGLASSESWITHOUTRIMRED));
	}
	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
	RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
	float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		matrixStack.m_85836_();
		// Comes before the humanoid check, so the model is prepared even on frames that draw
		// nothing.
		model.m_6839_((T) entity, limbSwing, limbSwingAmount, partialTicks);

		if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoidModel) {
			// Render head part
			matrixStack.m_85836_();
			// Applies the parent head's pivot and rotation, so the part tracks head yaw and pitch.
			humanoidModel.f_102808_.m_104299_(matrixStack);
			matrixStack.m_252880_(0, 0, 0);
			// Scales by 0.95 around the head pivot; for example, a point 2 units from the pivot
			// moves to 1.9 units.
			matrixStack.m_85841_(0.95f, 0.95f, 0.95f);
			// Only the Head part is drawn through m_104301_, with glint when m_41790_ reports
			// foil.
			model.Head.m_104301_(matrixStack, ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_()), light,
			OverlayTexture.f_118083_);
			matrixStack.m_85849_();
		}

		matrixStack.m_85849_();
	}
}
