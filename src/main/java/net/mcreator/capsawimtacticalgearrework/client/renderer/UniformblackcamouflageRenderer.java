package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the uniformblackcamouflage item: the five Modeluniform_classic parts, each
 * following the matching limb, baked from its own layer.
 */
public class UniformblackcamouflageRenderer extends AtacsuniformRenderer {
	public UniformblackcamouflageRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMBLACKCAMOUFLAGE, "uniformblackcamouflage");
	}
}
