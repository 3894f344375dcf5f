/*
 * Draws the sustomization table block entity through GeckoLib with SustomizationtableBlockModel,
 * changing only how the render type is picked.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.SustomizationtableTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.SustomizationtableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SustomizationtableTileRenderer extends GeoBlockRenderer<SustomizationtableTileEntity> {

	public SustomizationtableTileRenderer() {
		super(new SustomizationtableBlockModel());
	}

	/**
	 * The render type follows the texture the model gives for this block entity, not the texture
	 * parameter GeckoLib supplies.
	 */
	@Override
	public RenderType getRenderType(SustomizationtableTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
