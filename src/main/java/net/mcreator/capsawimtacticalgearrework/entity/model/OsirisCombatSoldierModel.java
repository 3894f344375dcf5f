/*
 * Maps the combat soldier to its GeckoLib animation and geometry and to one fixed texture. After
 * the base animation step it shows the muzzle flash bone only while the flash timer is positive,
 * and it tilts the aim pivot to the entity's aim pitch when the entity asks for it.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisCombatSoldierEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Combat Soldier
 */
public class OsirisCombatSoldierModel extends GeoModel<OsirisCombatSoldierEntity> {

    @Override
    public ResourceLocation getAnimationResource(OsirisCombatSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/osiris_solder_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OsirisCombatSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/osiris_solder_1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OsirisCombatSoldierEntity entity) {
        // Unlike most of these models, the texture does not depend on the entity; every instance
        // uses the same file.
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/osiris_solder_1.png");
    }

    @Override
    public void setCustomAnimations(OsirisCombatSoldierEntity animatable, long instanceId, AnimationState<OsirisCombatSoldierEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // ========== Muzzle Flash ==========
        var muzzleFlash = this.getAnimationProcessor().getBone("muzzle_flash");
        if (muzzleFlash != null) {
            // A timer of 0 hides the flash; any positive count, such as 2, shows it.
            muzzleFlash.setHidden(animatable.getFlashTimer() <= 0);
        }

        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            aimPitch.setRotX(-pitchRad);
        }
    }
}
