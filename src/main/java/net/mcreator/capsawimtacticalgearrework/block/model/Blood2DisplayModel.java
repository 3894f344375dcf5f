/*
 * Display item counterpart of Blood2BlockModel with identical locations: blood_1 geometry and
 * animation under a blood_2 texture.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood2DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood2DisplayModel extends GeoModel<Blood2DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Blood2DisplayItem animatable) {
        // Keep this in step with Blood2BlockModel. Changing a path in one but not the other makes
        // the item look different from the placed block.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood2DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood2DisplayItem entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_2_texture.png" );
    }
}
