/*
 * Keeps two JSON-backed settings: a map from item path to a float weight, and a small set of sound
 * options. Both are read at the end of the static initializer, after the default weight table is
 * built, so the first use of the class either loads the files from disk or writes the defaults
 * out. Lookups and writes strip any namespace prefix before using the map, so entries are keyed by
 * item path alone. Every setter changes the in-memory state and then rewrites the matching file.
 * reloadAllConfigs rereads both files on demand.
 */
package net.mcreator.capsawimtacticalgearrework.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmorWeightConfig {
   /**
    * Pretty printing keeps the written JSON readable for hand editing.
    */
   private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
   /**
    * The path is relative, so it resolves against the process working directory.
    */
   private static final File WEIGHTS_CONFIG_FILE = new File("config/tactical_gear_armor_weights.json");
   private static final File SOUNDS_CONFIG_FILE = new File("config/tactical_gear_sounds.json");
   /**
    * Replaced as a whole on each load rather than merged; outside callers only get copies through
    * getAllWeights.
    */
   private static Map<String, Float> armorWeights = new HashMap();
   private static SoundConfig soundConfig = new SoundConfig();
   /**
    * Assigned in the static block below. loadConfig copies it when falling back, so later edits to
    * armorWeights never reach the defaults.
    */
   private static final Map<String, Float> DEFAULT_WEIGHTS;
   private static final ArmorWeightConfig.SoundConfig DEFAULT_SOUND_CONFIG;

   /**
    * There are four outcomes. A file that exists and parses gives the parsed map. JSON that parses
    * to null gives defaults without writing. An I/O error gives defaults and saves them. A missing
    * file gives defaults and writes them so the file exists next time. A parsed file replaces the
    * defaults entirely, so a file holding only {"x": 1.0} leaves every other item at weight 0.0.
    */
   private static void loadConfig() {
      if (WEIGHTS_CONFIG_FILE.exists()) {
         try (FileReader reader = new FileReader(WEIGHTS_CONFIG_FILE)) {
            // The anonymous TypeToken subclass keeps the generic Map<String, Float> type, which a
            // plain class literal would lose.
            Type type = (new TypeToken<Map<String, Float>>() {
            }).getType();
            Map<String, Float> loaded = (Map)GSON.fromJson(reader, type);
            if (loaded != null) {
               armorWeights = loaded;
            } else {
               armorWeights = new HashMap(DEFAULT_WEIGHTS);
            }
         } catch (IOException e) {
            System.err.println("[Tactical Gear] Ошибка загрузки конфига весов: " + e.getMessage());
            armorWeights = new HashMap(DEFAULT_WEIGHTS);
            // After a read failure the defaults are saved, which overwrites the existing file if
            // it can be written.
            saveConfig();
         } catch (JsonParseException e) {
            System.err.println("[Tactical Gear] Ошибка загрузки конфига весов: " + e.getMessage());
            // A parse error keeps the defaults in memory only; the file on disk is left as it was.
            armorWeights = new HashMap(DEFAULT_WEIGHTS);
         }
      } else {
         armorWeights = new HashMap(DEFAULT_WEIGHTS);
         saveConfig();
      }

   }

   /**
    * Serialises the whole current map, so every in-memory entry, including ones added through
    * setWeightForItem, ends up in the file.
    */
   private static void saveConfig() {
      try (FileWriter writer = new FileWriter(WEIGHTS_CONFIG_FILE)) {
         GSON.toJson(armorWeights, writer);
      } catch (IOException e) {
         System.err.println("[Tactical Gear] Ошибка сохранения конфига весов: " + e.getMessage());
      }

   }

   /**
    * Only the text after the first colon is kept, so "ns:tarkovone_helmet" and "tarkovone_helmet"
    * both look up "tarkovone_helmet". Items from different namespaces that share a path therefore
    * share a weight. Unknown ids give 0.0, and itemId must be non-null.
    */
   public static float getWeightForItem(String itemId) {
      String cleanId = itemId;
      if (itemId.contains(":")) {
         cleanId = itemId.substring(itemId.indexOf(":") + 1);
      }

      if (armorWeights.containsKey(cleanId)) {
         return armorWeights.get(cleanId);
      } else {
         return 0.0F;
      }
   }

   /**
    * Resolves the stack's item through the Forge item registry and passes the full
    * "namespace:path" string to getWeightForItem, which drops the namespace. A stack for which
    * m_41619_ is true, or an item with no registry key, weighs 0.0.
    */
   public static float getWeightForItemStack(ItemStack stack) {
      if (stack.m_41619_()) {
         return 0.0F;
      } else {
         ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
         return registryName != null ? getWeightForItem(registryName.toString()) : 0.0F;
      }
   }

   /**
    * Normalises the id the same way getWeightForItem does, so a weight set under "a:b" can be read
    * back under either "b" or "a:b". Each call rewrites the whole weights file.
    */
   public static void setWeightForItem(String itemId, float weight) {
      String cleanId = itemId;
      if (itemId.contains(":")) {
         cleanId = itemId.substring(itemId.indexOf(":") + 1);
      }

      armorWeights.put(cleanId, Float.valueOf(weight));
      saveConfig();
   }

   /**
    * Returns a copy, so changes to the live map must go through setWeightForItem and its save.
    */
   public static Map<String, Float> getAllWeights() {
      return new HashMap(armorWeights);
   }

   /**
    * Follows the same four-way fallback as loadConfig, but the defaults come from a new
    * SoundConfig. Gson builds the object through its no-arg constructor, so any field missing from
    * the JSON keeps its initial value.
    */
   private static void loadSoundConfig() {
      if (SOUNDS_CONFIG_FILE.exists()) {
         try (FileReader reader = new FileReader(SOUNDS_CONFIG_FILE)) {
            ArmorWeightConfig.SoundConfig loaded = (ArmorWeightConfig.SoundConfig)GSON.fromJson(reader, ArmorWeightConfig.SoundConfig.class);
            if (loaded != null) {
               soundConfig = loaded;
            } else {
               soundConfig = new ArmorWeightConfig.SoundConfig();
            }
         } catch (IOException e) {
            System.err.println("[Tactical Gear] Ошибка загрузки конфига звуков: " + e.getMessage());
            soundConfig = new ArmorWeightConfig.SoundConfig();
            saveSoundConfig();
         } catch (JsonParseException e) {
            System.err.println("[Tactical Gear] Ошибка загрузки конфига звуков: " + e.getMessage());
            soundConfig = new ArmorWeightConfig.SoundConfig();
         }
      } else {
         soundConfig = new ArmorWeightConfig.SoundConfig();
         saveSoundConfig();
      }

   }

   /**
    * Writes all three SoundConfig fields on every change, not just the one that changed.
    */
   private static void saveSoundConfig() {
      try (FileWriter writer = new FileWriter(SOUNDS_CONFIG_FILE)) {
         GSON.toJson(soundConfig, writer);
      } catch (IOException e) {
         System.err.println("[Tactical Gear] Ошибка сохранения конфига звуков: " + e.getMessage());
      }

   }

   public static boolean areArmorSoundsEnabled() {
      return soundConfig.enableArmorSounds;
   }

   public static void setArmorSoundsEnabled(boolean enabled) {
      soundConfig.enableArmorSounds = enabled;
      saveSoundConfig();
   }

   public static float getSoundVolumeMultiplier() {
      return soundConfig.soundVolumeMultiplier;
   }

   /**
    * Clamps to the range 0 to 2 before storing: 3.5 becomes 2.0 and -1 becomes 0.0. Only this
    * setter clamps; a value loaded from the file is returned by getSoundVolumeMultiplier exactly
    * as read.
    */
   public static void setSoundVolumeMultiplier(float multiplier) {
      soundConfig.soundVolumeMultiplier = Math.max(0.0F, Math.min(2.0F, multiplier));
      saveSoundConfig();
   }

   public static boolean onlyModArmorSounds() {
      return soundConfig.onlyModArmorSounds;
   }

   public static void setOnlyModArmorSounds(boolean onlyMod) {
      soundConfig.onlyModArmorSounds = onlyMod;
      saveSoundConfig();
   }

   /**
    * Returns true only for items in the caps_awim_tactical_gear_rework namespace whose path ends
    * in an armour-slot suffix or contains "tarkov". The second test lets suffix-less paths count:
    * tarkovone_helmet passes by its suffix, tarkovsix passes by the substring, and rps_smiersh
    * fails both tests.
    */
   public static boolean isModArmor(ItemStack stack) {
      if (stack.m_41619_()) {
         return false;
      } else {
         ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
         if (registryName == null) {
            return false;
         } else {
            String namespace = registryName.m_135827_();
            String path = registryName.m_135815_();
            if (!namespace.equals("caps_awim_tactical_gear_rework")) {
               return false;
            } else {
               return path.endsWith("_helmet") || path.endsWith("_chestplate") || path.endsWith("_leggings") || path.endsWith("_boots") || path.contains("tarkov");
            }
         }
      }
   }

   /**
    * Rereads both files and replaces the current state, so edits made to the JSON on disk while
    * running take effect here.
    */
   public static void reloadAllConfigs() {
      loadConfig();
      loadSoundConfig();
   }

   static {
      // Built in a local map and then copied into DEFAULT_WEIGHTS. Keys are item paths without a
      // namespace, matching how lookups strip the prefix.
      Map<String, Float> defaultWeights = new HashMap();
      defaultWeights.put("ak_1strelokfull_helmet", 0.025F);
      defaultWeights.put("ak_2_strelokfull_helmet", 0.025F);
      defaultWeights.put("svdaronestrelok_helmet", 0.025F);
      defaultWeights.put("svdartwostrelok_helmet", 0.025F);
      defaultWeights.put("morpehakone_helmet", 0.025F);
      defaultWeights.put("aktwomorpeh_helmet", 0.025F);
      defaultWeights.put("svdaronemorpeh_helmet", 0.025F);
      defaultWeights.put("monemorpeh_helmet", 0.025F);
      defaultWeights.put("blackspec_one_helmet", 0.025F);
      defaultWeights.put("tarkovtwoone_helmet", 0.025F);
      defaultWeights.put("russpecnazold_helmet", 0.025F);
      defaultWeights.put("tarkov_f_ive_helmet", 0.025F);
      defaultWeights.put("kzoneakonestrelok_helmet", 0.015F);
      defaultWeights.put("kzoneaktwostrelok_helmet", 0.015F);
      defaultWeights.put("kzonesvdaronekbsgunslinger_helmet", 0.015F);
      defaultWeights.put("kzonesvdartwokbsstrelok_helmet", 0.015F);
      defaultWeights.put("kzonemulticamakone_helmet", 0.015F);
      defaultWeights.put("kzonemulticamaktwo_helmet", 0.015F);
      defaultWeights.put("kzonemulticammone_helmet", 0.015F);
      defaultWeights.put("kzonemulticamsvdartwo_helmet", 0.015F);
      defaultWeights.put("kzonebundesfermone_helmet", 0.015F);
      defaultWeights.put("tarkovone_helmet", 0.015F);
      defaultWeights.put("tarkovtwo_helmet", 0.015F);
      defaultWeights.put("tarkovfour_helmet", 0.015F);
      defaultWeights.put("tarkovten_helmet", 0.015F);
      defaultWeights.put("fsbalpha_helmet", 0.015F);
      defaultWeights.put("goonknight_helmet", 0.015F);
      defaultWeights.put("nswcseal_helmet", 0.015F);
      defaultWeights.put("kzonerusssetoperator_helmet", 0.015F);
      defaultWeights.put("kzonerussetonethreesnow_helmet", 0.015F);
      defaultWeights.put("koyotset_helmet", 0.015F);
      defaultWeights.put("first_spear_strandhogg_helmet", 0.015F);
      defaultWeights.put("krechetset_helmet", 0.015F);
      defaultWeights.put("caps_set_helmet", 0.015F);
      defaultWeights.put("bdlv_119_helmet", 0.015F);
      defaultWeights.put("bdexfilbmgm_helmet", 0.015F);
      defaultWeights.put("bdexfilbmnvg_helmet", 0.015F);
      defaultWeights.put("bdexfilbmgmnvg_helmet", 0.015F);
      defaultWeights.put("flyye_helmet", 0.025F);
      defaultWeights.put("ruckset_helmet", 0.025F);
      defaultWeights.put("itomiset_helmet", 0.025F);
      defaultWeights.put("kzoneakonestrelok_chestplate", 0.035F);
      defaultWeights.put("kzoneaktwostrelok_chestplate", 0.035F);
      defaultWeights.put("kzonesvdaronekbsgunslinger_chestplate", 0.035F);
      defaultWeights.put("kzonesvdartwokbsstrelok_chestplate", 0.035F);
      defaultWeights.put("kzmfouronekbsstrelok_chestplate", 0.035F);
      defaultWeights.put("kzmfourtwokbsstrelok_chestplate", 0.035F);
      defaultWeights.put("kzmoneorpeh_chestplate", 0.035F);
      defaultWeights.put("kzmtwomorpeh_chestplate", 0.035F);
      defaultWeights.put("kzonemulticamakone_chestplate", 0.035F);
      defaultWeights.put("kzonemulticamaktwo_chestplate", 0.035F);
      defaultWeights.put("kzonemulticammone_chestplate", 0.035F);
      defaultWeights.put("kzonemulticamsvdartwo_chestplate", 0.035F);
      defaultWeights.put("kzonebundesfermone_chestplate", 0.035F);
      defaultWeights.put("tarkovone_chestplate", 0.015F);
      defaultWeights.put("tarkovtwo_chestplate", 0.015F);
      defaultWeights.put("tarkovfour_chestplate", 0.015F);
      defaultWeights.put("tarkovten_chestplate", 0.015F);
      defaultWeights.put("fsbalpha_chestplate", 0.015F);
      defaultWeights.put("goonknight_chestplate", 0.015F);
      defaultWeights.put("tarkovnine_chestplate", 0.015F);
      defaultWeights.put("nswcseal_chestplate", 0.015F);
      defaultWeights.put("kzonerusssetoperator_chestplate", 0.015F);
      defaultWeights.put("kzonerussetonee_chestplate", 0.015F);
      defaultWeights.put("koyotset_chestplate", 0.015F);
      defaultWeights.put("first_spear_strandhogg_chestplate", 0.015F);
      defaultWeights.put("krechetset_chestplate", 0.015F);
      defaultWeights.put("caps_set_chestplate", 0.015F);
      defaultWeights.put("triadatkoviperhood_chestplate", 0.015F);
      defaultWeights.put("bdlv_119_chestplate", 0.015F);
      defaultWeights.put("ak_1strelokfull_chestplate", 0.05F);
      defaultWeights.put("ak_2_strelokfull_chestplate", 0.05F);
      defaultWeights.put("mfouronestrelok_chestplate", 0.05F);
      defaultWeights.put("mfourtwostrelok_chestplate", 0.05F);
      defaultWeights.put("svdaronestrelok_chestplate", 0.05F);
      defaultWeights.put("svdartwostrelok_chestplate", 0.05F);
      defaultWeights.put("monemorpeh_chestplate", 0.05F);
      defaultWeights.put("mtwomorpeh_chestplate", 0.05F);
      defaultWeights.put("morpehakone_chestplate", 0.05F);
      defaultWeights.put("aktwomorpeh_chestplate", 0.05F);
      defaultWeights.put("svdaronemorpeh_chestplate", 0.05F);
      defaultWeights.put("svdartwomorpeh_chestplate", 0.05F);
      defaultWeights.put("blackspec_one_chestplate", 0.05F);
      defaultWeights.put("tarkov_f_ive_chestplate", 0.05F);
      defaultWeights.put("tarkoveight_chestplate", 0.05F);
      defaultWeights.put("tarkovtwoone_chestplate", 0.05F);
      defaultWeights.put("russpecnazold_chestplate", 0.05F);
      defaultWeights.put("tarkovsioenballisticstac_chestplate", 0.05F);
      defaultWeights.put("flyye_chestplate", 0.05F);
      defaultWeights.put("ruckset_chestplate", 0.05F);
      defaultWeights.put("itomiset_chestplate", 0.05F);
      defaultWeights.put("ak_1strelokfull_leggings", 0.015F);
      defaultWeights.put("morpehakone_leggings", 0.015F);
      defaultWeights.put("blackspec_one_leggings", 0.015F);
      defaultWeights.put("ruckset_leggings", 0.015F);
      defaultWeights.put("tarkovsioenballisticstac_leggings", 0.015F);
      // Negative weights are stored as given; no weight value is clamped anywhere.
      defaultWeights.put("bootsone_item_boots", -0.015F);
      defaultWeights.put("bootstwto_item_boots", -0.015F);
      // These keys carry no armour-slot suffix. isModArmor still accepts the first three through
      // the "tarkov" substring check.
      defaultWeights.put("tarkovtree", 0.01F);
      defaultWeights.put("tarkovsix", 0.01F);
      defaultWeights.put("tarkovseven", 0.01F);
      defaultWeights.put("rps_smiersh", 0.01F);
      DEFAULT_WEIGHTS = new HashMap(defaultWeights);
      DEFAULT_SOUND_CONFIG = new ArmorWeightConfig.SoundConfig();
      // The loads run last because their fallbacks copy DEFAULT_WEIGHTS. Running them before that
      // assignment would copy a null map.
      loadConfig();
      loadSoundConfig();
   }

   /**
    * Gson uses the field names as the JSON keys in the sounds file, so renaming a field loses the
    * value stored under the old name.
    */
   static class SoundConfig {
      boolean enableArmorSounds = true;
      float soundVolumeMultiplier = 1.0F;
      boolean onlyModArmorSounds = true;
   }
}
