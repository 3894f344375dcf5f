/*
 * Tells the client how to build the geometry of each custom gear model. When Forge fires the
 * layer-definition event on the mod bus, the handler pairs twenty-five model classes'
 * LAYER_LOCATION keys with their createBodyLayer factories. The game later bakes these definitions
 * and hands each model its parts by the same key. A model whose location is not registered here
 * therefore cannot be baked and fails when it is first created.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.model.ModelBackpackWARTECH;
import net.mcreator.capsawimtacticalgearrework.client.model.ModelBoots1A;
import net.mcreator.capsawimtacticalgearrework.client.model.ModelGloves;
import net.mcreator.capsawimtacticalgearrework.client.model.ModelSports_bag;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelarafatka_mask;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelarctic_base;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelbandage;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelberci_boots_g;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelbondage_vp;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelboots_hakki;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelboots_hakki_j;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelhalf_mask;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelmhal;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelochkitypqone;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelrps_a_tacs_mod_1;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelrps_smersh;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeltactical_ballistic_yellow_glasses;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeltactical_glasses_without_rim;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeltarkovseven;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeltarkovsix;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeltarkovtree;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelturist_backpack_green;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeluniform_classic;
import net.mcreator.capsawimtacticalgearrework.client.model.Modeluniform_green;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelvidra;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge attaches the static handler below by scanning this annotation. Dist.CLIENT keeps the class
 * from being loaded on a dedicated server, where the client rendering classes it names are not
 * used. Bus.MOD is needed because the layer-definition event is posted on the mod bus, not the
 * game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModModels {
	/**
	 * Each call adds one entry keyed by location. The entries do not depend on one another, so the
	 * order of the lines has no effect.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference is stored here, not called. createBodyLayer runs later when layers
		// are baked, so an error in a model's geometry shows up then rather than during this
		// event.
		event.registerLayerDefinition(Modelvidra.LAYER_LOCATION, Modelvidra::createBodyLayer);
		event.registerLayerDefinition(Modelhalf_mask.LAYER_LOCATION, Modelhalf_mask::createBodyLayer);
		event.registerLayerDefinition(Modelboots_hakki.LAYER_LOCATION, Modelboots_hakki::createBodyLayer);
		event.registerLayerDefinition(Modelrps_smersh.LAYER_LOCATION, Modelrps_smersh::createBodyLayer);
		event.registerLayerDefinition(Modeltarkovsix.LAYER_LOCATION, Modeltarkovsix::createBodyLayer);
		event.registerLayerDefinition(ModelBoots1A.LAYER_LOCATION, ModelBoots1A::createBodyLayer);
		event.registerLayerDefinition(Modelarctic_base.LAYER_LOCATION, Modelarctic_base::createBodyLayer);
		// Each key must differ from the rest, since baking looks a definition up by location alone
		// and one key can stand for only one geometry.
		event.registerLayerDefinition(Modelturist_backpack_green.LAYER_LOCATION, Modelturist_backpack_green::createBodyLayer);
		event.registerLayerDefinition(Modelbondage_vp.LAYER_LOCATION, Modelbondage_vp::createBodyLayer);
		event.registerLayerDefinition(ModelSports_bag.LAYER_LOCATION, ModelSports_bag::createBodyLayer);
		event.registerLayerDefinition(Modelmhal.LAYER_LOCATION, Modelmhal::createBodyLayer);
		event.registerLayerDefinition(Modelbandage.LAYER_LOCATION, Modelbandage::createBodyLayer);
		event.registerLayerDefinition(Modeltarkovtree.LAYER_LOCATION, Modeltarkovtree::createBodyLayer);
		event.registerLayerDefinition(Modelrps_a_tacs_mod_1.LAYER_LOCATION, Modelrps_a_tacs_mod_1::createBodyLayer);
		event.registerLayerDefinition(Modeluniform_green.LAYER_LOCATION, Modeluniform_green::createBodyLayer);
		// Only the LAYER_LOCATION value identifies the entry. The class name plays no part in the
		// lookup.
		event.registerLayerDefinition(Modeltactical_glasses_without_rim.LAYER_LOCATION, Modeltactical_glasses_without_rim::createBodyLayer);
		event.registerLayerDefinition(Modelarafatka_mask.LAYER_LOCATION, Modelarafatka_mask::createBodyLayer);
		event.registerLayerDefinition(Modeltactical_ballistic_yellow_glasses.LAYER_LOCATION, Modeltactical_ballistic_yellow_glasses::createBodyLayer);
		event.registerLayerDefinition(Modeltarkovseven.LAYER_LOCATION, Modeltarkovseven::createBodyLayer);
		event.registerLayerDefinition(Modelochkitypqone.LAYER_LOCATION, Modelochkitypqone::createBodyLayer);
		event.registerLayerDefinition(Modelberci_boots_g.LAYER_LOCATION, Modelberci_boots_g::createBodyLayer);
		event.registerLayerDefinition(ModelBackpackWARTECH.LAYER_LOCATION, ModelBackpackWARTECH::createBodyLayer);
		event.registerLayerDefinition(Modelboots_hakki_j.LAYER_LOCATION, Modelboots_hakki_j::createBodyLayer);
		event.registerLayerDefinition(ModelGloves.LAYER_LOCATION, ModelGloves::createBodyLayer);
		event.registerLayerDefinition(Modeluniform_classic.LAYER_LOCATION, Modeluniform_classic::createBodyLayer);
	}
}
