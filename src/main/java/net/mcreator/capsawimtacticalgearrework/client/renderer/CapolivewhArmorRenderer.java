/*
 * Draws CapolivewhItem armor through GeckoLib's GeoArmorRenderer, with no overrides beyond the
 * model passed in.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.CapolivewhItem;
import net.mcreator.capsawimtacticalgearrework.item.model.CapolivewhModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CapolivewhArmorRenderer extends GeoArmorRenderer<CapolivewhItem> {
	public CapolivewhArmorRenderer() {
		// A fresh CapolivewhModel is created for every renderer instance.
		super(new CapolivewhModel());
	}
}
