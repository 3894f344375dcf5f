/*
 * Draws FirstSpearStrandhoggItem armor through GeckoLib's GeoArmorRenderer, which does all the
 * drawing with the model given below.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.FirstSpearStrandhoggItem;
import net.mcreator.capsawimtacticalgearrework.item.model.FirstSpearStrandhoggModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FirstSpearStrandhoggArmorRenderer extends GeoArmorRenderer<FirstSpearStrandhoggItem> {
	public FirstSpearStrandhoggArmorRenderer() {
		// Each renderer instance builds and keeps its own FirstSpearStrandhoggModel, and nothing
		// else is overridden.
		super(new FirstSpearStrandhoggModel());
	}
}
