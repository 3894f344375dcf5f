/*
 * Armor renderer for the Ak1strelokfull item that leaves all drawing to the GeckoLib base class,
 * fed by a new Ak1strelokfullModel.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.Ak1strelokfullItem;
import net.mcreator.capsawimtacticalgearrework.item.model.Ak1strelokfullModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class Ak1strelokfullArmorRenderer extends GeoArmorRenderer<Ak1strelokfullItem> {
	public Ak1strelokfullArmorRenderer() {
		super(new Ak1strelokfullModel());
	}
}
