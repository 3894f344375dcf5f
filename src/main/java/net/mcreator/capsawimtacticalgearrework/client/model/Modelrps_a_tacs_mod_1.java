/*
 * Builds a single static attachment on a 128×128 texture. createBodyLayer hangs eleven rotated
 * pieces from bb_main, and the constructor fetches only bb_main. m_7695_ draws that root together
 * with all its children. m_6973_ is empty, so nothing responds to the entity's animation inputs.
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

public class Modelrps_a_tacs_mod_1<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelrps_a_tacs_mod_1"), "main");
	public final ModelPart bb_main;

	public Modelrps_a_tacs_mod_1(ModelPart root) {
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bb_main sits at y=24, and the child pivots lie between y -10.53 and -13.40, which puts
		// the pieces around absolute y 10.6 to 13.5.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 to cube_r4 form one side. cube_r10, cube_r7, cube_r8 and cube_r9 repeat them at
		// negated pivot x, with y and z rotations negated and mirrored texture, so both sides
		// share regions. Here the 2×3×1 box at (15,84) uses 2×(1+2)=6 by 1+3=4 pixels, u 15–21 and
		// v 84–88.
		PartDefinition cube_r1 = bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(15, 84).m_171488_(-2.2F, -1.3F, 0.725F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.3177F, -12.5589F, -1.3344F, 1.5926F, 1.4836F, 1.549F));

		PartDefinition cube_r2 = bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(24, 110).m_171488_(-2.025F, -2.3F, 0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0177F, -12.5589F, -1.2594F, 1.5926F, 1.4836F, 1.549F));

		PartDefinition cube_r3 = bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 110).m_171488_(-0.25F, -1.5F, -0.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0535F, -13.3986F, -1.331F, 0.2257F, 1.1709F, 0.1646F));

		PartDefinition cube_r4 = bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(15, 84).m_171488_(-0.125F, -0.5F, -0.125F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3535F, -13.3986F, -1.406F, 0.2257F, 1.1709F, 0.1646F));

		// The only piece pushed well back, to z 3.33. Its 5×6×1 box at (23,102) uses 12 by 7
		// pixels, v 102–109, just above the (24,110) region.
		PartDefinition cube_r5 = bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(23, 102).m_171488_(-2.3F, -2.6F, -1.0F, 5.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -10.5306F, 3.3279F, -0.087F, 0.0436F, 0.0057F));

		// Two boxes share this one pose. The first, at (15,88), starts directly below the 84–88
		// rows used at (15,84). The x and z rotations are each close to a half turn (π ≈ 3.14).
		PartDefinition cube_r6 = bb_main.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(15, 88).m_171488_(-1.25F, -1.75F, -1.0F, 1.5F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 89).m_171488_(-2.5F, -1.5F, -0.8F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8799F, -12.7819F, 3.1703F, -3.0753F, 0.3501F, 3.1181F));

		// When mirrored, the box's x range is reflected as well: 0.025 to 2.025 here against
		// -2.025 to -0.025 in cube_r2.
		PartDefinition cube_r7 = bb_main.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(24, 110).m_171480_().m_171488_(0.025F, -2.3F, 0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.0177F, -12.5589F, -1.2594F, 1.5926F, -1.4836F, -1.549F));

		PartDefinition cube_r8 = bb_main.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(24, 110).m_171480_().m_171488_(-1.75F, -1.5F, -0.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0535F, -13.3986F, -1.331F, 0.2257F, -1.1709F, -0.1646F));

		PartDefinition cube_r9 = bb_main.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(15, 84).m_171480_().m_171488_(-1.875F, -0.5F, -0.125F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3535F, -13.3986F, -1.406F, 0.2257F, -1.1709F, -0.1646F));

		PartDefinition cube_r10 = bb_main.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(15, 84).m_171480_().m_171488_(0.2F, -1.3F, 0.725F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.3177F, -12.5589F, -1.3344F, 1.5926F, -1.4836F, -1.549F));

		// The widest piece, 9 across and centred on x=0, tilted 0.0873 rad (about 5°) about x. Its
		// texture block at (16,95) is 2×(5+9)=28 by 5+2=7 pixels.
		PartDefinition cube_r11 = bb_main.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(16, 95).m_171488_(-4.5F, -1.0F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Empty, so the pieces keep the poses from createBodyLayer unless other code changes bb_main.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Light, overlay and colour values go to bb_main, which applies them to each child piece
		// as it draws them.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
