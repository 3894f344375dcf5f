/*
 * Draws GoonknightItem armor through GeckoLib's GeoArmorRenderer, with no overrides beyond the
 * model passed in.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.GoonknightItem;
import net.mcreator.capsawimtacticalgearrework.item.model.GoonknightModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class GoonknightArmorRenderer extends GeoArmorRenderer<GoonknightItem> {
	public GoonknightArmorRenderer() {
		// A fresh GoonknightModel is created for every renderer instance.
		super(new GoonknightModel());
	}
}
