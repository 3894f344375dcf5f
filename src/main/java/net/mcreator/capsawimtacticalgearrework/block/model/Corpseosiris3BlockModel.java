/*
 * Resolves the corpse_osiris_3 geometry, animation and texture for the placed variant 3 block
 * entity, following the same naming pattern as variants 1 and 2.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris3BlockModel extends GeoModel<Corpseosiris3TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris3TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris3TileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_3.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris3TileEntity animatable) {
        // A ResourceLocation only names a file. Nothing here checks that the file exists, so a
        // misnamed file shows up only when the model renders.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_3_texture.png" );
    }
}
