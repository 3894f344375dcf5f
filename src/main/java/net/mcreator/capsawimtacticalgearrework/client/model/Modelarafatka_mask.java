/*
 * Entity model of a two-part face covering: head_part over the head and chest_part below it, both
 * placed at the origin with no parent. createBodyLayer defines them and the constructor fetches
 * each from the baked root by name. The parts are public, so a caller can draw each one alone,
 * while m_7695_ draws both together under one pose stack. m_6973_ is empty, so neither part
 * follows the entity's movement or head angles on its own.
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
 * Scarf or mask in two parts: head_part over the face and chest_part hanging on the chest; the
 * renderers draw each on its own bone. Geometry is a placeholder: one plain cube per part, sized
 * to the body part it sits on.
 */
public class Modelarafatka_mask<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "modelarafatka_mask"), "main");
	public final ModelPart head_part;
	public final ModelPart chest_part;

	public Modelarafatka_mask(ModelPart root) {
		// Each name must match the one given in createBodyLayer letter for letter.
		this.head_part = root.m_171324_("head_part");
		this.chest_part = root.m_171324_("chest_part");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Inflated by CubeDeformation 0.6, twice chest_part's 0.3, so this cube stands further out
		// from the head it covers.
		PartDefinition head_part = partdefinition.m_171599_("head_part", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.6F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition chest_part = partdefinition.m_171599_("chest_part", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head_part.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// Both parts share the same pose stack here, so they are drawn in the same frame of
		// reference.
		chest_part.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
