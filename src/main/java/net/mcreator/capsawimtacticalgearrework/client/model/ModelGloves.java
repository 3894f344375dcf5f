/*
 * Defines a pair of glove models, one per arm: createBodyLayer builds two parent parts,
 * armorRightArm and armorLeftArm, each holding one inflated box as a child, and the constructor
 * fetches all four parts by those names. Each frame the animation hook sets a value on both
 * parents from the walk inputs in opposite phase, and the render method draws both parents,
 * carrying the boxes along.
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

public class ModelGloves<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "model_gloves"), "main");
	public final ModelPart armorRightArm;
	public final ModelPart rightarm;
	public final ModelPart armorLeftArm;
	public final ModelPart leftarm;

	public ModelGloves(ModelPart root) {
		this.armorRightArm = root.m_171324_("armorRightArm");
		this.rightarm = armorRightArm.m_171324_("rightarm");
		this.armorLeftArm = root.m_171324_("armorLeftArm");
		this.leftarm = armorLeftArm.m_171324_("leftarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both parents start at y 24 and their children add -22, so each glove's pivot ends at y 2
		// from the model root, with x -5 for the right arm and 5 for the left.
		PartDefinition armorRightArm = partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The box spans y 8 to 10 from the child's pivot and x -3 to 1, while the left box spans x
		// -1 to 3, mirroring it; the 0.25 deformation grows each 4x2x4 box, and the two take
		// m_171514_ rows 0 and 6 at column 16 within the 32 by 32 size.
		PartDefinition rightarm = armorRightArm.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-3.0F, 8.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));

		PartDefinition armorLeftArm = partdefinition.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition leftarm = armorLeftArm.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(16, 6).m_171488_(-1.0F, 8.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The values go into f_104203_ of the parent parts rather than of rightarm and leftarm, so
		// they act on each whole glove subtree; a limbSwingAmount of 0 makes both 0, and adding π
		// to the right arm's argument puts it half a cycle from the left.
		this.armorLeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.armorRightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Both parents are drawn with the same light, overlay and colour, each call also covering
		// its glove box child.
		armorRightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
