package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the uniformforester item: the five Modeluniform_classic parts, each
 * following the matching limb, baked from its own layer.
 */
public class UniformforesterRenderer extends AtacsuniformRenderer {
	public UniformforesterRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMFORESTER, "uniformforester");
	}
}
