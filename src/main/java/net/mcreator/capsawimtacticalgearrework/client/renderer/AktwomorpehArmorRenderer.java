/*
 * Armor renderer for the Aktwomorpeh item that delegates all drawing to the GeckoLib base class
 * with a new AktwomorpehModel.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.AktwomorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.model.AktwomorpehModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class AktwomorpehArmorRenderer extends GeoArmorRenderer<AktwomorpehItem> {
	public AktwomorpehArmorRenderer() {
		super(new AktwomorpehModel());
	}
}
