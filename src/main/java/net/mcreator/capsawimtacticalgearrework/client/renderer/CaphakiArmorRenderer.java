/*
 * Draws CaphakiItem armor through GeckoLib's GeoArmorRenderer, which does all the drawing with the
 * model given below.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CaphakiItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CaphakiModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CaphakiArmorRenderer extends GeoArmorRenderer<CaphakiItem> {
	public CaphakiArmorRenderer() {
		// Every renderer instance gets its own new CaphakiModel.
		super(new CaphakiModel());
	}
}
