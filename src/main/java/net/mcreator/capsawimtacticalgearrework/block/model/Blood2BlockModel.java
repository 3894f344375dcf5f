/*
 * Points the placed blood variant 2 block entity at its GeckoLib assets. It reuses the blood_1
 * geometry and animation, and only the texture differs from variant 1.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood2TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood2BlockModel extends GeoModel<Blood2TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Blood2TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood2TileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood2TileEntity animatable) {
        // The texture is the only per-variant choice here, so it must fit the UV layout of
        // blood_1.geo.json, which it is wrapped around.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_2_texture.png" );
    }
}
