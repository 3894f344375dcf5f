/*
 * Describes a piece of worn gear as an entity model built entirely from fixed boxes, with no
 * animation. createBodyLayer builds a mesh whose single top-level part, armorBody, carries
 * twenty-eight child parts, most of them left/right mirror pairs. The constructor then takes a
 * ModelPart tree built from that definition and keeps only the armorBody branch. Rendering hands
 * every argument to that branch, and the per-frame setup method leaves all poses as built. So the
 * layer definition must come first, and the tree given to the constructor must contain a part
 * named armorBody.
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
 * Generic over any Entity because nothing in the class reads entity state; the type parameter only
 * satisfies EntityModel.
 */
public class Modeltarkovsix<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the mod's namespace and the path "modeltarkovsix" with the layer name "main", giving
	 * one key under which this layer definition can be stored and looked up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modeltarkovsix"), "main");
	/**
	 * Set once in the constructor and never replaced; it is the only part this class draws.
	 */
	public final ModelPart armorBody;
	public Modeltarkovsix(ModelPart root) {
		// The string must match the top-level name given in createBodyLayer exactly; renaming one
		// side without the other means the lookup no longer finds the built branch.
		this.armorBody = root.m_171324_("armorBody");
	}
	/**
	 * Static and stateless, so each call builds a fresh definition; nothing here depends on an
	 * entity or on the constructor.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every later part is added to this armorBody definition rather than to the mesh root, so
		// moving or hiding armorBody carries all twenty-eight children with it.
		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Parts on the positive-x side wrap their box calls in m_171480_ and m_171555_(false),
		// while their negative-x partners (here cube_r9) use the plain chain; keep that split when
		// adding a new pair.
		PartDefinition cube_r1 = armorBody.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4448F, -22.0505F, 3.0458F, -1.6581F, 0.0F, 0.2182F));

		PartDefinition cube_r2 = armorBody.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(2, 10).m_171480_().m_171488_(-0.4946F, -0.2188F, -0.4972F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4701F, -20.2634F, 2.5345F, -1.2182F, 0.2783F, 0.3314F));

		PartDefinition cube_r3 = armorBody.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(7, 5).m_171480_().m_171488_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6082F, -24.9881F, -2.0F, 1.2654F, 0.0F, 0.2182F));

		// Mirrored against cube_r6: origin x 3.5 versus -3.5, last pose value 0.2182 versus
		// -0.2182, and a box spanning -0.475..0.525 in x whose reflection -0.525..0.475 is exactly
		// cube_r6's box.
		PartDefinition cube_r4 = armorBody.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171480_().m_171488_(-0.475F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, -24.5F, 0.0F, 0.0F, 0.0F, 0.2182F));

		PartDefinition cube_r5 = armorBody.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(7, 5).m_171480_().m_171488_(-0.5F, -0.25F, 0.1F, 1.0F, 1.0F, 3.25F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6082F, -24.9881F, 1.8F, -1.2654F, 0.0F, 0.2182F));

		PartDefinition cube_r6 = armorBody.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-0.525F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -24.5F, 0.0F, 0.0F, 0.0F, -0.2182F));

		PartDefinition cube_r7 = armorBody.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(7, 5).m_171488_(-0.5F, -0.25F, 0.1F, 1.0F, 1.0F, 3.25F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6082F, -24.9881F, 1.8F, -1.2654F, 0.0F, -0.2182F));

		// A single 6-wide box with no partner; its origin reuses cube_r9's x, y and z, so moving
		// that shared point shifts both parts together.
		PartDefinition cube_r8 = armorBody.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(13, 0).m_171488_(-0.5F, 0.2F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4448F, -22.0505F, 3.0458F, 0.0F, 0.0F, 0.0F));

		PartDefinition cube_r9 = armorBody.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4448F, -22.0505F, 3.0458F, -1.6581F, 0.0F, -0.2182F));

		// Mirror of cube_r2: x spans -0.4946..0.5054 there and -0.5054..0.4946 here, and the
		// origin x and the last two pose values change sign (0.2783, 0.3314 to -0.2783, -0.3314).
		PartDefinition cube_r10 = armorBody.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(2, 10).m_171488_(-0.5054F, -0.2188F, -0.4972F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4701F, -20.2634F, 2.5345F, -1.2182F, -0.2783F, -0.3314F));

		// The 6-wide box runs from -5.9913 to 0.0087 in x; reflected across zero that becomes
		// -0.0087..5.9913, the span cube_r18 uses on the other side.
		PartDefinition cube_r11 = armorBody.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-5.9913F, -0.5507F, -0.4972F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4701F, -20.2634F, 2.5345F, -0.2688F, -1.2192F, -1.516F));

		PartDefinition cube_r12 = armorBody.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(2, 10).m_171488_(1.5707F, -5.8626F, -0.4924F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4701F, -20.2634F, 2.5345F, 1.9483F, 0.4242F, -0.0692F));

		PartDefinition cube_r13 = armorBody.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(7, 5).m_171488_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6082F, -24.9881F, -2.0F, 1.2654F, 0.0F, -0.2182F));

		PartDefinition cube_r14 = armorBody.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(-0.5F, 0.0F, -4.9F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.989F, -22.1948F, -2.9021F, 1.4527F, -0.0376F, 0.0032F));

		PartDefinition cube_r15 = armorBody.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-0.5F, 0.0F, -4.9F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.989F, -22.1948F, -2.9021F, 1.4527F, 0.0376F, -0.0032F));

		// The one part placed near x = 0 with zero second and third pose values, so it has no
		// mirrored partner.
		PartDefinition cube_r16 = armorBody.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -0.5F, -3.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0232F, -20.74F, -2.7598F, 1.4876F, 0.0F, 0.0F));

		PartDefinition cube_r17 = armorBody.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(2, 10).m_171480_().m_171488_(-2.5707F, -5.8626F, -0.4924F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4701F, -20.2634F, 2.5345F, 1.9483F, -0.4242F, 0.0692F));

		PartDefinition cube_r18 = armorBody.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171480_().m_171488_(-0.0087F, -0.5507F, -0.4972F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4701F, -20.2634F, 2.5345F, -0.2688F, 1.2192F, 1.516F));

		// Four boxes share this one pose, each introduced by its own m_171514_ pair; cube_r26
		// holds the mirrored set of the same four, in a different order.
		PartDefinition cube_r19 = armorBody.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(4, 12).m_171480_().m_171488_(0.9F, -1.25F, -0.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 6).m_171480_().m_171488_(-0.15F, -2.5F, 0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 6).m_171480_().m_171488_(-0.175F, -2.475F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(6, 17).m_171480_().m_171488_(-0.1F, -1.5F, -0.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -17.5F, -3.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition cube_r20 = armorBody.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(0.875F, -0.5F, 1.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -17.5F, -3.0F, 0.2182F, 0.1745F, 0.0F));

		PartDefinition cube_r21 = armorBody.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(0.875F, -0.75F, -1.05F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -17.5F, -3.0F, -0.2182F, 0.1745F, 0.0F));

		PartDefinition cube_r22 = armorBody.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171480_().m_171488_(-0.1F, -2.75F, -1.4F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -17.5F, -3.0F, 0.0F, 1.3526F, 0.0F));

		PartDefinition cube_r23 = armorBody.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(10, 12).m_171480_().m_171488_(0.0F, -2.75F, -3.65F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -17.5F, -3.0F, 0.0F, 1.4835F, 0.0F));

		// Unlike its partner cube_r23, which has one box, this part chains two boxes under the
		// same pose.
		PartDefinition cube_r24 = armorBody.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(22, 13).m_171488_(-1.05F, -3.25F, -3.625F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(16, 12).m_171488_(-1.0F, -2.75F, -3.65F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -17.5F, -3.0F, 0.0F, -1.4835F, 0.0F));

		PartDefinition cube_r25 = armorBody.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-0.9F, -2.75F, -1.4F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -17.5F, -3.0F, 0.0F, -1.3526F, 0.0F));

		// Box order differs from cube_r19, but each box is the x-reflection of one there, e.g.
		// 0.9..1.9 becomes -1.9..-0.9.
		PartDefinition cube_r26 = armorBody.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-0.825F, -2.475F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 17).m_171488_(-0.9F, -1.5F, -0.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 6).m_171488_(-0.85F, -2.5F, 0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 12).m_171488_(-1.9F, -1.25F, -0.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -17.5F, -3.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition cube_r27 = armorBody.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.875F, -0.5F, 1.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -17.5F, -3.0F, 0.2182F, -0.1745F, 0.0F));

		PartDefinition cube_r28 = armorBody.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.875F, -0.75F, -1.05F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -17.5F, -3.0F, -0.2182F, -0.1745F, 0.0F));

		// Both size arguments are 128; every m_171514_ pair in this method stays well inside that
		// range (largest first value 22).
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	/**
	 * Left empty, so the entity, limb, age and head arguments have no effect and the parts keep
	 * the poses set in createBodyLayer on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	/**
	 * Draws with whatever pose stack, buffer, light, overlay and colour the caller supplies; no
	 * transform or tint is applied here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All parts built in createBodyLayer sit under armorBody, so this single call is the only
		// drawing step this class performs.
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
