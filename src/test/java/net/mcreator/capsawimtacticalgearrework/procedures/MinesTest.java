/*
 * Exercises the mine blocks in a fresh session per test, working through `MineConfig` values and
 * checking block, sound, particle and health results. A plain mine is buried with the shovel; a
 * buried mine arms when stepped on. It fires when stepped off, or at once by chance, and also
 * fires when broken or caught in a blast. Defusing takes 200 ticks of looking at it with the
 * shovel. After each session every `MineConfig` value is loaded back, so a test's settings do not
 * reach the next one.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.capsawimtacticalgearrework.config.MineConfig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MinesTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";
	/**
	 * Expected `block` lines for a plain mine, a buried mine and an empty space.
	 */
	private static final String MINE = "[block] Block{" + NS + "mine}", BURIED = "[block] Block{" + NS + "mineready}", AIR = "[block] Block{minecraft:air}";
	private Example game;

	@BeforeEach
	void start() {
		game = Example.start();
		game.run("tick 100"); // past the explosion cooldown's first window
	}

	@AfterEach
	void stop() {
		game.stop();
		// `load(null)` is called on each value of `MineConfig.SPEC`, undoing the `set` calls made
		// during the test.
		MineConfig.SPEC.getValues().forEach(v -> v.load(null));
	}

	private String block(int x, int z) {
		return game.run("block " + x + " 64 " + z).get(0);
	}

	@Test
	void onlyTheShovelBuriesAMine() {
		game.run("/setblock 2 64 0 " + NS + "mine");
		// A click with an empty hand leaves the mine unburied.
		game.run("click 2 64 0");
		assertEquals(MINE, block(2, 0));
		game.run("equip mainhand " + NS + "theappershovel");
		List<String> out = game.run("click 2 64 0");
		assertEquals(BURIED, block(2, 0));
		// Burying also prints earth particles and a gravel sound at the block.
		assertTrue(out.contains("[particle] " + NS + "earth 2.0 64.0 0.0 2") && out.contains("[sound] minecraft:block.gravel.place 2.5 64.5 0.5"), out.toString());
	}

	@Test
	void steppingOnArmsOrFiresAndSteppingOffBlowsUpNearbyLivingThings() {
		// With the instant chance at 0, stepping on only arms the mine.
		MineConfig.INSTANT_CHANCE.set(0.0);
		game.run("/setblock 2 64 0 " + NS + "mineready");
		game.run("/tp Dev 2.5 65 0.5");
		// The tripwire sound marks arming, and the block stays buried.
		assertTrue(game.run("tick").contains("[sound] minecraft:block.tripwire.attach 2.0 64.0 0.0"), "armed");
		assertEquals(BURIED, block(2, 0));
		game.run("/summon minecraft:zombie 6.5 64 0.5");
		game.run("/summon minecraft:zombie 40.5 64 0.5");
		var dev = game.player();
		// Stepping off to x 4.5 sets the mine off: the block is gone and Dev is hurt.
		game.run("/tp Dev 4.5 64 0.5");
		game.run("tick");
		assertEquals(AIR, block(2, 0));
		assertTrue(dev.m_21223_() < 20, "Dev took the blast");
		List<Zombie> zombies = game.server().m_129783_().m_6443_(Zombie.class, new AABB(0, 60, -5, 50, 70, 5), z -> true);
		assertTrue(zombies.stream().anyMatch(z -> z.m_20185_() < 20 && z.m_21223_() < 20), "the near zombie is hurt");
		// The zombie at x 6.5 is inside the blast, and the one at x 40.5 keeps 20 health.
		assertTrue(zombies.stream().anyMatch(z -> z.m_20185_() > 20 && z.m_21223_() == 20), "the far one is not");

		// a small blast: nausea within a block, no harm to Dev stepping off above the blast box
		MineConfig.EXPLOSION_RADIUS.set(0.5);
		MineConfig.EXPLOSION_DAMAGE.set(1.0);
		MineConfig.EFFECT_DURATION.set(60);
		game.run("/setblock 20 64 20 " + NS + "mineready");
		// The zombie stands 0.4 blocks from the mine's centre on x, close enough for the nausea.
		game.run("/summon minecraft:zombie 20.9 64 20.0 {NoAI:1b}");
		Zombie near = game.server().m_129783_().m_6443_(Zombie.class, new AABB(19, 60, 19, 22, 70, 22), z -> true).get(0);
		game.run("/tp Dev 20.5 65 20.5");
		game.run("tick");
		game.run("/tp Dev 20.5 65 21.4");
		game.run("tick");
		assertEquals(AIR, block(20, 20));
		assertTrue(near.m_21023_(net.minecraft.world.effect.MobEffects.f_19604_), "nausea when close");
		// The remaining time must lie between 51 and 60 ticks of the configured 60.
		assertTrue(near.m_21124_(net.minecraft.world.effect.MobEffects.f_19604_).m_19557_() > 50 && near.m_21124_(net.minecraft.world.effect.MobEffects.f_19604_).m_19557_() <= 60, "for the configured time");

		// With the chance at 1, the mine fires on the first tick Dev stands on it.
		MineConfig.INSTANT_CHANCE.set(1.0);
		game.run("/setblock 10 64 10 " + NS + "mineready");
		game.run("/tp Dev 10.5 65 10.5");
		game.run("tick");
		assertEquals(AIR, block(10, 10), "instant");
	}

	@Test
	void defusingTakes200TicksOfLookingWithTheShovel() {
		game.run("/setblock 2 64 2 " + NS + "mineready");
		game.run("equip mainhand " + NS + "theappershovel");
		game.run("look 2.5 64.5 2.5");
		game.run("click 2 64 2");
		List<String> out = game.run("tick 201");
		// After 201 ticks the bar shows 10 of 20 marks, which is 50%.
		assertTrue(out.contains("[actionbar] §e[§a|§a|§a|§a|§a|§a|§a|§a|§a|§a|§7|§7|§7|§7|§7|§7|§7|§7|§7|§7|§e] §650%"), "progress bar");
		String end = block(2, 2);
		// Either the mine was defused, leaving a plain mine and the message, or it went off,
		// leaving air.
		assertTrue(end.equals(MINE) && out.contains("[actionbar] §aMine successfully defused!") || end.equals(AIR), end);

		game.run("/setblock 2 64 2 " + NS + "mineready");
		game.run("click 2 64 2");
		game.run("tick 10");
		game.run("look 20 64 20");
		// Looking away after 10 ticks ends the progress, so no actionbar line follows and the mine
		// stays buried.
		assertTrue(game.run("tick 200").stream().noneMatch(l -> l.startsWith("[actionbar]")), "looking away stops it");
		assertEquals(BURIED, block(2, 2));
		game.run("look 2.5 64.5 2.5");
		game.run("click 2 64 2");
		game.run("equip mainhand minecraft:iron_ingot");
		game.run("tick 200");
		// Switching to an iron ingot also ends it.
		assertEquals(BURIED, block(2, 2), "another item stops it");
	}

	@Test
	void breakingOrBlowingUpABuriedMineSetsItOffAndGoneMinesAreForgotten() {
		game.run("/setblock 2 64 0 " + NS + "mineready");
		assertTrue(game.run("break 2 64 0").contains("[particle] minecraft:explosion_emitter 2.0 64.0 0.0 1"));
		game.run("/setblock 5 64 5 " + NS + "mineready");
		// An explosion of power 4 at one block from the buried mine also sets it off.
		game.server().m_129783_().m_255391_(null, 5.5, 64.5, 6.5, 4.0f, false, Level.ExplosionInteraction.TNT);
		assertEquals(AIR, block(5, 5));

		MineConfig.INSTANT_CHANCE.set(0.0);
		// Dev is sent far away so only the zombie stands on the mine.
		game.run("/tp Dev 300.5 64 0.5");
		game.run("/setblock 10 64 10 " + NS + "mineready");
		game.run("/summon minecraft:zombie 10.5 65 10.5");
		game.run("tick");
		game.run("/setblock 10 64 10 minecraft:air");
		game.run("tick 400");
		game.run("/setblock 10 64 10 " + NS + "mineready");
		game.run("/tp Dev 10.5 65 10.5");
		// After the mine is removed and 400 ticks pass, a new mine at the same spot arms again for
		// Dev.
		assertTrue(game.run("tick").contains("[sound] minecraft:block.tripwire.attach 10.0 64.0 10.0"), "the gone mine's entry was dropped");

		// a mine armed by a zombie that is then removed is live again
		game.run("/setblock 30 64 30 " + NS + "mineready");
		game.run("/summon minecraft:zombie 30.5 65 30.5 {NoAI:1b}");
		game.run("tick");
		// Removing the zombie that armed it makes the mine arm again for Dev.
		game.server().m_129783_().m_6443_(Zombie.class, new AABB(29, 60, 29, 32, 70, 32), z -> true).forEach(Zombie::m_146870_);
		game.run("/tp Dev 30.5 65 30.5");
		assertTrue(game.run("tick").contains("[sound] minecraft:block.tripwire.attach 30.0 64.0 30.0"), "armed again");
	}

	@Test
	void theExplosionUsesTheConfiguredSettings() {
		MineConfig.INSTANT_CHANCE.set(1.0);
		MineConfig.ENABLE_EFFECTS.set(false);
		float[] lost = new float[2];
		// The same blast is set off with damage 20 and then 40, 20 blocks apart. Each time the
		// zombie 5 blocks from the mine is held with `m_21557_(true)`.
		for (int i = 0; i < 2; i++) {
			MineConfig.EXPLOSION_DAMAGE.set(i == 0 ? 20.0 : 40.0);
			game.run("/setblock " + (20 * i) + " 64 20 " + NS + "mineready");
			game.run("/summon minecraft:zombie " + (20 * i + 5.5) + " 64 20.5");
			Zombie zombie = game.server().m_129783_().m_6443_(Zombie.class, new AABB(20 * i + 4, 60, 18, 20 * i + 7, 70, 23), z -> true).get(0);
			zombie.m_21557_(true);
			game.run("/tp Dev " + (20 * i + 0.5) + " 65 20.5");
			game.run("tick");
			lost[i] = 20 - zombie.m_21223_();
			// Between rounds Dev is moved off and 120 ticks pass.
			game.run("/tp Dev 0.5 64 60.5");
			game.run("tick 120");
		}
		// Doubling the configured damage must double the loss, within 0.5.
		assertTrue(lost[0] > 0 && Math.abs(lost[1] - 2 * lost[0]) < 0.5, lost[0] + " then " + lost[1]);
		assertTrue(game.run("status").stream().noneMatch(l -> l.startsWith("[effect] nausea")), "effects off");
		// the game's own blast in it hurts no one: Dev loses no more than the configured damage
		MineConfig.EXPLOSION_DAMAGE.set(4.0);
		game.run("/setblock 40 64 60 " + NS + "mineready");
		var dev = game.player();
		game.run("/tp Dev 40.5 65 60.5");
		game.run("tick");
		// With damage 4 Dev must keep at least 20 − 4 = 16 health.
		assertTrue(dev.m_21223_() >= 16, "health " + dev.m_21223_());
	}
}
