/*
 * Draws the antitank block entity through GeckoLib with AntitankBlockModel, changing only how the
 * render type is chosen.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.AntitankTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.AntitankBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class AntitankTileRenderer extends GeoBlockRenderer<AntitankTileEntity> {

	public AntitankTileRenderer() {
		super(new AntitankBlockModel());
	}

	/**
	 * The texture parameter is ignored: the render type comes from the texture the model reports
	 * for this block entity via getTextureLocation.
	 */
	@Override
	public RenderType getRenderType(AntitankTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
