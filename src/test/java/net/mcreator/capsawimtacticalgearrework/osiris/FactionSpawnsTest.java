/*
 * Starts a session per test and counts O.S.I.R.I.S. soldiers and bosses directly in the server's
 * first level. Soldiers are found inside a 2000 × 2000 box. The tests cover ambient patrols
 * coming, being removed when far away, on creative, logout or stop, and returning after all
 * members die. They also cover camp and outpost garrisons with outpost reinforcements, and the
 * Aggressive Seek squad sent at Main Target reputation.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.capsawimtacticalgearrework.entity.AbstractBossEntity;
import net.mcreator.capsawimtacticalgearrework.entity.osiris.AbstractOsirisSoldierEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FactionSpawnsTest {
	private Example game;

	@BeforeEach
	void start() {
		game = Example.start();
	}

	@AfterEach
	void stop() {
		game.stop();
	}

	private <T extends Entity> List<T> alive(Class<T> type) {
		// The box spans x and z from −1000 to 1000 and y from −100 to 400, and only entities
		// passing `m_6084_` are kept.
		return game.server().m_129783_().m_6443_(type, new AABB(-1000, -100, -1000, 1000, 400, 1000), Entity::m_6084_);
	}

	/** Soldiers alive within 20 blocks of a base centre (a garrison stands 2 to 12 blocks from it). */
	private long around(double x, double z) {
		// The squared distance is compared with 20 × 20 = 400 so no square root is needed.
		return alive(AbstractOsirisSoldierEntity.class).stream().filter(s -> s.m_20275_(x, 64, z) < 20 * 20).count();
	}

	/** Ticks until soldiers are alive, at most 8000 ticks; them. */
	private List<AbstractOsirisSoldierEntity> awaitPatrol() {
		// At most 400 rounds of 20 ticks, which is 8000 ticks, stopping early once any soldier is
		// alive.
		for (int i = 0; i < 400 && alive(AbstractOsirisSoldierEntity.class).isEmpty(); i++)
			game.run("tick 20");
		return alive(AbstractOsirisSoldierEntity.class);
	}

	@Test
	void patrolsComeGoWhenFarOrOnLogoutOrStopAndAreForgottenWhenAllDie() {
		List<AbstractOsirisSoldierEntity> patrol = awaitPatrol();
		assertTrue(patrol.size() >= 2 && patrol.size() <= 6, "size " + patrol.size());
		for (var s : patrol) {
			double d = Math.sqrt(s.m_20275_(0.5, 64, 0.5));
			// Each member must spawn between 55 and 105 blocks from the point 0.5, 64, 0.5.
			assertTrue(d >= 55 && d <= 105, "at " + d);
		}
		game.run("/tp Dev 400 64 0");
		game.run("tick 20");
		assertTrue(patrol.stream().allMatch(Entity::m_213877_), "removed beyond 150 blocks");

		patrol = awaitPatrol();
		// Every member gets `m_6074_`, so the patrol has no survivors, and a new one must still
		// come.
		patrol.forEach(Entity::m_6074_);
		assertFalse(awaitPatrol().isEmpty(), "a new patrol after the last one died");

		patrol = alive(AbstractOsirisSoldierEntity.class);
		game.player().creative = true;
		game.run("tick 20");
		assertTrue(patrol.stream().allMatch(Entity::m_213877_), "discarded when Dev turns creative");
		game.player().creative = false;

		patrol = awaitPatrol();
		game.run("relog");
		assertTrue(patrol.stream().allMatch(Entity::m_213877_), "discarded on logout");

		patrol = awaitPatrol();
		game.stop();
		assertTrue(patrol.stream().allMatch(Entity::m_213877_), "discarded on server stop");
		// A new session is started because the stop after the test needs a running game.
		game = Example.start();
	}

	@Test
	void campGarrisonComesOnceAndOutpostGetsReinforcements() {
		game.run("/place structure caps_awim_tactical_gear_rework:osiris_camp_1 10 64 10");
		game.run("tick 20");
		long camp = around(10, 10);
		// A camp brings 4 to 6 soldiers within 20 blocks of its centre.
		assertTrue(camp >= 4 && camp <= 6, "camp " + camp);
		game.run("restart");
		game.run("/place structure caps_awim_tactical_gear_rework:osiris_camp_1 10 64 10");
		game.run("tick 40");
		assertEquals(0, around(10, 10), "no second garrison at the same point");

		// an ambient patrol first, held still so that it stays tracked: no other patrol comes to blur the counts
		awaitPatrol().forEach(s -> s.m_21557_(true));
		game.run("/place structure caps_awim_tactical_gear_rework:osiris_outpost_1 -20 64 -20");
		game.run("tick 20");
		long outpost = around(-20, -20);
		// An outpost brings 10 to 14 soldiers.
		assertTrue(outpost >= 10 && outpost <= 14, "outpost " + outpost);
		game.run("tick 5900");
		int before = alive(AbstractOsirisSoldierEntity.class).size();
		// After 5900 ticks, up to 100 more rounds of 20 ticks run until the soldier count changes.
		// The change must be exactly two more.
		for (int i = 0; i < 100 && alive(AbstractOsirisSoldierEntity.class).size() == before; i++)
			game.run("tick 20");
		assertEquals(before + 2, alive(AbstractOsirisSoldierEntity.class).size(), "reinforcements");
	}

	@Test
	void aggressiveSeekIsSentToMainTargetAfterItsDelayAndResetAbove() {
		game.run("/osiris reputation Dev set -90");
		game.run("tick 20");
		game.run("/time add 71000");
		game.run("tick 20");
		// 71000 day-time ticks are added after the reputation falls, which is short of 72000, so
		// no boss may be alive yet.
		assertTrue(alive(AbstractBossEntity.class).isEmpty(), "not before 72000 day-time ticks");
		game.run("/time add 1000");
		assertTrue(game.run("tick 20").contains("[chat] [O.S.I.R.I.S.] An Aggressive Seek squad has been sent to neutralize you."));
		// The 1000 more ticks reach 72000, so one tick batch sends the squad of three bosses.
		assertEquals(3, alive(AbstractBossEntity.class).size());

		game.run("/osiris reputation Dev set -50");
		game.run("tick 20");
		var rep = game.player().getCapability(OsirisReputation.CAPABILITY).resolve().get();
		// Raising reputation to −50 sets the seek start back to −1 and clears the dispatched flag.
		assertEquals(-1L, rep.getAggressiveSeekStartDayTime());
		assertFalse(rep.isAggressiveSeekDispatched());
	}
}
