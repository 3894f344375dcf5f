/*
 * Draws CapblackItem armor through GeckoLib's GeoArmorRenderer, which does all the drawing with
 * the model given below.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CapblackItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CapblackModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CapblackArmorRenderer extends GeoArmorRenderer<CapblackItem> {
	public CapblackArmorRenderer() {
		// Each renderer instance builds and keeps its own CapblackModel.
		super(new CapblackModel());
	}
}
