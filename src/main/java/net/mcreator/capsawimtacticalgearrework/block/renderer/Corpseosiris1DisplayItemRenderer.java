/*
 * Draws the Corpseosiris1 display item through GeckoLib, using a Corpseosiris1DisplayModel handed
 * to the base renderer and a render type built from the item's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris1DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.Corpseosiris1DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Corpseosiris1DisplayItemRenderer extends GeoItemRenderer<Corpseosiris1DisplayItem> {
	public Corpseosiris1DisplayItemRenderer() {
		super(new Corpseosiris1DisplayModel());
	}

	@Override
	public RenderType getRenderType(Corpseosiris1DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument, bufferSource and partialTick; RenderType.m_110473_ is
		// given the location from getTextureLocation for this item instead.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
