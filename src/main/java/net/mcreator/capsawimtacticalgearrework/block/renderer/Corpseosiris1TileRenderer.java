/*
 * Draws Corpseosiris1TileEntity blocks through GeckoLib with a Corpseosiris1BlockModel, building
 * each draw's render type from the block entity's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris1TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.Corpseosiris1BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Corpseosiris1TileRenderer extends GeoBlockRenderer<Corpseosiris1TileEntity> {
	public Corpseosiris1TileRenderer() {
		super(new Corpseosiris1BlockModel());
	}

	@Override
	public RenderType getRenderType(Corpseosiris1TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, bufferSource and partialTick go unused; RenderType.m_110473_ gets
		// its location from getTextureLocation for this block entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
