package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the gorka_uniform item: the five Modeluniform_classic parts, each following
 * the matching limb, baked from its own layer.
 */
public class GorkaUniformRenderer extends AtacsuniformRenderer {
	public GorkaUniformRenderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.GORKA_UNIFORM, "gorka_uniform");
	}
}
