/*
 * Locates the corpse geometry, animation and texture for the placed corpse block entity. Each path
 * is relative to the assets folder of the caps_awim_tactical_gear_rework namespace.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.entity.CorpseTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CorpseBlockModel extends GeoModel<CorpseTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(CorpseTileEntity animatable) {
        // GeckoLib passes in the animatable instance, but it is ignored, so all corpse blocks
        // share one animation file.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CorpseTileEntity animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(CorpseTileEntity animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_texture.png" );
    }
}
