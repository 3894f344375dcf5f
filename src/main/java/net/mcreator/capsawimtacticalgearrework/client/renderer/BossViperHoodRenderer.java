package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.BossViperHoodEntity;
import net.mcreator.capsawimtacticalgearrework.entity.model.BossViperHoodModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the boss; the model picks its geometry, texture and animations.
 */
public class BossViperHoodRenderer extends GeoEntityRenderer<BossViperHoodEntity> {

	public BossViperHoodRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BossViperHoodModel());
		this.f_114477_ = 0.5F;
	}
}
