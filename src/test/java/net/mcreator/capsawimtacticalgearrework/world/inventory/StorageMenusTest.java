/*
 * Checks that the mod's storage blocks keep items moved into their menus, and that a menu ignores
 * clicks once the player has moved too far away or the block is broken. Each test starts its own
 * game and stops it in a finally block, so a failed assertion still stops the game.
 */
package net.mcreator.capsawimtacticalgearrework.world.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.Test;

class StorageMenusTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";

	@Test
	void itemsMovedInStayInTheBlock() {
		Example game = Example.start();
		try {
			// Each row gives block id, menu name and container size; the menu has size + 36 slots,
			// with the player's slots after the container's.
			for (String[] block : new String[][] {{"ammocrate", "Ammo", "27"}, {"weaponstand", "Ws", "9"}, {"militarybox", "Militaryboxin", "27"}}) {
				int size = Integer.parseInt(block[2]);
				game.run("/setblock 2 64 0 " + NS + block[0]);
				game.run("/give Dev minecraft:iron_ingot 5");
				game.run("click 2 64 0");
				assertEquals("[screen] " + block[1] + " (" + NS + block[1].toLowerCase() + ", " + (size + 36) + " slots)", game.run("screen").get(0));
				// For ammocrate this is 27 + 27 = 54, the same slot the second test clicks.
				game.run("slot " + (size + 27)); // the first hotbar slot
				game.run("slot 0");
				game.run("close");
				game.run("click 2 64 0");
				assertEquals(List.of("[slot] 0: 5 iron_ingot"), game.run("screen").subList(1, 2));
				game.run("close");
			}
			game.run("/setblock 20 64 0 " + NS + "ammocrate");
			game.run("click 20 64 0");
			// This crate opens no screen when clicked from where the player stands.
			assertEquals(List.of("[screen] none"), game.run("screen"));
		} finally {
			game.stop();
		}
	}

	@Test
	void clicksAreIgnoredOnceTheMenuIsNoLongerValid() {
		Example game = Example.start();
		try {
			game.run("/setblock 2 64 0 " + NS + "ammocrate");
			game.run("/give Dev minecraft:iron_ingot 5");
			game.run("click 2 64 0");
			game.player().m_6034_(12, 64, 0); // walked away: farther than 8 blocks from the crate
			// Slot 54 is the first hotbar slot of the crate's 63-slot menu; the click gives no
			// output once the player is away.
			assertEquals(List.of(), game.run("slot 54"));
			game.player().m_6034_(0.5, 64, 0.5);
			game.run("break 2 64 0"); // the crate's block entity is gone with it
			assertEquals(List.of(), game.run("slot 54"));
			// Neither ignored click moved anything, so the five ingots are still in inventory slot
			// 0.
			assertEquals("5 iron_ingot", game.player().m_150109_().m_8020_(0).toString());
		} finally {
			game.stop();
		}
	}
}
