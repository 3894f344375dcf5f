/*
 * Display item counterpart of Blood4BlockModel, which likewise takes all three resources from the
 * blood_2 asset set.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood4DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood4DisplayModel extends GeoModel<Blood4DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Blood4DisplayItem animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood4DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_2.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood4DisplayItem entity) {
        // This is the same texture file the Blood2 models use, so edits to blood_2_texture.png
        // show on variants 2 and 4, in both block and item form.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_2_texture.png" );
    }
}
