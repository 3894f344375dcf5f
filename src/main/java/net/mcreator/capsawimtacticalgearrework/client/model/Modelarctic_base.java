/*
 * Builds and animates a layered armor model of a torso, two arms and two legs for any entity type.
 * createBodyLayer registers each part under a string name, and the constructor fetches parts by
 * those same names, so the two must stay in step. Each limb sits inside its own wrapper part
 * placed at (0, 24, 0). m_6973_ writes f_104203_ on the wrappers only, and m_7695_ passes the five
 * wrappers on for drawing.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelarctic_base<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelarctic_base"), "main");
	/**
	 * Each armor* wrapper has no boxes of its own and exactly one child (body, rightarm and so
	 * on), which carries that limb's box and cube_r boxes, so setting a value on a wrapper affects
	 * the whole limb.
	 */
	public final ModelPart armorBody;
	public final ModelPart body;
	public final ModelPart armorRightArm;
	public final ModelPart rightarm;
	public final ModelPart armorLeftArm;
	public final ModelPart leftarm;
	public final ModelPart armorLeftLeg;
	public final ModelPart leftleg;
	public final ModelPart armorRightLeg;
	/**
	 * The spelling rghtleg is also used as the part name in createBodyLayer and in the
	 * constructor, so it must be kept identical in all three places.
	 */
	public final ModelPart rghtleg;

	/**
	 * Expects a root built from createBodyLayer's mesh. Each wrapper is fetched from root and each
	 * inner part from its own wrapper, following the two levels of the tree.
	 */
	public Modelarctic_base(ModelPart root) {
		this.armorBody = root.m_171324_("armorBody");
		this.body = this.armorBody.m_171324_("body");
		this.armorRightArm = root.m_171324_("armorRightArm");
		this.rightarm = this.armorRightArm.m_171324_("rightarm");
		this.armorLeftArm = root.m_171324_("armorLeftArm");
		this.leftarm = this.armorLeftArm.m_171324_("leftarm");
		this.armorLeftLeg = root.m_171324_("armorLeftLeg");
		this.leftleg = this.armorLeftLeg.m_171324_("leftleg");
		this.armorRightLeg = root.m_171324_("armorRightLeg");
		this.rghtleg = this.armorRightLeg.m_171324_("rghtleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The wrapper's y of 24 plus the body's y of -24 nets 0, so the torso stays at the root
		// origin while the wrapper is still a separate part.
		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Torso box is 8 wide, 12 tall and 4 deep from (-4, 0, -2), with texture start (16, 32).
		// It is inflated by 0.25 so it sits just outside a box of the same size.
		PartDefinition body = armorBody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		// cube_r1 and cube_r5 share pivot (0, 1, 2) and form a mirrored pair, with rotations
		// (-0.1432, -0.1634, 0.0762) and (-0.1432, 0.1634, -0.0762) and box x starts of -3.9 and
		// -0.1. Only cube_r1 adds m_171480_ and m_171555_(false). cube_r2 and cube_r6 repeat the
		// pair at z -2 with the rotation signs flipped.
		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-3.9F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.0F, 2.0F, -0.1432F, -0.1634F, 0.0762F));

		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-3.8F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.0F, -2.0F, 0.1432F, 0.1634F, 0.0762F));

		// cube_r3 and cube_r4 sit at x -4.0545 and 4.0545 with their y and z rotations negated.
		// The box x starts of -4 and 0 place each 4-wide box on its own side of its pivot.
		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.0545F, -0.1589F, 2.4665F, -0.8379F, -1.5568F, 0.8893F));

		body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.0F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0545F, -0.1589F, 2.4665F, -0.8379F, 1.5568F, -0.8893F));

		body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.1F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 2.0F, -0.1432F, 0.1634F, -0.0762F));

		body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.2F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -2.0F, 0.1432F, -0.1634F, -0.0762F));

		PartDefinition armorRightArm = partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The offset (-5, -22, 0) under the wrapper's (0, 24, 0) nets (-5, 2, 0). The box spans x
		// -3 to 1, which is -8 to -4 overall and ends exactly at the torso's edge of -4.
		PartDefinition rightarm = armorRightArm.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));

		// All four boxes share the pivot (-1.0191, 7.5999, 0) and differ only in rotation and in z
		// start. A z start of -0.7083 spans -0.7083 to 1.2917 and a start of -1.2917 spans -1.2917
		// to 0.7083, mirror images about z 0.
		rightarm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0191F, 7.5999F, 0.0F, -1.6918F, 0.8162F, 2.976F));

		rightarm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0191F, 7.5999F, 0.0F, 1.6752F, 0.7418F, 0.1537F));

		rightarm.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0191F, 7.5999F, 0.0F, 1.6918F, -0.8162F, 2.976F));

		rightarm.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0191F, 7.5999F, 0.0F, -1.6752F, -0.7418F, 0.1537F));

		PartDefinition armorLeftArm = partdefinition.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Mirrors the right arm: the offset x of 5 with a box from -1 to 3 gives 4 to 8 overall.
		// Its cube_r boxes run from x -3.5676 to -1.5676, the negation of the right side's 1.5676
		// to 3.5676, and their pivot x is negated as well.
		PartDefinition leftarm = armorLeftArm.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		leftarm.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0191F, 7.5999F, 0.0F, -1.6752F, 0.7418F, -0.1537F));

		leftarm.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0191F, 7.5999F, 0.0F, 1.6918F, 0.8162F, -2.976F));

		leftarm.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0191F, 7.5999F, 0.0F, 1.6752F, -0.7418F, -0.1537F));

		leftarm.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0191F, 7.5999F, 0.0F, -1.6918F, -0.8162F, -2.976F));

		PartDefinition armorLeftLeg = partdefinition.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The y of -12 under the wrapper's 24 nets 12. The cube_r pivots use y 8.5999 and x
		// 0.1191, which are the arm values shifted by 1 and by 0.9.
		PartDefinition leftleg = armorLeftLeg.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, -12.0F, 0.0F));

		leftleg.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1191F, 8.5999F, 0.0F, 1.6752F, -0.7418F, -0.1537F));

		leftleg.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1191F, 8.5999F, 0.0F, -1.6918F, -0.8162F, -2.976F));

		leftleg.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1191F, 8.5999F, 0.0F, 1.6918F, 0.8162F, -2.976F));

		leftleg.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-3.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1191F, 8.5999F, 0.0F, -1.6752F, 0.7418F, -0.1537F));

		PartDefinition armorRightLeg = partdefinition.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition rghtleg = armorRightLeg.m_171599_("rghtleg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		rghtleg.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1191F, 8.5999F, 0.0F, 1.6752F, 0.7418F, 0.1537F));

		rghtleg.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -0.7083F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1191F, 8.5999F, 0.0F, -1.6918F, 0.8162F, 2.976F));

		rghtleg.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1191F, 8.5999F, 0.0F, 1.6918F, -0.8162F, 2.976F));

		rghtleg.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(1.5676F, -2.0974F, -1.2917F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1191F, 8.5999F, 0.0F, -1.6752F, -0.7418F, 0.1537F));
		// The mesh is returned with the two 64 values, and every texture start used above, the
		// largest being (48, 48), is below them.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Passes the same pose stack, consumer, light, overlay and color to the five wrappers in turn.
	 * Inner parts and cube_r boxes are not passed separately because they sit in the wrappers'
	 * trees, so a new top-level part added to the mesh also needs its own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only the four limb wrappers get f_104203_. The arms use limbSwing * 0.6662, and the right
	 * arm adds π, so at limbSwing 0 the left arm gets Mth.m_14089_(0) * limbSwingAmount and the
	 * right arm gets Mth.m_14089_(π) * limbSwingAmount. Both legs use the same value times
	 * limbSwingAmount, with the right leg multiplied by 1 and the left by -1, so the legs differ
	 * only in sign. When limbSwingAmount is 0, all four results are 0.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.armorLeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.armorRightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.armorRightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.armorLeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}
}
