/*
 * Maps the Ruck boss to its GeckoLib animation, geometry and per-entity texture. On each
 * custom-animation pass it drives three bones from entity state: muzzle flash visibility from the
 * flash timer, the glow bone from the entity's glow flag, and the aim pivot's X rotation from its
 * aim pitch. The base implementation runs first, and each bone is skipped when the geometry does
 * not contain it.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.BossRuckEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Boss Ruck entity.
 *
 * This file manages:
 * - muzzle_flash visibility (based on flashTimer)
 * - nvg_glow visibility
 * - aim_pivot pitch rotation
 */
public class BossRuckModel extends GeoModel<BossRuckEntity> {

    @Override
    public ResourceLocation getAnimationResource(BossRuckEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/boss_ruck.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BossRuckEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/boss_ruck.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BossRuckEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BossRuckEntity animatable, long instanceId, AnimationState<BossRuckEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Muzzle flash (visible while flashTimer > 0)
        var muzzleFlash = this.getAnimationProcessor().getBone("muzzle_flash");
        if (muzzleFlash != null) {
            muzzleFlash.setHidden(animatable.getFlashTimer() <= 0);
        }

        // NVG glow
        var nvgGlow = this.getAnimationProcessor().getBone("nvg_glow");
        if (nvgGlow != null) {
            // Inverted because setHidden takes "hidden": a glowing entity gives false, so the bone
            // shows.
            nvgGlow.setHidden(!animatable.isNvgGlowing());
        }

        // Aim pitch — rotate aim_pivot on X-axis.
        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            // Degrees become radians and are then negated on X, so an aim pitch of 30 gives about
            // 0.524 rad and setRotX(-0.524). When shouldApplyAimPitch() is false, this pass leaves
            // the pivot alone.
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            aimPitch.setRotX(-pitchRad);
        }
    }
}
