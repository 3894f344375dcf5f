/*
 * Builds a mesh of box groups hung off a single part named "Head", turns that part from the yaw
 * and pitch passed to m_6973_, and draws it through m_7695_. createBodyLayer produces the
 * LayerDefinition whose baked root is handed to the constructor, which keeps only the "Head"
 * child. m_6973_ writes rotations onto that shared ModelPart, so m_7695_ draws the pose left by
 * the latest m_6973_ call.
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

public class Modeltactical_glasses_without_rim<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modeltactical_glasses_without_rim"), "main");
	public final ModelPart Head;
	public Modeltactical_glasses_without_rim(ModelPart root) {
		// The lookup name must stay equal to the name "Head" given to m_171599_ in
		// createBodyLayer.
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head has no boxes of its own and sits at the origin, so it acts only as the pivot: every
		// cube_r part is added to it and turns with the rotations set in m_6973_.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r1 = Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(14, 11).m_171480_().m_171488_(-0.125F, -1.0F, -0.75F, 0.5F, 2.0F, 0.75F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(2, 7).m_171488_(-0.125F, -0.75F, 0.0F, 0.5F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4692F, -3.85F, -3.7708F, 0.0F, 0.0349F, 0.0F));

		// cube_r2 and cube_r4 mirror each other across x = 0: pivots at x 0.0491 and -0.0491,
		// second rotation 0.1745 and -0.1745, boxes spanning x -5.0491..-0.0491 and
		// 0.0491..5.0491. cube_r1 and cube_r3 mirror the same way at x ±4.4692, so an edit to one
		// side needs the sign-flipped edit on the other.
		PartDefinition cube_r2 = Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171488_(-5.0491F, -1.4984F, -0.0118F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0491F, -3.3516F, -5.2882F, 0.0F, 0.1745F, 0.0F));

		PartDefinition cube_r3 = Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(2, 7).m_171488_(-0.375F, -0.75F, 0.0F, 0.5F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 11).m_171488_(-0.375F, -1.0F, -0.75F, 0.5F, 2.0F, 0.75F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.4692F, -3.85F, -3.7708F, 0.0F, -0.0349F, 0.0F));

		PartDefinition cube_r4 = Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(0.0491F, -1.4984F, -0.0118F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0491F, -3.3516F, -5.2882F, 0.0F, -0.1745F, 0.0F));

		// cube_r5 shares cube_r2's pivot and cube_r8 shares cube_r4's; their box x ranges
		// (-4.1877..-1.1877 and 1.1877..4.1877) and last two rotations flip sign, while the first
		// rotation 0.053 stays the same, and cube_r6 and cube_r7 follow this pattern.
		PartDefinition cube_r5 = Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(14, 5).m_171488_(-4.1877F, 0.8463F, 0.0122F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0491F, -3.3516F, -5.2882F, 0.053F, 0.1664F, 0.3099F));

		PartDefinition cube_r6 = Head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(14, 9).m_171488_(-2.1454F, -0.5343F, -0.0123F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0491F, -3.3516F, -5.2882F, -0.0812F, 0.1546F, -0.4863F));

		PartDefinition cube_r7 = Head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(14, 7).m_171488_(0.1454F, -0.5343F, -0.0123F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0491F, -3.3516F, -5.2882F, -0.0812F, -0.1546F, 0.4863F));

		PartDefinition cube_r8 = Head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(14, 3).m_171488_(1.1877F, 0.8463F, 0.0122F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0491F, -3.3516F, -5.2882F, 0.053F, -0.1664F, -0.3099F));
		// Every m_171514_ pair above stays below the 32, 32 passed here; the largest value used is
		// 14.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958 ≈
		// 1.5708, and a headPitch of -45 gives about -0.7854.
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The cube_r parts are children of Head, so this call is the only path by which they are
		// drawn.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
