/*
 * Draws the rocket entity with GeckoLib's GeoEntityRenderer, where OsirisRshgRocketModel supplies
 * what is drawn and no extra render layers are added.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisRshgRocketEntity;
import net.mcreator.capsawimtacticalgearrework.entity.model.OsirisRshgRocketModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the rocket in flight.
 */
public class OsirisRshgRocketRenderer extends GeoEntityRenderer<OsirisRshgRocketEntity> {

	public OsirisRshgRocketRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OsirisRshgRocketModel());
		// The shadow radius is 0.1, a fifth of the 0.5 the soldier renderers use.
		this.f_114477_ = 0.1F;
	}
}
