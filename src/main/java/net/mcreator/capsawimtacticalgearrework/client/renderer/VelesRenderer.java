/*
 * Renders the Veles entity with GeckoLib through VelesModel, resolving the texture per entity from
 * a name the entity supplies. Two layers are attached in order: VelesItemLayer, then the nested
 * FlashLayer. FlashLayer redraws the whole baked model with a glow texture while the entity's
 * flash timer is positive. Both texture lookup methods resolve through the same path builder.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.entity.VelesEntity;
import net.mcreator.capsawimtacticalgearrework.entity.model.VelesModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class VelesRenderer extends GeoEntityRenderer<VelesEntity> {

	public VelesRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VelesModel());
		// Layers are added in this order, so FlashLayer's glow pass comes after VelesItemLayer.
		this.addRenderLayer(new VelesItemLayer(this));
		this.addRenderLayer(new FlashLayer(this));
		this.f_114477_ = 0.6F;
	}

	@Override
	public ResourceLocation m_5478_(VelesEntity entity) {

		String texture = entity.getTexture();
		// Builds the path from the entity's texture name; for example, a name "veles_a" resolves
		// to textures/entities/veles_a.png. A new location is created on every call.
		return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + texture + ".png");
	}

	@Override
	public RenderType getRenderType(VelesEntity animatable, ResourceLocation texture,
			@Nullable MultiBufferSource bufferSource, float partialTick) {
		// The texture passed in is the per-entity location, so each entity's own texture selects
		// its render type.
		return RenderType.m_110473_(texture);
	}

	/**
	 * Only takes a VelesEntity.
	 */
	public ResourceLocation getTextureLocation(VelesEntity animatable) {
		// Delegates so both lookups yield the same location for a given entity.
		return m_5478_(animatable);
	}

	private static class FlashLayer extends GeoRenderLayer<VelesEntity> {

		public FlashLayer(VelesRenderer entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void render(PoseStack poseStack, VelesEntity animatable, BakedGeoModel model, RenderType renderType,
				MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight,
				int packedOverlay) {
			// The glow pass runs only while getFlashTimer() returns a value above zero; at zero or
			// below the layer does nothing.
			if (animatable.getFlashTimer() > 0) {
				ResourceLocation glowTexture = new ResourceLocation("caps_awim_tactical_gear_rework",
						"textures/entities/altin_set_glow_texture.png");
				RenderType eyesType = RenderType.m_110488_(glowTexture);
				// Draws the same baked model and pose a second time into the glow render type's
				// own buffer, with fixed packed light, no overlay and colour factors of 1.0.
				this.getRenderer().reRender(model, poseStack, bufferSource, animatable, eyesType,
						bufferSource.m_6299_(eyesType), partialTick, 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F,
						1.0F);
			}
		}
	}
}
