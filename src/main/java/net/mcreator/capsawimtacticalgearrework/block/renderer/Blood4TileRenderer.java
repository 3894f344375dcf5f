/*
 * Renders placed Blood4TileEntity blocks with GeckoLib's block renderer, using one
 * Blood4BlockModel for all asset paths.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood4TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Blood4BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Blood4TileRenderer extends GeoBlockRenderer<Blood4TileEntity> {
	public Blood4TileRenderer() {
		super(new Blood4BlockModel());
	}

	@Override
	public RenderType getRenderType(Blood4TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from getTextureLocation for this block entity and is wrapped by
		// RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
