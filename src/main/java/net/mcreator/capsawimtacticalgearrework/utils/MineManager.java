/*
 * Keeps a static set of block positions marked as active mines, and separately decides from the
 * block id alone whether a position may be activated. tryActivateMine never reads or writes the
 * set; callers record state through addMine, removeMine and clear, and read it through
 * isMineActive or a copy from getActiveMines.
 */
package net.mcreator.capsawimtacticalgearrework.utils;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class MineManager {
    /**
     * Entries hold coordinates only, so the same coordinates in different levels are one entry.
     */
    private static final Set<BlockPos> activeMines = new HashSet<>();
    
    // Метод для активации мины
    public static boolean tryActivateMine(Level level, BlockPos pos, Player player, ItemStack item) {
        // The result rests only on the registry id of the block at pos.
        BlockState state = level.m_8055_(pos);
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());

        
        // A block with no registry key is never treated as a mine.
        if (blockId == null) return false;
        
        // The test below is a case-sensitive substring match on the whole id string, namespace
        // included.
        String blockName = blockId.toString();
        
        // Проверяем, является ли блок миной (по ключевым словам)
        if (blockName.contains("mine") || blockName.contains("mina")) {
            return true; // Позволяем активировать
        }

        
        return false;

    }
    
    public static boolean isMineActive(BlockPos pos) {
        return activeMines.contains(pos);
    }
    
    public static void removeMine(BlockPos pos) {
        activeMines.remove(pos);
    }
    
    /**
     * Adding a position that is already present changes nothing.
     */
    public static void addMine(BlockPos pos) {
        activeMines.add(pos);
    }
    
    public static Set<BlockPos> getActiveMines() {
        // Returns a copy, so changes the caller makes do not reach the stored set.
        return new HashSet<>(activeMines);
    }
    
    public static void clear() {
        activeMines.clear();
    }
}
