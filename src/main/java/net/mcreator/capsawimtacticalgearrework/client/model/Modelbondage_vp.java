/*
 * Builds and draws a right-arm attachment model on a 16×16 texture. createBodyLayer nests rightarm
 * under armorRightArm and gives rightarm two tilted box pieces, and the constructor fetches the
 * two parts by the same names, so those names must match exactly. m_6973_ tilts the outer part
 * from the walk inputs on each call, and m_7695_ draws that part with everything nested under it.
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

public class Modelbondage_vp<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer's registration; its path is the lower-case class name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelbondage_vp"), "main");
	public final ModelPart armorRightArm;
	public final ModelPart rightarm;

	public Modelbondage_vp(ModelPart root) {
		this.armorRightArm = root.m_171324_("armorRightArm");
		// rightarm is looked up on armorRightArm, not on the root, because that is where
		// createBodyLayer nests it.
		this.rightarm = this.armorRightArm.m_171324_("rightarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Neither parent is rotated, so the offsets add: (6.5, 4, 0) plus (0.5, -2, 0) puts the
		// arm pivot at (7, 2, 0).
		PartDefinition armorRightArm = partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.5F, 4.0F, 0.0F));

		PartDefinition rightarm = armorRightArm.m_171599_("rightarm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, -2.0F, 0.0F));

		// At offset (0,10), a 1×2×4 box uses 2×(4+1)=10 pixels across and 4+2=6 down, so it ends
		// exactly at the 16-pixel edge. The 0.25 deformation enlarges the geometry only, not the
		// texture area. The z tilt is -0.0436 rad, about -2.5°.
		PartDefinition right_arm_r1 = rightarm.m_171599_("right_arm_r1", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171480_().m_171488_(-1.25F, -2.25F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(1.3504F, 0.4509F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// The 4×2×4 box spans 2×(4+4)=16 by 4+2=6 pixels from (0,0), which is the full width and
		// rows 0–6, so it stays clear of the region above.
		PartDefinition right_arm_r2 = rightarm.m_171599_("right_arm_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(-1.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0873F));

		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * The x rotation is cos(limbSwing × 0.6662) × limbSwingAmount. An amount of 0 gives 0.
	 * limbSwing 0 with amount 1 gives a 1 rad tilt. The child pieces tilt with it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// swing the arm piece with the walk cycle
		this.armorRightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the outer part is drawn; its children come along with its pose applied.
		armorRightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
