package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.entity.OsirisCombatSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.layer.OsirisCombatSoldierLayer;
import net.mcreator.capsawimtacticalgearrework.entity.model.OsirisCombatSoldierModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the soldier, with its glow layer.
 */
public class OsirisCombatSoldierRenderer extends GeoEntityRenderer<OsirisCombatSoldierEntity> {

	public OsirisCombatSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OsirisCombatSoldierModel());
		// The glow layer draws over the model only while the soldier flashes.
		this.addRenderLayer(new OsirisCombatSoldierLayer(this));
		this.f_114477_ = 0.5F;
	}
}
