package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.HeavyexoskeletonItem;
import net.mcreator.capsawimtacticalgearrework.item.model.HeavyexoskeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Renderer for Heavy Exoskeleton Armor
 * This renderer handles the display of each armor piece on the player.
 */
public class HeavyexoskeletonArmorRenderer extends GeoArmorRenderer<HeavyexoskeletonItem> {
    /**
     * GeckoLib armor renderer whose geometry and textures come from HeavyexoskeletonModel.
     */
    public HeavyexoskeletonArmorRenderer() {
        super(new HeavyexoskeletonModel());

        // These properties are used by the GeckoLib library to identify and position
        // the armor parts on the player model
        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        // Every bone here is built with a null parent and the same flags; only the name string
        // differs between them.
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    /**
     * The texture argument is ignored, and the render type always uses getTextureLocation for the
     * animatable. bufferSource and partialTick are also unused.
     */
    @Override
    public RenderType getRenderType(HeavyexoskeletonItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Translucent entity render type
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
