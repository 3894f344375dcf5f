/*
 * Draws CaphakiwhItem armor through GeckoLib's GeoArmorRenderer, with no overrides beyond the
 * model passed in.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CaphakiwhItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CaphakiwhModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CaphakiwhArmorRenderer extends GeoArmorRenderer<CaphakiwhItem> {
	public CaphakiwhArmorRenderer() {
		// A fresh CaphakiwhModel is created for every renderer instance.
		super(new CaphakiwhModel());
	}
}
