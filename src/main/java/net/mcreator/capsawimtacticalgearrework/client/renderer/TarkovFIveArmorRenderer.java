/*
 * Draws TarkovFIveItem armor through GeckoLib; the inherited GeoArmorRenderer does all the drawing
 * from the TarkovFIveModel passed to it.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.TarkovFIveItem;
import net.mcreator.capsawimtacticalgearrework.item.model.TarkovFIveModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class TarkovFIveArmorRenderer extends GeoArmorRenderer<TarkovFIveItem> {
	public TarkovFIveArmorRenderer() {
		// Each renderer instance gets its own new model object.
		super(new TarkovFIveModel());
	}
}
