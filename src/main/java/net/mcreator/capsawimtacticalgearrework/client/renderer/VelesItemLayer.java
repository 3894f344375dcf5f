/*
 * Adds a GeckoLib render layer for VelesEntity, which VelesRenderer attaches before FlashLayer;
 * its render method takes pose, entity, buffers, tick and light values but draws nothing.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.capsawimtacticalgearrework.entity.VelesEntity;
import net.minecraft.client.renderer.MultiBufferSource;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class VelesItemLayer extends GeoRenderLayer<VelesEntity> {

	public VelesItemLayer(GeoEntityRenderer<VelesEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	public void render(PoseStack poseStack, VelesEntity animatable, MultiBufferSource bufferSource, float partialTick,
			int packedLight, int packedOverlay) {

	}
}
