/*
 * Draws the table block entity through GeckoLib with TableBlockModel and a render type built from
 * that model's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.TableTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.TableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TableTileRenderer extends GeoBlockRenderer<TableTileEntity> {

	public TableTileRenderer() {
		super(new TableBlockModel());
	}

	/**
	 * Each call asks getTextureLocation for the current animatable and wraps that texture; the
	 * passed texture is never consulted.
	 */
	@Override
	public RenderType getRenderType(TableTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
