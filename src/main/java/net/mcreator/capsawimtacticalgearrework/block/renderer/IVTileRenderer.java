/*
 * Draws IVTileEntity blocks through GeckoLib with an IVBlockModel, building each draw's render
 * type from the block entity's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.IVTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.IVBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class IVTileRenderer extends GeoBlockRenderer<IVTileEntity> {
	public IVTileRenderer() {
		super(new IVBlockModel());
	}

	@Override
	public RenderType getRenderType(IVTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, bufferSource and partialTick go unused; RenderType.m_110473_ gets
		// its location from getTextureLocation for this block entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
