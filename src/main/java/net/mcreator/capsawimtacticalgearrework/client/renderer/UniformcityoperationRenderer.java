package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the uniformcityoperation item: the five Modeluniform_classic parts, each
 * following the matching limb, baked from its own layer.
 */
public class UniformcityoperationRenderer extends AtacsuniformRenderer {
	public UniformcityoperationRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMCITYOPERATION, "uniformcityoperation");
	}
}
