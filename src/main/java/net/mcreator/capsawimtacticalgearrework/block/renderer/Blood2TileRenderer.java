/*
 * Renders placed Blood2TileEntity blocks with GeckoLib's block renderer, using one
 * Blood2BlockModel for every asset path.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood2TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood2BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Blood2TileRenderer extends GeoBlockRenderer<Blood2TileEntity> {
	public Blood2TileRenderer() {
		super(new Blood2BlockModel());
	}

	@Override
	public RenderType getRenderType(Blood2TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture is taken from getTextureLocation for this block entity and wrapped by
		// RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
