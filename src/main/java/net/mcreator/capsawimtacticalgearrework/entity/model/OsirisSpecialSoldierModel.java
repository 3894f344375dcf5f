/*
 * Maps the special soldier to its GeckoLib animation, geometry and a fixed texture, and after the
 * base animation step sets bones from entity state. The aim pivot follows the entity's aim pitch
 * and the glow bone follows its glow flag. The entity's weapon mode decides which of two weapon
 * bones is shown, one in the hand and one on the back. Each bone is skipped when the geometry
 * lacks it.
 */
package net.mcreator.capsawimtacticalgearrework.entity.model;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisSpecialSoldierEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib 4 Model for Special Soldier
 */
public class OsirisSpecialSoldierModel extends GeoModel<OsirisSpecialSoldierEntity> {

    @Override
    public ResourceLocation getAnimationResource(OsirisSpecialSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "animations/osiris_solder_4.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OsirisSpecialSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "geo/osiris_solder_4.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OsirisSpecialSoldierEntity entity) {
        return new ResourceLocation("caps_awim_tactical_gear_rework", "textures/entities/osiris_solder_4.png");
    }

    @Override
    public void setCustomAnimations(OsirisSpecialSoldierEntity animatable, long instanceId, AnimationState<OsirisSpecialSoldierEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        var aimPitch = this.getAnimationProcessor().getBone("aim_pivot");
        if (aimPitch != null && animatable.shouldApplyAimPitch()) {
            float pitchRad = (float) Math.toRadians(animatable.getAimPitch());
            aimPitch.setRotX(-pitchRad);
        }

        // ========== NVG Glow ==========
        var nvgGlow = this.getAnimationProcessor().getBone("nvg_glow");
        if (nvgGlow != null) {
            // Hidden unless isNvgGlowing() is true.
            nvgGlow.setHidden(!animatable.isNvgGlowing());
        }

        // ========== Weapon mode visibility ==========
        int weaponMode = animatable.getWeaponMode();

        var rshgHand = this.getAnimationProcessor().getBone("rshg2b2");
        if (rshgHand != null) {
            // Mode 1 shows this hand bone and mode 0 shows the back bone below; any other mode,
            // such as 2, hides both.
            rshgHand.setHidden(weaponMode != 1);
            if (animatable.f_19797_ % 20 == 0) {
                System.out.println("[SPECIAL] weaponMode=" + weaponMode + " rshgHand.hidden=" + rshgHand.isHidden());
            }
        } else {
            if (animatable.f_19797_ % 40 == 0) {
                System.out.println("[SPECIAL] rshg2b2 bone NOT FOUND");
            }
        }
        var rshgBack = this.getAnimationProcessor().getBone("rshg2b");
        if (rshgBack != null) {
            rshgBack.setHidden(weaponMode != 0);
        }
    }
}
