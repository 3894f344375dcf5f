/*
 * Renders the sustomization table display item through GeckoLib, taking its geometry from
 * SustomizationtableDisplayModel and its render type from that model's texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.SustomizationtableDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.SustomizationtableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SustomizationtableDisplayItemRenderer
extends GeoItemRenderer<SustomizationtableDisplayItem> {
    /**
     * GeckoLib uses the model handed to super here for geometry, animation and the texture lookup
     * that getRenderType relies on.
     */
    public SustomizationtableDisplayItemRenderer() {
        super(new SustomizationtableDisplayModel());
    }

    /**
     * Derives the render type from the animatable's own texture location, leaving the texture
     * argument and the other parameters unused.
     */
    @Override
    public RenderType getRenderType(SustomizationtableDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
