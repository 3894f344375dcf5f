/*
 * Builds a mesh of boxes under one part named "body" and draws it without animation, because
 * m_6973_ leaves body untouched. createBodyLayer defines the parts, the constructor keeps the
 * "body" child of the baked root, and m_7695_ draws that child with everything attached to it.
 * Eighteen of the thirty cube_r parts form nine pairs whose pivots mirror about x = -2.8202 in
 * body's space; adding body's pivot x of 2.8202 puts that axis at x = 0.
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

public class Modeltarkovseven<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modeltarkovseven"), "main");
	public final ModelPart body;
	public Modeltarkovseven(ModelPart root) {
		// The lookup name must stay equal to "body" as given to m_171599_ in createBodyLayer.
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// body carries one box of its own and sits at (2.8202, 1.3515, 3.0344); each cube_r pose
		// below is relative to this point, which is why the pairs mirror about x = -2.8202 rather
		// than 0, e.g. cube_r1 at -5.8202 and cube_r28 at 0.1798 average to -2.8202.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(107, 124).m_171480_().m_171488_(-5.3321F, -0.4652F, -6.3042F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.8202F, 1.3515F, 3.0344F));

		// cube_r1 pairs with cube_r28: pivot x -5.8202 and 0.1798, last rotation -0.2182 and
		// 0.2182, box x -1.025..0.975 and -0.975..1.025. Moving one means moving the other by the
		// same amount in the opposite x direction, measured from -2.8202.
		PartDefinition cube_r1 = body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(114, 122).m_171488_(-1.025F, -1.0F, -4.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.8202F, -0.9265F, -1.5344F, 0.0F, 0.0F, -0.2182F));

		// cube_r2 pairs with cube_r29 (pivot x -6.0611 and 0.4206, average -2.82025); cube_r3
		// pairs with cube_r30 and cube_r4 with cube_r27 the same way, each pair flipping only the
		// sign of the third rotation.
		PartDefinition cube_r2 = body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(117, 125).m_171488_(-0.975F, 0.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0611F, -1.8974F, -0.5344F, -1.1781F, 0.0F, -0.2182F));

		PartDefinition cube_r3 = body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(114, 115).m_171488_(-0.5F, 0.0F, -0.1F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.6404F, 0.0F, 0.0F, -1.5708F, 0.0F, -0.0436F));

		PartDefinition cube_r4 = body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(117, 125).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0367F, -1.9028F, -5.5344F, 1.0472F, 0.0F, -0.2182F));

		// cube_r5 mirrors cube_r25 and cube_r6 mirrors cube_r24; in both pairs the first rotation
		// is shared while the second and third change sign, so 0.2698 and -0.0002 become -0.2698
		// and 0.0002, and cube_r6's box x -0.2109..0.7891 becomes -0.7891..0.2109.
		PartDefinition cube_r5 = body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(118, 110).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.8083F, 3.5348F, -6.4042F, 1.5261F, 0.2698F, -0.0002F));

		PartDefinition cube_r6 = body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(119, 111).m_171488_(-0.2109F, -0.5381F, -3.2418F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.8403F, 3.0228F, -5.8707F, 1.7289F, 0.25F, 0.2791F));

		// cube_r7 and cube_r18 have mirrored pivots (x -7.6625 and 2.0221, both at z -5.12) and
		// second rotations -2.3562 and 2.3562, though cube_r7 holds two boxes and cube_r18 one;
		// cube_r12 and cube_r17 repeat this at z -0.9488.
		PartDefinition cube_r7 = body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(76, 125).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 110).m_171488_(-1.5F, -0.25F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.6625F, 5.5347F, -5.12F, 0.0F, -2.3562F, 0.0F));

		// cube_r8 to cube_r11 sit on the negative-x side with no mirrored partner; cube_r9,
		// cube_r10 and cube_r11 share the pivot (-6.2483, 5.5347, 0.2886), and cube_r8 differs
		// from it only in z, at -6.5342.
		PartDefinition cube_r8 = body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(98, 126).m_171488_(-7.0F, 0.5F, -1.25F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.2483F, 5.5347F, -6.5342F, 0.0F, 3.1416F, 0.0F));

		PartDefinition cube_r9 = body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(98, 116).m_171488_(-6.9219F, 0.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.2483F, 5.5347F, 0.2886F, -3.0107F, 0.0F, 3.1416F));

		PartDefinition cube_r10 = body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(82, 125).m_171488_(-6.9219F, -0.025F, 0.0F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.2483F, 5.5347F, 0.2886F, 0.0F, 3.1416F, 0.0F));

		PartDefinition cube_r11 = body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(120, 105).m_171488_(-1.9219F, 0.0F, -2.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.2483F, 5.5347F, 0.2886F, -2.9671F, 0.0F, 3.1416F));

		PartDefinition cube_r12 = body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(64, 125).m_171488_(-1.875F, 0.0F, 0.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 124).m_171488_(-0.875F, 0.0F, -0.875F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.6625F, 5.5347F, -0.9488F, 0.0F, 2.3562F, 0.0F));

		// cube_r13 and cube_r14 mirror about x = -2.8202 (pivots -6.1625 and 0.5221) with second
		// rotations -1.5708 and 1.5708; both list three boxes, in reverse order of each other.
		PartDefinition cube_r13 = body.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(81, 122).m_171488_(-2.25F, 0.475F, 0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 116).m_171488_(-2.25F, 1.5F, 1.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 116).m_171488_(-2.15F, 0.25F, 1.6F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1625F, 5.0347F, -2.87F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r14 = body.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(114, 116).m_171480_().m_171488_(-0.85F, 0.25F, 2.6F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(122, 116).m_171480_().m_171488_(-0.75F, 1.5F, 2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(91, 122).m_171480_().m_171488_(-1.75F, 0.475F, 0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5221F, 5.0347F, -2.87F, 0.0F, 1.5708F, 0.0F));

		// cube_r15, cube_r16 and cube_r19 through cube_r23 have no mirrored partner, so each can
		// be edited on its own.
		PartDefinition cube_r15 = body.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(114, 116).m_171480_().m_171488_(0.2F, -3.625F, -0.95F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(122, 116).m_171480_().m_171488_(0.3F, -2.375F, -1.05F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0721F, 8.9097F, -4.32F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r16 = body.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(108, 120).m_171488_(0.0F, -0.5F, -0.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0125F, 6.0347F, -3.77F, 1.5708F, -1.3963F, -1.5708F));

		PartDefinition cube_r17 = body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(70, 125).m_171480_().m_171488_(-0.125F, 0.0F, 0.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0221F, 5.5347F, -0.9488F, 0.0F, -2.3562F, 0.0F));

		PartDefinition cube_r18 = body.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(101, 122).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0221F, 5.5347F, -5.12F, 0.0F, 2.3562F, 0.0F));

		// cube_r19, cube_r21 and cube_r22 hold the same two boxes from offset (86, 118); cube_r21
		// and cube_r22 also share their rotation and differ only in pivot z, -2.4985 and -4.2485,
		// so those two copies sit 1.75 apart.
		PartDefinition cube_r19 = body.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(86, 118).m_171480_().m_171488_(-1.0F, -0.725F, -0.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(86, 118).m_171480_().m_171488_(-0.5F, -0.75F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9721F, 4.5347F, -5.8521F, -2.8883F, 0.7519F, -2.7794F));

		PartDefinition cube_r20 = body.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(92, 118).m_171480_().m_171488_(-0.5F, 0.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9721F, 5.5347F, -5.145F, 0.0F, 2.3562F, 0.0F));

		PartDefinition cube_r21 = body.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(86, 118).m_171480_().m_171488_(-1.0F, -0.725F, -0.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(86, 118).m_171480_().m_171488_(-0.5F, -0.75F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5328F, 4.5097F, -2.4985F, -1.5708F, 1.3526F, -1.5708F));

		PartDefinition cube_r22 = body.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(86, 118).m_171480_().m_171488_(-1.0F, -0.725F, -0.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(86, 118).m_171480_().m_171488_(-0.5F, -0.75F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5328F, 4.5097F, -4.2485F, -1.5708F, 1.3526F, -1.5708F));

		// The two boxes of cube_r23 are 2 wide and start at x -2.0 and -4.0, so they sit side by
		// side, with only a 0.025 shift in y between them.
		PartDefinition cube_r23 = body.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(92, 118).m_171480_().m_171488_(-2.0F, -1.525F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(92, 118).m_171480_().m_171488_(-4.0F, -1.5F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0328F, 7.0347F, -5.4985F, 0.0F, 1.5708F, 0.0F));

		PartDefinition cube_r24 = body.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(119, 111).m_171480_().m_171488_(-0.7891F, -0.5381F, -3.2418F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1999F, 3.0228F, -5.8707F, 1.7289F, -0.25F, -0.2791F));

		PartDefinition cube_r25 = body.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(118, 110).m_171480_().m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1679F, 3.5348F, -6.4042F, 1.5261F, -0.2698F, 0.0002F));

		PartDefinition cube_r26 = body.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(107, 122).m_171480_().m_171488_(-2.5F, -0.3F, -0.9F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8321F, -0.9652F, -0.0542F, 0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r27 = body.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(117, 125).m_171480_().m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3962F, -1.9028F, -5.5344F, 1.0472F, 0.0F, 0.2182F));

		PartDefinition cube_r28 = body.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(114, 122).m_171480_().m_171488_(-0.975F, -1.0F, -4.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1798F, -0.9265F, -1.5344F, 0.0F, 0.0F, 0.2182F));

		PartDefinition cube_r29 = body.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(117, 125).m_171480_().m_171488_(-1.025F, 0.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4206F, -1.8974F, -0.5344F, -1.1781F, 0.0F, 0.2182F));

		// cube_r30's pivot is (0, 0, 0), so it turns about body's own pivot; its partner cube_r3
		// sits 5.6404 lower in x.
		PartDefinition cube_r30 = body.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(114, 115).m_171480_().m_171488_(-0.5F, 0.0F, -0.1F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, 0.0F, 0.0436F));
		// Every m_171514_ pair above stays below the 128, 128 passed here; the largest values used
		// are 124 and 126.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * The empty body means body keeps the pose from createBodyLayer whatever yaw, pitch or age is
	 * passed in.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing body covers all thirty cube_r parts, because each was added to body rather than
		// to the root.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
