package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisMarksmanSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.layer.OsirisMarksmanSoldierLayer;
import net.mcreator.capsawimtacticalgearrework.entity.model.OsirisMarksmanSoldierModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the soldier, with its glow layer.
 */
public class OsirisMarksmanSoldierRenderer extends GeoEntityRenderer<OsirisMarksmanSoldierEntity> {

	public OsirisMarksmanSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OsirisMarksmanSoldierModel());
		// The glow layer draws over the model only while the soldier flashes.
		this.addRenderLayer(new OsirisMarksmanSoldierLayer(this));
		this.f_114477_ = 0.5F;
	}
}
