/*
 * Builds and draws a full-body cloak as five limb shells for a humanoid. createBodyLayer builds
 * the mesh tree. The constructor pulls the same named parts back out of the baked root. The render
 * method draws the five top-level wrappers, and each wrapper carries its inner shell as a child.
 * The animation hook is empty, so every part keeps the pose given in the mesh unless other code
 * moves the public fields.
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
 * Cloak worn over the whole body: one part per limb, each placed by the renderer on the matching
 * bone. Geometry is a placeholder: one plain cube per part, sized to the body part it sits on.
 */
public class Modelmhal<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for registering and baking this mesh; any code that bakes it must pass exactly this
	 * namespace, path and layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelmhal"), "main");
	/**
	 * Each armor* field is an empty pivot placed at a joint, and its lower-case child holds the
	 * cube, so moving the pivot carries the cube with it.
	 */
	public final ModelPart armorBody;
	public final ModelPart body;
	public final ModelPart armorRightArm;
	public final ModelPart rightarm;
	public final ModelPart armorLeftArm;
	public final ModelPart leftarm;
	public final ModelPart armorRightLeg;
	public final ModelPart rightleg;
	public final ModelPart armorLeftLeg;
	public final ModelPart leftleg;

	/**
	 * Every name here must match one given in createBodyLayer; a name that is not in the baked
	 * tree makes construction fail.
	 */
	public Modelmhal(ModelPart root) {
		this.armorBody = root.m_171324_("armorBody");
		// Inner shells are looked up on their wrapper rather than on root, because createBodyLayer
		// adds them as the wrapper's children.
		this.body = this.armorBody.m_171324_("body");
		this.armorRightArm = root.m_171324_("armorRightArm");
		this.rightarm = this.armorRightArm.m_171324_("rightarm");
		this.armorLeftArm = root.m_171324_("armorLeftArm");
		this.leftarm = this.armorLeftArm.m_171324_("leftarm");
		this.armorRightLeg = root.m_171324_("armorRightLeg");
		this.rightleg = this.armorRightLeg.m_171324_("rightleg");
		this.armorLeftLeg = root.m_171324_("armorLeftLeg");
		this.leftleg = this.armorLeftLeg.m_171324_("leftleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The 8x12x4 box is grown by 0.4 on every side, giving an 8.8x12.8x4.8 shell that encloses
		// a plain 8x12x4 torso box; its texture origin is (16,16).
		PartDefinition body = armorBody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The shoulder pivot is at x=-5, y=2, and the arm box runs x from -3 to 1 and y from -2 to
		// 10 around it.
		PartDefinition armorRightArm = partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		PartDefinition rightarm = armorRightArm.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition armorLeftArm = partdefinition.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		// The left box starts at x=-1 where the right one starts at -3, so each arm reaches
		// outward from its pivot: the right spans -3..1 and the left spans -1..3.
		PartDefinition leftarm = armorLeftArm.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Leg pivots sit 1.9 either side of centre and 12 down, and each box hangs from y=0 to 12
		// below its pivot.
		PartDefinition armorRightLeg = partdefinition.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		PartDefinition rightleg = armorRightLeg.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition armorLeftLeg = partdefinition.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		PartDefinition leftleg = armorLeftLeg.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The texture is 64x64, so each UV origin above, such as (32,48), plus that box's unwrap
		// must fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only the five wrappers are drawn and the inner shells come along as their children, so
	 * drawing the inner fields as well would draw each shell twice.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
