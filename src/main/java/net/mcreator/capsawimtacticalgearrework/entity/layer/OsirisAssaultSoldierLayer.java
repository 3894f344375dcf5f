/*
 * Draws a glow pass over the assault soldier, but only on frames where its flash timer is
 * positive. It re-renders the default baked model with a render type built from the glow texture.
 */
package net.mcreator.capsawimtacticalgearrework.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisAssaultSoldierEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Layer d'émissif pour l'Osiris Assault Soldier.
 * N'est activé que lorsque l'entité est en train de flasher.
 */
public class OsirisAssaultSoldierLayer extends GeoRenderLayer<OsirisAssaultSoldierEntity> {

    /**
     * Glow texture, resolved under the mod's namespace and drawn over the model.
     */
    private static final ResourceLocation LAYER = new ResourceLocation(
        "caps_awim_tactical_gear_rework", "textures/entities/osiris_solder_2_glow.png");

    public OsirisAssaultSoldierLayer(GeoRenderer<OsirisAssaultSoldierEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack ps, OsirisAssaultSoldierEntity animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource source,
                       VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // A timer of zero or less returns before anything is drawn, so the glow shows only while
        // flashing.
        if (animatable.getFlashTimer() <= 0) return;
        RenderType glowRenderType = RenderType.m_110488_(LAYER);
        // The buffer comes from source for the glow render type. The colour is full white with
        // alpha 1, and the incoming packedLight is kept.
        getRenderer().reRender(getDefaultBakedModel(animatable), ps, source, animatable, glowRenderType,
            source.m_6299_(glowRenderType), partialTick, packedLight,
            OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }
}
