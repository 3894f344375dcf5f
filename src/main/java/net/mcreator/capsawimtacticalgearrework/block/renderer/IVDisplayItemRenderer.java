/*
 * Draws the IV display item through GeckoLib, with an IVDisplayModel given to the base renderer
 * and a render type built from the item's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.IVDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.IVDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class IVDisplayItemRenderer extends GeoItemRenderer<IVDisplayItem> {
	public IVDisplayItemRenderer() {
		super(new IVDisplayModel());
	}

	@Override
	public RenderType getRenderType(IVDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument, bufferSource and partialTick; RenderType.m_110473_ is
		// given the location from getTextureLocation instead.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
