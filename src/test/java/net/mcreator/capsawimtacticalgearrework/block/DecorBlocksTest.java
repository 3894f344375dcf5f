/*
 * Checks the collision shapes and accepted states of decor blocks by comparing strings built from
 * a placed state and its boxes. The shape helper always places at 1 64 1, so each call replaces
 * the previous block, and many shapes can be read in one game.
 */
package net.mcreator.capsawimtacticalgearrework.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.Test;

class DecorBlocksTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";

	private static String shape(Example game, String block) {
		game.run("/setblock 1 64 1 " + NS + block);
		Level level = game.player().m_9236_();
		BlockPos pos = new BlockPos(1, 64, 1);
		// The string starts with the state text, so two results are equal only if the state and
		// every box match in order. Each box is appended with a leading space so that endsWith can
		// match the tail alone.
		StringBuilder sb = new StringBuilder(level.m_8055_(pos).toString());
		for (AABB b : level.m_8055_(pos).m_60808_(level, pos).m_83299_())
			sb.append(" ").append(b);
		return sb.toString();
	}

	@Test
	void shapedBlocksKeepTheStateTheyAreSetWith() {
		Example game = Example.start();
		try {
			// littce must have the same boxes as latticefence: renaming it and setting waterlogged
			// to false must turn its string into exactly latticefence's.
			assertEquals(shape(game, "latticefence[facing=east]"), shape(game, "littce[facing=east,waterlogged=true]").replace("littce", "latticefence").replace("waterlogged=true", "waterlogged=false"));
			// Three thin boards lie on the east face, each running from x 15/16 to 1, at heights 0
			// to 1/16, 7/16 to 1/2 and 15/16 to 1.
			assertTrue(shape(game, "latticefence[facing=east]").endsWith(List.of(new AABB(15 / 16.0, 0, 0, 1, 1 / 16.0, 1), new AABB(15 / 16.0, 7 / 16.0, 0, 1, 0.5, 1), new AABB(15 / 16.0, 15 / 16.0, 0, 1, 1, 1)).stream().map(b -> " " + b).reduce("", String::concat)));
			assertTrue(shape(game, "sl_brezentblock[type=top]").endsWith(" " + new AABB(0, 0.5, 0, 1, 1, 1)));
			assertTrue(shape(game, "s_brezentblock[facing=east,half=bottom]").endsWith(" " + new AABB(0, 0, 0, 1, 0.5, 1) + " " + new AABB(0.5, 0.5, 0.5, 1, 1, 1) + " " + new AABB(0.5, 0.5, 0, 1, 1, 0.5)));
			// The north-facing table's box runs from x -1 to 1, so it reaches into the
			// neighbouring block.
			assertTrue(shape(game, "table[facing=north,face=floor]").endsWith(" " + new AABB(-1, 0, 15 / 16.0, 1, 1, 1)));
			assertEquals(List.of("[error] Block " + NS + "barricadeonestairs does not accept 'sideways' for half property"), game.run("/setblock 2 64 2 " + NS + "barricadeonestairs[half=sideways]"));
			assertEquals(List.of("[error] Block " + NS + "concretebarricade does not have property 'facing'"), game.run("/setblock 2 64 2 " + NS + "concretebarricade[facing=east]"));
		} finally {
			game.stop();
		}
	}
}
