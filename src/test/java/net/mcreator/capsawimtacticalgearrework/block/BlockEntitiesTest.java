/*
 * Drives a running game through text commands to check two things: that each registered block
 * entity type ends up attached to the block placed by its id, and that the customization table,
 * three storage blocks and the mine keep their contents or state. Each test starts its own game
 * and stops it in finally, so a failed assertion does not leave the game running. The first test
 * reuses the single position 1 64 1, so every setblock there replaces the block before it is read.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.example.Example;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BlockEntitiesTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";

	@Test
	void boundBlocksGetTheirBlockEntityAndTheTableKeepsItsArmour() {
		Example game = Example.start();
		try {
			Level level = game.player().m_9236_();
			BlockPos pos = new BlockPos(1, 64, 1);
			// Each type is placed by its own id, so this loop relies on every registered block
			// entity type sharing its id with a placeable block. The assertSame message names the
			// type that failed.
			for (RegistryObject<?> type : CapsAwimTacticalGearReworkModBlockEntities.REGISTRY.getEntries()) {
				assertEquals("[feedback] Changed the block at 1, 64, 1", game.run("/setblock 1 64 1 " + type.getId()).get(0));
				assertSame(type.get(), level.m_7702_(pos).m_58903_(), type.getId().toString());
			}
			game.run("/setblock 1 64 1 caps_awim_tactical_gear_rework:sustomizationtable");
			game.run("click 1 64 1");
			ArmorCustomizationMenu menu = (ArmorCustomizationMenu) game.player().f_36096_;
			// One iron ingot goes into slot 0 of the armour handler. Closing the menu must write
			// it to the block entity's saved tag ArmorItem with id minecraft:iron_ingot, and
			// reopening must list it again as the screen's second line.
			menu.getArmorHandler().setStackInSlot(0, new ItemStack(Items.f_42416_, 1));
			game.run("close");
			BlockEntity table = level.m_7702_(pos);
			assertEquals("minecraft:iron_ingot", table.m_187482_().m_128469_("ArmorItem").m_128461_("id"));
			game.run("click 1 64 1");
			assertEquals("[slot] 0: 1 iron_ingot", game.run("screen").get(1));
		} finally {
			game.stop();
		}
	}

	@Test
	void blocksAndWhatTheyHoldAreKeptOverRestart() {
		Example game = Example.start();
		try {
			// Each row holds the block name, its position and the slot number clicked first to
			// pick up the five ingots given. Clicking slot 0 then puts them into the block, so
			// after the restart each screen's second line must read 0: 5 iron_ingot.
			String[][] storage = {{"ammocrate", "2 64 0", "54"}, {"weaponstand", "2 64 1", "36"}, {"militarybox", "1 64 2", "54"}};
			for (String[] block : storage) {
				game.run("/setblock " + block[1] + " " + NS + block[0]);
				game.run("/give Dev minecraft:iron_ingot 5");
				game.run("click " + block[1]);
				game.run("slot " + block[2]); // the first hotbar slot
				game.run("slot 0");
				game.run("close");
			}
			game.run("/setblock 0 64 2 " + NS + "sustomizationtable");
			game.run("/give Dev " + NS + "monemorpeh_chestplate");
			game.run("click 0 64 2");
			game.run("slot 28");
			game.run("slot 0");
			game.run("close");
			game.run("/setblock 3 64 3 " + NS + "mine");
			game.run("equip mainhand " + NS + "theappershovel");
			// Clicking the mine with that shovel must turn it into mineready, and reading the
			// block after the restart shows the change was saved.
			game.run("click 3 64 3");
			game.run("restart");
			assertEquals("[block] Block{" + NS + "mineready}", game.run("block 3 64 3").get(0));
			for (String[] block : storage) {
				game.run("click " + block[1]);
				assertEquals("[slot] 0: 5 iron_ingot", game.run("screen").get(1), block[0]);
				game.run("close");
			}
			game.run("click 0 64 2");
			assertEquals("[slot] 0: 1 monemorpeh_chestplate", game.run("screen").get(1));
		} finally {
			game.stop();
		}
	}
}
