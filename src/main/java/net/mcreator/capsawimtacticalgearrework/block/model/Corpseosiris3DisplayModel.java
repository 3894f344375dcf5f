/*
 * Display item counterpart of Corpseosiris3BlockModel, returning identical corpse_osiris_3
 * locations.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris3DisplayModel extends GeoModel<Corpseosiris3DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris3DisplayItem animatable) {
        // The item shares one animation file with the block form, so keyframe edits show in both.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris3DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_3.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris3DisplayItem entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_3_texture.png" );
    }
}
