/*
 * Entity model for boots built as two empty parent parts, armorLeftBoot and armorRightBoot, each
 * holding one leg cube, leftleg and rghtleg. The constructor fetches each parent from the root and
 * each child from its parent, matching the tree made in createBodyLayer. m_7695_ draws only the
 * two parents. m_6973_ is empty, so nothing moves with the entity.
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
 * Boots, one part per leg. Geometry is a placeholder: one plain cube per part, sized to the body
 * part it sits on.
 */
public class Modelboots_hakki_j<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelboots_hakki_j"), "main");
	public final ModelPart armorLeftBoot;
	public final ModelPart leftleg;
	public final ModelPart armorRightBoot;
	public final ModelPart rghtleg;

	public Modelboots_hakki_j(ModelPart root) {
		this.armorLeftBoot = root.m_171324_("armorLeftBoot");
		// Taken from armorLeftBoot because leftleg exists only under it; the names, rghtleg
		// included, must match createBodyLayer letter for letter.
		this.leftleg = this.armorLeftBoot.m_171324_("leftleg");
		this.armorRightBoot = root.m_171324_("armorRightBoot");
		this.rghtleg = this.armorRightBoot.m_171324_("rghtleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Parents sit at height 24 and children at -12 relative to them, giving 24 + (-12) = 12,
		// the same height ModelBoots1A gives its legs directly.
		PartDefinition armorLeftBoot = partdefinition.m_171599_("armorLeftBoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The left child is at x 1.9 and the right at -1.9, so the identical cubes, inflated by
		// 0.3, mirror each other about the centre line.
		PartDefinition leftleg = armorLeftBoot.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 9.0F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(1.9F, -12.0F, 0.0F));
		PartDefinition armorRightBoot = partdefinition.m_171599_("armorRightBoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		PartDefinition rghtleg = armorRightBoot.m_171599_("rghtleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 9.0F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the parent parts are passed the call; each leg cube comes in as their child.
		armorLeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
