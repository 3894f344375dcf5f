package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModLayerDefinitions;

/**
 * Curios renderer for the rpsmulticammod_1 item: Modelrps_a_tacs_mod_1 aligned to the body part of
 * a humanoid parent, baked from its own layer.
 */
public class Rpsmulticammod1Renderer extends Rpsatacsmod1Renderer {
	public Rpsmulticammod1Renderer() {
		super(CapsAwimTacticalGearReworkModLayerDefinitions.RPSMULTICAMMOD_1, "rpsmulticammod_1");
	}
}
