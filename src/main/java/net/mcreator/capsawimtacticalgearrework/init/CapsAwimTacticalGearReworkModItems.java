/*
 * Builds the list of items the mod adds to Minecraft's item registry and keeps a RegistryObject
 * handle to each one for other code to use. Every entry is queued through the single
 * DeferredRegister REGISTRY. Armour sets are constructed once per ArmorItem.Type slot, standalone
 * items come from their own classes, block items come from the private block helper or a dedicated
 * display item class, and mob eggs use ForgeSpawnEggItem. The suppliers run only when Forge fires
 * item registration, so no handle may be read with get() before then. Block-backed entries take
 * their names from block ids in CapsAwimTacticalGearReworkModBlocks and fetch the block inside the
 * supplier.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.block.display.AntitankDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Blood1DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Blood2DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Blood3DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Blood4DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.ChairDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.CordDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.CorpseDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris1DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris2DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris3DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.Corpseosiris4DisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.IVDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitcloseDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitopenDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.MedicalkitusedDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.MilitarybedDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.MilitaryboxDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.SustomizationtableDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.TableDisplayItem;
import net.mcreator.capsawimtacticalgearrework.block.display.WeaponstandDisplayItem;
import net.mcreator.capsawimtacticalgearrework.item.Ak1strelokfullItem;
import net.mcreator.capsawimtacticalgearrework.item.Ak2StrelokfullItem;
import net.mcreator.capsawimtacticalgearrework.item.AktwomorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.ArcticbItem;
import net.mcreator.capsawimtacticalgearrework.item.AtacsBalaclavaItem;
import net.mcreator.capsawimtacticalgearrework.item.AtacsuniformItem;
import net.mcreator.capsawimtacticalgearrework.item.BDEXFILBMGMItem;
import net.mcreator.capsawimtacticalgearrework.item.BDEXFILBMGMNVGItem;
import net.mcreator.capsawimtacticalgearrework.item.BDEXFILBMNVGItem;
import net.mcreator.capsawimtacticalgearrework.item.BDLV119Item;
import net.mcreator.capsawimtacticalgearrework.item.BandageItem;
import net.mcreator.capsawimtacticalgearrework.item.BandagevpItem;
import net.mcreator.capsawimtacticalgearrework.item.BlackbalaclavaItem;
import net.mcreator.capsawimtacticalgearrework.item.BlackhikingbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.BlackskullbalaclavaItem;
import net.mcreator.capsawimtacticalgearrework.item.BlackspecOneItem;
import net.mcreator.capsawimtacticalgearrework.item.BlacktacticalbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.BootsoneItemItem;
import net.mcreator.capsawimtacticalgearrework.item.BootstwtoItemItem;
import net.mcreator.capsawimtacticalgearrework.item.BrownarafatkaItem;
import net.mcreator.capsawimtacticalgearrework.item.CAPSSetItem;
import net.mcreator.capsawimtacticalgearrework.item.CapblackItem;
import net.mcreator.capsawimtacticalgearrework.item.CapblackwhItem;
import net.mcreator.capsawimtacticalgearrework.item.CaphakiItem;
import net.mcreator.capsawimtacticalgearrework.item.CaphakiwhItem;
import net.mcreator.capsawimtacticalgearrework.item.CapoliveItem;
import net.mcreator.capsawimtacticalgearrework.item.CapolivewhItem;
import net.mcreator.capsawimtacticalgearrework.item.FirstSpearStrandhoggItem;
import net.mcreator.capsawimtacticalgearrework.item.FlyyeItem;
import net.mcreator.capsawimtacticalgearrework.item.FoodirpItem;
import net.mcreator.capsawimtacticalgearrework.item.FoodirpeatItem;
import net.mcreator.capsawimtacticalgearrework.item.FoodmreItem;
import net.mcreator.capsawimtacticalgearrework.item.FoodmreeatItem;
import net.mcreator.capsawimtacticalgearrework.item.FsbalphaItem;
import net.mcreator.capsawimtacticalgearrework.item.GasmaskmoduleItem;
import net.mcreator.capsawimtacticalgearrework.item.GlovesblackItem;
import net.mcreator.capsawimtacticalgearrework.item.GoonbigpipeItem;
import net.mcreator.capsawimtacticalgearrework.item.GoonknightItem;
import net.mcreator.capsawimtacticalgearrework.item.GorkaUniformItem;
import net.mcreator.capsawimtacticalgearrework.item.GrayurbanaItem;
import net.mcreator.capsawimtacticalgearrework.item.GreenarafatkaItem;
import net.mcreator.capsawimtacticalgearrework.item.GreenbalaklavaItem;
import net.mcreator.capsawimtacticalgearrework.item.GreenhikingbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.GreenmsItem;
import net.mcreator.capsawimtacticalgearrework.item.GreentacticalbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.GreenuniformItem;
import net.mcreator.capsawimtacticalgearrework.item.HeavyexoskeletonItem;
import net.mcreator.capsawimtacticalgearrework.item.HeavyexoskeletoneItem;
import net.mcreator.capsawimtacticalgearrework.item.HelmetMultitoolItem;
import net.mcreator.capsawimtacticalgearrework.item.IrpItem;
import net.mcreator.capsawimtacticalgearrework.item.ItomisetItem;
import net.mcreator.capsawimtacticalgearrework.item.KoyotsetItem;
import net.mcreator.capsawimtacticalgearrework.item.KrechetsetItem;
import net.mcreator.capsawimtacticalgearrework.item.KzmfouronekbsstrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.KzmfourtwokbsstrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.KzmoneorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.KzmtwomorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.KzoneakonestrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.KzoneaktwostrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonebundesfermoneItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonemulticamakoneItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonemulticamaktwoItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonemulticammoneItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonemulticamsvdartwoItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonerussetoneeItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonerussetonethreesnowItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonerusssetoperatorItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonesvdaronekbsgunslingerItem;
import net.mcreator.capsawimtacticalgearrework.item.KzonesvdartwokbsstrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.MedicalbandageItem;
import net.mcreator.capsawimtacticalgearrework.item.MedikalkitItem;
import net.mcreator.capsawimtacticalgearrework.item.MfouronestrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.MfourtwostrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.MhalataksItem;
import net.mcreator.capsawimtacticalgearrework.item.MonemorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.MorpehakoneItem;
import net.mcreator.capsawimtacticalgearrework.item.MreItem;
import net.mcreator.capsawimtacticalgearrework.item.MtwomorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.MulticamBalaclavaItem;
import net.mcreator.capsawimtacticalgearrework.item.MulticamhikingbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.MulticamuniformItem;
import net.mcreator.capsawimtacticalgearrework.item.NswcsealItem;
import net.mcreator.capsawimtacticalgearrework.item.NvgmoduleItem;
import net.mcreator.capsawimtacticalgearrework.item.PanamaItem;
import net.mcreator.capsawimtacticalgearrework.item.PanamamskingItem;
import net.mcreator.capsawimtacticalgearrework.item.RPSSmiershItem;
import net.mcreator.capsawimtacticalgearrework.item.RedutItem;
import net.mcreator.capsawimtacticalgearrework.item.Rpsatacsmod1Item;
import net.mcreator.capsawimtacticalgearrework.item.Rpsblackmod1Item;
import net.mcreator.capsawimtacticalgearrework.item.Rpsmulticammod1Item;
import net.mcreator.capsawimtacticalgearrework.item.RucksetItem;
import net.mcreator.capsawimtacticalgearrework.item.RusspecnazoldItem;
import net.mcreator.capsawimtacticalgearrework.item.SportsbagItem;
import net.mcreator.capsawimtacticalgearrework.item.SportsuniformItem;
import net.mcreator.capsawimtacticalgearrework.item.SvdaronemorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.SvdaronestrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.SvdartwomorpehItem;
import net.mcreator.capsawimtacticalgearrework.item.SvdartwostrelokItem;
import net.mcreator.capsawimtacticalgearrework.item.SyringeHprItem;
import net.mcreator.capsawimtacticalgearrework.item.TacticalglassesItem;
import net.mcreator.capsawimtacticalgearrework.item.TacticalglasseswithoutrimItem;
import net.mcreator.capsawimtacticalgearrework.item.TacticalglasseswithoutrimredItem;
import net.mcreator.capsawimtacticalgearrework.item.TacticalglassesyellowItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovFIveItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkoveightItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovfourItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovnineItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovoneItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovsevenItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovsioenballisticstacItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovsixItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovtenItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovtreeItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovtwoItem;
import net.mcreator.capsawimtacticalgearrework.item.TarkovtwooneItem;
import net.mcreator.capsawimtacticalgearrework.item.TheappershovelItem;
import net.mcreator.capsawimtacticalgearrework.item.TootoughtohandleitemItem;
import net.mcreator.capsawimtacticalgearrework.item.TriadatkoviperhoodItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformarcticbaseItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformblackcamouflageItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformblacktigerItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformcityoperationItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformemrItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformforesterItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformgreencifraItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformgreenmulticamItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformpmcstrikerItem;
import net.mcreator.capsawimtacticalgearrework.item.UniformtigrItem;
import net.mcreator.capsawimtacticalgearrework.item.UrbanahikingbackpackItem;
import net.mcreator.capsawimtacticalgearrework.item.VidraItem;
import net.mcreator.capsawimtacticalgearrework.item.WhitearafatkaItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static members are declared here. The JVM runs every field initialiser in the order written
 * the first time the class is touched, and that is when each entry below is queued in REGISTRY. No
 * entry becomes a real item until REGISTRY is attached to the mod event bus through its
 * register(IEventBus) method.
 */
public class CapsAwimTacticalGearReworkModItems {
	/**
	 * This field must stay first. Static initialisers run top to bottom, and every later field,
	 * including those built through block, calls REGISTRY.register. If this line moved down, those
	 * calls would see a null REGISTRY and class initialisation would fail. The namespace given
	 * here prefixes every name passed to register, so "ak_1strelokfull_helmet" becomes the id
	 * caps_awim_tactical_gear_rework:ak_1strelokfull_helmet.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "caps_awim_tactical_gear_rework");
	/**
	 * Each armour slot is a separate Item: the set class is constructed once per ArmorItem.Type,
	 * and each instance gets its own registry name and a fresh Item.Properties. The field keeps
	 * the subclass type rather than Item, so get() returns an Ak1strelokfullItem without a cast.
	 * The lambda is only stored here, and the constructor runs later inside Forge's registration
	 * event.
	 */
	public static final RegistryObject<Ak1strelokfullItem> AK_1STRELOKFULL_HELMET = REGISTRY.register("ak_1strelokfull_helmet", () -> new Ak1strelokfullItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Ak1strelokfullItem> AK_1STRELOKFULL_CHESTPLATE = REGISTRY.register("ak_1strelokfull_chestplate", () -> new Ak1strelokfullItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * This set is registered for helmet, chestplate and leggings, three entries in all. No BOOTS
	 * slot is registered for it in this class, so a boots piece would be a fourth entry with
	 * ArmorItem.Type.BOOTS and a name not used by any other entry.
	 */
	public static final RegistryObject<Ak1strelokfullItem> AK_1STRELOKFULL_LEGGINGS = REGISTRY.register("ak_1strelokfull_leggings", () -> new Ak1strelokfullItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * The string has an underscore between "ak" and "2" that the previous set's name lacks.
	 * Registry names are used exactly as written, so lang, model and recipe files must match this
	 * spelling, and the constant's name does not have to match it.
	 */
	public static final RegistryObject<Ak2StrelokfullItem> AK_2_STRELOKFULL_HELMET = REGISTRY.register("ak_2_strelokfull_helmet", () -> new Ak2StrelokfullItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Ak2StrelokfullItem> AK_2_STRELOKFULL_CHESTPLATE = REGISTRY.register("ak_2_strelokfull_chestplate", () -> new Ak2StrelokfullItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * Sets registered only as a chestplate still pass an explicit ArmorItem.Type. The set class
	 * takes the slot as a constructor argument, so adding another slot means adding another entry
	 * with a new name, not changing the class.
	 */
	public static final RegistryObject<MfouronestrelokItem> MFOURONESTRELOK_CHESTPLATE = REGISTRY.register("mfouronestrelok_chestplate", () -> new MfouronestrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<MfourtwostrelokItem> MFOURTWOSTRELOK_CHESTPLATE = REGISTRY.register("mfourtwostrelok_chestplate", () -> new MfourtwostrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * Helmet-and-chestplate pairs like this one register two entries from one class. Each entry
	 * needs its own name, because DeferredRegister throws on a repeated name while this class is
	 * initialising, and the failure stops every item in the file.
	 */
	public static final RegistryObject<SvdaronestrelokItem> SVDARONESTRELOK_HELMET = REGISTRY.register("svdaronestrelok_helmet", () -> new SvdaronestrelokItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SvdaronestrelokItem> SVDARONESTRELOK_CHESTPLATE = REGISTRY.register("svdaronestrelok_chestplate", () -> new SvdaronestrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SvdartwostrelokItem> SVDARTWOSTRELOK_HELMET = REGISTRY.register("svdartwostrelok_helmet", () -> new SvdartwostrelokItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SvdartwostrelokItem> SVDARTWOSTRELOK_CHESTPLATE = REGISTRY.register("svdartwostrelok_chestplate", () -> new SvdartwostrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * Three-slot sets such as this one repeat the same class three times. Only the ArmorItem.Type
	 * argument and the name suffix change between the lines, so a copied line that keeps the old
	 * suffix becomes a duplicate name.
	 */
	public static final RegistryObject<KzoneakonestrelokItem> KZONEAKONESTRELOK_HELMET = REGISTRY.register("kzoneakonestrelok_helmet", () -> new KzoneakonestrelokItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzoneakonestrelokItem> KZONEAKONESTRELOK_CHESTPLATE = REGISTRY.register("kzoneakonestrelok_chestplate", () -> new KzoneakonestrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzoneakonestrelokItem> KZONEAKONESTRELOK_LEGGINGS = REGISTRY.register("kzoneakonestrelok_leggings", () -> new KzoneakonestrelokItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KzoneaktwostrelokItem> KZONEAKTWOSTRELOK_HELMET = REGISTRY.register("kzoneaktwostrelok_helmet", () -> new KzoneaktwostrelokItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzoneaktwostrelokItem> KZONEAKTWOSTRELOK_CHESTPLATE = REGISTRY.register("kzoneaktwostrelok_chestplate", () -> new KzoneaktwostrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The names in this group differ only in the middle of a long lowercase string. Each string is
	 * the id used in saved stacks and data files, so renaming one changes what existing references
	 * point to.
	 */
	public static final RegistryObject<KzonesvdaronekbsgunslingerItem> KZONESVDARONEKBSGUNSLINGER_HELMET = REGISTRY.register("kzonesvdaronekbsgunslinger_helmet", () -> new KzonesvdaronekbsgunslingerItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonesvdaronekbsgunslingerItem> KZONESVDARONEKBSGUNSLINGER_CHESTPLATE = REGISTRY.register("kzonesvdaronekbsgunslinger_chestplate", () -> new KzonesvdaronekbsgunslingerItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzonesvdartwokbsstrelokItem> KZONESVDARTWOKBSSTRELOK_HELMET = REGISTRY.register("kzonesvdartwokbsstrelok_helmet", () -> new KzonesvdartwokbsstrelokItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonesvdartwokbsstrelokItem> KZONESVDARTWOKBSSTRELOK_CHESTPLATE = REGISTRY.register("kzonesvdartwokbsstrelok_chestplate", () -> new KzonesvdartwokbsstrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * This entry and the next register a chestplate only. No helmet of the same class exists in
	 * this file, so any code looking up a matching helmet for these sets would find nothing.
	 */
	public static final RegistryObject<KzmfouronekbsstrelokItem> KZMFOURONEKBSSTRELOK_CHESTPLATE = REGISTRY.register("kzmfouronekbsstrelok_chestplate", () -> new KzmfouronekbsstrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzmfourtwokbsstrelokItem> KZMFOURTWOKBSSTRELOK_CHESTPLATE = REGISTRY.register("kzmfourtwokbsstrelok_chestplate", () -> new KzmfourtwokbsstrelokItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * This set is another three-slot set, with helmet, chestplate and leggings built from
	 * MorpehakoneItem.
	 */
	public static final RegistryObject<MorpehakoneItem> MORPEHAKONE_HELMET = REGISTRY.register("morpehakone_helmet", () -> new MorpehakoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<MorpehakoneItem> MORPEHAKONE_CHESTPLATE = REGISTRY.register("morpehakone_chestplate", () -> new MorpehakoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<MorpehakoneItem> MORPEHAKONE_LEGGINGS = REGISTRY.register("morpehakone_leggings", () -> new MorpehakoneItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<AktwomorpehItem> AKTWOMORPEH_HELMET = REGISTRY.register("aktwomorpeh_helmet", () -> new AktwomorpehItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<AktwomorpehItem> AKTWOMORPEH_CHESTPLATE = REGISTRY.register("aktwomorpeh_chestplate", () -> new AktwomorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SvdaronemorpehItem> SVDARONEMORPEH_HELMET = REGISTRY.register("svdaronemorpeh_helmet", () -> new SvdaronemorpehItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SvdaronemorpehItem> SVDARONEMORPEH_CHESTPLATE = REGISTRY.register("svdaronemorpeh_chestplate", () -> new SvdaronemorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * SVDARTWOMORPEH has only a chestplate, while SVDARONEMORPEH above also has a helmet. The
	 * slots registered vary from set to set, so code that pairs pieces by set must not assume that
	 * every set has the same slots.
	 */
	public static final RegistryObject<SvdartwomorpehItem> SVDARTWOMORPEH_CHESTPLATE = REGISTRY.register("svdartwomorpeh_chestplate", () -> new SvdartwomorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<MonemorpehItem> MONEMORPEH_HELMET = REGISTRY.register("monemorpeh_helmet", () -> new MonemorpehItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<MonemorpehItem> MONEMORPEH_CHESTPLATE = REGISTRY.register("monemorpeh_chestplate", () -> new MonemorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * This is a chestplate-only entry. Its helmet counterpart, if there were one, would need the
	 * name mtwomorpeh_helmet and a new field.
	 */
	public static final RegistryObject<MtwomorpehItem> MTWOMORPEH_CHESTPLATE = REGISTRY.register("mtwomorpeh_chestplate", () -> new MtwomorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * BLACKSPEC_ONE covers three slots. Its class name mixes cases, but the registry strings stay
	 * lowercase with underscores, as valid resource paths require.
	 */
	public static final RegistryObject<BlackspecOneItem> BLACKSPEC_ONE_HELMET = REGISTRY.register("blackspec_one_helmet", () -> new BlackspecOneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<BlackspecOneItem> BLACKSPEC_ONE_CHESTPLATE = REGISTRY.register("blackspec_one_chestplate", () -> new BlackspecOneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<BlackspecOneItem> BLACKSPEC_ONE_LEGGINGS = REGISTRY.register("blackspec_one_leggings", () -> new BlackspecOneItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * The numbered Tarkov sets from here on are independent classes. Each has its own slot
	 * coverage and is not tied to the others by anything in this class.
	 */
	public static final RegistryObject<TarkovoneItem> TARKOVONE_HELMET = REGISTRY.register("tarkovone_helmet", () -> new TarkovoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovoneItem> TARKOVONE_CHESTPLATE = REGISTRY.register("tarkovone_chestplate", () -> new TarkovoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TarkovtwoItem> TARKOVTWO_HELMET = REGISTRY.register("tarkovtwo_helmet", () -> new TarkovtwoItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovtwoItem> TARKOVTWO_CHESTPLATE = REGISTRY.register("tarkovtwo_chestplate", () -> new TarkovtwoItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TarkovtwooneItem> TARKOVTWOONE_HELMET = REGISTRY.register("tarkovtwoone_helmet", () -> new TarkovtwooneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovtwooneItem> TARKOVTWOONE_CHESTPLATE = REGISTRY.register("tarkovtwoone_chestplate", () -> new TarkovtwooneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * Unlike its neighbours, TarkovtreeItem takes no ArmorItem.Type and the field is typed as
	 * plain Item. Whatever this item does is fixed inside its own class, and code needing the
	 * concrete type must cast the result of get().
	 */
	public static final RegistryObject<Item> TARKOVTREE = REGISTRY.register("tarkovtree", () -> new TarkovtreeItem());
	public static final RegistryObject<TarkovfourItem> TARKOVFOUR_HELMET = REGISTRY.register("tarkovfour_helmet", () -> new TarkovfourItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovfourItem> TARKOVFOUR_CHESTPLATE = REGISTRY.register("tarkovfour_chestplate", () -> new TarkovfourItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The name splits the number as "f_ive", so the ids are tarkov_f_ive_helmet and
	 * tarkov_f_ive_chestplate. Asset and lang keys must use that spelling, not "five".
	 */
	public static final RegistryObject<TarkovFIveItem> TARKOV_F_IVE_HELMET = REGISTRY.register("tarkov_f_ive_helmet", () -> new TarkovFIveItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovFIveItem> TARKOV_F_IVE_CHESTPLATE = REGISTRY.register("tarkov_f_ive_chestplate", () -> new TarkovFIveItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * TARKOVSIX and TARKOVSEVEN follow the same no-argument pattern as TARKOVTREE, each registered
	 * once under a name with no slot suffix.
	 */
	public static final RegistryObject<Item> TARKOVSIX = REGISTRY.register("tarkovsix", () -> new TarkovsixItem());
	public static final RegistryObject<Item> TARKOVSEVEN = REGISTRY.register("tarkovseven", () -> new TarkovsevenItem());
	/**
	 * Each cap colour is a single helmet entry with its own class. Every variant is therefore a
	 * separate Item and a separate ArmorItem subclass rather than one class with a variant
	 * setting, and the six caps below register six helmets.
	 */
	public static final RegistryObject<CapblackItem> CAPBLACK_HELMET = REGISTRY.register("capblack_helmet", () -> new CapblackItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CapblackwhItem> CAPBLACKWH_HELMET = REGISTRY.register("capblackwh_helmet", () -> new CapblackwhItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CaphakiItem> CAPHAKI_HELMET = REGISTRY.register("caphaki_helmet", () -> new CaphakiItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CaphakiwhItem> CAPHAKIWH_HELMET = REGISTRY.register("caphakiwh_helmet", () -> new CaphakiwhItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CapoliveItem> CAPOLIVE_HELMET = REGISTRY.register("capolive_helmet", () -> new CapoliveItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CapolivewhItem> CAPOLIVEWH_HELMET = REGISTRY.register("capolivewh_helmet", () -> new CapolivewhItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Plain block items go through the block helper, which names the item from the block's
	 * RegistryObject id, so no second string literal is needed here. Reading
	 * CapsAwimTacticalGearReworkModBlocks.CONCRETEBARRICADE at this point initialises that class
	 * but uses only the handle, because the block itself is not created yet.
	 */
	public static final RegistryObject<Item> CONCRETEBARRICADE = block(CapsAwimTacticalGearReworkModBlocks.CONCRETEBARRICADE);
	public static final RegistryObject<Item> BARRICADEONE = block(CapsAwimTacticalGearReworkModBlocks.BARRICADEONE);
	public static final RegistryObject<Item> BARRICADEONEPLITE = block(CapsAwimTacticalGearReworkModBlocks.BARRICADEONEPLITE);
	/**
	 * Stairs and slab-like variants get ordinary BlockItems here as well. Their special shapes
	 * belong to the blocks, and the item only needs the block reference that the helper supplies.
	 */
	public static final RegistryObject<Item> BARRICADEONESTAIRS = block(CapsAwimTacticalGearReworkModBlocks.BARRICADEONESTAIRS);
	public static final RegistryObject<Item> STOP = block(CapsAwimTacticalGearReworkModBlocks.STOP);
	public static final RegistryObject<Item> STOPSNIPER = block(CapsAwimTacticalGearReworkModBlocks.STOPSNIPER);
	public static final RegistryObject<Item> LATTICEFENCE = block(CapsAwimTacticalGearReworkModBlocks.LATTICEFENCE);
	public static final RegistryObject<Item> LITTCE = block(CapsAwimTacticalGearReworkModBlocks.LITTCE);
	public static final RegistryObject<Item> PIPE = block(CapsAwimTacticalGearReworkModBlocks.PIPE);
	/**
	 * MINE and MINEREADY are two separate blocks, each given its own plain BlockItem. Nothing in
	 * this class links the two, so the item for one never produces the other.
	 */
	public static final RegistryObject<Item> MINE = block(CapsAwimTacticalGearReworkModBlocks.MINE);
	public static final RegistryObject<Item> MINEREADY = block(CapsAwimTacticalGearReworkModBlocks.MINEREADY);
	/**
	 * Field order decides only the order in which entries are queued in REGISTRY. That is why a
	 * standalone item can sit between block items, as here, without affecting their registration.
	 */
	public static final RegistryObject<Item> THEAPPERSHOVEL = REGISTRY.register("theappershovel", () -> new TheappershovelItem());
	/**
	 * Blocks with a custom display item bypass the helper but follow its naming rule: the name is
	 * the string that m_135815_ returns for the block's id. The block is resolved with get() only
	 * inside the supplier. Calling ANTITANK.get() outside the lambda would run during class
	 * initialisation, before blocks are registered, and fail.
	 */
	public static final RegistryObject<Item> ANTITANK = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.ANTITANK.getId().m_135815_(),
			() -> new AntitankDisplayItem(CapsAwimTacticalGearReworkModBlocks.ANTITANK.get(), new Item.Properties()));
	/**
	 * The display item receives the block from CORD, which ties the item to that block. A new
	 * Item.Properties is made for each call, so no settings are shared with any other item.
	 */
	public static final RegistryObject<Item> CORD = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORD.getId().m_135815_(),
			() -> new CordDisplayItem(CapsAwimTacticalGearReworkModBlocks.CORD.get(), new Item.Properties()));
	/**
	 * MINES uses the plain helper even though the two blocks around it use display items. Which
	 * path an entry takes depends only on which call is written here.
	 */
	public static final RegistryObject<Item> MINES = block(CapsAwimTacticalGearReworkModBlocks.MINES);
	/**
	 * PANAMA registers a helmet only. Like the caps, it is a one-piece set whose class decides
	 * everything beyond the slot.
	 */
	public static final RegistryObject<PanamaItem> PANAMA_HELMET = REGISTRY.register("panama_helmet", () -> new PanamaItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * TABLE and CHAIR each pair a block with its own display class. Both names come from the block
	 * ids, so renaming a block id renames its item too.
	 */
	public static final RegistryObject<Item> TABLE = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.TABLE.getId().m_135815_(),
			() -> new TableDisplayItem(CapsAwimTacticalGearReworkModBlocks.TABLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> CHAIR = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CHAIR.getId().m_135815_(),
			() -> new ChairDisplayItem(CapsAwimTacticalGearReworkModBlocks.CHAIR.get(), new Item.Properties()));
	/**
	 * Each tarpaulin variant is its own block with its own plain BlockItem, and the helper is
	 * called once per block. Calling it twice with the same block would register the same name
	 * twice, which DeferredRegister rejects while this class is initialising.
	 */
	public static final RegistryObject<Item> BREZENTBLOCK = block(CapsAwimTacticalGearReworkModBlocks.BREZENTBLOCK);
	public static final RegistryObject<Item> S_BREZENTBLOCK = block(CapsAwimTacticalGearReworkModBlocks.S_BREZENTBLOCK);
	public static final RegistryObject<Item> SL_BREZENTBLOCK = block(CapsAwimTacticalGearReworkModBlocks.SL_BREZENTBLOCK);
	public static final RegistryObject<Item> BREZENTBLOCKHAKI = block(CapsAwimTacticalGearReworkModBlocks.BREZENTBLOCKHAKI);
	public static final RegistryObject<Item> SBREZENTBLOCKHAKI = block(CapsAwimTacticalGearReworkModBlocks.SBREZENTBLOCKHAKI);
	public static final RegistryObject<Item> SLBREZENTBLOCKHAKI = block(CapsAwimTacticalGearReworkModBlocks.SLBREZENTBLOCKHAKI);
	/**
	 * AMMOCRATE gets a default BlockItem with no custom properties, because the helper always
	 * passes new Item.Properties().
	 */
	public static final RegistryObject<Item> AMMOCRATE = block(CapsAwimTacticalGearReworkModBlocks.AMMOCRATE);
	/**
	 * IRP and IRPOBJ are separate registry entries. IRP is built from a standalone item class,
	 * while IRPOBJ is the item form of a block from the blocks class, so each has its own object
	 * and its own id.
	 */
	public static final RegistryObject<Item> IRP = REGISTRY.register("irp", () -> new IrpItem());
	public static final RegistryObject<Item> IRPOBJ = block(CapsAwimTacticalGearReworkModBlocks.IRPOBJ);
	/**
	 * FOODIRPEAT and FOODIRP, like FOODMREEAT and FOODMRE below, are separate items, each with its
	 * own class. Nothing in this class connects one to the other.
	 */
	public static final RegistryObject<Item> FOODIRPEAT = REGISTRY.register("foodirpeat", () -> new FoodirpeatItem());
	public static final RegistryObject<Item> FOODIRP = REGISTRY.register("foodirp", () -> new FoodirpItem());
	/**
	 * MRE and MREOBJ repeat the IRP pattern: one standalone item and one block item. Their names
	 * come from different sources, so they do not collide.
	 */
	public static final RegistryObject<Item> MRE = REGISTRY.register("mre", () -> new MreItem());
	public static final RegistryObject<Item> MREOBJ = block(CapsAwimTacticalGearReworkModBlocks.MREOBJ);
	public static final RegistryObject<Item> FOODMREEAT = REGISTRY.register("foodmreeat", () -> new FoodmreeatItem());
	public static final RegistryObject<Item> FOODMRE = REGISTRY.register("foodmre", () -> new FoodmreItem());
	/**
	 * WEAPONSTAND is registered through its display class, with the block fetched inside the
	 * lambda like the other display items.
	 */
	public static final RegistryObject<Item> WEAPONSTAND = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.WEAPONSTAND.getId().m_135815_(),
			() -> new WeaponstandDisplayItem(CapsAwimTacticalGearReworkModBlocks.WEAPONSTAND.get(), new Item.Properties()));
	/**
	 * TARKOVEIGHT and TARKOVNINE register only a chestplate, while TARKOVTEN around them registers
	 * a helmet as well.
	 */
	public static final RegistryObject<TarkoveightItem> TARKOVEIGHT_CHESTPLATE = REGISTRY.register("tarkoveight_chestplate", () -> new TarkoveightItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * GOONKNIGHT covers helmet and chestplate. GOONBIGPIPE further down has only a chestplate, and
	 * the two classes are unrelated here.
	 */
	public static final RegistryObject<GoonknightItem> GOONKNIGHT_HELMET = REGISTRY.register("goonknight_helmet", () -> new GoonknightItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<GoonknightItem> GOONKNIGHT_CHESTPLATE = REGISTRY.register("goonknight_chestplate", () -> new GoonknightItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TarkovnineItem> TARKOVNINE_CHESTPLATE = REGISTRY.register("tarkovnine_chestplate", () -> new TarkovnineItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TarkovtenItem> TARKOVTEN_HELMET = REGISTRY.register("tarkovten_helmet", () -> new TarkovtenItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TarkovtenItem> TARKOVTEN_CHESTPLATE = REGISTRY.register("tarkovten_chestplate", () -> new TarkovtenItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The sets from here to KZMTWOMORPEH follow the same pattern as those above: one class per
	 * set, and one entry per slot that the set has.
	 */
	public static final RegistryObject<RusspecnazoldItem> RUSSPECNAZOLD_HELMET = REGISTRY.register("russpecnazold_helmet", () -> new RusspecnazoldItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<RusspecnazoldItem> RUSSPECNAZOLD_CHESTPLATE = REGISTRY.register("russpecnazold_chestplate", () -> new RusspecnazoldItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * FSBALPHA is a three-slot set. Its leggings are registered under fsbalpha_leggings, and a
	 * duplicate of that name anywhere in this class would stop initialisation.
	 */
	public static final RegistryObject<FsbalphaItem> FSBALPHA_HELMET = REGISTRY.register("fsbalpha_helmet", () -> new FsbalphaItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FsbalphaItem> FSBALPHA_CHESTPLATE = REGISTRY.register("fsbalpha_chestplate", () -> new FsbalphaItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FsbalphaItem> FSBALPHA_LEGGINGS = REGISTRY.register("fsbalpha_leggings", () -> new FsbalphaItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * KZONEBUNDESFERMONE and KZONEMULTICAMAKONE each register three slots, while
	 * KZONEMULTICAMAKTWO, KZONEMULTICAMMONE and KZONEMULTICAMSVDARTWO register two.
	 */
	public static final RegistryObject<KzonebundesfermoneItem> KZONEBUNDESFERMONE_HELMET = REGISTRY.register("kzonebundesfermone_helmet", () -> new KzonebundesfermoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonebundesfermoneItem> KZONEBUNDESFERMONE_CHESTPLATE = REGISTRY.register("kzonebundesfermone_chestplate", () -> new KzonebundesfermoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzonebundesfermoneItem> KZONEBUNDESFERMONE_LEGGINGS = REGISTRY.register("kzonebundesfermone_leggings", () -> new KzonebundesfermoneItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KzonemulticamakoneItem> KZONEMULTICAMAKONE_HELMET = REGISTRY.register("kzonemulticamakone_helmet", () -> new KzonemulticamakoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonemulticamakoneItem> KZONEMULTICAMAKONE_CHESTPLATE = REGISTRY.register("kzonemulticamakone_chestplate", () -> new KzonemulticamakoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzonemulticamakoneItem> KZONEMULTICAMAKONE_LEGGINGS = REGISTRY.register("kzonemulticamakone_leggings", () -> new KzonemulticamakoneItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KzonemulticamaktwoItem> KZONEMULTICAMAKTWO_HELMET = REGISTRY.register("kzonemulticamaktwo_helmet", () -> new KzonemulticamaktwoItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonemulticamaktwoItem> KZONEMULTICAMAKTWO_CHESTPLATE = REGISTRY.register("kzonemulticamaktwo_chestplate", () -> new KzonemulticamaktwoItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzonemulticammoneItem> KZONEMULTICAMMONE_HELMET = REGISTRY.register("kzonemulticammone_helmet", () -> new KzonemulticammoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonemulticammoneItem> KZONEMULTICAMMONE_CHESTPLATE = REGISTRY.register("kzonemulticammone_chestplate", () -> new KzonemulticammoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzonemulticamsvdartwoItem> KZONEMULTICAMSVDARTWO_HELMET = REGISTRY.register("kzonemulticamsvdartwo_helmet", () -> new KzonemulticamsvdartwoItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonemulticamsvdartwoItem> KZONEMULTICAMSVDARTWO_CHESTPLATE = REGISTRY.register("kzonemulticamsvdartwo_chestplate", () -> new KzonemulticamsvdartwoItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * KZMONEORPEH and KZMTWOMORPEH are chestplate-only entries, matching the other chestplate-only
	 * entries in this class.
	 */
	public static final RegistryObject<KzmoneorpehItem> KZMONEORPEH_CHESTPLATE = REGISTRY.register("kzmoneorpeh_chestplate", () -> new KzmoneorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KzmtwomorpehItem> KZMTWOMORPEH_CHESTPLATE = REGISTRY.register("kzmtwomorpeh_chestplate", () -> new KzmtwomorpehItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<GoonbigpipeItem> GOONBIGPIPE_CHESTPLATE = REGISTRY.register("goonbigpipe_chestplate", () -> new GoonbigpipeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The module and tool items are standalone entries typed as Item. Any behaviour specific to a
	 * module comes from its own class, not from how it is registered here.
	 */
	public static final RegistryObject<Item> NVGMODULE = REGISTRY.register("nvgmodule", () -> new NvgmoduleItem());
	public static final RegistryObject<Item> GASMASKMODULE = REGISTRY.register("gasmaskmodule", () -> new GasmaskmoduleItem());
	public static final RegistryObject<Item> HELMET_MULTITOOL = REGISTRY.register("helmet_multitool", () -> new HelmetMultitoolItem());
	/**
	 * The field keeps the spelling of the block constant it reads from. The registry name comes
	 * from that block's id, not from the field name, so renaming the field alone changes no ids.
	 */
	public static final RegistryObject<Item> SUSTOMIZATIONTABLE = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.SUSTOMIZATIONTABLE.getId().m_135815_(),
			() -> new SustomizationtableDisplayItem(CapsAwimTacticalGearReworkModBlocks.SUSTOMIZATIONTABLE.get(), new Item.Properties()));
	/**
	 * The items from here to GRAYURBANA are built through no-argument constructors and typed as
	 * Item. The ArmorItem.Type pattern used for the sets does not apply to them, and any slot they
	 * use is set inside their classes.
	 */
	public static final RegistryObject<Item> TACTICALGLASSES = REGISTRY.register("tacticalglasses", () -> new TacticalglassesItem());
	public static final RegistryObject<Item> ATACS_BALACLAVA = REGISTRY.register("atacs_balaclava", () -> new AtacsBalaclavaItem());
	public static final RegistryObject<Item> MULTICAM_BALACLAVA = REGISTRY.register("multicam_balaclava", () -> new MulticamBalaclavaItem());
	public static final RegistryObject<Item> TACTICALGLASSESWITHOUTRIM = REGISTRY.register("tacticalglasseswithoutrim", () -> new TacticalglasseswithoutrimItem());
	public static final RegistryObject<Item> BLACKBALACLAVA = REGISTRY.register("blackbalaclava", () -> new BlackbalaclavaItem());
	public static final RegistryObject<Item> BLACKSKULLBALACLAVA = REGISTRY.register("blackskullbalaclava", () -> new BlackskullbalaclavaItem());
	/**
	 * The three arafatka colours are three separate items with three separate classes, registered
	 * under their own lowercase names.
	 */
	public static final RegistryObject<Item> WHITEARAFATKA = REGISTRY.register("whitearafatka", () -> new WhitearafatkaItem());
	public static final RegistryObject<Item> BROWNARAFATKA = REGISTRY.register("brownarafatka", () -> new BrownarafatkaItem());
	public static final RegistryObject<Item> GREENARAFATKA = REGISTRY.register("greenarafatka", () -> new GreenarafatkaItem());
	/**
	 * Each backpack variant is a separate entry. Colour or pattern is part of the item identity,
	 * not data stored on one shared item.
	 */
	public static final RegistryObject<Item> GREENTACTICALBACKPACK = REGISTRY.register("greentacticalbackpack", () -> new GreentacticalbackpackItem());
	public static final RegistryObject<Item> BLACKTACTICALBACKPACK = REGISTRY.register("blacktacticalbackpack", () -> new BlacktacticalbackpackItem());
	public static final RegistryObject<Item> GREENHIKINGBACKPACK = REGISTRY.register("greenhikingbackpack", () -> new GreenhikingbackpackItem());
	public static final RegistryObject<Item> MULTICAMHIKINGBACKPACK = REGISTRY.register("multicamhikingbackpack", () -> new MulticamhikingbackpackItem());
	public static final RegistryObject<Item> URBANAHIKINGBACKPACK = REGISTRY.register("urbanahikingbackpack", () -> new UrbanahikingbackpackItem());
	public static final RegistryObject<Item> BLACKHIKINGBACKPACK = REGISTRY.register("blackhikingbackpack", () -> new BlackhikingbackpackItem());
	/**
	 * SPORTSBAG and SPORTSUNIFORM are unrelated entries that share only a name prefix, each
	 * constructed from its own class.
	 */
	public static final RegistryObject<Item> SPORTSBAG = REGISTRY.register("sportsbag", () -> new SportsbagItem());
	public static final RegistryObject<Item> GREENUNIFORM = REGISTRY.register("greenuniform", () -> new GreenuniformItem());
	public static final RegistryObject<Item> ATACSUNIFORM = REGISTRY.register("atacsuniform", () -> new AtacsuniformItem());
	public static final RegistryObject<Item> GORKA_UNIFORM = REGISTRY.register("gorka_uniform", () -> new GorkaUniformItem());
	public static final RegistryObject<Item> SPORTSUNIFORM = REGISTRY.register("sportsuniform", () -> new SportsuniformItem());
	public static final RegistryObject<Item> GRAYURBANA = REGISTRY.register("grayurbana", () -> new GrayurbanaItem());
	/**
	 * This set registers a chestplate and leggings but no helmet, the only set in this class with
	 * that pair of slots. The statement is wrapped over two lines only for length.
	 */
	public static final RegistryObject<TarkovsioenballisticstacItem> TARKOVSIOENBALLISTICSTAC_CHESTPLATE = REGISTRY.register("tarkovsioenballisticstac_chestplate",
			() -> new TarkovsioenballisticstacItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TarkovsioenballisticstacItem> TARKOVSIOENBALLISTICSTAC_LEGGINGS = REGISTRY.register("tarkovsioenballisticstac_leggings",
			() -> new TarkovsioenballisticstacItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> TACTICALGLASSESYELLOW = REGISTRY.register("tacticalglassesyellow", () -> new TacticalglassesyellowItem());
	public static final RegistryObject<Item> MULTICAMUNIFORM = REGISTRY.register("multicamuniform", () -> new MulticamuniformItem());
	/**
	 * NSWCSEAL registers all three of helmet, chestplate and leggings.
	 */
	public static final RegistryObject<NswcsealItem> NSWCSEAL_HELMET = REGISTRY.register("nswcseal_helmet", () -> new NswcsealItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<NswcsealItem> NSWCSEAL_CHESTPLATE = REGISTRY.register("nswcseal_chestplate", () -> new NswcsealItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<NswcsealItem> NSWCSEAL_LEGGINGS = REGISTRY.register("nswcseal_leggings", () -> new NswcsealItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> UNIFORMGREENMULTICAM = REGISTRY.register("uniformgreenmulticam", () -> new UniformgreenmulticamItem());
	public static final RegistryObject<Item> TACTICALGLASSESWITHOUTRIMRED = REGISTRY.register("tacticalglasseswithoutrimred", () -> new TacticalglasseswithoutrimredItem());
	/**
	 * The triple "s" in this name is kept exactly, because the string is the id and a corrected
	 * spelling would be a different item.
	 */
	public static final RegistryObject<KzonerusssetoperatorItem> KZONERUSSSETOPERATOR_HELMET = REGISTRY.register("kzonerusssetoperator_helmet",
			() -> new KzonerusssetoperatorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KzonerusssetoperatorItem> KZONERUSSSETOPERATOR_CHESTPLATE = REGISTRY.register("kzonerusssetoperator_chestplate",
			() -> new KzonerusssetoperatorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * These uniform, balaclava and glove items are plain Item entries. Each new constructor call
	 * yields a distinct Item object under its own id.
	 */
	public static final RegistryObject<Item> UNIFORMGREENCIFRA = REGISTRY.register("uniformgreencifra", () -> new UniformgreencifraItem());
	public static final RegistryObject<Item> GREENBALAKLAVA = REGISTRY.register("greenbalaklava", () -> new GreenbalaklavaItem());
	public static final RegistryObject<Item> GREENMS = REGISTRY.register("greenms", () -> new GreenmsItem());
	public static final RegistryObject<Item> GLOVESBLACK = REGISTRY.register("glovesblack", () -> new GlovesblackItem());
	/**
	 * BANDAGE, BANDAGEVP and MEDICALBANDAGE further down are three distinct items. Nothing in this
	 * registration relates them.
	 */
	public static final RegistryObject<Item> BANDAGE = REGISTRY.register("bandage", () -> new BandageItem());
	/**
	 * KOYOTSET registers helmet and chestplate, each built from KoyotsetItem with its slot passed
	 * in.
	 */
	public static final RegistryObject<KoyotsetItem> KOYOTSET_HELMET = REGISTRY.register("koyotset_helmet", () -> new KoyotsetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KoyotsetItem> KOYOTSET_CHESTPLATE = REGISTRY.register("koyotset_chestplate", () -> new KoyotsetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * KZONERUSSETONEE is chestplate only, and KZONERUSSETONETHREESNOW below is helmet only. These
	 * sets do not pair with each other here.
	 */
	public static final RegistryObject<KzonerussetoneeItem> KZONERUSSETONEE_CHESTPLATE = REGISTRY.register("kzonerussetonee_chestplate",
			() -> new KzonerussetoneeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> VIDRA = REGISTRY.register("vidra", () -> new VidraItem());
	public static final RegistryObject<Item> UNIFORMARCTICBASE = REGISTRY.register("uniformarcticbase", () -> new UniformarcticbaseItem());
	public static final RegistryObject<KzonerussetonethreesnowItem> KZONERUSSETONETHREESNOW_HELMET = REGISTRY.register("kzonerussetonethreesnow_helmet",
			() -> new KzonerussetonethreesnowItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * ARCTICB is a no-argument item, unlike the armour sets around it, so its field is typed as
	 * plain Item.
	 */
	public static final RegistryObject<Item> ARCTICB = REGISTRY.register("arcticb", () -> new ArcticbItem());
	/**
	 * FIRST_SPEAR_STRANDHOGG registers two slots, helmet and chestplate, under names built from
	 * the underscored class name.
	 */
	public static final RegistryObject<FirstSpearStrandhoggItem> FIRST_SPEAR_STRANDHOGG_HELMET = REGISTRY.register("first_spear_strandhogg_helmet",
			() -> new FirstSpearStrandhoggItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FirstSpearStrandhoggItem> FIRST_SPEAR_STRANDHOGG_CHESTPLATE = REGISTRY.register("first_spear_strandhogg_chestplate",
			() -> new FirstSpearStrandhoggItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> UNIFORMBLACKTIGER = REGISTRY.register("uniformblacktiger", () -> new UniformblacktigerItem());
	/**
	 * HEAVYEXOSKELETON and HEAVYEXOSKELETONE differ by one trailing letter but are separate
	 * classes with separate names. Any rename must keep the six resulting ids distinct.
	 */
	public static final RegistryObject<HeavyexoskeletonItem> HEAVYEXOSKELETON_HELMET = REGISTRY.register("heavyexoskeleton_helmet",
			() -> new HeavyexoskeletonItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<HeavyexoskeletonItem> HEAVYEXOSKELETON_CHESTPLATE = REGISTRY.register("heavyexoskeleton_chestplate",
			() -> new HeavyexoskeletonItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<HeavyexoskeletonItem> HEAVYEXOSKELETON_LEGGINGS = REGISTRY.register("heavyexoskeleton_leggings",
			() -> new HeavyexoskeletonItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<HeavyexoskeletoneItem> HEAVYEXOSKELETONE_HELMET = REGISTRY.register("heavyexoskeletone_helmet",
			() -> new HeavyexoskeletoneItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<HeavyexoskeletoneItem> HEAVYEXOSKELETONE_CHESTPLATE = REGISTRY.register("heavyexoskeletone_chestplate",
			() -> new HeavyexoskeletoneItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<HeavyexoskeletoneItem> HEAVYEXOSKELETONE_LEGGINGS = REGISTRY.register("heavyexoskeletone_leggings",
			() -> new HeavyexoskeletoneItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * PANAMAMSKING is a second helmet-only set beside PANAMA, with its own class and id.
	 */
	public static final RegistryObject<PanamamskingItem> PANAMAMSKING_HELMET = REGISTRY.register("panamamsking_helmet", () -> new PanamamskingItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Item> MHALATAKS = REGISTRY.register("mhalataks", () -> new MhalataksItem());
	/**
	 * ForgeSpawnEggItem receives the entity RegistryObject as a supplier, so the entity type is
	 * looked up when needed rather than at item construction. VELES must therefore supply a mob
	 * EntityType, as that constructor requires. The two ints are the egg's base and spot colours,
	 * and -1 has every bit set, so both colours of this egg are the same value.
	 */
	public static final RegistryObject<Item> VELES_SPAWN_EGG = REGISTRY.register("veles_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.VELES, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BANDAGEVP = REGISTRY.register("bandagevp", () -> new BandagevpItem());
	/**
	 * Boots follow a different pattern: the item is the nested class Boots inside
	 * BootsoneItemItem, built with no arguments, so no ArmorItem.Type is passed here. The field is
	 * typed as plain Item, and code needing the Boots type must cast.
	 */
	public static final RegistryObject<Item> BOOTSONE_ITEM_BOOTS = REGISTRY.register("bootsone_item_boots", () -> new BootsoneItemItem.Boots());
	/**
	 * The string "bootstwto" is taken exactly as written, and assets keyed on this id must match
	 * it letter for letter.
	 */
	public static final RegistryObject<Item> BOOTSTWTO_ITEM_BOOTS = REGISTRY.register("bootstwto_item_boots", () -> new BootstwtoItemItem.Boots());
	/**
	 * The name is all lowercase, although the class name has capitals. Registry names must be
	 * valid resource paths, and an uppercase letter would make building the id fail when register
	 * is called during class initialisation.
	 */
	public static final RegistryObject<Item> RPS_SMIERSH = REGISTRY.register("rps_smiersh", () -> new RPSSmiershItem());
	/**
	 * KRECHETSET registers helmet and chestplate. The chestplate line is wrapped only for length.
	 */
	public static final RegistryObject<KrechetsetItem> KRECHETSET_HELMET = REGISTRY.register("krechetset_helmet", () -> new KrechetsetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<KrechetsetItem> KRECHETSET_CHESTPLATE = REGISTRY.register("krechetset_chestplate",
			() -> new KrechetsetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> UNIFORMEMR = REGISTRY.register("uniformemr", () -> new UniformemrItem());
	public static final RegistryObject<Item> UNIFORMPMCSTRIKER = REGISTRY.register("uniformpmcstriker", () -> new UniformpmcstrikerItem());
	/**
	 * REDUT registers a chestplate only, and CAPS_SET after it registers helmet and chestplate.
	 */
	public static final RegistryObject<RedutItem> REDUT_CHESTPLATE = REGISTRY.register("redut_chestplate", () -> new RedutItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<CAPSSetItem> CAPS_SET_HELMET = REGISTRY.register("caps_set_helmet", () -> new CAPSSetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<CAPSSetItem> CAPS_SET_CHESTPLATE = REGISTRY.register("caps_set_chestplate", () -> new CAPSSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> UNIFORMTIGR = REGISTRY.register("uniformtigr", () -> new UniformtigrItem());
	/**
	 * FLYYE is a two-slot set following the same helmet-and-chestplate pattern.
	 */
	public static final RegistryObject<FlyyeItem> FLYYE_HELMET = REGISTRY.register("flyye_helmet", () -> new FlyyeItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FlyyeItem> FLYYE_CHESTPLATE = REGISTRY.register("flyye_chestplate", () -> new FlyyeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The four CORPSEOSIRIS display items each wrap their own block and their own display class.
	 * They are independent entries, so removing one leaves the names and ids of the others
	 * unchanged.
	 */
	public static final RegistryObject<Item> CORPSEOSIRIS_1 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_1.getId().m_135815_(),
			() -> new Corpseosiris1DisplayItem(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_1.get(), new Item.Properties()));
	public static final RegistryObject<Item> CORPSEOSIRIS_2 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_2.getId().m_135815_(),
			() -> new Corpseosiris2DisplayItem(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_2.get(), new Item.Properties()));
	public static final RegistryObject<Item> CORPSEOSIRIS_3 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_3.getId().m_135815_(),
			() -> new Corpseosiris3DisplayItem(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_3.get(), new Item.Properties()));
	public static final RegistryObject<Item> CORPSEOSIRIS_4 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_4.getId().m_135815_(),
			() -> new Corpseosiris4DisplayItem(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_4.get(), new Item.Properties()));
	/**
	 * IV uses the display-item path. Its name is derived from the block id at class
	 * initialisation, while the block is fetched only when Forge calls the supplier.
	 */
	public static final RegistryObject<Item> IV = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.IV.getId().m_135815_(),
			() -> new IVDisplayItem(CapsAwimTacticalGearReworkModBlocks.IV.get(), new Item.Properties()));
	/**
	 * MEDICALKITCLOSE, MEDICALKITOPEN and MEDICALKITUSED are three separate blocks, each with its
	 * own display item, and nothing in this class connects the three items.
	 */
	public static final RegistryObject<Item> MEDICALKITCLOSE = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.MEDICALKITCLOSE.getId().m_135815_(),
			() -> new MedicalkitcloseDisplayItem(CapsAwimTacticalGearReworkModBlocks.MEDICALKITCLOSE.get(), new Item.Properties()));
	public static final RegistryObject<Item> MEDICALKITOPEN = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.MEDICALKITOPEN.getId().m_135815_(),
			() -> new MedicalkitopenDisplayItem(CapsAwimTacticalGearReworkModBlocks.MEDICALKITOPEN.get(), new Item.Properties()));
	public static final RegistryObject<Item> MEDICALKITUSED = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.MEDICALKITUSED.getId().m_135815_(),
			() -> new MedicalkitusedDisplayItem(CapsAwimTacticalGearReworkModBlocks.MEDICALKITUSED.get(), new Item.Properties()));
	/**
	 * CORPSE and the four BLOOD entries use display classes as well. The five block handles read
	 * here must already exist as fields in the blocks class, or this class fails to compile.
	 */
	public static final RegistryObject<Item> CORPSE = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.CORPSE.getId().m_135815_(),
			() -> new CorpseDisplayItem(CapsAwimTacticalGearReworkModBlocks.CORPSE.get(), new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_1 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.BLOOD_1.getId().m_135815_(),
			() -> new Blood1DisplayItem(CapsAwimTacticalGearReworkModBlocks.BLOOD_1.get(), new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_2 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.BLOOD_2.getId().m_135815_(),
			() -> new Blood2DisplayItem(CapsAwimTacticalGearReworkModBlocks.BLOOD_2.get(), new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_3 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.BLOOD_3.getId().m_135815_(),
			() -> new Blood3DisplayItem(CapsAwimTacticalGearReworkModBlocks.BLOOD_3.get(), new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_4 = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.BLOOD_4.getId().m_135815_(),
			() -> new Blood4DisplayItem(CapsAwimTacticalGearReworkModBlocks.BLOOD_4.get(), new Item.Properties()));
	/**
	 * Spawn egg colours are plain ints. The negative values here only mean that the highest bit of
	 * each int is set, so the sign carries no separate meaning.
	 */
	public static final RegistryObject<Item> BOSS_RUCK_SPAWN_EGG = REGISTRY.register("boss_ruck_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.BOSS_RUCK, -13408768, -13395712, new Item.Properties()));
	/**
	 * RUCKSET is a three-slot set registered just after the BOSS_RUCK egg. The position of a field
	 * has no effect on what the registered item does.
	 */
	public static final RegistryObject<RucksetItem> RUCKSET_HELMET = REGISTRY.register("ruckset_helmet", () -> new RucksetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<RucksetItem> RUCKSET_CHESTPLATE = REGISTRY.register("ruckset_chestplate", () -> new RucksetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<RucksetItem> RUCKSET_LEGGINGS = REGISTRY.register("ruckset_leggings", () -> new RucksetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * This egg follows the same pattern as the other eggs: an entity supplier from
	 * CapsAwimTacticalGearReworkModEntities, two colour ints and default properties.
	 */
	public static final RegistryObject<Item> BOSS_VIPER_HOOD_SPAWN_EGG = REGISTRY.register("boss_viper_hood_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.BOSS_VIPER_HOOD, -13421824, -10092544, new Item.Properties()));
	/**
	 * TRIADATKOVIPERHOOD registers helmet, chestplate and leggings, with each statement wrapped
	 * for length.
	 */
	public static final RegistryObject<TriadatkoviperhoodItem> TRIADATKOVIPERHOOD_HELMET = REGISTRY.register("triadatkoviperhood_helmet",
			() -> new TriadatkoviperhoodItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<TriadatkoviperhoodItem> TRIADATKOVIPERHOOD_CHESTPLATE = REGISTRY.register("triadatkoviperhood_chestplate",
			() -> new TriadatkoviperhoodItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TriadatkoviperhoodItem> TRIADATKOVIPERHOOD_LEGGINGS = REGISTRY.register("triadatkoviperhood_leggings",
			() -> new TriadatkoviperhoodItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * ITOMISET covers helmet and chestplate only.
	 */
	public static final RegistryObject<ItomisetItem> ITOMISET_HELMET = REGISTRY.register("itomiset_helmet", () -> new ItomisetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ItomisetItem> ITOMISET_CHESTPLATE = REGISTRY.register("itomiset_chestplate", () -> new ItomisetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The three RPS variants are separate no-argument items, one per pattern, with _1 in each
	 * name.
	 */
	public static final RegistryObject<Item> RPSATACSMOD_1 = REGISTRY.register("rpsatacsmod_1", () -> new Rpsatacsmod1Item());
	public static final RegistryObject<Item> RPSBLACKMOD_1 = REGISTRY.register("rpsblackmod_1", () -> new Rpsblackmod1Item());
	public static final RegistryObject<Item> RPSMULTICAMMOD_1 = REGISTRY.register("rpsmulticammod_1", () -> new Rpsmulticammod1Item());
	public static final RegistryObject<Item> UNIFORMBLACKCAMOUFLAGE = REGISTRY.register("uniformblackcamouflage", () -> new UniformblackcamouflageItem());
	/**
	 * BDLV_119 keeps the underscore before 119 in both ids, bdlv_119_helmet and
	 * bdlv_119_chestplate.
	 */
	public static final RegistryObject<BDLV119Item> BDLV_119_HELMET = REGISTRY.register("bdlv_119_helmet", () -> new BDLV119Item(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<BDLV119Item> BDLV_119_CHESTPLATE = REGISTRY.register("bdlv_119_chestplate", () -> new BDLV119Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * CORPSEOSIRIS_1OP goes through the helper, so its item is a plain BlockItem rather than one
	 * of the display classes used for CORPSEOSIRIS_1 to CORPSEOSIRIS_4.
	 */
	public static final RegistryObject<Item> CORPSEOSIRIS_1OP = block(CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_1OP);
	/**
	 * MEDIKALKIT is a standalone item with its own class and id, separate from the three
	 * MEDICALKIT block items despite the similar names.
	 */
	public static final RegistryObject<Item> MEDIKALKIT = REGISTRY.register("medikalkit", () -> new MedikalkitItem());
	/**
	 * The three BDEXFIL helmets are each a separate single-slot class, so every combination in
	 * their names is a separate item rather than one helmet with options.
	 */
	public static final RegistryObject<BDEXFILBMGMItem> BDEXFILBMGM_HELMET = REGISTRY.register("bdexfilbmgm_helmet", () -> new BDEXFILBMGMItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<BDEXFILBMNVGItem> BDEXFILBMNVG_HELMET = REGISTRY.register("bdexfilbmnvg_helmet", () -> new BDEXFILBMNVGItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<BDEXFILBMGMNVGItem> BDEXFILBMGMNVG_HELMET = REGISTRY.register("bdexfilbmgmnvg_helmet", () -> new BDEXFILBMGMNVGItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * MEDICALBANDAGE and SYRINGE_HPR are no-argument items like BANDAGE. Their effects, if any,
	 * come from their own classes.
	 */
	public static final RegistryObject<Item> MEDICALBANDAGE = REGISTRY.register("medicalbandage", () -> new MedicalbandageItem());
	public static final RegistryObject<Item> SYRINGE_HPR = REGISTRY.register("syringe_hpr", () -> new SyringeHprItem());
	/**
	 * MILITARYBOX and MILITARYBED use display classes, with the block fetched inside each lambda
	 * after blocks have been registered.
	 */
	public static final RegistryObject<Item> MILITARYBOX = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.MILITARYBOX.getId().m_135815_(),
			() -> new MilitaryboxDisplayItem(CapsAwimTacticalGearReworkModBlocks.MILITARYBOX.get(), new Item.Properties()));
	public static final RegistryObject<Item> MILITARYBED = REGISTRY.register(CapsAwimTacticalGearReworkModBlocks.MILITARYBED.getId().m_135815_(),
			() -> new MilitarybedDisplayItem(CapsAwimTacticalGearReworkModBlocks.MILITARYBED.get(), new Item.Properties()));
	/**
	 * Three OSIRIS eggs share -13421773 as base colour, and the special soldier egg uses
	 * -16777216. The combat, assault and marksman eggs therefore differ only in their spot
	 * colours, -13408768, -13421824 and -16764160, while the assault and special eggs share the
	 * spot colour -13421824.
	 */
	public static final RegistryObject<Item> OSIRIS_COMBAT_SOLDIER_SPAWN_EGG = REGISTRY.register("osiris_combat_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.OSIRIS_COMBAT_SOLDIER, -13421773, -13408768, new Item.Properties()));
	public static final RegistryObject<Item> OSIRIS_ASSAULT_SOLDIER_SPAWN_EGG = REGISTRY.register("osiris_assault_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.OSIRIS_ASSAULT_SOLDIER, -13421773, -13421824, new Item.Properties()));
	public static final RegistryObject<Item> OSIRIS_MARKSMAN_SOLDIER_SPAWN_EGG = REGISTRY.register("osiris_marksman_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.OSIRIS_MARKSMAN_SOLDIER, -13421773, -16764160, new Item.Properties()));
	public static final RegistryObject<Item> OSIRIS_SPECIAL_SOLDIER_SPAWN_EGG = REGISTRY.register("osiris_special_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(CapsAwimTacticalGearReworkModEntities.OSIRIS_SPECIAL_SOLDIER, -16777216, -13421824, new Item.Properties()));
	/**
	 * These final entries are plain no-argument items. New entries can be appended after them,
	 * provided each uses a name not already present in this class.
	 */
	public static final RegistryObject<Item> TOOTOUGHTOHANDLEITEM = REGISTRY.register("tootoughtohandleitem", () -> new TootoughtohandleitemItem());
	public static final RegistryObject<Item> UNIFORMFORESTER = REGISTRY.register("uniformforester", () -> new UniformforesterItem());
	public static final RegistryObject<Item> UNIFORMCITYOPERATION = REGISTRY.register("uniformcityoperation", () -> new UniformcityoperationItem());

	/**
	 * Called only from the field initialisers above, so REGISTRY is already set when it runs. The
	 * name is the string that m_135815_ returns for the block's id, which getId() provides before
	 * the block exists. block.get() waits inside the supplier because Forge registers blocks
	 * before items. Every item made here gets default Item.Properties, so a block that needs other
	 * properties needs its own entry.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Returns the handle for the caller's field to store. The BlockItem itself is created only
		// when Forge invokes the supplier during item registration.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
