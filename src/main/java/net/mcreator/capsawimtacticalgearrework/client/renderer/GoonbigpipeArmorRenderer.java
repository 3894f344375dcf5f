/*
 * Draws GoonbigpipeItem armor through GeckoLib's GeoArmorRenderer, which does all the drawing with
 * the model given below.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.GoonbigpipeItem;
import net.mcreator.capsawimtacticalgearrework.item.model.GoonbigpipeModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class GoonbigpipeArmorRenderer extends GeoArmorRenderer<GoonbigpipeItem> {
	public GoonbigpipeArmorRenderer() {
		// Each renderer instance builds and keeps its own GoonbigpipeModel.
		super(new GoonbigpipeModel());
	}
}
