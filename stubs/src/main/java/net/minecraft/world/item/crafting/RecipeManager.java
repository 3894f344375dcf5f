// Stand-in for Minecraft's RecipeManager: the crafting recipes of the data packs (each
// data/<namespace>/recipes/<name>.json on the class path, shaped and shapeless, ingredients given as {"item": …} or a
// list of such), read when the server starts; a crafting grid takes the result of the first recipe it matches.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	/** A shaped recipe has width × height cells (an empty set: the cell stays empty); a shapeless one lists its ingredients. */
	private record Recipe(boolean shaped, int width, int height, List<Set<Item>> ingredients, Item result, int count) {
	}

	private final Map<String, Recipe> recipes = new TreeMap<>();

	public RecipeManager() {
		try {
			for (Map.Entry<Path, Path> file : net.minecraft.server.MinecraftServer.dataPackFiles().entrySet()) {
				Path rel = file.getKey();
				if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipes") && rel.toString().endsWith(".json")) {
					ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), rel.getFileName().toString().replace(".json", ""));
					try {
						Recipe recipe = read(JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject());
						if (recipe != null)
							recipes.put(id.toString(), recipe);
					} catch (RuntimeException e) { // the game leaves out a recipe it cannot read
						com.mojang.logging.LogUtils.getLogger().error("Parsing error loading recipe {}: {}", id, e.getMessage());
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Failed to load data packs", e);
		}
	}

	private static Recipe read(JsonObject json) {
		JsonObject result = json.getAsJsonObject("result");
		Item item = item(result);
		int count = result.has("count") ? result.get("count").getAsInt() : 1;
		List<Set<Item>> ingredients = new ArrayList<>();
		switch (json.get("type").getAsString()) {
			case "minecraft:crafting_shapeless" -> {
				for (JsonElement e : json.getAsJsonArray("ingredients"))
					ingredients.add(ingredient(e));
				return new Recipe(false, 0, 0, ingredients, item, count);
			}
			case "minecraft:crafting_shaped" -> {
				JsonObject key = json.getAsJsonObject("key");
				List<String> rows = new ArrayList<>();
				json.getAsJsonArray("pattern").forEach(row -> rows.add(row.getAsString()));
				for (String row : rows)
					for (char c : row.toCharArray())
						ingredients.add(c == ' ' ? Set.of() : ingredient(key.get(String.valueOf(c))));
				return new Recipe(true, rows.get(0).length(), rows.size(), ingredients, item, count);
			}
			default -> {
				return null; // not a crafting-table recipe
			}
		}
	}

	private static Set<Item> ingredient(JsonElement json) {
		Set<Item> items = new HashSet<>();
		if (json.isJsonArray())
			json.getAsJsonArray().forEach(e -> items.add(item(e.getAsJsonObject())));
		else
			items.add(item(json.getAsJsonObject()));
		return items;
	}

	private static Item item(JsonObject json) {
		String id = json.get("item").getAsString();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item '" + id + "'");
		return item;
	}

	/** The result of the first recipe (by id) that the grid matches, or the empty stack. */
	public ItemStack assemble(CraftingContainer grid) {
		for (Recipe r : recipes.values())
			if (r.shaped() ? shapedMatches(r, grid) : shapelessMatches(r, grid))
				return new ItemStack(r.result(), r.count());
		return ItemStack.f_41583_;
	}

	/** The pattern at any place in the grid, as written or mirrored; every cell outside it empty. */
	private static boolean shapedMatches(Recipe r, CraftingContainer grid) {
		for (int x = 0; x + r.width() <= 3; x++)
			for (int y = 0; y + r.height() <= 3; y++)
				for (boolean mirrored : new boolean[] {false, true})
					if (fits(r, grid, x, y, mirrored))
						return true;
		return false;
	}

	private static boolean fits(Recipe r, CraftingContainer grid, int x, int y, boolean mirrored) {
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++) {
				int u = i - x, v = j - y;
				Set<Item> wanted = u >= 0 && v >= 0 && u < r.width() && v < r.height() ? r.ingredients().get((mirrored ? r.width() - 1 - u : u) + v * r.width()) : Set.of();
				ItemStack here = grid.m_8020_(i + j * 3);
				if (wanted.isEmpty() ? !here.m_41619_() : !wanted.contains(here.m_41720_()))
					return false;
			}
		return true;
	}

	/** Each filled cell taken by a different ingredient, and every ingredient taken. */
	private static boolean shapelessMatches(Recipe r, CraftingContainer grid) {
		List<Item> filled = new ArrayList<>();
		for (int i = 0; i < grid.m_6643_(); i++)
			if (!grid.m_8020_(i).m_41619_())
				filled.add(grid.m_8020_(i).m_41720_());
		return filled.size() == r.ingredients().size() && assign(r.ingredients(), filled, 0, new boolean[filled.size()]);
	}

	private static boolean assign(List<Set<Item>> ingredients, List<Item> filled, int k, boolean[] used) {
		if (k == ingredients.size())
			return true;
		for (int i = 0; i < filled.size(); i++)
			if (!used[i] && ingredients.get(k).contains(filled.get(i))) {
				used[i] = true;
				if (assign(ingredients, filled, k + 1, used))
					return true;
				used[i] = false;
			}
		return false;
	}
}
