/*
 * Sets up the client-side visuals for gear worn in Curios slots, in two steps driven by Forge's
 * mod event bus. The first handler maps each layer key from
 * CapsAwimTacticalGearReworkModLayerDefinitions to the createBodyLayer factory of a model class,
 * so the game can bake that geometry. The second binds each item from
 * CapsAwimTacticalGearReworkModItems to a renderer constructor in the Curios renderer registry.
 * Both handlers cover the same 49 entries in the same order. Many keys reuse one model factory, so
 * geometry is shared while each item keeps its own key and renderer, and adding gear means
 * touching both lists.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.model.ModelBackpackWARTECH;
import net.mcreator.capsawimtacticalgearrework.client.model.ModelGloves;
import net.mcreator.capsawimtacticalgearrework.client.model.ModelSports_bag;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelarafatka_mask;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelarctic_base;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelbandage;
import net.mcreator.capsawimtacticalgearrework.client.model.Modelbondage_vp;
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
import net.mcreator.capsawimtacticalgearrework.client.renderer.ArcticbRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.AtacsBalaclavaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.AtacsuniformRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BandageRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BandagevpRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BlackbalaclavaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BlackhikingbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BlackskullbalaclavaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BlacktacticalbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BrownarafatkaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GlovesblackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GorkaUniformRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GrayurbanaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreenarafatkaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreenbalaklavaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreenhikingbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreenmsRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreentacticalbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.GreenuniformRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.MhalataksRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.MulticamBalaclavaRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.MulticamhikingbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.MulticamuniformRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.RPSSmiershRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.Rpsatacsmod1Renderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.Rpsblackmod1Renderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.Rpsmulticammod1Renderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.SportsbagRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.SportsuniformRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TacticalglassesRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TacticalglasseswithoutrimRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TacticalglasseswithoutrimredRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TacticalglassesyellowRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovsevenRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovsixRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.TarkovtreeRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformarcticbaseRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformblackcamouflageRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformblacktigerRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformcityoperationRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformemrRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformforesterRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformgreencifraRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformgreenmulticamRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformpmcstrikerRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UniformtigrRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.UrbanahikingbackpackRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.VidraRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.WhitearafatkaRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Subscribes on the MOD bus rather than the game bus because both events handled here are mod
 * lifecycle events. Dist.CLIENT keeps the class from loading on a dedicated server, where the
 * client-only rendering classes it imports are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModCuriosRenderers {
	/**
	 * Each call pairs a layer key with a method reference that builds a LayerDefinition. The
	 * reference is passed without being invoked, so the geometry is built when Forge asks for it,
	 * not during this handler. Each key appears once in this list; only the model factory is ever
	 * shared between entries.
	 */
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		// The order here matches the renderer list in clientSetup entry for entry, which makes it
		// easy to check that each key below has a matching item renderer.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TARKOVTREE, Modeltarkovtree::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TARKOVSIX, Modeltarkovsix::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TARKOVSEVEN, Modeltarkovseven::createBodyLayer);
		// The key name and model class differ here: TACTICALGLASSES is built from
		// Modelochkitypqone. The yellow glasses registered further down use a separate model
		// rather than this one.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TACTICALGLASSES, Modelochkitypqone::createBodyLayer);
		// Four balaclava keys (ATACS_BALACLAVA, MULTICAM_BALACLAVA, BLACKBALACLAVA and
		// BLACKSKULLBALACLAVA) all point at Modelhalf_mask::createBodyLayer, so they bake
		// identical geometry under separate keys. Changing that model's layer changes all four
		// items at once.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.ATACS_BALACLAVA, Modelhalf_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.MULTICAM_BALACLAVA, Modelhalf_mask::createBodyLayer);
		// TACTICALGLASSESWITHOUTRIM and TACTICALGLASSESWITHOUTRIMRED share
		// Modeltactical_glasses_without_rim; the second key is registered later in the list.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TACTICALGLASSESWITHOUTRIM, Modeltactical_glasses_without_rim::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BLACKBALACLAVA, Modelhalf_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BLACKSKULLBALACLAVA, Modelhalf_mask::createBodyLayer);
		// Modelarafatka_mask backs six keys: WHITEARAFATKA, BROWNARAFATKA, GREENARAFATKA,
		// GREENBALAKLAVA, GREENMS and ARCTICB. GREENBALAKLAVA therefore gets the arafatka
		// geometry, not the Modelhalf_mask geometry used by the other balaclava keys.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.WHITEARAFATKA, Modelarafatka_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BROWNARAFATKA, Modelarafatka_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENARAFATKA, Modelarafatka_mask::createBodyLayer);
		// Both tactical backpacks share ModelBackpackWARTECH. The four hiking backpacks that
		// follow (green, multicam, urbana, black) share Modelturist_backpack_green.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENTACTICALBACKPACK, ModelBackpackWARTECH::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BLACKTACTICALBACKPACK, ModelBackpackWARTECH::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENHIKINGBACKPACK, Modelturist_backpack_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.MULTICAMHIKINGBACKPACK, Modelturist_backpack_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.URBANAHIKINGBACKPACK, Modelturist_backpack_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BLACKHIKINGBACKPACK, Modelturist_backpack_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.SPORTSBAG, ModelSports_bag::createBodyLayer);
		// Uniform keys are split across three models. GREENUNIFORM and UNIFORMEMR use
		// Modeluniform_green, UNIFORMARCTICBASE uses Modelarctic_base, and thirteen others use
		// Modeluniform_classic. An edit to the classic model's layer therefore reaches most
		// uniforms.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENUNIFORM, Modeluniform_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.ATACSUNIFORM, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GORKA_UNIFORM, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.SPORTSUNIFORM, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GRAYURBANA, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TACTICALGLASSESYELLOW, Modeltactical_ballistic_yellow_glasses::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.MULTICAMUNIFORM, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMGREENMULTICAM, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.TACTICALGLASSESWITHOUTRIMRED, Modeltactical_glasses_without_rim::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMGREENCIFRA, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENBALAKLAVA, Modelarafatka_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GREENMS, Modelarafatka_mask::createBodyLayer);
		// The gloves, the two bandage keys and VIDRA each use their own model class. BANDAGE and
		// BANDAGEVP do not share geometry: they use Modelbandage and Modelbondage_vp.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.GLOVESBLACK, ModelGloves::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BANDAGE, Modelbandage::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.VIDRA, Modelvidra::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMARCTICBASE, Modelarctic_base::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.ARCTICB, Modelarafatka_mask::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMBLACKTIGER, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.MHALATAKS, Modelmhal::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.BANDAGEVP, Modelbondage_vp::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.RPS_SMIERSH, Modelrps_smersh::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMEMR, Modeluniform_green::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMPMCSTRIKER, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMTIGR, Modeluniform_classic::createBodyLayer);
		// RPSATACSMOD_1, RPSBLACKMOD_1 and RPSMULTICAMMOD_1 share Modelrps_a_tacs_mod_1, while
		// RPS_SMIERSH above has its own Modelrps_smersh.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.RPSATACSMOD_1, Modelrps_a_tacs_mod_1::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.RPSBLACKMOD_1, Modelrps_a_tacs_mod_1::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.RPSMULTICAMMOD_1, Modelrps_a_tacs_mod_1::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMBLACKCAMOUFLAGE, Modeluniform_classic::createBodyLayer);
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMFORESTER, Modeluniform_classic::createBodyLayer);
		// Registering a layer key does not attach anything to an item. A key added after this one
		// also needs an item entry in clientSetup.
		evt.registerLayerDefinition(CapsAwimTacticalGearReworkModLayerDefinitions.UNIFORMCITYOPERATION, Modeluniform_classic::createBodyLayer);
	}

	/**
	 * Runs on client setup, after the registries are filled, so each RegistryObject's get()
	 * returns the registered item; calling get() before the item is registered would throw. Each
	 * call passes the item plus a constructor reference as the renderer factory, not a renderer
	 * already built here.
	 */
	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// Every item gets a renderer class of its own, even when its layer shares a model factory
		// with others. The pairs follow the item names, for example TARKOVTREE with
		// TarkovtreeRenderer.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TARKOVTREE.get(), TarkovtreeRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TARKOVSIX.get(), TarkovsixRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TARKOVSEVEN.get(), TarkovsevenRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TACTICALGLASSES.get(), TacticalglassesRenderer::new);
		// The four balaclava items get four distinct renderers even though their layers all come
		// from Modelhalf_mask. Because the geometry is the same, any difference between these
		// items has to come from the renderer classes.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.ATACS_BALACLAVA.get(), AtacsBalaclavaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.MULTICAM_BALACLAVA.get(), MulticamBalaclavaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESWITHOUTRIM.get(), TacticalglasseswithoutrimRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BLACKBALACLAVA.get(), BlackbalaclavaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BLACKSKULLBALACLAVA.get(), BlackskullbalaclavaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.WHITEARAFATKA.get(), WhitearafatkaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BROWNARAFATKA.get(), BrownarafatkaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENARAFATKA.get(), GreenarafatkaRenderer::new);
		// The six backpacks and the sports bag each register a distinct renderer. An item left out
		// of this list gets no Curios renderer from this handler, even if its layer key is
		// registered above.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENTACTICALBACKPACK.get(), GreentacticalbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BLACKTACTICALBACKPACK.get(), BlacktacticalbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENHIKINGBACKPACK.get(), GreenhikingbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.MULTICAMHIKINGBACKPACK.get(), MulticamhikingbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.URBANAHIKINGBACKPACK.get(), UrbanahikingbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BLACKHIKINGBACKPACK.get(), BlackhikingbackpackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.SPORTSBAG.get(), SportsbagRenderer::new);
		// Uniform items are interleaved with glasses, masks and other gear in the same order as
		// the layer list, so a missing or misplaced line is easiest to spot by reading the two
		// lists side by side.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENUNIFORM.get(), GreenuniformRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.ATACSUNIFORM.get(), AtacsuniformRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GORKA_UNIFORM.get(), GorkaUniformRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.SPORTSUNIFORM.get(), SportsuniformRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GRAYURBANA.get(), GrayurbanaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESYELLOW.get(), TacticalglassesyellowRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.MULTICAMUNIFORM.get(), MulticamuniformRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMGREENMULTICAM.get(), UniformgreenmulticamRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESWITHOUTRIMRED.get(), TacticalglasseswithoutrimredRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMGREENCIFRA.get(), UniformgreencifraRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENBALAKLAVA.get(), GreenbalaklavaRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GREENMS.get(), GreenmsRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.GLOVESBLACK.get(), GlovesblackRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BANDAGE.get(), BandageRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.VIDRA.get(), VidraRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMARCTICBASE.get(), UniformarcticbaseRenderer::new);
		// ARCTICB pairs with ArcticbRenderer and, in the layer list, with the arafatka model.
		// UNIFORMARCTICBASE pairs with UniformarcticbaseRenderer and Modelarctic_base. The two
		// names are easy to mix up when editing.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.ARCTICB.get(), ArcticbRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMBLACKTIGER.get(), UniformblacktigerRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.MHALATAKS.get(), MhalataksRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.BANDAGEVP.get(), BandagevpRenderer::new);
		// The same name is spelled three ways: the item constant is RPS_SMIERSH, the renderer is
		// RPSSmiershRenderer and the model is Modelrps_smersh. Search for all three when changing
		// this entry.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.RPS_SMIERSH.get(), RPSSmiershRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMEMR.get(), UniformemrRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMPMCSTRIKER.get(), UniformpmcstrikerRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMTIGR.get(), UniformtigrRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.RPSATACSMOD_1.get(), Rpsatacsmod1Renderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.RPSBLACKMOD_1.get(), Rpsblackmod1Renderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.RPSMULTICAMMOD_1.get(), Rpsmulticammod1Renderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMBLACKCAMOUFLAGE.get(), UniformblackcamouflageRenderer::new);
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMFORESTER.get(), UniformforesterRenderer::new);
		// This is the last registration. With it, both handlers hold 49 entries each, one item per
		// layer key.
		CuriosRendererRegistry.register(CapsAwimTacticalGearReworkModItems.UNIFORMCITYOPERATION.get(), UniformcityoperationRenderer::new);
	}
}
