/*
 * Maps the marksman soldier to its GeckoLib animation, geometry and entity-chosen texture. After
 * the base animation step it rotates only the aim pivot bone and leaves every other bone to the
 * animation file.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisMarksmanSoldierEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Marksman Soldier
 */
public class OsirisMarksmanSoldierModel extends GeoModel<OsirisMarksmanSoldierEntity> {

    @Override
    public ResourceLocation getAnimationResource(OsirisMarksmanSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/osiris_solder_3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OsirisMarksmanSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/osiris_solder_3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OsirisMarksmanSoldierEntity entity) {
        // The path is textures/entities/ plus the name returned by getTexture() plus .png.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(OsirisMarksmanSoldierEntity animatable, long instanceId, AnimationState<OsirisMarksmanSoldierEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        // Skipped when the geometry lacks aim_pivot or the entity reports that aim pitch should
        // not apply.
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            // A pitch of 10 degrees becomes about 0.175 rad and is applied as -0.175 about X.
            aimPitch.setRotX(-pitchRad);
        }
    }
}
