/*
 * Item form of corpse_osiris variant 2, matching Corpseosiris2BlockModel path for path.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris2DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris2DisplayModel extends GeoModel<Corpseosiris2DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris2DisplayItem animatable) {
        // Repeat any path change here in Corpseosiris2BlockModel, or the item and the placed block
        // will drift apart.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris2DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_2.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris2DisplayItem entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_2_texture.png" );
    }
}
