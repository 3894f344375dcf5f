/*
 * Builds and animates a pair of boots with one part per leg, split the same way between
 * createBodyLayer, which registers RightLeg with cube_r1 and cube_r2 and LeftLeg with cube_r3, and
 * the constructor, which fetches exactly those names. m_6973_ sets f_104203_ on the two leg parts,
 * and m_7695_ passes only those two parts on, since the cube_r parts are their children.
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

public class Modelberci_boots_g<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelberci_boots_g"), "main");
	public final ModelPart RightLeg;
	public final ModelPart cube_r1;
	public final ModelPart cube_r2;
	public final ModelPart LeftLeg;
	public final ModelPart cube_r3;

	public Modelberci_boots_g(ModelPart root) {
		this.RightLeg = root.m_171324_("RightLeg");
		this.cube_r1 = this.RightLeg.m_171324_("cube_r1");
		this.cube_r2 = this.RightLeg.m_171324_("cube_r2");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.cube_r3 = this.LeftLeg.m_171324_("cube_r3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// RightLeg pivots at (-1.9, 12, 0) and holds two overlapping 4x2x6 soles that differ by
		// 0.25 in x and z and 0.025 in y. For example, x is -1.85 versus -2.1 and z is -3.75
		// versus -3.5, so together they cover y 10.225 to 12.25. LeftLeg at x 1.9 uses x starts
		// -1.9 and -2.15.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(2, 9).m_171480_().m_171488_(-1.85F, 10.225F, -3.75F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(2, 9).m_171480_().m_171488_(-2.1F, 10.25F, -3.5F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Both children are turned by 1.4835 on x only. cube_r2 has an empty cube list and adds no
		// box, but the constructor fetches it by name, so it has to stay in the mesh.
		RightLeg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(3, 19).m_171488_(-2.1F, -1.0F, -2.975F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.025F, 7.5F, -1.5F, 1.4835F, 0.0F, 0.0F));

		RightLeg.m_171599_("cube_r2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.025F, 7.5F, -1.525F, 1.4835F, 0.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(2, 9).m_171488_(-1.9F, 10.25F, -3.5F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(2, 9).m_171488_(-2.15F, 10.225F, -3.75F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		LeftLeg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(3, 19).m_171480_().m_171488_(-2.1F, -1.025F, -2.975F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.025F, 7.5F, -1.5F, 1.4835F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Both legs take the same Mth.m_14089_(limbSwing) value times limbSwingAmount, with the right
	 * leg positive and the left negative, so they differ only in sign. At limbSwingAmount 0 both
	 * are 0.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
