/*
 * Connects the Viper Hood boss to its GeckoLib animation, geometry and texture files, and after
 * the base animation step sets three bones from entity state. Its muzzle flash lives in a bone
 * named flash rather than muzzle_flash and is shown only while the flash timer is positive. The
 * hood bone follows the entity's hood visibility flag. The aim pivot is rotated on X to the
 * negated aim pitch in radians when the entity allows it.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.BossViperHoodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Boss Viper Hood entity
 *
 * Handles flash and hood visibility and aim pitch.
 */
public class BossViperHoodModel extends GeoModel<BossViperHoodEntity> {

    @Override
    public ResourceLocation getAnimationResource(BossViperHoodEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/boss_viper_hood.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BossViperHoodEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/boss_viper_hood.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BossViperHoodEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BossViperHoodEntity animatable, long instanceId, AnimationState<BossViperHoodEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // ========== Muzzle flash (flash bone) ==========
        var muzzleFlash = this.getAnimationProcessor().getBone("flash");
        if (muzzleFlash != null) {
            muzzleFlash.setHidden(animatable.getFlashTimer() <= 0);
        }

        // ========== Hood ==========
        var hood = this.getAnimationProcessor().getBone("hood");
        if (hood != null) {
            // Negated because setHidden expects the opposite of isHoodVisible(); a missing hood
            // bone leaves visibility untouched.
            hood.setHidden(!animatable.isHoodVisible());
        }

        // ========== Aim pitch ==========
        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            // For example, 45 degrees becomes about 0.785 rad before the sign flip.
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            aimPitch.setRotX(-pitchRad);
        }
    }
}
