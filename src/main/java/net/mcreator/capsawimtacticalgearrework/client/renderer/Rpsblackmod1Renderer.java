package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the rpsblackmod_1 item: Modelrps_a_tacs_mod_1 aligned to the body part of a
 * humanoid parent, baked from its own layer.
 */
public class Rpsblackmod1Renderer extends Rpsatacsmod1Renderer {
	public Rpsblackmod1Renderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.RPSBLACKMOD_1, "rpsblackmod_1");
	}
}
