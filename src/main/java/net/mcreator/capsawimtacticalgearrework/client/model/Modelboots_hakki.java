/*
 * Builds and draws a pair of boots on a 64×64 texture. createBodyLayer gives each of two roots one
 * leg child, 1.9 to either side, with small rotated pieces under it. The constructor fetches all
 * four parts by those names. m_6973_ is empty, so the boots keep their built poses unless other
 * code writes to the public part fields. m_7695_ draws the left root, then the right.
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

public class Modelboots_hakki<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelboots_hakki"), "main");
	public final ModelPart armorLeftBoot;
	public final ModelPart leftleg;
	public final ModelPart armorRightBoot;
	public final ModelPart rghtleg;

	public Modelboots_hakki(ModelPart root) {
		this.armorLeftBoot = root.m_171324_("armorLeftBoot");
		this.leftleg = this.armorLeftBoot.m_171324_("leftleg");
		this.armorRightBoot = root.m_171324_("armorRightBoot");
		this.rghtleg = this.armorRightBoot.m_171324_("rghtleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both roots sit at (0,24,0). The leg's -12 puts its pivot at y=12, so boxes at y
		// 7.25–12.25 reach absolute y 19.25–24.25.
		PartDefinition armorLeftBoot = partdefinition.m_171599_("armorLeftBoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The three boxes stack without overlap in the texture. The 5×3×5 box at (44,0) uses
		// 2×(5+5)=20 by 8 pixels, v 0–8. The 5×1×1 box at (48,11) uses 12 by 2, v 11–13. The 5×2×5
		// box at (44,13) uses 20 by 7, v 13–20.
		PartDefinition leftleg = armorLeftBoot.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(48, 11).m_171488_(-2.5F, 11.25F, -3.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 0).m_171488_(-2.5F, 9.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 13).m_171488_(-2.5F, 7.25F, -2.5F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, -12.0F, 0.0F));

		// cube_r1 and cube_r2 hang from the leg, so their pivots and x rotations (2.0071 and
		// 1.1781 rad) are applied inside the leg's frame. Their 4×1×2 boxes take v 20–23 and v
		// 8–11.
		PartDefinition cube_r1 = leftleg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171488_(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.7675F, -2.1554F, 2.0071F, 0.0F, 0.0F));

		PartDefinition cube_r2 = leftleg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(48, 8).m_171488_(-1.5F, 0.0F, 0.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 11.25F, -3.25F, 1.1781F, 0.0F, 0.0F));

		PartDefinition armorRightBoot = partdefinition.m_171599_("armorRightBoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The right leg repeats the left leg's boxes and texture offsets. Its pivot x is -1.9
		// instead of 1.9, and each box is added with mirroring switched on and then off again, so
		// the same texture areas show flipped.
		PartDefinition rghtleg = armorRightBoot.m_171599_("rghtleg", CubeListBuilder.m_171558_().m_171514_(44, 13).m_171480_().m_171488_(-2.5F, 7.25F, -2.5F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(44, 0).m_171480_().m_171488_(-2.5F, 9.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(48, 11).m_171480_().m_171488_(-2.5F, 11.25F, -3.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		// Against cube_r2, the pivot x is negated and the box start moves from -1.5 to -2.5. The
		// 4-wide box then spans 0.5 + (-2.5..1.5) = -2..2, the same as -0.5 + (-1.5..2.5) on the
		// left.
		PartDefinition cube_r3 = rghtleg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(48, 8).m_171480_().m_171488_(-2.5F, 0.0F, 0.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 11.25F, -3.25F, 1.1781F, 0.0F, 0.0F));

		PartDefinition cube_r4 = rghtleg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171480_().m_171488_(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.7675F, -2.1554F, 2.0071F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armorLeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// Each root carries its own leg and that leg's rotated pieces, so these two calls draw
		// everything.
		armorRightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
