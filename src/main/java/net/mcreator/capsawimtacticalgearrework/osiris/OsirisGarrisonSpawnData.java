package net.mcreator.capsawimtacticalgearrework.osiris;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * World saved data that tracks which Osiris camp/outpost locations have
 * already been used for squad spawns.
 */
public class OsirisGarrisonSpawnData extends SavedData {

    public static final String ID = "osiris_garrison_spawns";

    /**
     * A set, so a key marked more than once is stored once.
     */
    private final Set<String> usedGarrisonPoints = new HashSet<>();

    // ─── SavedData boilerplate ────────────────────────────────────────────────

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Each key is written as a compound with a "Key" string, inside the "GarrisonSpawns" list
        // that load reads.
        ListTag listTag = new ListTag();
        for (String key : usedGarrisonPoints) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Key", key);
            listTag.add(entry);
        }
        tag.m_128365_("GarrisonSpawns", listTag);
        return tag;
    }

    public static OsirisGarrisonSpawnData load(CompoundTag tag) {
        OsirisGarrisonSpawnData data = new OsirisGarrisonSpawnData();

        // Current format: list of compound tags (one per used point)
        if (tag.m_128425_("GarrisonSpawns", 9)) {
            // NBT type 9 is a list and 10 a compound. Only compound elements are read.
            ListTag listTag = tag.m_128437_("GarrisonSpawns", 10);
            for (int i = 0; i < listTag.size(); i++) {
                String key = listTag.m_128728_(i).m_128461_("Key");
                // Empty keys, including a missing "Key" entry, are skipped.
                if (!key.isEmpty()) {
                    data.usedGarrisonPoints.add(key);
                }
            }
        }

        // Legacy format: comma-separated string
        if (tag.m_128425_("UsedPoints", 8)) {
            // Legacy keys merge into the same set, e.g. "a,,b" yields a and b. Saving writes only
            // the list format.
            String str = tag.m_128461_("UsedPoints");
            if (!str.isEmpty()) {
                for (String key : str.split(",")) {
                    if (!key.isEmpty()) {
                        data.usedGarrisonPoints.add(key);
                    }
                }
            }
        }

        return data;
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    /**
     * Marks this base coordinate key as used for garrison spawning.
     * Returns true if this is the first time this key has been recorded.
     */
    public boolean markUsedPoint(String key) {
        // A duplicate returns false without marking the data dirty.
        if (usedGarrisonPoints.contains(key)) {
            return false;
        }
        usedGarrisonPoints.add(key);
        m_77762_(); // Mark dirty so it gets saved to disk
        return true;
    }

    /**
     * Returns true if the given key was previously marked as used.
     */
    public boolean isUsedPoint(String key) {
        return usedGarrisonPoints.contains(key);
    }
}
