/*
 * Renders CorpseDisplayItem through GeckoLib's item renderer, backed by one CorpseDisplayModel
 * created in the constructor for every asset.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.CorpseDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.CorpseDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CorpseDisplayItemRenderer extends GeoItemRenderer<CorpseDisplayItem> {
	public CorpseDisplayItemRenderer() {
		super(new CorpseDisplayModel());
	}

	@Override
	public RenderType getRenderType(CorpseDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is RenderType.m_110473_ of the model's texture for this item; the
		// texture argument is not consulted.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
