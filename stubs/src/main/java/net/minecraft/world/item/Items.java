// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates the vanilla items the mod uses, each with default properties, and adds each one to the
 * Forge item registry under its name when the class loads.
 */
public class Items {
	/**
	 * Air is a plain item in this stub, while the game makes it an AirItem tied to the air block.
	 */
	public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // AIR
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties())); // IRON_INGOT
	/**
	 * Carved pumpkin is a plain item in this stub, while in the game it is a block item that
	 * places the carved pumpkin block.
	 */
	public static final Item f_42047_ = register("carved_pumpkin", new Item(new Item.Properties())); // CARVED_PUMPKIN: an ender mask worn on the head

	// The further items the mod names: recipe materials, the supplier's emeralds and the dyes.
	public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties())); // COPPER_INGOT
	public static final Item f_41869_ = register("cobweb", new Item(new Item.Properties())); // COBWEB
	public static final Item f_41870_ = register("white_wool", new Item(new Item.Properties())); // WHITE_WOOL
	public static final Item f_41902_ = register("glass", new Item(new Item.Properties())); // GLASS
	public static final Item f_42027_ = register("glass_pane", new Item(new Item.Properties())); // GLASS_PANE
	public static final Item f_42401_ = register("string", new Item(new Item.Properties())); // STRING
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties())); // COAL
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties())); // DIAMOND
	/**
	 * This netherite ingot is not fire resistant, unlike the game's.
	 */
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties())); // NETHERITE_INGOT
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties())); // REDSTONE
	public static final Item f_42545_ = register("phantom_membrane", new Item(new Item.Properties())); // PHANTOM_MEMBRANE
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties())); // EMERALD
	public static final Item f_42678_ = register("ender_eye", new Item(new Item.Properties())); // ENDER_EYE
	public static final Item f_42490_ = register("gray_dye", new DyeItem(DyeColor.GRAY, new Item.Properties())); // GRAY_DYE
	public static final Item f_42495_ = register("brown_dye", new DyeItem(DyeColor.BROWN, new Item.Properties())); // BROWN_DYE
	public static final Item f_42496_ = register("green_dye", new DyeItem(DyeColor.GREEN, new Item.Properties())); // GREEN_DYE
	public static final Item f_42497_ = register("red_dye", new DyeItem(DyeColor.RED, new Item.Properties())); // RED_DYE
	public static final Item f_42498_ = register("black_dye", new DyeItem(DyeColor.BLACK, new Item.Properties())); // BLACK_DYE
	public static final Item f_42535_ = register("white_dye", new DyeItem(DyeColor.WHITE, new Item.Properties())); // WHITE_DYE
	public static final Item f_42536_ = register("orange_dye", new DyeItem(DyeColor.ORANGE, new Item.Properties())); // ORANGE_DYE
	public static final Item f_42539_ = register("yellow_dye", new DyeItem(DyeColor.YELLOW, new Item.Properties())); // YELLOW_DYE
	public static final Item f_42540_ = register("lime_dye", new DyeItem(DyeColor.LIME, new Item.Properties())); // LIME_DYE
	// The other dyes, which the bandage's recipe lists.
	public static final Item f_42537_ = register("magenta_dye", new DyeItem(DyeColor.MAGENTA, new Item.Properties())); // MAGENTA_DYE
	public static final Item f_42538_ = register("light_blue_dye", new DyeItem(DyeColor.LIGHT_BLUE, new Item.Properties())); // LIGHT_BLUE_DYE
	public static final Item f_42489_ = register("pink_dye", new DyeItem(DyeColor.PINK, new Item.Properties())); // PINK_DYE
	public static final Item f_42491_ = register("light_gray_dye", new DyeItem(DyeColor.LIGHT_GRAY, new Item.Properties())); // LIGHT_GRAY_DYE
	public static final Item f_42492_ = register("cyan_dye", new DyeItem(DyeColor.CYAN, new Item.Properties())); // CYAN_DYE
	public static final Item f_42493_ = register("purple_dye", new DyeItem(DyeColor.PURPLE, new Item.Properties())); // PURPLE_DYE
	public static final Item f_42494_ = register("blue_dye", new DyeItem(DyeColor.BLUE, new Item.Properties())); // BLUE_DYE

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
