/*
 * Draws CapblackwhItem armor through GeckoLib's GeoArmorRenderer, with no overrides beyond the
 * model passed in.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CapblackwhItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CapblackwhModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CapblackwhArmorRenderer extends GeoArmorRenderer<CapblackwhItem> {
	public CapblackwhArmorRenderer() {
		// A fresh CapblackwhModel is created for every renderer instance.
		super(new CapblackwhModel());
	}
}
