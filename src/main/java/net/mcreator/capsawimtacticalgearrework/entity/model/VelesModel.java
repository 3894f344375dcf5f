package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.VelesEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Veles entity.
 *
 * - Maps VelesEntity to yaroslav_scorpion.geo.json and its animation JSON.
 * - Torso pitch follows the entity's interpolated X rotation.
 * - Muzzle flash bone scale controlled by flashTimer.
 */
public class VelesModel extends GeoModel<VelesEntity> {

    @Override
    public ResourceLocation getAnimationResource(VelesEntity entity) {
        // This model loads the yaroslav_scorpion files, not files named after Veles.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/yaroslav_scorpion.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VelesEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/yaroslav_scorpion.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VelesEntity entity) {
        // The texture file name comes from getTexture() and must exist under textures/entities.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(VelesEntity animatable, long instanceId, AnimationState<VelesEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Torso pitch: rotate the torso bone on X axis to look up/down,
        // interpolated between the previous and current X rotation.
        var torso = this.getAnimationProcessor().getBone("torso");
        if (torso != null) {
            float partialTick = animationState.getPartialTick();
            float headPitch = Mth.m_14179_(partialTick, animatable.f_19860_, animatable.m_146909_());
            // Clamp to ±80°.
            headPitch = Mth.m_14036_(headPitch, -80f, 80f);
            // Degrees to radians, negated. A clamped 80° becomes about -1.396 rad.
            torso.setRotX(-headPitch * ((float)Math.PI / 180f));
        }

        // Muzzle flash: show when flashTimer > 0, with random rotation.
        var flash = this.getAnimationProcessor().getBone("muzzle_flash");
        if (flash != null) {
            // This model hides the flash by scaling to zero instead of setHidden, so all three
            // axes must be set together.
            if (animatable.getFlashTimer() > 0) {
                flash.setScaleX(1.0F);
                flash.setScaleY(1.0F);
                flash.setScaleZ(1.0F);
                // A new random value each frame makes the flash orientation vary between renders.
                flash.setRotZ((float) Math.random() * 360F);
            } else {
                // Zero scale on every axis collapses the flash while the timer is zero or below.
                flash.setScaleX(0.0F);
                flash.setScaleY(0.0F);
                flash.setScaleZ(0.0F);
            }
        }
    }
}
