/*
 * Item form of blood variant 3, returning the same three locations as Blood3BlockModel so the
 * display and placed versions match.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood3DisplayModel extends GeoModel<Blood3DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Blood3DisplayItem animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood3DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood3DisplayItem entity) {
        // Among these blood models, this texture is the only asset unique to variant 3.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_3_texture.png" );
    }
}
