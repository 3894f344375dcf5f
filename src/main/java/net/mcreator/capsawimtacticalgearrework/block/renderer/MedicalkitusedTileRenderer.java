/*
 * Draws the used medical kit block entity with GeckoLib, using MedicalkitusedBlockModel for its
 * geometry.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitusedTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.MedicalkitusedBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MedicalkitusedTileRenderer extends GeoBlockRenderer<MedicalkitusedTileEntity> {
	public MedicalkitusedTileRenderer() {
		super(new MedicalkitusedBlockModel());
	}

	@Override
	public RenderType getRenderType(MedicalkitusedTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture that getTextureLocation gives for this
		// animatable, ignoring the texture and bufferSource arguments passed in.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
