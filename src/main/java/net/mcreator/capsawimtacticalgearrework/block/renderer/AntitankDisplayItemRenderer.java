/*
 * Renders the antitank display item through GeckoLib, taking geometry from AntitankDisplayModel
 * and choosing its render type from the texture that model resolves.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.AntitankDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.AntitankDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class AntitankDisplayItemRenderer
extends GeoItemRenderer<AntitankDisplayItem> {
    public AntitankDisplayItemRenderer() {
        super(new AntitankDisplayModel());
    }

    /**
     * Builds the render type from getTextureLocation(animatable) rather than from the texture
     * argument; bufferSource and partialTick play no part in the result.
     */
    @Override
    public RenderType getRenderType(AntitankDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
