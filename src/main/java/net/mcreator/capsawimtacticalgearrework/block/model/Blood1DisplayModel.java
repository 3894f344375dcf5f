/*
 * Returns the same three blood_1 asset locations as Blood1BlockModel, but for the display item
 * form, so the item and the placed block look and animate alike.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.Blood1DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood1DisplayModel extends GeoModel<Blood1DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(Blood1DisplayItem animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood1DisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood1DisplayItem entity) {
        // The texture sits under textures/block even for the item, because both forms share one
        // file. Renaming it means changing both model classes.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_1_texture.png" );
    }
}
