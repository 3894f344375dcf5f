/*
 * Draws Corpseosiris3TileEntity blocks through GeckoLib with a Corpseosiris3BlockModel, building
 * each draw's render type from the block entity's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris3TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Corpseosiris3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Corpseosiris3TileRenderer extends GeoBlockRenderer<Corpseosiris3TileEntity> {
	public Corpseosiris3TileRenderer() {
		super(new Corpseosiris3BlockModel());
	}

	@Override
	public RenderType getRenderType(Corpseosiris3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, bufferSource and partialTick go unused; RenderType.m_110473_ gets
		// its location from getTextureLocation for this block entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
