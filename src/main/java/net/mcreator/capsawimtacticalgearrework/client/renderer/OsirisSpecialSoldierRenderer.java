package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisSpecialSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.layer.OsirisSpecialSoldierLayer;
import net.mcreator.capsawimtacticalgearrework.entity.model.OsirisSpecialSoldierModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the soldier, with its glow layer.
 */
public class OsirisSpecialSoldierRenderer extends GeoEntityRenderer<OsirisSpecialSoldierEntity> {

	public OsirisSpecialSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OsirisSpecialSoldierModel());
		// The glow layer draws over the model only while the soldier flashes.
		this.addRenderLayer(new OsirisSpecialSoldierLayer(this));
		this.f_114477_ = 0.5F;
	}
}
