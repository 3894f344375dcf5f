/*
 * Draws a five-piece outfit on a Curios wearer by pinning each part of a baked
 * Modeluniform_classic to the matching bone of the parent HumanoidModel. The no-argument
 * constructor uses the ATACSUNIFORM layer and texture, and the protected one lets a subclass reuse
 * the same drawing with another layer and texture name. For each part, render opens a matrixStack
 * level, applies the bone transform, an offset and a scale, draws the part if it exists and closes
 * the level.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.client.model.Modeluniform_classic;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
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
 * Curios renderer for the atacsuniform item: the five Modeluniform_classic parts, each following
 * the matching limb, baked from its own layer.
 */
public class AtacsuniformRenderer implements ICurioRenderer {
	/**
	 * This is set per instance from the texture name, so subclasses change only the picture and
	 * share this drawing code.
	 */
	private final ResourceLocation TEXTURE;
	private final Modeluniform_classic model;

	public AtacsuniformRenderer() {
		this(CapsAwimTacticalGearReworkModLayerDefinitions.ATACSUNIFORM, "atacsuniform");
	}

	/** The same parts, baked from another item's layer and drawn with its texture. */
	protected AtacsuniformRenderer(ModelLayerLocation layer, String texture) {
		this.model = new Modeluniform_classic(Minecraft.m_91087_().m_167973_().m_171103_(layer));
		// For example, "atacsuniform" resolves to textures/entities/atacsuniform.png in the mod's
		// namespace.
		this.TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + texture + ".png");
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
																		  RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount,
																		  float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		// Returning before the outer level is opened keeps the matrixStack balanced when there is
		// nothing to attach to.
		if (entity == null || renderLayerParent == null) return;

		matrixStack.m_85836_();

		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);

		if (renderLayerParent.m_7200_() instanceof HumanoidModel humanoid) {
			// One buffer feeds all five parts, since they share the texture and the stack's foil
			// flag.
			VertexConsumer vc = ItemRenderer.m_115184_(
					renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, stack.m_41790_());

			// Body
			matrixStack.m_85836_();
			humanoid.f_102810_.m_104299_(matrixStack);
			matrixStack.m_252880_(0.0f, 0.0f, 0.0f);
			// Depth is scaled to 0.9 while width and height stay whole, so a part 4 units deep is
			// drawn 3.6 deep.
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			// A part absent from the baked model is skipped, and its level is still closed just
			// below.
			if (model.armorBody != null) {
				model.armorBody.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// Right Arm
			matrixStack.m_85836_();
			humanoid.f_102811_.m_104299_(matrixStack);
			// The arm offsets mirror in x (0.3 here, -0.3 for the left arm), and both move -0.12
			// in y. They are applied after the bone transform, so they move with the arm.
			matrixStack.m_252880_(0.3f, -0.12f, 0.0f);
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			if (model.armorRightArm != null) {
				model.armorRightArm.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// Left Arm
			matrixStack.m_85836_();
			humanoid.f_102812_.m_104299_(matrixStack);
			matrixStack.m_252880_(-0.3f, -0.12f, 0.0f);
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			if (model.armorLeftArm != null) {
				model.armorLeftArm.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// Right Leg
			matrixStack.m_85836_();
			humanoid.f_102813_.m_104299_(matrixStack);
			// The legs shift 0.12 in x, mirrored for the left leg, and -0.85 in y from the leg
			// bone.
			matrixStack.m_252880_(0.12f, -0.85f, 0.0f);
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			if (model.armorRightLeg != null) {
				model.armorRightLeg.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();

			// Left Leg
			matrixStack.m_85836_();
			humanoid.f_102814_.m_104299_(matrixStack);
			matrixStack.m_252880_(-0.12f, -0.85f, 0.0f);
			matrixStack.m_85841_(1f, 1.0f, 0.9f);
			if (model.armorLeftLeg != null) {
				model.armorLeftLeg.m_104301_(matrixStack, vc, light, OverlayTexture.f_118083_);
			}
			matrixStack.m_85849_();
		}

		// Closes the outer level. This is also reached when the parent model is not humanoid.
		matrixStack.m_85849_();
	}
}
