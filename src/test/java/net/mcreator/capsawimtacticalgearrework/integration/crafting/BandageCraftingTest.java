/*
 * Opens a crafting table and moves string, wool and dyes from the hotbar into the grid with slot
 * clicks. It then checks the bandage in the output slot and the `Color` tag on the taken item:
 * white when undyed, otherwise the dye's colour. The session is stopped in finally even when an
 * assertion fails.
 */
package net.mcreator.capsawimtacticalgearrework.integration.crafting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.Test;

class BandageCraftingTest {
	@Test
	void aBandageCraftedAtTheTableIsWhiteOrTakesTheColourOfItsDye() {
		Example game = Example.start();
		try {
			game.run("/setblock 2 64 0 minecraft:crafting_table");
			for (String item : List.of("string 3", "white_wool 3", "red_dye", "lime_dye"))
				game.run("/give Dev minecraft:" + item);
			game.run("click 2 64 0");
			game.run("slot 37"); // the hotbar's strings into the grid
			game.run("slot 1");
			assertFalse(game.run("screen").stream().anyMatch(line -> line.startsWith("[slot] 0:"))); // string alone makes nothing
			// Clicking the empty output slot prints nothing, and the string stays in the grid.
			assertEquals(List.of(), game.run("slot 0"));
			assertTrue(game.run("screen").contains("[slot] 1: 3 string"));
			game.run("slot 38"); // the wool
			game.run("slot 2");
			assertTrue(game.run("screen").contains("[slot] 0: 1 bandage"));
			// 16777215 is 0xFFFFFF, full white, for a bandage made without dye.
			assertEquals(List.of("[carried] 1 bandage {Color:16777215}"), game.run("slot 0"));
			// The carried bandage is put down in slot 45 so the cursor is empty for the next
			// craft.
			game.run("slot 45");
			// Each pair is a hotbar slot holding a dye and the colour value expected on the
			// bandage made with it.
			for (String[] dye : new String[][] {{"39", "11546150"}, {"40", "8439583"}}) {
				game.run("slot " + dye[0]); // the dye, next to the string and wool
				game.run("slot 3");
				assertEquals(List.of("[carried] 1 bandage {Color:" + dye[1] + "}"), game.run("slot 0"));
				// Clicking the dye's slot again drops the carried bandage there.
				game.run("slot " + dye[0]);
			}
			assertEquals(List.of("[slot] 39: 1 bandage", "[slot] 40: 1 bandage", "[slot] 45: 1 bandage"), game.run("screen").subList(1, 4)); // one of each ingredient taken each time
		} finally {
			game.stop();
		}
	}
}
