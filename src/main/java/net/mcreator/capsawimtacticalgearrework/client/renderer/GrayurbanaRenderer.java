package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the grayurbana item: the five Modeluniform_classic parts, each following the
 * matching limb, baked from its own layer.
 */
public class GrayurbanaRenderer extends AtacsuniformRenderer {
	public GrayurbanaRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.GRAYURBANA, "grayurbana");
	}
}
