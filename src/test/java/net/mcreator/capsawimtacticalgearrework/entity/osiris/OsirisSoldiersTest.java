/*
 * Checks the Osiris soldiers in a running game. It covers firing at a hostile player, reloading,
 * sparing and defending a friendly player, tolerating and then punishing friendly fire, healing,
 * the reputation cost of a kill, the special soldier's goggles and raid rocket, and a boss
 * defending a friend after a relog. Reputation is set by command before each summon, since it
 * decides whether the player counts as hostile or friendly. Helpers find entities either in a wide
 * box or within 30 blocks of the player, so near does not pick up an ambient patrol further off.
 */
package net.mcreator.capsawimtacticalgearrework.entity.osiris;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.capsawimtacticalgearrework.entity.BossRuckEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisRshgRocketEntity;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OsirisSoldiersTest {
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

	private <T extends Entity> List<T> all(Class<T> type) {
		return game.server().m_129783_().m_6443_(type, new AABB(-1000, -100, -1000, 1000, 400, 1000), e -> true);
	}

	/** The one of that class summoned near Dev (an ambient patrol may be about, 60 or more blocks away). */
	private <T extends Entity> T near(Class<T> type) {
		// Takes the first match within 30 blocks of the player's box, and fails when there is
		// none.
		return game.server().m_129783_().m_6443_(type, game.player().m_20191_().m_82400_(30), e -> true).get(0);
	}

	/** Ticks until Dev is hurt (or dies), at most n ticks; the lines printed meanwhile. */
	private List<String> tickUntilDevHurt(int n) {
		var dev = game.player();
		List<String> out = new ArrayList<>();
		// Steps 5 ticks at a time, so an n of 600 allows at most 120 steps. It stops once health
		// drops below 20 or the player object is replaced.
		for (int i = 0; i < n && dev.m_21223_() == 20 && dev == game.player(); i += 5)
			out.addAll(game.run("tick 5"));
		return out;
	}

	/** Whether the mob takes the living entity as its target (or has already hit it) within 60 ticks. */
	private boolean targets(net.minecraft.world.entity.Mob mob, net.minecraft.world.entity.LivingEntity target) {
		for (int i = 0; i < 60; i++) {
			game.run("tick");
			// The second check covers the case named in the doc comment, where the mob has already
			// hit the target.
			if (mob.m_5448_() == target || target.m_21188_() == mob)
				return true;
		}
		return false;
	}

	@Test
	void soldiersShootHostileDevReloadSpareFriendlyDevAndDefendHim() {
		for (String type : List.of("osiris_combat_soldier", "osiris_assault_soldier", "osiris_marksman_soldier", "osiris_special_soldier")) {
			game.run("/osiris reputation Dev set -60");
			game.run("/summon " + NS + type + " ~ ~ ~20");
			AbstractOsirisSoldierEntity soldier = near(AbstractOsirisSoldierEntity.class);
			tickUntilDevHurt(600);
			// A miss still counts if the soldier spent rounds from its magazine.
			assertTrue(game.player().m_21223_() < 20 || soldier.magazineAmmo < soldier.getMagazineSize(), type + " shot Dev");
			// An empty magazine must bring a reload sound within 40 steps of 5 ticks.
			soldier.magazineAmmo = 0;
			List<String> reload = new ArrayList<>();
			for (int i = 0; i < 40 && reload.stream().noneMatch(l -> l.startsWith("[sound]") && l.contains("reload")); i++)
				reload.addAll(game.run("tick 5"));
			assertTrue(reload.stream().anyMatch(l -> l.startsWith("[sound]") && l.contains("reload")), type + " reloads");
			soldier.m_146870_();
			game.run("/kill Dev");

			game.run("/osiris reputation Dev set 95");
			game.run("/summon " + NS + type + " ~ ~ ~20");
			game.run("tick 100");
			assertEquals(20.0f, game.player().m_21223_(), type + " spares a friend");
			soldier = near(AbstractOsirisSoldierEntity.class);
			game.run("/summon minecraft:zombie ~2 ~ ~");
			Zombie zombie = near(Zombie.class);
			// The soldier must answer a 1-point zombie-sourced hit on the player by targeting the
			// zombie.
			game.player().m_6469_(zombie.m_269291_().m_269333_(zombie), 1f);
			assertTrue(targets(soldier, zombie), type + " defends Dev");
			// Everything but the player is cleared so that the next type's near finds only the new
			// summons.
			all(Entity.class).stream().filter(e -> e != game.player()).forEach(Entity::m_146870_);
		}
	}

	@Test
	void friendlyFireIsToleratedThenPunishedIgnoredForTrustedAgentsAndKillsCost() {
		game.run("/osiris reputation Dev set 75");
		game.run("/summon " + NS + "osiris_combat_soldier ~ ~ ~3");
		AbstractOsirisSoldierEntity soldier = near(AbstractOsirisSoldierEntity.class);
		List<String> hits = new ArrayList<>();
		// Fifteen attacks, each followed by 11 ticks, must land, draw the warning and drop
		// reputation from 75 to 70, with a callout as the very first line.
		for (int i = 0; i < 15; i++) {
			hits.addAll(game.run("attack " + soldier.m_19879_()));
			hits.addAll(game.run("tick 11"));
		}
		assertTrue(soldier.m_21223_() < 30, "the hits land");
		assertTrue(hits.contains("[chat] [O.S.I.R.I.S.] You attacked our soldiers. This will not go unanswered."), hits.toString());
		assertEquals(70, OsirisReputationHelper.getReputation(game.player()));
		assertTrue(hits.get(0).startsWith("[chat] [O.S.I.R.I.S.] "), "callout " + hits);

		float healthBefore = soldier.m_21223_();
		// 6100 ticks without a fight must raise the soldier's health.
		game.run("tick 6100");
		assertTrue(soldier.m_21223_() > healthBefore, "heals out of combat");

		game.run("/osiris reputation Dev set 95");
		float h = soldier.m_21223_();
		game.run("attack " + soldier.m_19879_());
		// At reputation 95, a hit from the player changes nothing.
		assertEquals(h, soldier.m_21223_(), "a trusted agent's hit does nothing");

		game.run("/osiris reputation Dev set 0");
		soldier.m_6469_(game.player().m_269291_().m_269075_(game.player()), 1000f);
		// Starting from reputation 0, killing a soldier costs 8.
		assertEquals(-8, OsirisReputationHelper.getReputation(game.player()));
		game.run("tick 100");
		// The body stays for at least 100 ticks and is removed by 500.
		assertFalse(soldier.m_213877_(), "lies");
		game.run("tick 400");
		assertTrue(soldier.m_213877_(), "then is removed");
	}

	@Test
	void specialSoldierInRaidModeFiresOneRocketThatExplodesAndHurts() {
		// a rocket's splash hits as well as its blast, 5 blocks off
		game.run("/summon " + NS + "osiris_rshg_rocket ~ ~ ~5 {Lifetime:200}");
		game.run("tick 2");
		assertTrue(game.player().m_21223_() < 9, "health " + game.player().m_21223_());
		game.run("/kill Dev");
		// goggles saved while switching on come back on, and switch off in daylight
		game.run("/summon " + NS + "osiris_special_soldier ~ ~ ~5 {NvgState:\"ACTIVATING\"}");
		var goggles = near(net.mcreator.capsawimtacticalgearrework.entity.OsirisSpecialSoldierEntity.class);
		game.run("tick");
		// A soldier saved while ACTIVATING reads state 2 after one tick, then 0 after 100 more
		// ticks.
		assertEquals(2, goggles.getNvgStateInt());
		game.run("tick 100");
		assertEquals(0, goggles.getNvgStateInt());
		goggles.m_146870_();
		game.run("/osiris reputation Dev set -60");
		game.run("/summon " + NS + "osiris_special_soldier ~ ~ ~20 {RaidMode:1b}");
		List<String> out = new ArrayList<>();
		boolean flew = false;
		// Waits up to 60 steps of 5 ticks, until a sound line with that explosion prefix appears,
		// and notes whether any rocket existed along the way.
		for (int i = 0; i < 60 && out.stream().noneMatch(l -> l.startsWith("[sound] minecraft:entity.generic.explode 0")); i++) {
			out.addAll(game.run("tick 5"));
			flew |= !all(OsirisRshgRocketEntity.class).isEmpty();
		}
		assertTrue(flew, "a rocket flew");
		// Exactly one launch sound must appear across the whole wait.
		assertEquals(1, out.stream().filter(l -> l.startsWith("[sound] minecraft:entity.firework_rocket.launch")).count(), "fired once");
		assertTrue(game.player().m_21223_() < 20 || out.stream().anyMatch(l -> l.contains("explode")), "blast");
	}

	@Test
	void bossDefendsFriendlyDevOnDevsOwnClock() {
		game.run("/osiris reputation Dev set 95");
		game.run("/summon " + NS + "boss_ruck ~ ~ ~10");
		// The boss gets 300 ticks and then a relog before the zombie hits, so its defence must
		// hold after the player reconnects.
		game.run("tick 300");
		game.run("relog");
		BossRuckEntity ruck = near(BossRuckEntity.class);
		game.run("/summon minecraft:zombie ~2 ~ ~");
		Zombie zombie = near(Zombie.class);
		game.player().m_6469_(zombie.m_269291_().m_269333_(zombie), 1f);
		assertTrue(targets(ruck, zombie));
	}
}
