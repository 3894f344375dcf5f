/*
 * Resolves the corpse_osiris_2 geometry, animation and texture for the placed variant 2 block
 * entity. These assets are separate from those of variants 1 and 3.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris2TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Corpseosiris2BlockModel extends GeoModel<Corpseosiris2TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Corpseosiris2TileEntity animatable) {
        // The animatable parameter is not used, so every corpse_osiris_2 instance plays from the
        // same animation file whatever its state.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse_osiris_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Corpseosiris2TileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse_osiris_2.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Corpseosiris2TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_osiris_2_texture.png" );
    }
}
