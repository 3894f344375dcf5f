package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.BossItomiEntity;
import net.mcreator.capsawimtacticalgearrework.entity.model.BossItomiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the boss; the model picks its geometry, texture and animations.
 */
public class BossItomiRenderer extends GeoEntityRenderer<BossItomiEntity> {

	public BossItomiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BossItomiModel());
		this.f_114477_ = 0.5F;
	}
}
