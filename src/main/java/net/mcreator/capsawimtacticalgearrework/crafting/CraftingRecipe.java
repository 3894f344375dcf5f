/*
 * Models a recipe as a result stack plus a list of item/count ingredients, which are checked
 * against and taken from a player inventory. Fixed display stats are picked from the result's item
 * when the recipe is built. Callers test canCraft, then call consumeIngredients, which deducts
 * each entry in turn across inventory slots. createRecipe builds a recipe from a result path in
 * the caps_awim_tactical_gear_rework namespace plus alternating stack/count arguments.
 */
package net.mcreator.capsawimtacticalgearrework.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class CraftingRecipe {
    private final ItemStack result;
    private final List<IngredientEntry> ingredients;
    private final Map<String, Integer> stats;

    public static class IngredientEntry {
        private final ItemStack item;
        private final int count;

        public IngredientEntry(ItemStack item, int count) {
            this.item = item.m_41777_();
            this.count = count;
        }

        public ItemStack getItem() { return item.m_41777_(); }
        public int getCount() { return count; }

        /**
         * Sums m_41613_ over every slot whose stack matches the stored item under m_150942_,
         * returning true as soon as the running total reaches count; a count of zero or less is
         * met even by an inventory with no matches.
         */
        public boolean hasEnough(Inventory inventory) {
            int found = 0;
            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (ItemStack.m_150942_(stack, this.item)) {
                    found += stack.m_41613_();
                    if (found >= count) return true;
                }
            }
            return found >= count;
        }

        /**
         * Takes items slot by slot until count is covered. For a count of 5 with matching slots
         * holding 3 and 4, the first slot gives 3 and is replaced by ItemStack.f_41583_ once
         * m_41619_ reports it, and the second gives 2 and keeps 2. It does not check that there
         * are enough, so a short inventory is only partly drained.
         */
        public void consume(Inventory inventory) {
            int remaining = count;
            for (int i = 0; i < inventory.m_6643_() && remaining > 0; i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (ItemStack.m_150942_(stack, this.item)) {
                    int toTake = Math.min(stack.m_41613_(), remaining);
                    stack.m_41774_(toTake);
                    remaining -= toTake;
                    if (stack.m_41619_()) {
                        inventory.m_6836_(i, ItemStack.f_41583_);
                    }
                }
            }
        }
    }

    public CraftingRecipe(ItemStack result, List<IngredientEntry> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
        this.stats = calculateStats(result);
    }

    public ItemStack getResult() { return result.m_41777_(); }
    public List<IngredientEntry> getIngredients() { return new ArrayList<>(ingredients); }
    public Map<String, Integer> getStats() { return new HashMap<>(stats); }

    public boolean canCraft(Inventory inventory) {
        for (IngredientEntry ingredient : ingredients) {
            if (!ingredient.hasEnough(inventory)) return false;
        }
        return true;
    }

    /**
     * Runs no check of its own, so call canCraft first; entries are consumed in list order.
     */
    public void consumeIngredients(Inventory inventory) {
        for (IngredientEntry ingredient : ingredients) {
            ingredient.consume(inventory);
        }
    }

    /**
     * Picks stats by substring of the lowercased item string, testing kz2 before kz1, so an id
     * holding both gets the 12/450/15 set; any other id falls back to 5/200/5.
     */
    private Map<String, Integer> calculateStats(ItemStack armor) {
        Map<String, Integer> stats = new LinkedHashMap<>();
        String armorId = armor.m_41720_().toString().toLowerCase();

        if (armorId.contains("kz2")) {
            stats.put("Защита", 12);
            stats.put("Прочность", 450);
            stats.put("Вес", 15);
        } else if (armorId.contains("kz1")) {
            stats.put("Защита", 8);
            stats.put("Прочность", 300);
            stats.put("Вес", 10);
        } else {
            stats.put("Защита", 5);
            stats.put("Прочность", 200);
            stats.put("Вес", 5);
        }

        return stats;
    }

    public static CraftingRecipe createRecipe(String resultId, Object... ingredients) {
        ResourceLocation resource = new ResourceLocation("caps_awim_tactical_gear_rework", resultId);
        ItemStack result = new ItemStack((ItemLike) BuiltInRegistries.f_257033_.m_7745_(resource));
        List<IngredientEntry> ingredientList = new ArrayList<>();

        // Arguments are read as pairs of ItemStack then Integer; a trailing unpaired argument is
        // skipped, and a value of any other type in a pair throws ClassCastException.
        for (int i = 0; i < ingredients.length; i += 2) {
            if (i + 1 < ingredients.length) {
                ItemStack item = (ItemStack) ingredients[i];
                int count = (Integer) ingredients[i + 1];
                ingredientList.add(new IngredientEntry(item, count));
            }
        }

        return new CraftingRecipe(result, ingredientList);
    }
}
