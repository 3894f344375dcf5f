/*
 * Drives a running game through Example's text commands, each of which returns its output as a
 * list of strings, to check the armor customization table block and the mod's other screens. The
 * table block covers its ⚒/⚙ page switch, crafting, repair and style application; the other
 * screens are the helmet multitool's module screen, storage blocks and backpacks. A fresh game
 * with the table at 2 64 0 is started before each test and stopped after it. The tests open
 * screens with "click", read them with "screen", press widgets by label and move stacks with
 * "slot". The count helper sums matching stacks in the player's inventory, so a stack held on the
 * cursor is not counted.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.capsawimtacticalgearrework.crafting.ArmorRecipes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorTableTest {
	/**
	 * Namespace prefix joined to the block and item ids passed to /setblock and /give.
	 */
	private static final String NS = "caps_awim_tactical_gear_rework:";
	/**
	 * Label of the helmet recipe's button on the crafting page, as shown in screen output and
	 * passed to press.
	 */
	private static final String HELMET_RECIPE = "[svdartwostrelok_helmet]";
	private Example game;

	@BeforeEach
	void start() {
		game = Example.start();
		// Every test can open the table with "click 2 64 0" because it is placed here before each
		// one.
		game.run("/setblock 2 64 0 " + NS + "sustomizationtable");
	}

	@AfterEach
	void stop() {
		game.stop();
	}

	/** Gives the ingredients of the first recipe (svdartwostrelok_helmet) that many times. */
	private void giveIngredients(int sets) {
		// Each ingredient is given once per set, so sets 2 gives 32 string and 72 coal; the
		// crafting test relies on these totals.
		for (String[] ingredient : new String[][] {{"string", "16"}, {"white_wool", "2"}, {"diamond", "2"}, {"iron_ingot", "24"}, {"coal", "36"}, {"green_dye", "1"}})
			for (int i = 0; i < sets; i++)
				game.run("/give Dev " + ingredient[0] + " " + ingredient[1]);
	}

	private int count(String item) {
		// Walks every slot index below m_6643_() and adds m_41613_() of each stack whose
		// m_41720_() prints exactly as item, so ids are compared without the namespace.
		Inventory inv = game.player().m_150109_();
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			n += inv.m_8020_(i).m_41720_().toString().equals(item) ? inv.m_8020_(i).m_41613_() : 0;
		return n;
	}

	@Test
	void tableOpensTheCustomisationScreenAndItsButtonsSwitchPages() {
		game.run("click 2 64 0");
		assertEquals(List.of("[screen] Armor Customization Table (client ArmorCustomizationScreen)", "[widget] ⚒"), game.run("screen").subList(1, 3));
		game.run("press ⚒");
		assertTrue(game.run("screen").containsAll(List.of("[screen] Tactical Gear Crafting Table (client ArmorCraftingScreen)", "[widget] " + HELMET_RECIPE)));
		game.run("press ⚙");
		// ⚙ leads back to the server-side menu, which reports its id and 37 slots instead of a
		// client screen class.
		assertEquals("[screen] Armor Customization Table (caps_awim_tactical_gear_rework:armor_customization, 37 slots)", game.run("screen").get(0));
	}

	@Test
	void craftingTakesOneSetOfIngredientsPerItem() {
		game.run("click 2 64 0");
		game.run("press ⚒");
		game.run("press " + HELMET_RECIPE);
		// With no ingredients, pressing the recipe leaves the result slot empty.
		assertFalse(game.run("screen").contains("[slot] 0: 1 svdartwostrelok_helmet"));
		giveIngredients(2);
		game.run("press " + HELMET_RECIPE);
		assertTrue(game.run("screen").contains("[slot] 0: 1 svdartwostrelok_helmet"));
		// Taking the result puts it on the cursor and uses one set: 32 - 16 leaves 16 string.
		assertEquals(List.of("[carried] 1 svdartwostrelok_helmet"), game.run("slot 0"));
		assertEquals(16, count("string"));
		// The second set is still there, so the result slot shows another helmet.
		assertTrue(game.run("screen").contains("[slot] 0: 1 svdartwostrelok_helmet"));
		game.run("slot 0 shift");
		// Shift-clicking uses the last set, so string and coal fall to 0; the helmet count is 1
		// because the first helmet is still on the cursor and count ignores it.
		assertEquals(List.of(0, 0, 1), List.of(count("string"), count("coal"), count("svdartwostrelok_helmet")));
	}

	@Test
	void shiftCraftingIntoAFullInventoryKeepsTheIngredients() {
		giveIngredients(1);
		// Together with the six ingredient stacks these helmets are expected to fill the
		// inventory, so the shift-craft moves nothing and the 16 string and 36 coal stay.
		game.run("/give Dev " + NS + "panama_helmet 30");
		game.run("click 2 64 0");
		game.run("press ⚒");
		game.run("press " + HELMET_RECIPE);
		game.run("slot 0 shift");
		assertEquals(List.of(16, 36, 0), List.of(count("string"), count("coal"), count("svdartwostrelok_helmet")));
	}

	@Test
	void repairCostsTheComputedIronAndTheArmourComesBackOnClose() {
		game.run("/give Dev " + NS + "svdartwostrelok_helmet{Damage:250}"); // ceil(5 * 250 / 275) = 5 ingots
		game.run("/give Dev iron_ingot 4");
		game.run("click 2 64 0");
		game.run("press ⚒");
		game.run("slot 29 shift");
		game.run("tick");
		// Four ingots are fewer than the five the repair needs, so the repair button is not shown.
		assertEquals(List.of("[error] No widget showing Чинить"), game.run("press Чинить"));
		game.run("/give Dev iron_ingot 2");
		game.run("tick");
		game.run("press Чинить");
		// Four plus two gives six ingots; the repair takes five, leaving one.
		assertEquals(1, count("iron_ingot"));
		game.run("close");
		// After close the helmet is back in the player's inventory slot 0, and its m_41773_ must
		// read 0.
		ItemStack helmet = game.player().m_150109_().m_8020_(0);
		assertEquals("1 svdartwostrelok_helmet", helmet.toString());
		assertEquals(0, helmet.m_41773_());
	}

	@Test
	void krechetHelmetHasItsOwnRecipe() {
		// Recipes are looked up statically through ArmorRecipes, without using the running game.
		assertEquals("krechetset_helmet", ArmorRecipes.findRecipeByResult("krechetset_helmet").getResult().m_41720_().toString());
		assertEquals(18, ArmorRecipes.findRecipeByResult("krechetset_chestplate").getIngredients().get(0).getCount());
	}

	@Test
	void appliedStyleSwapsThePieceNamesItAndStaysOnTheTable() {
		// Damage 10 must survive the style swap: the reopened table shows 400 - 10 = 390
		// durability.
		game.run("/give Dev " + NS + "monemorpeh_chestplate{Damage:10}");
		game.run("click 2 64 0");
		game.run("slot 28 shift");
		game.run("tick 3");
		assertTrue(game.run("screen").containsAll(List.of("[widget] M-1", "[widget] M-2", "[widget] AK-1")));
		game.run("press AK-1");
		// Pressing Применить answers with an action-bar message naming the chosen style.
		assertEquals(List.of("[actionbar] §aStyle 'AK-1' applied!"), game.run("press Применить"));
		game.run("close");
		game.run("click 2 64 0");
		// After closing and reopening, the restyled piece with its new id is still in table slot
		// 0.
		assertEquals("[slot] 0: 1 morpehakone_chestplate durability 390/400", game.run("screen").get(1));
	}

	@Test
	void helmetMultitoolOpensTheModulesAndSwapsTheHelmetOnClose() {
		game.run("equip mainhand " + NS + "helmet_multitool");
		// The multitool checks first for an empty head slot, then for a helmet that takes no
		// modules.
		assertEquals(List.of("[chat] §cPut on a helmet!"), game.run("use"));
		game.run("equip head " + NS + "capblack_helmet");
		assertEquals(List.of("[chat] §cThis helmet does not support modules."), game.run("use"));
		game.run("equip head " + NS + "svdartwostrelok_helmet");
		game.run("/give Dev " + NS + "nvgmodule");
		game.run("/give Dev " + NS + "gasmaskmodule");
		game.run("use");
		assertTrue(game.run("screen").contains("[screen] §6Helmet Modules (client HelmetmodulesScreen)"));
		game.run("slot 30 shift");
		game.run("slot 31 shift");
		// Closing the module screen with both modules inside reports it and swaps the worn helmet.
		assertEquals(List.of("[actionbar] §aWith both modules"), game.run("close"));
		ItemStack helmet = game.player().m_6844_(EquipmentSlot.HEAD);
		assertEquals("1 ak_1strelokfull_helmet", helmet.toString());
		// The swapped helmet is a different item id and carries both module flags as true.
		assertTrue(helmet.m_41783_().m_128471_("has_nvg") && helmet.m_41783_().m_128471_("has_gas_mask"));
	}

	@Test
	void storageBlocksAndBackpacksOpenTheirScreensOnTheClient() {
		// Each row pairs a block id with its screen name; the client screen class is that name
		// plus "Screen".
		for (String[] block : new String[][] {{"ammocrate", "Ammo"}, {"weaponstand", "Ws"}, {"militarybox", "Militaryboxin"}}) {
			game.run("/setblock 2 64 2 " + NS + block[0]);
			game.run("click 2 64 2");
			assertTrue(game.run("screen").contains("[screen] " + block[1] + " (client " + block[1] + "Screen)"), block[0]);
			game.run("close");
		}
		for (String[] pack : new String[][] {{"greenhikingbackpack", "InventorygreentacticalbackpackScreen"}, {"sportsbag", "InventorygreentacticalmediumbackpackScreen"}}) {
			game.run("equip mainhand " + NS + pack[0]);
			game.run("use");
			// Backpack rows name the screen class directly and match it on any output line.
			assertTrue(game.run("screen").stream().anyMatch(l -> l.endsWith("(client " + pack[1] + ")")), pack[0]);
			game.run("close");
		}
	}
}
