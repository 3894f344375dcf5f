/*
 * Maps the assault soldier to its GeckoLib animation, geometry and entity-named texture, and adds
 * one custom step: tilting the aim pivot bone to the entity's aim pitch.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisAssaultSoldierEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Assault Soldier
 */
public class OsirisAssaultSoldierModel extends GeoModel<OsirisAssaultSoldierEntity> {

    @Override
    public ResourceLocation getAnimationResource(OsirisAssaultSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/osiris_solder_2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OsirisAssaultSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/osiris_solder_2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OsirisAssaultSoldierEntity entity) {
        // The texture file name comes from getTexture(), so the same model can render different
        // skins.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(OsirisAssaultSoldierEntity animatable, long instanceId, AnimationState<OsirisAssaultSoldierEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        // Both checks are needed: the bone may be absent from the geometry, and when
        // shouldApplyAimPitch() is false this pass leaves the pivot's rotation alone.
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            // Pitch in degrees is converted to radians and sign-flipped, so -20 gives about 0.349
            // rad.
            aimPitch.setRotX(-pitchRad);
        }
    }
}
