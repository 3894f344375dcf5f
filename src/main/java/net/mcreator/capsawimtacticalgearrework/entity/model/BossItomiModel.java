/*
 * Points GeckoLib at the boss's animation, geometry and texture files. After the base animation
 * step it sets two bones from entity state: the muzzle flash shows only while the flash timer is
 * positive, and the aim pivot tilts to the entity's aim pitch when the entity requests it.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.BossItomiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Boss Itomi entity
 *
 * Handles muzzle flash visibility and aim pitch.
 */
public class BossItomiModel extends GeoModel<BossItomiEntity> {

    @Override
    public ResourceLocation getAnimationResource(BossItomiEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/boss_itomi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BossItomiEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/boss_itomi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BossItomiEntity entity) {
        // The texture is picked per entity: the name from getTexture() becomes
        // textures/entities/<name>.png in the mod namespace.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BossItomiEntity animatable, long instanceId, AnimationState<BossItomiEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // ========== Muzzle Flash ==========
        var muzzleFlash = this.getAnimationProcessor().getBone("muzzle_flash");
        if (muzzleFlash != null) {
            // Hidden at a timer of 0 or below and shown at 1 or more; when the geometry lacks the
            // bone, this step is skipped.
            muzzleFlash.setHidden(animatable.getFlashTimer() <= 0);
        }

        // ========== Aim pitch ==========
        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            aimPitch.setRotX(-pitchRad);
        }
    }
}
