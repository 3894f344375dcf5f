/*
 * Draws the Table display item through GeckoLib, using a TableDisplayModel handed to the base
 * renderer and a render type built from the item's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.TableDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.TableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TableDisplayItemRenderer extends GeoItemRenderer<TableDisplayItem> {
	public TableDisplayItemRenderer() {
		super(new TableDisplayModel());
	}

	@Override
	public RenderType getRenderType(TableDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument, bufferSource and partialTick; RenderType.m_110473_ is
		// given the location from getTextureLocation instead.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
