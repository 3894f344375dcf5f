/*
 * Each test starts a fresh session and checks one job of the mod's items. Checks reach the player
 * and server objects directly as well as the printed lines. The jobs are giving every registered
 * mod item, armour durability, the medical kit's effect and staged sounds, and bandage dyeing.
 * They also cover backpack storage, the shovel as a crafting remainder, enderman aggression with
 * tactical glasses, food, spawn eggs, creative tabs, block placement facing, supplier villager
 * trades and the helmet module screen.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.example.Example;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemJobsTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";
	private Example game;

	@BeforeEach
	void start() {
		game = Example.start();
	}

	@AfterEach
	void stop() {
		game.stop();
	}

	@Test
	void everyItemCanBeGivenAndWornArmourWearsWhenHurt() {
		// Every registered item whose key's `m_135827_` equals the mod id must be accepted by
		// `/give`; the id is the failure message.
		for (var id : ForgeRegistries.ITEMS.getValues().stream().map(i -> ForgeRegistries.ITEMS.getKey(i)).filter(k -> k.m_135827_().equals("caps_awim_tactical_gear_rework")).toList())
			assertTrue(game.run("/give Dev " + id).get(0).startsWith("[feedback] Gave 1 "), id.toString());
		game.run("equip head " + NS + "tarkovone_helmet");
		assertTrue(game.run("status").contains("[equipment] head 1 tarkovone_helmet durability 275/275"));
		game.run("hurt 8");
		// An 8-point hit costs the helmet 2 durability (8 / 4), taking it from 275 to 273.
		assertTrue(game.run("status").contains("[equipment] head 1 tarkovone_helmet durability 273/275"));
	}

	@Test
	void medicalKitGivesItsStagesAndStopsWhenHurt() {
		game.run("equip mainhand " + NS + "medikalkit");
		// Dev is hurt first so the kit has health to restore.
		game.run("hurt 10");
		game.run("use");
		game.run("tick 100");
		assertNotNull(game.player().m_21124_(MobEffects.f_19605_));
		// A mob-attack hit during use must leave Dev no longer using the item.
		game.run("hurt 2 minecraft:mob_attack");
		assertFalse(game.player().m_6117_());
		game.run("equip mainhand " + NS + "medicalbandage");
		game.run("use");
		game.run("release");
		// Releasing the bandage right after use leaves its count at 1.
		assertEquals(1, game.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).m_41613_());
	}

	@Test
	void medicalKitPlaysItsClientSoundsUntilReleased() {
		game.run("equip mainhand " + NS + "medikalkit");
		game.run("use");
		// A full use over 280 ticks plays all five stages in order.
		List<String> sounds = soundsOf("tick 280");
		assertEquals(List.of(NS + "afak_open", NS + "afak_bandage", NS + "afak_syringe_in", NS + "afak_syringe_out", NS + "afak_close"), sounds);
		game.run("equip mainhand " + NS + "medikalkit");
		game.run("use");
		// Releasing at tick 160 cuts the sequence after the second sound.
		assertEquals(List.of(NS + "afak_open", NS + "afak_bandage"), soundsOf("tick 160", "release", "tick 120"));
		// The helper leaves Dev at 10 health, so a 5-point arrow hit at tick 60 leaves 5 and ends
		// the use after the first sound.
		assertEquals(List.of(NS + "afak_open"), soundsOfAUseHitAt60("hurt 5 minecraft:arrow"));
		assertEquals(5f, game.player().m_21223_());
		assertFalse(game.run("status").stream().anyMatch(l -> l.startsWith("[using]")));
		// A 0.5-point hit does not interrupt the kit, so the full five-sound sequence plays.
		assertEquals(sounds, soundsOfAUseHitAt60("hurt 0.5 minecraft:arrow"));
	}

	private List<String> soundsOfAUseHitAt60(String hit) {
		// The kill gives a fresh player, who is hurt by 10 so the kit can be used. One tick passes
		// before the use starts.
		game.run("/kill Dev");
		game.run("hurt 10");
		game.run("equip mainhand " + NS + "medikalkit");
		game.run("tick");
		return soundsOf("use", "tick 60", hit, "tick 250");
	}

	/** The ids of the sounds printed while these lines run. */
	private List<String> soundsOf(String... lines) {
		// Only sound lines are kept, and the second word of each is the sound's id.
		return java.util.Arrays.stream(lines).flatMap(line -> game.run(line).stream()).filter(l -> l.startsWith("[sound] ")).map(l -> l.split(" ")[1]).toList();
	}

	@Test
	void dyeInTheOffHandColoursTheBandage() {
		game.run("equip mainhand " + NS + "bandage");
		game.run("equip offhand minecraft:red_dye 2");
		assertEquals(List.of("[actionbar] Повязка окрашена!"), game.run("click 1 63 0"));
		ItemStack bandage = game.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND);
		// Each byte of the red dye's colour goes through the float scale of 255f and back, and the
		// three bytes are packed as 0xRRGGBB.
		assertEquals((int) (0xB0 / 255f * 255) << 16 | (int) (0x2E / 255f * 255) << 8 | (int) (0x26 / 255f * 255), BandageItem.getColor(bandage));
		// One of the two dyes in the off hand is used up.
		assertEquals(1, game.player().m_21206_().m_41613_());
	}

	@Test
	void backpackKeepsItsContentsAndRefusesBackpacks() {
		game.run("equip mainhand " + NS + "greenhikingbackpack");
		game.run("/give Dev minecraft:iron_ingot 5");
		game.run("use");
		game.run("tick");
		assertTrue(game.run("screen").contains("[screen] Зеленый походный рюкзак (client InventorygreentacticalbackpackScreen)"));
		// The five ingots are clicked from slot 64 into the backpack's slot 0 and the session is
		// restarted. They are still there when the backpack is opened again.
		game.run("slot 64");
		game.run("slot 0");
		game.run("close");
		game.run("restart");
		game.run("use");
		assertTrue(game.run("screen").contains("[slot] 0: 5 iron_ingot"));
		// The backpack's first slot must refuse a sportsbag stack.
		assertTrue(game.player().f_36096_.f_38839_.get(0).m_5857_(new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(NS + "sportsbag")))) == false);
		// Key 81 is Q.
		game.run("key 81");
		assertEquals(List.of("[screen] none"), game.run("screen"), "the client's toss closes the screen at once");
	}

	@Test
	void shovelStaysInTheGridMoreWorn() {
		game.run("equip mainhand " + NS + "theappershovel");
		var shovel = game.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND);
		assertTrue(shovel.m_41720_() instanceof net.minecraft.world.item.ShovelItem);
		assertEquals(950, shovel.m_41776_());
		// At damage 948 of 950, the remainder left in the grid carries 949.
		shovel.m_41721_(948);
		var left = shovel.m_41720_().getCraftingRemainingItem(shovel);
		assertEquals(949, left.m_41773_());
		// One more point would reach 950, the maximum, so the remainder is empty.
		assertTrue(left.m_41720_().getCraftingRemainingItem(left).m_41619_(), "worn out: nothing stays");
	}

	@Test
	void endermanTurnsOnWhoLooksAtItUnlessHeWearsTacticalGlasses() {
		// Being looked at, the enderman attacks, so Dev's health line is not full.
		assertNotEquals(List.of(FULL), endermanNearDev(0, true), "looked at: attacked");
		game.run("/kill Dev");
		assertEquals(List.of(FULL), endermanNearDev(100, false), "not looked at");
		int x = 200;
		for (String glasses : List.of("tacticalglasses", "tacticalglasseswithoutrim", "tacticalglassesyellow", "tacticalglasseswithoutrimred")) {
			game.run("/kill Dev");
			game.run("wear " + NS + glasses);
			// `x` is raised before each call, so the four glasses are tried at x 300, 400, 500 and
			// 600, apart from earlier endermen.
			assertEquals(List.of(FULL), endermanNearDev(x += 100, true), glasses);
		}
	}

	/**
	 * Status line of a player with full health, food and air.
	 */
	private static final String FULL = "[status] health 20.0/20.0 food 20 air 300";

	/** An enderman 6 blocks from Dev (teleported to x 0), Dev looking at its eyes or not, then 20 ticks: Dev's health line. */
	private List<String> endermanNearDev(int x, boolean look) {
		game.run("/tp Dev " + x + " 64 0");
		game.run("/summon minecraft:enderman " + (x + 6) + " 64 0");
		if (look)
			game.run("look " + (x + 6.5) + " 66.5 0.5");
		game.run("tick 20");
		// The second status line is the health, food and air line.
		return game.run("status").subList(1, 2);
	}

	@Test
	void rationsFillFoodSpawnEggsSpawnAndTabsList() {
		game.run("equip mainhand " + NS + "syringe_hpr");
		game.run("use");
		game.run("tick 40");
		game.run("equip mainhand " + NS + "irp");
		game.run("use");
		game.run("tick 32");
		// After the syringe and the ration, food is at the full 20.
		assertEquals(20, game.player().m_36324_().m_38702_());
		game.run("equip mainhand " + NS + "veles_spawn_egg");
		game.run("click 2 63 0");
		// Clicking the block at y 63 spawns the entity standing on it, at the block centre 2.5,
		// 64.0, 0.5.
		assertTrue(game.run("entities 5").get(0).contains("caps_awim_tactical_gear_rework:veles 2.5 64.0 0.5"));
		List<String> tabs = game.run("tabs");
		assertEquals(List.of("[tab] minecraft:redstone_blocks: " + NS + "mine", "[tab] minecraft:tools_and_utilities: " + NS + "theappershovel",
			"[tab] minecraft:food_and_drinks: " + NS + "irp, " + NS + "mre"), tabs.subList(0, 3));
		assertEquals(6, tabs.size());
		// The fourth line is the mod's own tab, listed from the first helmet to the boots.
		assertTrue(tabs.get(3).startsWith("[tab] " + NS + "tarkovstaff: " + NS + "capblack_helmet, ") && tabs.get(3).endsWith(", " + NS + "bootsone_item_boots"), tabs.get(3));
	}

	@Test
	void blockItemsPlaceTheirBlocksFacingThePlayer() {
		game.run("equip mainhand " + NS + "table");
		game.run("click 0 63 3");
		// Clicking the top of 0 63 3 places the table at 0 64 3 with these state values.
		assertEquals("[block] Block{" + NS + "table}[animation=0,facing=north,face=wall,waterlogged=false]", game.run("block 0 64 3").get(0));
		game.run("/tp Dev 10.5 64 10.5");
		// Looking from x 10.5 toward x 6 faces west, so the stairs placed at 8 64 10 face west.
		game.run("look 6 64 10.5");
		game.run("equip mainhand " + NS + "barricadeonestairs");
		game.run("click 8 63 10");
		assertEquals("[block] Block{" + NS + "barricadeonestairs}[facing=west,half=bottom,shape=straight,waterlogged=false]", game.run("block 8 64 10").get(0));
		assertTrue(game.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).m_41619_(), "the placed item is used up");
	}

	@Test
	void villagerBesideAnAmmoCrateBecomesASupplierAndOffersTradesUpToItsLevel() {
		// The first villager stands beside the crate and the second is summoned as a level-3
		// supplier. The third is too far away to change.
		game.run("/setblock 3 64 0 " + NS + "ammocrate");
		game.run("/summon minecraft:villager 2 64 2");
		game.run("/summon minecraft:villager 40 64 40 {VillagerData:{profession:\"" + NS + "supplier\",level:3}}");
		game.run("/summon minecraft:villager 200 64 200");
		game.run("tick");
		List<String> villagers = game.run("entities 400");
		assertEquals(List.of("[villager] " + NS + "supplier level 1", "[offer] 4 emerald -> 1 theappershovel (max uses 10, xp 5)",
			"[offer] 8 emerald -> 1 tarkovone_chestplate (max uses 10, xp 7)", "[offer] 8 emerald -> 1 tarkovone_helmet (max uses 10, xp 7)"), game.run("trades " + villagers.get(0).split(" ")[1]));
		List<String> level3 = game.run("trades " + villagers.get(1).split(" ")[1]);
		assertEquals(List.of("[villager] " + NS + "supplier level 3", "[offer] 1 cord -> 1 tarkoveight_chestplate (max uses 3, xp 10)",
			"[offer] 25 emerald -> 1 tarkovtwoone_helmet (max uses 10, xp 5)"), List.of(level3.get(0), level3.get(4), level3.get(5)));
		// The far villager keeps no profession and no offers.
		assertEquals(List.of("[villager] minecraft:none level 1", "[offer] none"), game.run("trades " + villagers.get(2).split(" ")[1]));
	}

	@Test
	void helmetModulesScreenOpensOnTheClient() {
		game.run("equip head " + NS + "kzoneakonestrelok_helmet");
		game.run("equip mainhand " + NS + "helmet_multitool");
		game.run("use");
		// Using the multitool while wearing a helmet opens the module screen on the client side.
		assertTrue(game.run("screen").contains("[screen] §6Helmet Modules (client HelmetmodulesScreen)"));
	}
}
