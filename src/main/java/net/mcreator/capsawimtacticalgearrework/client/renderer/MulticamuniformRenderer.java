package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the multicamuniform item: the five Modeluniform_classic parts, each
 * following the matching limb, baked from its own layer.
 */
public class MulticamuniformRenderer extends AtacsuniformRenderer {
	public MulticamuniformRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.MULTICAMUNIFORM, "multicamuniform");
	}
}
