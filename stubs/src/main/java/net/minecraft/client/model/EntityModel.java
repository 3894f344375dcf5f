// Stand-in for Minecraft's EntityModel: a model posed for an entity and drawn into a buffer (nothing is drawn).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch); // setupAnim

	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) { // prepareMobModel
	}

	public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha); // renderToBuffer
}
