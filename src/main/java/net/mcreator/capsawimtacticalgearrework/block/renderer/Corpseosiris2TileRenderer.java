/*
 * Draws Corpseosiris2TileEntity blocks through GeckoLib with a Corpseosiris2BlockModel, building
 * each draw's render type from the block entity's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris2TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Corpseosiris2BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Corpseosiris2TileRenderer extends GeoBlockRenderer<Corpseosiris2TileEntity> {
	public Corpseosiris2TileRenderer() {
		super(new Corpseosiris2BlockModel());
	}

	@Override
	public RenderType getRenderType(Corpseosiris2TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, bufferSource and partialTick go unused; RenderType.m_110473_ gets
		// its location from getTextureLocation for this block entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
