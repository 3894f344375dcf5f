package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.BossRuckEntity;
import net.mcreator.capsawimtacticalgearrework.entity.model.BossRuckModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the boss; the model picks its geometry, texture and animations.
 */
public class BossRuckRenderer extends GeoEntityRenderer<BossRuckEntity> {

	public BossRuckRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BossRuckModel());
		this.f_114477_ = 0.5F;
	}
}
