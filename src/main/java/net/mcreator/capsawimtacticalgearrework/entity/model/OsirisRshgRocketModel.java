/*
 * Supplies only the GeckoLib resource locations for the rocket: a fixed animation and geometry
 * file, and a texture chosen by the entity's getTexture() name. With no custom-animation override,
 * its bones move only as the animation file and the base class drive them.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisRshgRocketEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for RSHG Rocket entity
 */
public class OsirisRshgRocketModel extends GeoModel<OsirisRshgRocketEntity> {

    @Override
    public ResourceLocation getAnimationResource(OsirisRshgRocketEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/rshg_rocket.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OsirisRshgRocketEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/rshg_rocket.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OsirisRshgRocketEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }
}
