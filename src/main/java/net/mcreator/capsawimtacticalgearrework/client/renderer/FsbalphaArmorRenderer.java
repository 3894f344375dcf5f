/*
 * Draws FsbalphaItem armor through GeckoLib's GeoArmorRenderer, with no overrides beyond the model
 * passed in.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.FsbalphaItem;
import net.mcreator.capsawimtacticalgearrework.item.model.FsbalphaModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FsbalphaArmorRenderer extends GeoArmorRenderer<FsbalphaItem> {
	public FsbalphaArmorRenderer() {
		// A fresh FsbalphaModel is created for every renderer instance.
		super(new FsbalphaModel());
	}
}
