/*
 * Builds and draws a backpack as a two-level tree: an empty wrapper named armorBody holds a child
 * named Body that carries the single cube. The constructor fetches both parts by the names
 * createBodyLayer gives them, and the render method draws only the wrapper, which draws its child
 * along with it.
 */
package net.mcreator.capsawimtacticalgearrework.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Hiking backpack hung on the back, drawn whole on the body bone. Geometry is a placeholder: one
 * plain cube per part, sized to the body part it sits on.
 */
public class Modelturist_backpack_green<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelturist_backpack_green"), "main");
	/**
	 * The wrapper is the part to pose, and moving it moves Body with it.
	 */
	public final ModelPart armorBody;
	public final ModelPart Body;

	public Modelturist_backpack_green(ModelPart root) {
		this.armorBody = root.m_171324_("armorBody");
		// Body is found on the wrapper rather than on root, because createBodyLayer adds it there.
		this.Body = this.armorBody.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The 8x11x5 box runs z from 2 to 7, so its front face sits at z=2, flush with the back of
		// an 8x12x4 torso box centred on z=0, and the pack hangs from y=0 to 11.
		PartDefinition Body = armorBody.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The UV origin (0,0) plus the 8x11x5 unwrap must fit this 64x64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty hook: no part is posed from entity state.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the wrapper also draws Body, so Body must not be drawn separately as well.
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
