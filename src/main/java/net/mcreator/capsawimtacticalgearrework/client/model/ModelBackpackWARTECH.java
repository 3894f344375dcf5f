/*
 * Defines a backpack model as a tree of parts: createBodyLayer builds a mesh whose root holds
 * armorBody, which carries nineteen cube groups and an empty Body child. The constructor takes a
 * baked root and fetches armorBody and Body by the names used there, so it only works on a root
 * built from this layer definition. Rendering draws the armorBody subtree with the caller's light,
 * overlay and colour, and the animation hook leaves every part where the layer definition placed
 * it.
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

public class ModelBackpackWARTECH<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer; the namespace, the path and "main" together form its identity,
	 * so changing any of them separates this model from anything registered under the old key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "model_backpack_wartech"), "main");
	public final ModelPart armorBody;
	public final ModelPart Body;

	/**
	 * Fetches armorBody directly under the root and Body under armorBody, matching the nesting in
	 * createBodyLayer; renaming or moving either part there without changing these lookups breaks
	 * construction.
	 */
	public ModelBackpackWARTECH(ModelPart root) {
		this.armorBody = root.m_171324_("armorBody");
		this.Body = armorBody.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// armorBody sits at the origin with no cubes of its own and is the parent of every cube
		// group below, so any change to it carries the whole pack with it.
		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r1 = armorBody.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 113).m_171488_(-3.025F, -3.0F, -3.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.01F, 3.3505F, 5.0795F, 0.1309F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 each stack two 6x1x3 boxes whose x starts differ by 0.2 (-3.1
		// against -2.9), so the paired strips are slightly offset sideways; both boxes pass (0,
		// 108) to m_171514_.
		PartDefinition cube_r2 = armorBody.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(-3.1F, 0.25F, -1.65F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 108).m_171488_(-2.9F, 0.25F, -1.625F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.01F, 2.5379F, 3.6636F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r3 = armorBody.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(-3.1F, -0.75F, -1.525F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 108).m_171488_(-2.9F, -0.75F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 119).m_171488_(-3.0F, -3.0F, -1.55F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.01F, 6.2844F, 3.5F, -0.0436F, 0.0F, 0.0F));

		// cube_r4 to cube_r9, cube_r18 and cube_r19 form left/right pairs: each negative-x group
		// has a partner at the opposite x with the last pose value's sign flipped, and the
		// partner's chain adds m_171480_() before its box and m_171555_(false) after.
		PartDefinition cube_r4 = armorBody.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 125).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.41F, -0.8156F, 1.5F, -0.7854F, 0.0F, -0.2618F));

		PartDefinition cube_r5 = armorBody.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(44, 124).m_171488_(-0.3F, 0.25F, 0.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.41F, -0.7156F, 1.5F, -0.7854F, 0.0F, -0.2618F));

		// cube_r5 spans x -0.3 to 0.7 and cube_r6 spans -0.7 to 0.3, an exact reflection, so with
		// the flipped pivot x the two pieces are symmetric about the centre line.
		PartDefinition cube_r6 = armorBody.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(44, 124).m_171480_().m_171488_(-0.7F, 0.25F, 0.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.41F, -0.7156F, 1.5F, -0.7854F, 0.0F, 0.2618F));

		PartDefinition cube_r7 = armorBody.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 125).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.41F, -0.8156F, 1.5F, -0.7854F, 0.0F, 0.2618F));

		// cube_r8 and cube_r18 repeat cube_r7 and cube_r4 at z -1.5 instead of 1.5, with the first
		// rotation value negated and the box running to z -2 instead of +2, reflecting them front
		// to back.
		PartDefinition cube_r8 = armorBody.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(36, 125).m_171480_().m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.41F, -0.8156F, -1.5F, 0.7854F, 0.0F, 0.2618F));

		PartDefinition cube_r9 = armorBody.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(26, 124).m_171480_().m_171488_(0.025F, -0.75F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.25F, -0.35F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// The lower pairs differ in two angles: cube_r10 and cube_r11 share y, z and the x
		// magnitude 4.3438 but flip the signs of both the second and third rotation values, and
		// the mirrored box moves from x 0..1 to -1..0 so it lies on the other side of its pivot.
		PartDefinition cube_r10 = armorBody.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(33, 121).m_171488_(0.0F, -0.5F, -2.5F, 1.0F, 1.0F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3438F, 7.5065F, 2.1153F, -2.9994F, 0.7614F, 0.2142F));

		PartDefinition cube_r11 = armorBody.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(33, 121).m_171480_().m_171488_(-1.0F, -0.5F, -2.5F, 1.0F, 1.0F, 2.5F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3438F, 7.5065F, 2.1153F, -2.9994F, -0.7614F, -0.2142F));

		PartDefinition cube_r12 = armorBody.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(32, 120).m_171480_().m_171488_(-0.5F, -0.75F, -3.5F, 1.0F, 1.0F, 3.5F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7941F, 7.6805F, -1.3819F, -3.0388F, 0.0188F, -0.1138F));

		PartDefinition cube_r13 = armorBody.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(19, 119).m_171480_().m_171488_(0.0F, 0.025F, -4.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0781F, 5.2916F, -2.9142F, 1.6801F, -0.2575F, -0.4069F));

		PartDefinition cube_r14 = armorBody.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171480_().m_171488_(0.0F, 0.0F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0781F, 0.2916F, -2.9142F, 1.5708F, -0.2793F, 0.0F));

		PartDefinition cube_r15 = armorBody.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(32, 120).m_171488_(-0.5F, -0.75F, -3.5F, 1.0F, 1.0F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7941F, 7.6805F, -1.3819F, -3.0388F, -0.0188F, 0.1138F));

		PartDefinition cube_r16 = armorBody.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(19, 119).m_171488_(-2.0F, 0.025F, -4.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0781F, 5.2916F, -2.9142F, 1.6801F, 0.2575F, 0.4069F));

		PartDefinition cube_r17 = armorBody.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171488_(-2.0F, 0.0F, -5.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0781F, 0.2916F, -2.9142F, 1.5708F, 0.2793F, 0.0F));

		PartDefinition cube_r18 = armorBody.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(36, 125).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.41F, -0.8156F, -1.5F, 0.7854F, 0.0F, -0.2618F));

		PartDefinition cube_r19 = armorBody.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(26, 124).m_171488_(-2.025F, -0.75F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.25F, -0.35F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// Body gets no cubes and a zero offset; it exists so the constructor's lookup of "Body"
		// under armorBody finds a part.
		PartDefinition Body = armorBody.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The mesh goes into m_171565_ with 128 by 128; the m_171514_ coordinates above stay
		// inside that range, the largest being 44 and 125.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Nothing is written to any part, so the entity's movement and head angles never change the
	 * pack's pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only armorBody is passed to m_104306_; the cube groups and Body all hang beneath it, so
		// Body gets no separate call.
		armorBody.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
