/*
 * Renders the weaponstand display item through GeckoLib, using WeaponstandDisplayModel and
 * choosing the render type from the texture it resolves.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.display.WeaponstandDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.model.WeaponstandDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WeaponstandDisplayItemRenderer
extends GeoItemRenderer<WeaponstandDisplayItem> {
    public WeaponstandDisplayItemRenderer() {
        super(new WeaponstandDisplayModel());
    }

    /**
     * The texture, buffer source and partial tick arguments are ignored; only
     * getTextureLocation(animatable) determines the returned render type.
     */
    @Override
    public RenderType getRenderType(WeaponstandDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
