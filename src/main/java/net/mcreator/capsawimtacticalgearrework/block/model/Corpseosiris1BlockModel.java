/*
 * Maps the placed corpse_osiris_1 block entity to its own geometry, animation and texture. Unlike
 * the blood models, corpse_osiris variants 1 to 3 each have a full asset set of their own rather
 * than sharing a shape.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris1TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris1BlockModel extends GeoModel<Corpseosiris1TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris1TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris1TileEntity animatable) {
        // The geo file defines the bones that corpse_osiris_1.animation.json animates, so rename
        // the two files together.
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris1TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_1_texture.png" );
    }
}
