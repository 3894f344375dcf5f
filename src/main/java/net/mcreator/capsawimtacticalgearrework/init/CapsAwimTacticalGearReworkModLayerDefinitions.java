/*
 * Holds forty-nine constant model-layer keys, one per piece of gear, each pairing a resource
 * location in the mod's namespace with a layer name equal to that location's path. The constants
 * have no behavior of their own, and all of them are built together when the class is first
 * initialized. Code that registers or bakes a layer definition must use the same key for the
 * lookup to match.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * This class is not an event subscriber, so nothing here registers these layers; it only supplies
 * the keys. Because every field is static final, reading any one of them initializes all
 * forty-nine.
 */
public class CapsAwimTacticalGearReworkModLayerDefinitions {
	/**
	 * Each key prints as namespace:path#layer, so this one reads
	 * caps_awim_tactical_gear_rework:tarkovtree#tarkovtree. It shares its namespace string with
	 * the entity register, and ResourceLocation throws on paths containing uppercase letters or
	 * spaces, which would fail this class's initialization.
	 */
	public static final ModelLayerLocation TARKOVTREE = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tarkovtree"), "tarkovtree");
	public static final ModelLayerLocation TARKOVSIX = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tarkovsix"), "tarkovsix");
	public static final ModelLayerLocation TARKOVSEVEN = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tarkovseven"), "tarkovseven");
	/**
	 * The glasses variants follow the same pattern. The layer string is what separates keys that
	 * share a location, so keeping it equal to the path keeps each key unique as long as the paths
	 * differ.
	 */
	public static final ModelLayerLocation TACTICALGLASSES = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tacticalglasses"), "tacticalglasses");
	/**
	 * Underscores are kept exactly as written in both path and layer, so this key is
	 * atacs_balaclava and not atacsbalaclava, and lookups must use that exact string.
	 */
	public static final ModelLayerLocation ATACS_BALACLAVA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "atacs_balaclava"), "atacs_balaclava");
	public static final ModelLayerLocation MULTICAM_BALACLAVA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "multicam_balaclava"), "multicam_balaclava");
	public static final ModelLayerLocation TACTICALGLASSESWITHOUTRIM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tacticalglasseswithoutrim"), "tacticalglasseswithoutrim");
	public static final ModelLayerLocation BLACKBALACLAVA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "blackbalaclava"), "blackbalaclava");
	public static final ModelLayerLocation BLACKSKULLBALACLAVA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "blackskullbalaclava"), "blackskullbalaclava");
	/**
	 * The three arafatka keys differ only in their colour prefix. Renaming a Java constant leaves
	 * its key unchanged, while editing either string changes the key.
	 */
	public static final ModelLayerLocation WHITEARAFATKA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "whitearafatka"), "whitearafatka");
	public static final ModelLayerLocation BROWNARAFATKA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "brownarafatka"), "brownarafatka");
	public static final ModelLayerLocation GREENARAFATKA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greenarafatka"), "greenarafatka");
	/**
	 * These are the backpack and bag keys; each string is lowercase with no separators, which
	 * ResourceLocation accepts.
	 */
	public static final ModelLayerLocation GREENTACTICALBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greentacticalbackpack"), "greentacticalbackpack");
	public static final ModelLayerLocation BLACKTACTICALBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "blacktacticalbackpack"), "blacktacticalbackpack");
	public static final ModelLayerLocation GREENHIKINGBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greenhikingbackpack"), "greenhikingbackpack");
	public static final ModelLayerLocation MULTICAMHIKINGBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "multicamhikingbackpack"), "multicamhikingbackpack");
	public static final ModelLayerLocation URBANAHIKINGBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "urbanahikingbackpack"), "urbanahikingbackpack");
	public static final ModelLayerLocation BLACKHIKINGBACKPACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "blackhikingbackpack"), "blackhikingbackpack");
	public static final ModelLayerLocation SPORTSBAG = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "sportsbag"), "sportsbag");
	/**
	 * Uniform keys start here and continue, interleaved with other gear, to the end of the class;
	 * the order of the fields has no effect on the keys.
	 */
	public static final ModelLayerLocation GREENUNIFORM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greenuniform"), "greenuniform");
	public static final ModelLayerLocation ATACSUNIFORM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "atacsuniform"), "atacsuniform");
	public static final ModelLayerLocation GORKA_UNIFORM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "gorka_uniform"), "gorka_uniform");
	public static final ModelLayerLocation SPORTSUNIFORM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "sportsuniform"), "sportsuniform");
	public static final ModelLayerLocation GRAYURBANA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "grayurbana"), "grayurbana");
	public static final ModelLayerLocation TACTICALGLASSESYELLOW = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tacticalglassesyellow"), "tacticalglassesyellow");
	public static final ModelLayerLocation MULTICAMUNIFORM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "multicamuniform"), "multicamuniform");
	public static final ModelLayerLocation UNIFORMGREENMULTICAM = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformgreenmulticam"), "uniformgreenmulticam");
	/**
	 * The red variant adds a colour suffix to tacticalglasseswithoutrim, which gives it a distinct
	 * path and therefore a distinct key.
	 */
	public static final ModelLayerLocation TACTICALGLASSESWITHOUTRIMRED = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "tacticalglasseswithoutrimred"), "tacticalglasseswithoutrimred");
	public static final ModelLayerLocation UNIFORMGREENCIFRA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformgreencifra"), "uniformgreencifra");
	/**
	 * This key is spelled greenbalaklava in both strings, unlike the other balaclava keys, and
	 * lookups must use this spelling exactly.
	 */
	public static final ModelLayerLocation GREENBALAKLAVA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greenbalaklava"), "greenbalaklava");
	public static final ModelLayerLocation GREENMS = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "greenms"), "greenms");
	public static final ModelLayerLocation GLOVESBLACK = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "glovesblack"), "glovesblack");
	/**
	 * bandage and bandagevp below are separate keys. One path being a prefix of the other has no
	 * effect on matching, because matching compares whole strings.
	 */
	public static final ModelLayerLocation BANDAGE = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "bandage"), "bandage");
	public static final ModelLayerLocation VIDRA = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "vidra"), "vidra");
	public static final ModelLayerLocation UNIFORMARCTICBASE = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformarcticbase"), "uniformarcticbase");
	public static final ModelLayerLocation ARCTICB = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "arcticb"), "arcticb");
	public static final ModelLayerLocation UNIFORMBLACKTIGER = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformblacktiger"), "uniformblacktiger");
	public static final ModelLayerLocation MHALATAKS = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "mhalataks"), "mhalataks");
	public static final ModelLayerLocation BANDAGEVP = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "bandagevp"), "bandagevp");
	/**
	 * This key keeps the underscore between rps and smiersh, whereas the rps mod_1 keys below run
	 * their words together and keep only the underscore before the digit.
	 */
	public static final ModelLayerLocation RPS_SMIERSH = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "rps_smiersh"), "rps_smiersh");
	public static final ModelLayerLocation UNIFORMEMR = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformemr"), "uniformemr");
	public static final ModelLayerLocation UNIFORMPMCSTRIKER = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformpmcstriker"), "uniformpmcstriker");
	public static final ModelLayerLocation UNIFORMTIGR = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformtigr"), "uniformtigr");
	/**
	 * Digits and underscores are valid path characters, so rpsatacsmod_1 is accepted unchanged;
	 * its two siblings differ only in the camouflage word.
	 */
	public static final ModelLayerLocation RPSATACSMOD_1 = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "rpsatacsmod_1"), "rpsatacsmod_1");
	public static final ModelLayerLocation RPSBLACKMOD_1 = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "rpsblackmod_1"), "rpsblackmod_1");
	public static final ModelLayerLocation RPSMULTICAMMOD_1 = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "rpsmulticammod_1"), "rpsmulticammod_1");
	/**
	 * The last three uniform keys follow the same rule as the rest, with the path and the layer
	 * name being the identical lowercase string.
	 */
	public static final ModelLayerLocation UNIFORMBLACKCAMOUFLAGE = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformblackcamouflage"), "uniformblackcamouflage");
	public static final ModelLayerLocation UNIFORMFORESTER = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformforester"), "uniformforester");
	public static final ModelLayerLocation UNIFORMCITYOPERATION = new ModelLayerLocation(new ResourceLocation("caps_awim_tactical_gear_rework", "uniformcityoperation"), "uniformcityoperation");
}
