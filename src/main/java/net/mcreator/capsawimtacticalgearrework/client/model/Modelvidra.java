/*
 * Describes a body-shaped mesh as a tree of textured boxes and draws it without animation.
 * createBodyLayer builds the tree once into a layer definition sized for a 32 by 32 texture. The
 * constructor receives the baked root and keeps handles to armorBody and its child body, so part
 * names must match in both places. Each frame the animation hook does nothing, and rendering draws
 * armorBody, which carries body and every rotated sub-part under it, through the supplied pose
 * stack and vertex consumer.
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

public class Modelvidra<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace, path modelvidra and layer name main; the layer
	 * built by createBodyLayer and the root handed to the constructor are tied together through
	 * this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelvidra"), "main");
	/**
	 * Top of the part tree and the only part drawn directly; it holds no boxes of its own.
	 */
	public final ModelPart armorBody;
	public final ModelPart body;

	/**
	 * Looks parts up by the names createBodyLayer gave them, first armorBody under the root and
	 * then body under armorBody, so renaming a part in only one place makes this lookup fail when
	 * the model is built.
	 */
	public Modelvidra(ModelPart root) {
		this.armorBody = root.m_171324_("armorBody");
		this.body = this.armorBody.m_171324_("body");
	}

	/**
	 * Every cube_r part is added as a child of body with its own pivot and a rotation in radians,
	 * so each rotates about its own point without moving its siblings.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// armorBody sits at y 24 and body at y -24, so the offsets cancel: a body box declared at
		// y 2.0 ends up at 24 - 24 + 2 = 2 relative to the root, and the coordinates below read
		// directly in root space.
		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A 3 by 1 by 1 box unwraps to 2*(1+3) = 8 pixels wide and 1+1 = 2 tall, so the box at
		// (24, 14) covers u 24 to 32 and v 14 to 16, and the next at (24, 16) starts right beneath
		// it; moving an offset without these sizes can overlap another box or run past the
		// 32-pixel edge.
		PartDefinition body = armorBody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 14).m_171488_(-1.5F, 2.5F, -3.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 16).m_171488_(-1.5F, 5.75F, -3.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0F, 2.0F, 2.25F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 9).m_171488_(-4.0F, 7.5F, -3.0F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171488_(-3.5F, 2.0F, -3.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171480_().m_171488_(0.5F, 2.0F, -3.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		// Many later parts pair with a twin whose x, yaw and roll are negated, as cube_r1 at
		// (3.7469, 9.5, -3.5351) with yaw -0.3927 pairs with cube_r16 at x -3.7469 with yaw
		// 0.3927; the positive-x side adds extra calls around each box, so an edit to one side
		// needs matching on its twin.
		PartDefinition cube_r1 = body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7469F, 9.5F, -3.5351F, 0.0428F, -0.3927F, 0.0021F));

		// cube_r2 and cube_r3 share box and rotation and differ only in pivot y, 9.5038 against
		// 6.2538, stacking two copies 3.25 apart.
		PartDefinition cube_r2 = body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(0.25F, -1.4F, -0.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5947F, 9.5038F, -2.7697F, -2.2989F, -1.5651F, 2.4045F));

		PartDefinition cube_r3 = body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(0.25F, -1.4F, -0.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5947F, 6.2538F, -2.7697F, -2.2989F, -1.5651F, 2.4045F));

		// cube_r4 and cube_r5 share the pivot (2.75, 5, -4) but turn by about 25 and 5 degrees,
		// with boxes reaching to opposite sides of it, so the two pieces fan out from one point.
		PartDefinition cube_r4 = body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171480_().m_171488_(0.1F, -2.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.75F, 5.0F, -4.0F, 0.0F, -0.4363F, 0.0F));

		PartDefinition cube_r5 = body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(8, 17).m_171480_().m_171488_(-2.0F, -2.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.75F, 5.0F, -4.0F, 0.0F, -0.0873F, 0.0F));

		PartDefinition cube_r6 = body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(20, 27).m_171480_().m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, 8.5F, -3.0F, 0.0F, -0.7854F, 0.0F));

		// A yaw of -1.5708, a quarter turn, lays the 5-unit x extents of all three boxes along the
		// z axis; the boxes differ only in y, at -1, -3 and -6.
		PartDefinition cube_r7 = body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(12, 12).m_171480_().m_171488_(0.0F, -1.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(14, 6).m_171480_().m_171488_(0.0F, -3.0F, 0.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(12, 15).m_171480_().m_171488_(0.0F, -6.0F, 0.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.7071F, 8.5F, -2.2929F, 0.0F, -1.5708F, 0.0F));

		// cube_r8 and cube_r19 use different pivots yet land boxes at matching heights: 5.5 plus
		// box y 0, 2 and -3 gives 5.5, 7.5 and 2.5 here, while cube_r19 gives 7.5, 2.475 and
		// 5.475.
		PartDefinition cube_r8 = body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(26, 5).m_171480_().m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(24, 21).m_171480_().m_171488_(-2.0F, 2.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(14, 27).m_171480_().m_171488_(-2.0F, -3.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.7071F, 5.5F, 2.7172F, 0.0F, 0.1745F, 0.0F));

		PartDefinition cube_r9 = body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(24, 8).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 4.0F, -3.25F, 0.0F, -0.3927F, 0.0F));

		// cube_r10, cube_r11, cube_r12 and cube_r24 share the pivot (3.1, 0.6459, 0) and a roll of
		// about 10 degrees, differing only by pitch 0, -0.3927, 0.3927 and -1.5708, so they bend
		// around one point; cube_r21, cube_r27, cube_r26 and cube_r25 mirror them with x and roll
		// negated.
		PartDefinition cube_r10 = body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-0.5F, 0.4541F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(24, 24).m_171480_().m_171488_(-0.5F, 0.4541F, 2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1F, 0.6459F, 0.0F, 0.0F, 0.0F, 0.1745F));

		PartDefinition cube_r11 = body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171480_().m_171488_(-1.0F, -0.39F, -2.8582F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1F, 0.6459F, 0.0F, -0.3927F, 0.0F, 0.1745F));

		PartDefinition cube_r12 = body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(24, 18).m_171480_().m_171488_(-1.0F, -0.39F, 1.8582F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1F, 0.6459F, 0.0F, 0.3927F, 0.0F, 0.1745F));

		PartDefinition cube_r13 = body.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(8, 17).m_171488_(0.0F, -2.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.75F, 5.0F, -4.0F, 0.0F, 0.0873F, 0.0F));

		PartDefinition cube_r14 = body.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.25F, -1.4F, -0.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5947F, 9.5038F, -2.7697F, -2.2989F, 1.5651F, -2.4045F));

		PartDefinition cube_r15 = body.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.25F, -1.4F, -0.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5947F, 6.2538F, -2.7697F, -2.2989F, 1.5651F, -2.4045F));

		PartDefinition cube_r16 = body.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7469F, 9.5F, -3.5351F, 0.0428F, 0.3927F, -0.0021F));

		PartDefinition cube_r17 = body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-2.1F, -2.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.75F, 5.0F, -4.0F, 0.0F, 0.4363F, 0.0F));

		PartDefinition cube_r18 = body.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(20, 27).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 7).m_171488_(-1.0F, -6.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 28).m_171488_(-1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 8.5F, -3.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition cube_r19 = body.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(24, 21).m_171488_(0.0F, -1.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 27).m_171488_(0.0F, -6.025F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 5).m_171488_(0.0F, -3.025F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7071F, 8.5F, 2.7172F, 0.0F, -0.1745F, 0.0F));

		PartDefinition cube_r20 = body.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(12, 15).m_171488_(-5.0F, 0.0F, 0.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 6).m_171488_(-5.0F, 3.0F, 0.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 12).m_171488_(-5.0F, 5.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7071F, 2.5F, -2.2929F, 0.0F, 1.5708F, 0.0F));

		PartDefinition cube_r21 = body.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(-0.5F, 0.4541F, 2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 28).m_171488_(-0.5F, 0.4541F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1F, 0.6459F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// The only cube_r part on the centre line: pivot x -0.5 plus a 4-wide box starting at -1.5
		// spans x -2 to 2, tilted back by pitch -0.1309.
		PartDefinition cube_r22 = body.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.5F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 9.5F, 4.05F, -0.1309F, 0.0F, 0.0F));

		PartDefinition cube_r23 = body.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(24, 8).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 4.0F, -3.25F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r24 = body.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(8, 23).m_171480_().m_171488_(-0.99F, -2.5086F, -1.4541F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1F, 0.6459F, 0.0F, -1.5708F, 0.0F, 0.1745F));

		PartDefinition cube_r25 = body.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(8, 23).m_171488_(-1.0F, -2.5086F, -1.4541F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1F, 0.6459F, 0.0F, -1.5708F, 0.0F, -0.1745F));

		PartDefinition cube_r26 = body.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(24, 18).m_171488_(-1.0F, -0.39F, 1.8582F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1F, 0.6459F, 0.0F, 0.3927F, 0.0F, -0.1745F));

		PartDefinition cube_r27 = body.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-1.0F, -0.39F, -2.8582F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1F, 0.6459F, 0.0F, -0.3927F, 0.0F, -0.1745F));

		// The texture offsets above assume this 32 by 32 size, so changing it changes which pixels
		// every box samples.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Left empty, so movement, age and head angles never change the pose here and every part keeps
	 * what createBodyLayer gave it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Rendering armorBody draws body and all cube_r parts beneath it with each part's pose applied
	 * on the stack, passing light, overlay and color multipliers through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
