/*
 * GeckoLib armor renderer for BlackspecOneItem, which adds nothing to the base class beyond
 * passing it a BlackspecOneModel.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.BlackspecOneItem;
import net.mcreator.capsawimtacticalgearrework.item.model.BlackspecOneModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class BlackspecOneArmorRenderer extends GeoArmorRenderer<BlackspecOneItem> {
	public BlackspecOneArmorRenderer() {
		// Each renderer instance builds its own new model.
		super(new BlackspecOneModel());
	}
}
