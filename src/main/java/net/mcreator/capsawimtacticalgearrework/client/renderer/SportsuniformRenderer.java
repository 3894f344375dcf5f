package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the sportsuniform item: the five Modeluniform_classic parts, each following
 * the matching limb, baked from its own layer.
 */
public class SportsuniformRenderer extends AtacsuniformRenderer {
	public SportsuniformRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.SPORTSUNIFORM, "sportsuniform");
	}
}
