package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.capsawimtacticalgearrework.client.model.Modelrps_a_tacs_mod_1;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.EntityModel;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;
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
 * Curios renderer for the rpsatacsmod_1 item: Modelrps_a_tacs_mod_1 aligned to the body part of a
 * humanoid parent, baked from its own layer.
 */
public class Rpsatacsmod1Renderer implements ICurioRenderer {
	private final ResourceLocation TEXTURE;
	private final Modelrps_a_tacs_mod_1 model;

	public Rpsatacsmod1Renderer() {
		this(CapsAwimTacticalGearReworkModLayerDefinitions.RPSATACSMOD_1, "rpsatacsmod_1");
	}

	/** The same parts, baked from another item's layer and drawn with its texture. */
	protected Rpsatacsmod1Renderer(ModelLayerLocation layer, String texture) {
		this.model = new Modelrps_a_tacs_mod_1(Minecraft.m_91087_().m_167973_().m_171103_(layer));
		this.TEXTURE = new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + texture + ".png");
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack itemstack, SlotContext slotContext, PoseStack matrixStack,
	                                                                      RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount,
	                                                                      float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		matrixStack.m_85836_();
		// Only a humanoid parent supplies the body part used for alignment; any other parent
		// leaves the tree at the incoming pose.
		if (renderLayerParent.m_7200_() instanceof HumanoidModel) {
			HumanoidModel humanoid = (HumanoidModel) renderLayerParent.m_7200_(); // do not modify any values on the parent model
			humanoid.f_102810_.m_104299_(matrixStack);
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(0));
			matrixStack.m_252781_(Axis.f_252529_.m_252977_(0));
			matrixStack.m_252880_(0, 0, 0);
			matrixStack.m_85841_(1, 1, 1);
			if (entity.m_6047_()) {
				// You can use limbSwing and limbSwingAmount to modify the movement, if you like.
				matrixStack.m_252880_(0, -0, 0);
				matrixStack.m_252781_(Axis.f_252529_.m_252977_(0));
			}
		}
		// remember to call these methods, otherwise the model wont move
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		// Both model calls run every frame before drawing so the pose follows the entity, even
		// when the parent is not humanoid.
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexconsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(TEXTURE), false, itemstack.m_41790_());
		// Colour multipliers of 1 draw the texture untinted and fully opaque.
		model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// Closes the level opened before the humanoid check, so nothing set above carries into
		// later renders.
		matrixStack.m_85849_();
	}
}
