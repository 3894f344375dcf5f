/*
 * Draws Corpseosiris4TileEntity blocks through GeckoLib with a Corpseosiris4BlockModel, building
 * each draw's render type from the block entity's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris4TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Corpseosiris4BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Corpseosiris4TileRenderer extends GeoBlockRenderer<Corpseosiris4TileEntity> {
	public Corpseosiris4TileRenderer() {
		super(new Corpseosiris4BlockModel());
	}

	@Override
	public RenderType getRenderType(Corpseosiris4TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, bufferSource and partialTick go unused; RenderType.m_110473_ gets
		// its location from getTextureLocation for this block entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
