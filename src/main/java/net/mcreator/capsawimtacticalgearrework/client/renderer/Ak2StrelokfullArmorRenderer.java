/*
 * Armor renderer for the Ak2Strelokfull item that passes all drawing to the GeckoLib base class,
 * using a new Ak2StrelokfullModel.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.Ak2StrelokfullItem;
import net.mcreator.capsawimtacticalgearrework.item.model.Ak2StrelokfullModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class Ak2StrelokfullArmorRenderer extends GeoArmorRenderer<Ak2StrelokfullItem> {
	public Ak2StrelokfullArmorRenderer() {
		super(new Ak2StrelokfullModel());
	}
}
