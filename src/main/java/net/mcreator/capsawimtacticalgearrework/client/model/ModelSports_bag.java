/*
 * Defines a sports bag model worn on the body: createBodyLayer builds one Body part at the origin
 * with seven cube groups beneath it, and the constructor fetches that Body by name from the baked
 * root. Rendering draws Body with the caller's light, overlay and colour, and the animation hook
 * moves nothing, so the bag holds the pose built here whatever the entity does.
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

public class ModelSports_bag<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "model_sports_bag"), "main");
	public final ModelPart Body;

	public ModelSports_bag(ModelPart root) {
		// Body is the only field, fetched directly under the root; it has to keep the name given
		// in createBodyLayer or the lookup finds no part.
		this.Body = root.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 are long thin boxes, 10 and 12 tall in a 1 by 1 section, each
		// reaching mostly upward from its pivot: y -9.25 to 0.75 and -11.2 to 0.8.
		PartDefinition cube_r1 = Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-0.5F, -9.25F, -0.5F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1966F, 10.7149F, 2.6359F, 0.5588F, -0.3392F, -0.2713F));

		PartDefinition cube_r2 = Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171488_(4.0F, -11.2F, -0.475F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1008F, 9.9037F, 4.3141F, 0.5321F, -0.3822F, -0.1955F));

		// cube_r3 and cube_r4 share one pivot and differ only in rotation; cube_r3 runs from x -5
		// to 0 and cube_r4 from 0 to 7, so the two pieces meet at that shared point from opposite
		// sides.
		PartDefinition cube_r3 = Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, 0.0F, -0.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.641F, -0.6966F, -2.2528F, 0.644F, 0.0169F, -0.7827F));

		PartDefinition cube_r4 = Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(0.0F, 0.0F, -0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.641F, -0.6966F, -2.2528F, 0.4627F, -0.4657F, -0.0273F));

		// cube_r5, cube_r6 and cube_r7 share the pivot (0.6564, 10.5524, 4.4123) and differ only
		// in rotation, so their 4x4x4 blocks and 3x4x1 plates fan around one point; here the plate
		// starts at z 5.2994, exactly where the block ends (1.2994 + 4), so it sits flush.
		PartDefinition cube_r5 = Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-2.8734F, -1.9793F, 5.2994F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 4).m_171488_(-2.8734F, -1.9793F, 1.2994F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6564F, 10.5524F, 4.4123F, -1.5204F, 0.5308F, -2.1377F));

		// cube_r6 mirrors that layout toward negative z: its plate spans -6.3017 to -5.3017,
		// ending exactly where its block begins.
		PartDefinition cube_r6 = Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.8741F, -1.9793F, -6.3017F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 12).m_171488_(-2.8741F, -1.9793F, -5.3017F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6564F, 10.5524F, 4.4123F, -1.2453F, 0.4298F, -1.5561F));

		PartDefinition cube_r7 = Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(8, 20).m_171488_(-2.4392F, -2.0043F, -2.0012F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6564F, 10.5524F, 4.4123F, -1.3726F, 0.4981F, -1.839F));

		// The m_171514_ values used here reach at most 23, well inside the 128 by 128 size passed
		// with the mesh.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Nothing is written to any part, so limb swing, head angles and age have no effect on the
	 * bag.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing Body covers all seven cube groups, since each was added beneath it.
		Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
