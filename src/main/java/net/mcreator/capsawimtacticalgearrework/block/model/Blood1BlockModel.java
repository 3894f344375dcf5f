/*
 * Tells GeckoLib where to find the geometry, animation and texture for the placed blood variant 1
 * block entity. Each getter ignores its argument, so every instance shares the same assets.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood1TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood1BlockModel extends GeoModel<Blood1TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Blood1TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood1TileEntity animatable) {
        // The path is relative to assets/caps_awim_tactical_gear_rework/, and a ResourceLocation
        // path must be lowercase.
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood1TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_1_texture.png" );
    }
}
