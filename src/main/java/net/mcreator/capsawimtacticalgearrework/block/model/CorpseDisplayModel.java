/*
 * Item form of the corpse block, returning the same corpse asset locations as CorpseBlockModel.
 */
package net.mcreator.capsawimtacticalgearrework.block.model;

import net.mcreator.capsawimtacticalgearrework.block.display.CorpseDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CorpseDisplayModel extends GeoModel<CorpseDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(CorpseDisplayItem animatable) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/corpse.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CorpseDisplayItem animatable) {
        return new ResourceLocation( "caps_awim_tactical_gear_rework", "geo/corpse.geo.json" );
    }

    @Override
    public ResourceLocation getTextureResource(CorpseDisplayItem entity) {
        // A new ResourceLocation is built on each call. The namespace and path must stay
        // lowercase, or its constructor throws ResourceLocationException.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/block/corpse_texture.png" );
    }
}
