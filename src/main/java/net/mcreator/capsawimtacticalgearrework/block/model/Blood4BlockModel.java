/*
 * Gives the placed blood variant 4 block entity the blood_2 geometry, animation and texture.
 * Despite the number, it shares its texture with variant 2 but uses different geometry and
 * animation.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood4TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood4BlockModel extends GeoModel<Blood4TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Blood4TileEntity animatable) {
        // All three paths here use the blood_2 names, so the number in the class name does not
        // match the asset number.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood4TileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_2.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood4TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_2_texture.png" );
    }
}
