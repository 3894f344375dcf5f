/*
 * Resolves assets for the placed blood variant 3 block entity. It uses the blood_1 geometry and
 * animation again, with the blood_3 texture, making it a third skin on one shared shape.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.Blood3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Blood3BlockModel extends GeoModel<Blood3TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Blood3TileEntity animatable) {
        // The animation and geometry must stay a matching pair, because bones named in
        // blood_1.animation.json are looked up in blood_1.geo.json.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/blood_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Blood3TileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/blood_1.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(Blood3TileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/blood_3_texture.png" );
    }
}
