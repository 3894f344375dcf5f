/*
 * Display item counterpart of Corpseosiris1BlockModel, returning the same three corpse_osiris_1
 * locations so the item renders as the placed block does.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris1DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris1DisplayModel extends GeoModel<Corpseosiris1DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris1DisplayItem animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris1DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris1DisplayItem entity) {
        // Both forms read this texture from textures/block, so a single PNG backs both the block
        // and the item.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_1_texture.png" );
    }
}
