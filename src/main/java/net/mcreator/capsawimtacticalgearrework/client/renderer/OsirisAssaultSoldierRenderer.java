package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisAssaultSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.layer.OsirisAssaultSoldierLayer;
import net.mcreator.capsawimtacticalgearrework.entity.model.OsirisAssaultSoldierModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the soldier, with its glow layer.
 */
public class OsirisAssaultSoldierRenderer extends GeoEntityRenderer<OsirisAssaultSoldierEntity> {

	public OsirisAssaultSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OsirisAssaultSoldierModel());
		// The glow layer draws over the model only while the soldier flashes.
		this.addRenderLayer(new OsirisAssaultSoldierLayer(this));
		this.f_114477_ = 0.5F;
	}
}
