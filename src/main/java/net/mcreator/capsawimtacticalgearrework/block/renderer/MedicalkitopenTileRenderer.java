/*
 * Draws the open medical kit block entity with GeckoLib, using MedicalkitopenBlockModel for its
 * geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitopenTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.MedicalkitopenBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MedicalkitopenTileRenderer extends GeoBlockRenderer<MedicalkitopenTileEntity> {
	public MedicalkitopenTileRenderer() {
		super(new MedicalkitopenBlockModel());
	}

	@Override
	public RenderType getRenderType(MedicalkitopenTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this
		// animatable, ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
