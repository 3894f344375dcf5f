/*
 * Checks the boss squad in a running game. It covers the attributes of each entity type, the
 * aggressive search command that summons a squad at a distance and despawns it, how the Ruck
 * treats hostile and friendly players by reputation, and what a killed boss drops and records.
 * Entities are found through all, which searches a fixed wide box around the origin in the
 * server's level. The spawner's random is reseeded through reflection so the distance checks see
 * the same candidate positions on each run.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.mcreator.capsawimtacticalgearrework.world.BossKillProgressData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BossSquadTest {
	private static final String RUCK = "caps_awim_tactical_gear_rework:boss_ruck";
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
		// The box covers x and z from -1000 to 1000 and y from -100 to 400, so an entity outside
		// it is not found.
		return game.server().m_129783_().m_6443_(type, new AABB(-1000, -100, -1000, 1000, 400, 1000), e -> true);
	}

	/** The spawner's own random, to seed its candidate positions. */
	private static java.util.Random spawnerRandom() {
		try {
			// Reads the static RANDOM field, so the field name must match the spawner's. A missing
			// field turns into an AssertionError.
			java.lang.reflect.Field field = AggressiveSearchSpawner.class.getDeclaredField("RANDOM");
			field.setAccessible(true);
			return (java.util.Random) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void everyEntityTypeGetsItsAttributes() {
		game.run("/summon " + RUCK + " ~ ~ ~5");
		List<String> listed = game.run("entities");
		assertEquals(1, listed.size());
		// Summoned five blocks along z from the player at 0.5 64 0.5, the Ruck must sit at 0.5
		// 64.0 5.5 with full health of 80.
		assertTrue(listed.get(0).endsWith(" " + RUCK + " 0.5 64.0 5.5 health 80.0/80.0"), listed.get(0));
		for (var type : CapsAwimTacticalGearReworkModEntities.REGISTRY.getEntries())
			assertTrue(game.run("/summon " + type.getId() + " ~ ~ ~3").get(0).startsWith("[feedback] Summoned new"), type.getId().toString());
	}

	@Test
	void aggressiveSearchSummonsTheSquadAwayAndDespawnsIt() {
		assertEquals(List.of("[feedback] Aggressive Search group called to this area Dev (patrol mode)", "[chat] §7[§cSignal§7] §fHostile group approaching."),
			game.run("/aggressive_search summon Dev"));
		List<AbstractBossEntity> squad = all(AbstractBossEntity.class);
		// One summon brings three bosses, all in aggressive search mode, with the Ruck placed
		// between 59 and 101 blocks away.
		assertEquals(3, squad.size());
		double ruckDistance = Math.sqrt(all(BossRuckEntity.class).get(0).m_20275_(0.5, 64, 0.5));
		assertTrue(ruckDistance >= 59 && ruckDistance <= 101, "Ruck at " + ruckDistance);
		assertTrue(squad.stream().allMatch(AbstractBossEntity::isAggressiveSearchMode));
		assertEquals("[chat] §7[§cSignal§7] §fActivity detected nearby...", game.run("/aggressive_search summon Dev ambush").get(1));
		// Two summons of three bosses each, the patrol and the ambush, account for the six
		// despawned.
		assertEquals(List.of("[feedback] Despawned 6 Aggressive Search boss entities"), game.run("/aggressive_search despawn"));
		game.run("tick");
		assertTrue(all(AbstractBossEntity.class).isEmpty());
		// at negative coordinates too: 60 to 100 blocks, give or take the half block to the centre of Ruck's block
		game.run("/tp Dev -300.5 64 -300.5");
		// The allowed band widens 60 and 100 by 0.71, which is half a block's diagonal (0.5 times
		// the square root of 2).
		for (int seed = 0; seed < 210; seed++) { // seeded, so the same candidates each run (96 and 209 fell outside when truncated)
			spawnerRandom().setSeed(seed);
			game.run("/aggressive_search summon Dev");
			double distance = Math.sqrt(all(BossRuckEntity.class).get(0).m_20275_(-300.5, 64, -300.5));
			assertTrue(distance >= 59.29 && distance <= 100.71, "Ruck at " + distance + ", seed " + seed);
			game.run("/aggressive_search despawn");
			game.run("tick");
		}
		game.run("/tp Dev 0 200 0");
		// At y 200 the summon must fail with this error, because no safe spawn position is found.
		assertEquals(List.of("[error] Error while calling the Aggressive Search group: No safe spawn position found within radius"), game.run("/aggressive_search summon Dev"));
	}

	@Test
	void squadShootsHostilePlayerAndSparesFriendlyOne() {
		game.run("/osiris reputation Dev set -60");
		game.run("/summon " + RUCK + " ~ ~ ~15");
		var dev = game.player();
		List<String> fight = new java.util.ArrayList<>();
		// The loop stops as soon as the player is hurt, once the player object changes, or after
		// 30 steps of 10 ticks.
		for (int i = 0; i < 30 && dev.m_21223_() == 20 && dev == game.player(); i++)
			fight.addAll(game.run("tick 10"));
		assertTrue(dev.m_21223_() < 20, "health " + dev.m_21223_());
		assertTrue(fight.stream().anyMatch(l -> l.startsWith("[sound] caps_awim_tactical_gear_rework:ruck_")), "shots heard");
		all(BossRuckEntity.class).forEach(Entity::m_146870_);

		game.run("/kill Dev");
		// In the friendly round, reputation 95 must keep the respawned player at full health for
		// 100 ticks, and a hit from the player must leave the Ruck at 80.
		game.run("/osiris reputation Dev set 95");
		game.run("/summon " + RUCK + " ~ ~ ~15");
		game.run("tick 100");
		assertEquals(20.0f, game.player().m_21223_());
		BossRuckEntity ruck = all(BossRuckEntity.class).get(0);
		game.run("attack " + ruck.m_19879_());
		assertEquals(80.0f, ruck.m_21223_());
	}

	@Test
	void bossKilledByPlayerCostsReputationLiesThenIsRemovedAndCountsAsKill() {
		game.run("/summon " + RUCK + " ~ ~ ~5");
		BossRuckEntity ruck = all(BossRuckEntity.class).get(0);
		// A player-sourced hit of 1000 kills the Ruck and must leave reputation at -8.
		ruck.m_6469_(game.player().m_269291_().m_269075_(game.player()), 1000f);
		assertEquals(-8, OsirisReputationHelper.getReputation(game.player()));
		var gear = game.server().m_129783_().m_6443_(net.minecraft.world.entity.item.ItemEntity.class, ruck.m_20191_().m_82400_(1), e -> true);
		// The drops must be exactly these four pieces, in this order.
		assertEquals(List.of("ruckset_helmet", "ruckset_chestplate", "ruckset_leggings", "bootstwto_item_boots"), gear.stream().map(e -> e.m_32055_().m_41720_().toString()).toList());
		for (var item : gear) {
			var stack = item.m_32055_();
			// This is the fraction of durability left: for example, 60 damage on a maximum of 200
			// gives 0.7, which is inside the 0.69 to 0.91 band every dropped piece must fall in.
			double left = 1.0 - (double) stack.m_41773_() / stack.m_41776_();
			assertTrue(left >= 0.69 && left <= 0.91, "durability left " + left);
		}
		game.run("tick 100");
		// After 100 ticks the dead Ruck still lies in the world, and by 600 ticks it is removed.
		assertTrue(ruck.isDeadLying() && !ruck.m_213877_(), "lies after death");
		game.run("tick 500");
		assertTrue(ruck.m_213877_(), "removed after its death ticks");

		var id = game.player().m_20148_();
		// The kill is recorded under the player's id and must still be there after a restart.
		assertEquals(java.util.Set.of(RUCK), BossKillProgressData.get(game.server()).getKilled(id));
		game.run("restart");
		assertEquals(java.util.Set.of(RUCK), BossKillProgressData.get(game.server()).getKilled(id));
	}
}
