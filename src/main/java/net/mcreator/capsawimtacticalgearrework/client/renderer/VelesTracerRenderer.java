/*
 * Draws a tracer for VelesTracerEntity as two crossed red quads aligned with the entity's current
 * velocity, with no texture. It turns the pose so local z follows the motion, sizes the quads from
 * the speed, and emits vertices directly through renderLine. Tracers moving too slowly are not
 * drawn and skip the superclass render.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.capsawimtacticalgearrework.entity.VelesTracerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class VelesTracerRenderer extends EntityRenderer<VelesTracerEntity> {

	public VelesTracerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(VelesTracerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();

		Vec3 vel = entity.m_20184_();
		// A squared length under 0.01 means a speed under 0.1 per tick. The pose saved just above
		// is restored before returning, so the stack stays balanced.
		if (vel.m_82556_() < 0.01) {
			poseStack.m_85849_();
			return;
		}

		// 탄환의 실시간 비행 각도를 계산합니다.
		float yaw = (float) (Mth.m_14136_(vel.f_82479_, vel.f_82481_) * (180F / Math.PI));
		float pitch = (float) (Mth.m_14136_(vel.f_82480_, vel.m_165924_()) * (180F / Math.PI));

		poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch));

		VertexConsumer builder = buffer.m_6299_(RenderType.m_110502_());
		Matrix4f matrix = poseStack.m_85850_().m_252922_();

		// The streak is 1.2 times the speed long; for example, a speed of 2 gives 2.4.
		float length = (float) vel.m_82553_() * 1.2f;
		// Half-width: each quad spans from -halfWidth to halfWidth, 0.1 across.
		float halfWidth = 0.05f;

		renderLine(builder, matrix, length, halfWidth);
		// The second quad is turned 90 degrees about the flight axis so the pair forms a cross.
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90f));
		renderLine(builder, matrix, length, halfWidth);

		poseStack.m_85849_();
		// Runs after the pose is restored, so the superclass sees the unrotated pose.
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	private void renderLine(VertexConsumer builder, Matrix4f matrix, float length, float halfWidth) {
		// Each quad lies in the local x = 0 plane, spanning y from -halfWidth to halfWidth and z
		// from 0 to length. The four vertices go around its edge in order, in a fixed red with
		// full alpha.
		builder.m_252986_(matrix, 0, -halfWidth, 0).m_6122_(255, 20, 20, 255).m_5752_();
		builder.m_252986_(matrix, 0, halfWidth, 0).m_6122_(255, 20, 20, 255).m_5752_();
		builder.m_252986_(matrix, 0, halfWidth, length).m_6122_(255, 20, 20, 255).m_5752_();
		builder.m_252986_(matrix, 0, -halfWidth, length).m_6122_(255, 20, 20, 255).m_5752_();
	}

	@Override
	public ResourceLocation m_5478_(VelesTracerEntity entity) {
		return null;
	}
}
