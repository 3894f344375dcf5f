/*
 * Registers three creative-mode tabs for the caps_awim_tactical_gear_rework mod and appends a few
 * of its items to three vanilla tabs. The three RegistryObject fields share one DeferredRegister,
 * and each tab is produced by a supplier. In that supplier the title Component, the icon supplier
 * and the contents lambda only call .get() on the item and block RegistryObjects when they run, so
 * those registries must already be filled before a tab is built. Contents are added in plain
 * sequence, and that sequence is the order shown in the tab. buildTabContentsVanilla is a separate
 * path: Forge calls it on the mod bus while tab contents are built, and it adds entries only when
 * the event's key matches one of three vanilla tab keys.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus is what makes Forge call the static buildTabContentsVanilla below,
 * because BuildCreativeModeTabContentsEvent is posted on the mod bus; on the game bus the handler
 * would not fire.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapsAwimTacticalGearReworkModTabs {
	/**
	 * The tabs come into existence only once this register is attached to the mod event bus, and
	 * calling get() on a field below before then throws. The mod id here must stay equal to the
	 * one inside the "item_group.caps_awim_tactical_gear_rework.*" translation keys, or the tab
	 * titles will not resolve to their translations.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "caps_awim_tactical_gear_rework");
	/**
	 * The builder chain here runs only when the registry fires, not when the class loads, which is
	 * why it can reference item RegistryObjects that are registered in the same phase. It passes
	 * in order a title Component from a translation key, an icon supplier, a contents lambda, and
	 * finally m_257652_ to produce the tab.
	 */
	public static final RegistryObject<CreativeModeTab> TARKOVSTAFF = REGISTRY.register("tarkovstaff",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.caps_awim_tactical_gear_rework.tarkovstaff")).m_257737_(() -> new ItemStack(CapsAwimTacticalGearReworkModItems.RUSSPECNAZOLD_HELMET.get())).m_257501_((parameters, tabData) -> {
				// This lambda runs each time the tab's contents are rebuilt, not once; parameters
				// is ignored, so the list is the same regardless of the build parameters. Every
				// row resolves a RegistryObject with .get(), so a row for an item that was never
				// registered fails here rather than at startup.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPBLACK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPBLACKWH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPHAKI_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPHAKIWH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPOLIVE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.CAPOLIVEWH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVFOUR_HELMET.get());
				// Pieces of one set are added next to each other, helmet before chestplate before
				// leggings, so a new set should keep that grouping to stay together in the tab.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVFOUR_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTWO_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTWO_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTWOONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTWOONE_CHESTPLATE.get());
				// RUSSPECNAZOLD_HELMET is also the item the icon supplier above builds its
				// ItemStack from, so removing or renaming it affects both the icon and this entry.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.RUSSPECNAZOLD_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.RUSSPECNAZOLD_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVSIOENBALLISTICSTAC_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVSIOENBALLISTICSTAC_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.FSBALPHA_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.FSBALPHA_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.FSBALPHA_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOV_F_IVE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOV_F_IVE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTEN_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTEN_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONERUSSSETOPERATOR_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONERUSSSETOPERATOR_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONERUSSETONEE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONERUSSETONETHREESNOW_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KOYOTSET_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KOYOTSET_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.NSWCSEAL_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.NSWCSEAL_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.NSWCSEAL_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GOONKNIGHT_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GOONKNIGHT_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.FIRST_SPEAR_STRANDHOGG_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.FIRST_SPEAR_STRANDHOGG_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GOONBIGPIPE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVEIGHT_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVNINE_CHESTPLATE.get());
				// These four rows use the same .get() pattern as the armor pieces, so they are
				// placed in the tab the same way despite the different naming.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVTREE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVSIX.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TARKOVSEVEN.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.VIDRA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.HEAVYEXOSKELETON_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.HEAVYEXOSKELETON_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.HEAVYEXOSKELETON_LEGGINGS.get());
				// BOOTSONE_ITEM_BOOTS is also added near the end of the SNARIAZHIENIIE tab; each
				// tab builds its own list, so the item appears in both tabs, and a change to one
				// list does not touch the other.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BOOTSONE_ITEM_BOOTS.get());
			}).m_257652_());
	/**
	 * The icon here wraps the WEAPONSTAND block in an ItemStack directly, while the rows below
	 * pass each block through m_5456_ before adding it; both patterns have to be kept when
	 * changing entries.
	 */
	public static final RegistryObject<CreativeModeTab> DECO = REGISTRY.register("deco",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.caps_awim_tactical_gear_rework.deco")).m_257737_(() -> new ItemStack(CapsAwimTacticalGearReworkModBlocks.WEAPONSTAND.get())).m_257501_((parameters, tabData) -> {
				// Every row in this tab follows BLOCK.get().m_5456_(), unlike the item tabs that
				// add .get() results directly, so a new block row needs the same trailing call to
				// match.
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.BARRICADEONE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.BARRICADEONESTAIRS.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.BARRICADEONEPLITE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.BREZENTBLOCK.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.S_BREZENTBLOCK.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.SL_BREZENTBLOCK.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.BREZENTBLOCKHAKI.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.SBREZENTBLOCKHAKI.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.SLBREZENTBLOCKHAKI.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.CONCRETEBARRICADE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.ANTITANK.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.LATTICEFENCE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.LITTCE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.PIPE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.STOP.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.STOPSNIPER.get().m_5456_());
				// MINES listed here and MINE, which buildTabContentsVanilla places in a vanilla
				// tab, are separate RegistryObjects, so editing one row does not move the other
				// block.
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.MINES.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.CORD.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.TABLE.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.CHAIR.get().m_5456_());
				// WEAPONSTAND doubles as this tab's icon, so its registration has to succeed for
				// the tab icon as well as for this row.
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.WEAPONSTAND.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.AMMOCRATE.get().m_5456_());
				// IRPOBJ and MREOBJ come from the blocks registry and are separate from the IRP
				// and MRE items that the handler at the end adds to a vanilla tab.
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.IRPOBJ.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.MREOBJ.get().m_5456_());
				tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.SUSTOMIZATIONTABLE.get().m_5456_());
			}).m_257652_());
	/**
	 * Uses the same builder chain as the other two tabs; its icon supplier builds an ItemStack
	 * from AK_1STRELOKFULL_CHESTPLATE, which is also listed as the tab's second entry.
	 */
	public static final RegistryObject<CreativeModeTab> SNARIAZHIENIIE = REGISTRY.register("snariazhieniie",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.caps_awim_tactical_gear_rework.snariazhieniie")).m_257737_(() -> new ItemStack(CapsAwimTacticalGearReworkModItems.AK_1STRELOKFULL_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				// Armor sets come first, each in helmet, chestplate, leggings order where a piece
				// exists. Several sets list only a chestplate or only a helmet and chestplate, so
				// gaps in a set are expected here.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AK_1STRELOKFULL_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AK_1STRELOKFULL_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AK_1STRELOKFULL_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AK_2_STRELOKFULL_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AK_2_STRELOKFULL_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MFOURONESTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MFOURTWOSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARONESTRELOK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARONESTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARTWOSTRELOK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARTWOSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEAKONESTRELOK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEAKONESTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEAKONESTRELOK_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEAKTWOSTRELOK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEAKTWOSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONESVDARONEKBSGUNSLINGER_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONESVDARONEKBSGUNSLINGER_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONESVDARTWOKBSSTRELOK_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONESVDARTWOKBSSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZMFOURONEKBSSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZMFOURTWOKBSSTRELOK_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEBUNDESFERMONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEBUNDESFERMONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEBUNDESFERMONE_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MORPEHAKONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MORPEHAKONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MORPEHAKONE_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AKTWOMORPEH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.AKTWOMORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARONEMORPEH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARONEMORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SVDARTWOMORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MONEMORPEH_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MONEMORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MTWOMORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMAKONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMAKONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMAKONE_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMAKTWO_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMAKTWO_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMMONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMMONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMSVDARTWO_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZONEMULTICAMSVDARTWO_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZMONEORPEH_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.KZMTWOMORPEH_CHESTPLATE.get());
				// BLACKSPEC_ONE is the last full three-piece set before the headwear rows begin.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKSPEC_ONE_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKSPEC_ONE_CHESTPLATE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKSPEC_ONE_LEGGINGS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.PANAMA_HELMET.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.PANAMAMSKING_HELMET.get());
				// This is the second listing of BOOTSONE_ITEM_BOOTS; the first is at the end of
				// the TARKOVSTAFF list. Keeping both rows keeps the boots visible in both tabs.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BOOTSONE_ITEM_BOOTS.get());
				// From here on the rows are not armor sets: modules, glasses, balaclavas,
				// backpacks, uniforms and other gear follow in that grouping.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.NVGMODULE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GASMASKMODULE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TACTICALGLASSES.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESYELLOW.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESWITHOUTRIM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.TACTICALGLASSESWITHOUTRIMRED.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.ATACS_BALACLAVA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MULTICAM_BALACLAVA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKBALACLAVA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKSKULLBALACLAVA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.WHITEARAFATKA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BROWNARAFATKA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENARAFATKA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENBALAKLAVA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENMS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.ARCTICB.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENTACTICALBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKTACTICALBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENHIKINGBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MULTICAMHIKINGBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.URBANAHIKINGBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BLACKHIKINGBACKPACK.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SPORTSBAG.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GREENUNIFORM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.ATACSUNIFORM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MULTICAMUNIFORM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GORKA_UNIFORM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.UNIFORMGREENMULTICAM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.UNIFORMGREENCIFRA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GRAYURBANA.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.SPORTSUNIFORM.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.UNIFORMBLACKTIGER.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.UNIFORMARCTICBASE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MHALATAKS.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.BANDAGE.get());
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.GLOVESBLACK.get());
				// New entries appended after this row appear at the end of this tab.
				tabData.m_246326_(CapsAwimTacticalGearReworkModItems.HELMET_MULTITOOL.get());
			}).m_257652_());

	/**
	 * Forge posts this event once for each creative tab whose contents are built, including the
	 * three tabs registered above. The method must stay static because the class-level subscriber
	 * annotation only registers static handlers.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference. This works because ResourceKey instances are
		// interned, so a key equal to f_257028_ is the same object. A tab matching none of the
		// three branches, including this mod's own tabs, gets nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			// Unlike the tab lambdas, which receive tabData as a parameter, here the event object
			// itself is named tabData and takes the add call; the block is passed through m_5456_
			// as in the DECO rows.
			tabData.m_246326_(CapsAwimTacticalGearReworkModBlocks.MINE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Only THEAPPERSHOVEL goes into the tab keyed f_256869_; it is not listed in any of
			// the three mod tabs above, so this is its only tab placement shown.
			tabData.m_246326_(CapsAwimTacticalGearReworkModItems.THEAPPERSHOVEL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// IRP and MRE are added together to the tab keyed f_256839_, in this order, after
			// whatever that tab already holds.
			tabData.m_246326_(CapsAwimTacticalGearReworkModItems.IRP.get());
			tabData.m_246326_(CapsAwimTacticalGearReworkModItems.MRE.get());
		}
	}
}
