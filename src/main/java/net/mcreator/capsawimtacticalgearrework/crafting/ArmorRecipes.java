/*
 * Builds a fixed, in-memory catalogue of crafting recipes once, when the class is first
 * initialized, and answers read-only queries against it. Each recipe is appended both to one flat
 * list and to the list of a named category, so every category list keeps its recipes in the same
 * relative order as the flat list. The static initializer must create the category lists before
 * any recipe is added, because adding looks up an existing list by key. Callers get copied lists
 * of recipes or category names, and a lookup by result identifier scans the flat list, comparing
 * identifiers with any namespace prefix removed.
 */
package net.mcreator.capsawimtacticalgearrework.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * All state is static and filled once. The collections are private and addRecipe is private and
 * called only from initRecipes, so nothing outside this class can add recipes after
 * initialization.
 */
public class ArmorRecipes {
    /**
     * Holds recipes in the order addRecipe was called. findRecipeByResult walks this list front to
     * back, so if several entries have matching results, the earliest one wins.
     */
    private static final List<CraftingRecipe> ALL_RECIPES = new ArrayList<>();
    /**
     * Maps a category name to its recipes. LinkedHashMap keeps keys in insertion order, so
     * getCategories returns the eleven names in the order initCategories puts them, no matter
     * which order recipes are added in.
     */
    private static final Map<String, List<CraftingRecipe>> RECIPE_CATEGORIES = new LinkedHashMap<>();

    static {
        // Must run before initRecipes. addRecipe calls get on this map and then add on the result,
        // and a category with no list yet would give null and throw NullPointerException, failing
        // class initialization. Both fields above are already set when this block runs, because
        // static initializers run in textual order and the fields are declared first.
        initCategories();
        // After this returns, the two collections are only read, so the catalogue stays unchanged
        // for the rest of the class's lifetime.
        initRecipes();
    }

    /**
     * Registers each category key with an empty list. A category used by addRecipe must appear
     * here. A key that never receives recipes would still be listed by getCategories and would
     * give an empty list from getRecipesByCategory.
     */
    private static void initCategories() {
        RECIPE_CATEGORIES.put("kbs_strelok", new ArrayList<>());
        RECIPE_CATEGORIES.put("kz1_strelok", new ArrayList<>());
        RECIPE_CATEGORIES.put("morpeh", new ArrayList<>());
        RECIPE_CATEGORIES.put("multicam", new ArrayList<>());
        RECIPE_CATEGORIES.put("modules", new ArrayList<>());
        RECIPE_CATEGORIES.put("glasses", new ArrayList<>());
        RECIPE_CATEGORIES.put("balaclavas", new ArrayList<>());
        RECIPE_CATEGORIES.put("backpacks", new ArrayList<>());
        // Besides the uniform sets, this category also receives the boots, gloves and bandage
        // entries added in initRecipes.
        RECIPE_CATEGORIES.put("uniforms", new ArrayList<>());
        RECIPE_CATEGORIES.put("tarkov", new ArrayList<>()); 
        RECIPE_CATEGORIES.put("caps", new ArrayList<>()); 
    }

    /**
     * Each call passes a result name followed by two to eight pairs of an ItemStack and an int.
     * Every stack is built with the one-argument constructor, so the stacks themselves have the
     * default count of one and only the int arguments vary. Call order here fixes the order of
     * both the flat list and each category list.
     */
    private static void initRecipes() {
        // Стрелок КБС
        addRecipe("kbs_strelok", CraftingRecipe.createRecipe("svdartwostrelok_helmet", 
            new ItemStack(Items.f_42401_), 16,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42415_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42496_), 1));

        // Uses the same six stack types as the helmet entry before it, in the same order. Each
        // count rises, for example 16 to 36 for the first and 24 to 48 for the fourth, while the
        // last stays at one.
        addRecipe("kbs_strelok", CraftingRecipe.createRecipe("ak_1strelokfull_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42496_), 1));

        // The leggings counts fall between helmet and chestplate: 24, 3, 3, 36, 36, then 1.
        addRecipe("kbs_strelok", CraftingRecipe.createRecipe("ak_1strelokfull_leggings", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42415_), 3,
            new ItemStack(Items.f_42416_), 36,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42496_), 1));

        // Стрелок КЗ1
        addRecipe("kz1_strelok", CraftingRecipe.createRecipe("kzonesvdartwokbsstrelok_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42496_), 1));

        // This set drops the third stack type used by the group above. Against that group's
        // chestplate it halves the first, second and fourth counts (36, 4 and 48 become 18, 2 and
        // 24) and cuts the fifth from 48 to 12.
        addRecipe("kz1_strelok", CraftingRecipe.createRecipe("kzoneakonestrelok_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42496_), 1));

        // For the first stack the costs run helmet 8, leggings 12, chestplate 18, so leggings cost
        // 1.5 times the helmet and the chestplate 2.25 times.
        addRecipe("kz1_strelok", CraftingRecipe.createRecipe("kzoneakonestrelok_leggings", 
            new ItemStack(Items.f_42401_), 12,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 18,
            new ItemStack(Items.f_42413_), 9,
            new ItemStack(Items.f_42496_), 1));

        // Морпехи
        addRecipe("morpeh", CraftingRecipe.createRecipe("monemorpeh_helmet", 
            new ItemStack(Items.f_42401_), 16,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42415_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42536_), 1));

        // The first five pairs match the kbs_strelok chestplate exactly. Only the final one-count
        // stack differs, so the two groups share a cost and differ in that last ingredient.
        addRecipe("morpeh", CraftingRecipe.createRecipe("morpehakone_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42536_), 1));

        // Relates to the kbs_strelok leggings the same way: identical first five pairs and a
        // different last stack.
        addRecipe("morpeh", CraftingRecipe.createRecipe("morpehakone_leggings", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42415_), 3,
            new ItemStack(Items.f_42416_), 36,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42536_), 1));

        // Мультикам
        addRecipe("multicam", CraftingRecipe.createRecipe("kzonemulticamsvdartwo_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42536_), 1));

        // Repeats the kz1_strelok chestplate counts. The last stack is the one used throughout the
        // morpeh group rather than the one used by kz1_strelok.
        addRecipe("multicam", CraftingRecipe.createRecipe("kzonemulticamakone_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42536_), 1));

        // Follows the same pattern against the kz1_strelok leggings: 12, 1, 18, 9, with the
        // group's own last stack.
        addRecipe("multicam", CraftingRecipe.createRecipe("kzonemulticamakone_leggings", 
            new ItemStack(Items.f_42401_), 12,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 18,
            new ItemStack(Items.f_42413_), 9,
            new ItemStack(Items.f_42536_), 1));

        // Ботинки
        addRecipe("uniforms", CraftingRecipe.createRecipe("bootsone_item_boots", 
            new ItemStack(Items.f_42401_), 4,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42498_), 1));

        // The boots are filed under uniforms even though they are added before the modules.
        // Because a category list follows call order, not the key order of initCategories, they
        // come first in the uniforms list, ahead of the uniform sets added further down.
        addRecipe("uniforms", CraftingRecipe.createRecipe("bootstwto_item_boots", 
            new ItemStack(Items.f_42401_), 4,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42539_), 1));

        // Модули
        addRecipe("modules", CraftingRecipe.createRecipe("nvgmodule", 
            new ItemStack(Items.f_42545_), 4,
            new ItemStack(Items.f_42451_), 16,
            new ItemStack(Items.f_151052_), 1,
            new ItemStack(Items.f_42416_), 4));

        // Both module entries end with the same stack type, at counts 4 and 6. Neither uses the
        // stack that opens every helmet, chestplate and leggings recipe above.
        addRecipe("modules", CraftingRecipe.createRecipe("gasmaskmodule", 
            new ItemStack(Items.f_41902_), 2,
            new ItemStack(Items.f_42413_), 10,
            new ItemStack(Items.f_42027_), 2,
            new ItemStack(Items.f_42416_), 6));

        // Очки
        addRecipe("glasses", CraftingRecipe.createRecipe("tacticalglasses", 
            new ItemStack(Items.f_42027_), 2,
            new ItemStack(Items.f_42490_), 1));

        addRecipe("glasses", CraftingRecipe.createRecipe("tacticalglassesyellow", 
            new ItemStack(Items.f_42027_), 2,
            new ItemStack(Items.f_42539_), 1));

        // The glasses differ only in the second stack. The first stack's count is 2 for the two
        // entries above and 1 for the two without rim.
        addRecipe("glasses", CraftingRecipe.createRecipe("tacticalglasseswithoutrim", 
            new ItemStack(Items.f_42027_), 1,
            new ItemStack(Items.f_42498_), 1));

        addRecipe("glasses", CraftingRecipe.createRecipe("tacticalglasseswithoutrimred", 
            new ItemStack(Items.f_42027_), 1,
            new ItemStack(Items.f_42497_), 1));

        // Балаклавы
        addRecipe("balaclavas", CraftingRecipe.createRecipe("atacs_balaclava", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42496_), 1));

        // Each balaclava uses the same first stack at count one. Entries differ in the following
        // stack or stacks and their counts.
        addRecipe("balaclavas", CraftingRecipe.createRecipe("multicam_balaclava", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42536_), 1));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("blackbalaclava", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42498_), 1));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("blackskullbalaclava", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42490_), 1));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("greenbalaklava", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42496_), 2));

        // Its ingredient list is identical to greenbalaklava's. Both are kept, because addRecipe
        // makes no duplicate check and lookup goes by result, not by ingredients.
        addRecipe("balaclavas", CraftingRecipe.createRecipe("greenms", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42496_), 2));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("arcticb", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42535_), 2));

        // The arafatka entries add a third pair, and all three pairs in each are at count one.
        addRecipe("balaclavas", CraftingRecipe.createRecipe("whitearafatka", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42535_), 1));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("brownarafatka", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("balaclavas", CraftingRecipe.createRecipe("greenarafatka", 
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42496_), 1));

        // Рюкзаки
        addRecipe("backpacks", CraftingRecipe.createRecipe("greentacticalbackpack", 
            new ItemStack(Items.f_42401_), 12,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42496_), 1));

        // Tactical backpacks need half the hiking backpacks' first two counts: 12 and 3 against 24
        // and 6.
        addRecipe("backpacks", CraftingRecipe.createRecipe("blacktacticalbackpack", 
            new ItemStack(Items.f_42401_), 12,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42498_), 1));

        addRecipe("backpacks", CraftingRecipe.createRecipe("greenhikingbackpack", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 6,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42496_), 2));

        addRecipe("backpacks", CraftingRecipe.createRecipe("multicamhikingbackpack", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 6,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42536_), 2));

        // Splits the two-count final stack of the other hiking backpacks into two different stacks
        // of one each, keeping the same total of two.
        addRecipe("backpacks", CraftingRecipe.createRecipe("urbanahikingbackpack", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 6,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42535_), 1));

        addRecipe("backpacks", CraftingRecipe.createRecipe("blackhikingbackpack", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 6,
            new ItemStack(Items.f_42416_), 2,
            new ItemStack(Items.f_42498_), 2));

        // Matches blacktacticalbackpack ingredient for ingredient.
        addRecipe("backpacks", CraftingRecipe.createRecipe("sportsbag", 
            new ItemStack(Items.f_42401_), 12,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42498_), 1));

        // Униформы
        addRecipe("uniforms", CraftingRecipe.createRecipe("greenuniform", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 4));

        // Every uniform set from greenuniform through uniformcityoperation starts with the same
        // two pairs at 9 and 5 and then spends four more items across one to three further stacks,
        // such as 2 + 2 here or 1 + 1 + 2 for uniformblacktiger.
        addRecipe("uniforms", CraftingRecipe.createRecipe("atacsuniform", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 2,
            new ItemStack(Items.f_42539_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("gorka_uniform", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42539_), 2,
            new ItemStack(Items.f_42495_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("grayurbana", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42535_), 2,
            new ItemStack(Items.f_42490_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("sportsuniform", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 2,
            new ItemStack(Items.f_42535_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("multicamuniform", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42539_), 2,
            new ItemStack(Items.f_42496_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformgreenmulticam", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42539_), 1,
            new ItemStack(Items.f_42496_), 3));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformgreencifra", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 4));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformarcticbase", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42535_), 4));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformblacktiger", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42495_), 1,
            new ItemStack(Items.f_42498_), 2));

        // greenuniform, uniformgreencifra and this entry have identical lists, and all three
        // remain distinct entries.
        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformemr", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 4));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformpmcstriker", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 2,
            new ItemStack(Items.f_42496_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformtigr", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 2,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42536_), 1));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformblackcamouflage", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 2,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42490_), 1));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformforester", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42497_), 2));

        addRecipe("uniforms", CraftingRecipe.createRecipe("uniformcityoperation", 
            new ItemStack(Items.f_42401_), 9,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42498_), 1,
            new ItemStack(Items.f_42535_), 2,
            new ItemStack(Items.f_42490_), 1));

        // Breaks the uniform pattern: 15 for the first stack instead of 9, and three further
        // stacks at one each, totalling 3 instead of 4.
        addRecipe("uniforms", CraftingRecipe.createRecipe("mhalataks", 
            new ItemStack(Items.f_42401_), 15,
            new ItemStack(Items.f_41870_), 5,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42495_), 1,
            new ItemStack(Items.f_42540_), 1));

        // Другие предметы униформы
        addRecipe("uniforms", CraftingRecipe.createRecipe("glovesblack", 
            new ItemStack(Items.f_42401_), 2,
            new ItemStack(Items.f_42498_), 1));

        addRecipe("uniforms", CraftingRecipe.createRecipe("bandage", 
            new ItemStack(Items.f_42401_), 2,
            new ItemStack(Items.f_42535_), 1));

        // Same ingredients as glovesblack. The earlier bandage entry differs only in its second
        // stack.
        addRecipe("uniforms", CraftingRecipe.createRecipe("bandagevp", 
            new ItemStack(Items.f_42401_), 2,
            new ItemStack(Items.f_42498_), 1));

        // Предметы тарков
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovtree", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovsix", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42495_), 1));

        // Identical to tarkovsix. In the same way, tarkovtree, vidra and rpsatacsmod_1 share one
        // list.
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovseven", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("vidra", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("rpsatacsmod_1", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("rpsmulticammod_1", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42539_), 1));

        // All the small items in this group use counts 3, 1, 1, 1, and only the last stack type
        // changes.
        addRecipe("tarkov", CraftingRecipe.createRecipe("rpsblackmod_1", 
            new ItemStack(Items.f_42401_), 3,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42498_), 1));

        // Экипировка тарков
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovone_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42496_), 1));

        // The helmet and chestplate here follow the lighter kz1_strelok tier: 8, 1, 12, 6 and 18,
        // 2, 24, 12 for the first four stacks, plus one extra stack at count one.
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovone_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovtwo_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42539_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovtwo_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42539_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovfour_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6));

        // Both tarkovfour entries stop after the four base pairs with no extra stack, unlike their
        // neighbours.
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovfour_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovnine_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovten_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovten_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("fsbalpha_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("fsbalpha_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42495_), 1));

        // Uses a much smaller list than the chestplate tier: 6, 1, 1 and one extra stack, without
        // the fourth base stack type. nswcseal_leggings further down is identical.
        addRecipe("tarkov", CraftingRecipe.createRecipe("fsbalpha_leggings", 
            new ItemStack(Items.f_42401_), 6,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42495_), 1));

        // Puts two one-count extra stacks on top of the lighter chestplate tier.
        addRecipe("tarkov", CraftingRecipe.createRecipe("goonbigpipe_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42495_), 1,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("koyotset_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("koyotset_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42495_), 1));

        // The second extra stack is a type that appears nowhere else in this class.
        addRecipe("tarkov", CraftingRecipe.createRecipe("goonknight_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42495_), 1,
            new ItemStack(Items.f_42678_), 1));

        // Unlike its helmet, which is on the lighter tier, this chestplate uses the heavier 36, 4,
        // 4, 48, 48 tier.
        addRecipe("tarkov", CraftingRecipe.createRecipe("goonknight_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42495_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkov_f_ive_helmet", 
            new ItemStack(Items.f_42401_), 16,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42415_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkov_f_ive_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovtwoone_helmet", 
            new ItemStack(Items.f_42401_), 16,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42415_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42539_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovtwoone_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42539_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkoveight_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42539_), 1,
            new ItemStack(Items.f_42495_), 1));

        // This helmet departs from the heavier helmet tier at the fourth and fifth counts: 36 and
        // 42 instead of 24 and 36.
        addRecipe("tarkov", CraftingRecipe.createRecipe("russpecnazold_helmet", 
            new ItemStack(Items.f_42401_), 16,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42415_), 2,
            new ItemStack(Items.f_42416_), 36,
            new ItemStack(Items.f_42413_), 42,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("russpecnazold_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42496_), 1,
            new ItemStack(Items.f_42495_), 1));

        // The extra stack is needed twice here and once for the matching leggings entry.
        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovsioenballisticstac_chestplate", 
            new ItemStack(Items.f_42401_), 36,
            new ItemStack(Items.f_41870_), 4,
            new ItemStack(Items.f_42415_), 4,
            new ItemStack(Items.f_42416_), 48,
            new ItemStack(Items.f_42413_), 48,
            new ItemStack(Items.f_42498_), 2));

        addRecipe("tarkov", CraftingRecipe.createRecipe("tarkovsioenballisticstac_leggings", 
            new ItemStack(Items.f_42401_), 24,
            new ItemStack(Items.f_41870_), 3,
            new ItemStack(Items.f_42415_), 3,
            new ItemStack(Items.f_42416_), 36,
            new ItemStack(Items.f_42413_), 36,
            new ItemStack(Items.f_42498_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("nswcseal_helmet", 
            new ItemStack(Items.f_42401_), 8,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 12,
            new ItemStack(Items.f_42413_), 6,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("nswcseal_chestplate", 
            new ItemStack(Items.f_42401_), 18,
            new ItemStack(Items.f_41870_), 2,
            new ItemStack(Items.f_42416_), 24,
            new ItemStack(Items.f_42413_), 12,
            new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("nswcseal_leggings", 
            new ItemStack(Items.f_42401_), 6,
            new ItemStack(Items.f_41870_), 1,
            new ItemStack(Items.f_42416_), 1,
            new ItemStack(Items.f_42495_), 1));

        // Shares its list with several other helmets in this group, such as tarkovone_helmet and
        // caps_set_helmet. Each still has its own entry, and lookup keeps them apart by result.
        addRecipe("tarkov", CraftingRecipe.createRecipe("kzonerusssetoperator_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("kzonerusssetoperator_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42496_), 1));

        // Nothing in this class links the pieces of a set. Each entry stands alone, so this helmet
        // and the chestplate after it are independent recipes.
        addRecipe("tarkov", CraftingRecipe.createRecipe("kzonerussetonethreesnow_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42535_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("kzonerussetonee_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("first_spear_strandhogg_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42498_), 1));

        // The chestplate again keeps the helmet's extra stack, while the base pairs move from the
        // helmet tier to the chestplate tier.
        addRecipe("tarkov", CraftingRecipe.createRecipe("first_spear_strandhogg_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42498_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("krechetset_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42536_), 1));

        // Same lighter chestplate tier, with the morpeh group's final stack as the one-count
        // extra.
        addRecipe("tarkov", CraftingRecipe.createRecipe("krechetset_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42536_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("caps_set_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("caps_set_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("flyye_helmet", 
        new ItemStack(Items.f_42401_), 16,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42415_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 36,
        new ItemStack(Items.f_42496_), 1));

        // This pair uses the heavier tiers from kbs_strelok, with the same one-count final stack.
        addRecipe("tarkov", CraftingRecipe.createRecipe("flyye_chestplate", 
        new ItemStack(Items.f_42401_), 36,
        new ItemStack(Items.f_41870_), 4,
        new ItemStack(Items.f_42415_), 4,
        new ItemStack(Items.f_42416_), 48,
        new ItemStack(Items.f_42413_), 48,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("bdlv_119_helmet", 
        new ItemStack(Items.f_42401_), 8,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42416_), 12,
        new ItemStack(Items.f_42413_), 6,
        new ItemStack(Items.f_42498_), 1));

        addRecipe("tarkov", CraftingRecipe.createRecipe("bdlv_119_chestplate", 
        new ItemStack(Items.f_42401_), 18,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 12,
        new ItemStack(Items.f_42498_), 1));

        // The costliest helmet: the heavier tier plus an extra stack at 2 and two stacks from the
        // mod's own item fields, eight pairs in all. Those get calls run during this class's
        // static initialization, so the stacks hold whatever the fields return at the first use of
        // ArmorRecipes, and an exception there would fail the whole class.
        addRecipe("tarkov", CraftingRecipe.createRecipe("heavyexoskeleton_helmet", 
        new ItemStack(Items.f_42401_), 16,
        new ItemStack(Items.f_41870_), 2,
        new ItemStack(Items.f_42415_), 2,
        new ItemStack(Items.f_42416_), 24,
        new ItemStack(Items.f_42413_), 36,
        new ItemStack(Items.f_42418_), 2,
        new ItemStack(CapsAwimTacticalGearReworkModItems.NVGMODULE.get()), 1,
        new ItemStack(CapsAwimTacticalGearReworkModItems.GASMASKMODULE.get()), 1));

        // The chestplate and leggings drop the two mod stacks and add a large count of another
        // stack (32 and 16) plus a further stack at 5 and 2.
        addRecipe("tarkov", CraftingRecipe.createRecipe("heavyexoskeleton_chestplate", 
        new ItemStack(Items.f_42401_), 36,
        new ItemStack(Items.f_41870_), 4,
        new ItemStack(Items.f_42415_), 4,
        new ItemStack(Items.f_42416_), 48,
        new ItemStack(Items.f_42413_), 48,
        new ItemStack(Items.f_42418_), 3,
        new ItemStack(Items.f_42451_), 32,
        new ItemStack(Items.f_41869_), 5));

        addRecipe("tarkov", CraftingRecipe.createRecipe("heavyexoskeleton_leggings", 
        new ItemStack(Items.f_42401_), 24,
        new ItemStack(Items.f_41870_), 3,
        new ItemStack(Items.f_42415_), 3,
        new ItemStack(Items.f_42416_), 36,
        new ItemStack(Items.f_42413_), 36,
        new ItemStack(Items.f_42418_), 2,
        new ItemStack(Items.f_42451_), 16,
        new ItemStack(Items.f_41869_), 2));

        // Кепки
        addRecipe("caps", CraftingRecipe.createRecipe("capblack_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42498_), 1));

        // Each cap and its wh variant share the same two pairs, one of each stack. Lookup by
        // result keeps them apart.
        addRecipe("caps", CraftingRecipe.createRecipe("capblackwh_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42498_), 1));

        addRecipe("caps", CraftingRecipe.createRecipe("caphaki_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42539_), 1));

        addRecipe("caps", CraftingRecipe.createRecipe("caphakiwh_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42539_), 1));

        addRecipe("caps", CraftingRecipe.createRecipe("capolive_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("caps", CraftingRecipe.createRecipe("capolivewh_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42496_), 1));

        addRecipe("caps", CraftingRecipe.createRecipe("panama_helmet",
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42496_), 1));

        // The only cap with three pairs: it adds a first stack at count 2 in front of the usual
        // two.
        addRecipe("caps", CraftingRecipe.createRecipe("panamamsking_helmet",
        new ItemStack(Items.f_42401_), 2,
        new ItemStack(Items.f_41870_), 1,
        new ItemStack(Items.f_42496_), 1));
    }

    /**
     * Appends to the flat list and to the category's list, so the same recipe object can be
     * reached from both views. The category must be a key from initCategories, because for any
     * other name get returns null and the add throws NullPointerException during class
     * initialization. No duplicate check is made.
     */
    private static void addRecipe(String category, CraftingRecipe recipe) {
        ALL_RECIPES.add(recipe);
        RECIPE_CATEGORIES.get(category).add(recipe);
    }

    /**
     * Returns a new list on each call, so callers can sort or remove entries without affecting the
     * catalogue. The elements are the same recipe instances that the catalogue holds.
     */
    public static List<CraftingRecipe> getAllRecipes() {
        return new ArrayList<>(ALL_RECIPES);
    }

    /**
     * Copies the key set in LinkedHashMap insertion order, which is the order in initCategories.
     * Changing the returned list does not add or remove categories.
     */
    public static List<String> getCategories() {
        return new ArrayList<>(RECIPE_CATEGORIES.keySet());
    }

    /**
     * An unknown or null category gives a fresh empty list rather than null, through getOrDefault.
     * As with getAllRecipes, the list is a copy that holds shared recipe objects.
     */
    public static List<CraftingRecipe> getRecipesByCategory(String category) {
        return new ArrayList<>(RECIPE_CATEGORIES.getOrDefault(category, new ArrayList<>()));
    }

    /**
     * Returns the first recipe in ALL_RECIPES whose result identifier equals resultId once a
     * namespace prefix is stripped from both sides, or null when none matches. resultId must not
     * be null, because contains is called on it. Each call is a linear scan over all recipes.
     */
    public static CraftingRecipe findRecipeByResult(String resultId) {
        // Удаляем возможный префикс пространства имён из строки ID
        String itemId = resultId;
        if (resultId.contains(":")) {
            // Keeps everything after the first colon, so "ns:nvgmodule" becomes "nvgmodule" and
            // "a:b:c" becomes "b:c". Without a colon the string is used as is, so "nvgmodule" and
            // "ns:nvgmodule" find the same recipe.
            itemId = resultId.substring(resultId.indexOf(":") + 1);
        }
        
        // Поиск среди всех рецептов
        for (CraftingRecipe recipe : ALL_RECIPES) {
            // Получаем ID результата рецепта
            String recipeItemId = recipe.getResult().m_41720_().toString();
            
            // Удаляем возможный префикс пространства имён из ID рецепта
            if (recipeItemId.contains(":")) {
                // The identifier here is the toString of the value that m_41720_ returns for the
                // stack from getResult. Stripping it the same way means a match depends only on
                // the part after the first colon, so results with the same path in different
                // namespaces compare equal and the earlier one in ALL_RECIPES is returned.
                recipeItemId = recipeItemId.substring(recipeItemId.indexOf(":") + 1);
            }
            
            // Сравниваем
            if (recipeItemId.equals(itemId)) {
                // Stops at the first match, so the order of the addRecipe calls decides which of
                // several matching recipes is returned.
                return recipe;
            }
        }
        
        // No exception signals a miss, so callers must check for null before using the result.
        return null;
    }
}
