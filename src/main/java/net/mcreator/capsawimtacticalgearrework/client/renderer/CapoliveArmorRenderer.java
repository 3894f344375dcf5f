/*
 * Draws CapoliveItem armor through GeckoLib's GeoArmorRenderer, which does all the drawing with
 * the model given below.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CapoliveItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CapoliveModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CapoliveArmorRenderer extends GeoArmorRenderer<CapoliveItem> {
	public CapoliveArmorRenderer() {
		// Each renderer instance builds and keeps its own CapoliveModel.
		super(new CapoliveModel());
	}
}
