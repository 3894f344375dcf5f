/*
 * Runs `/osiris reputation` in a fresh session and compares the exact feedback and chat lines.
 * These cover get, set, add and remove with the tier names at each value. Out-of-range arguments
 * and a low-permission source must leave the value unchanged. A separate check confirms the value
 * and tier are kept across death and respawn.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OsirisReputationTest {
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
	void commandReadsAndChangesReputationAndTellsThePlayer() {
		assertEquals(List.of("[feedback] [O.S.I.R.I.S.] Dev — Reputation: 0 (Unknown)"), game.run("/osiris reputation Dev get"));
		// `@s` names Dev here, and setting 75 reports the Reliable Mercenary tier both as feedback
		// and as a chat message to Dev.
		assertEquals(List.of("[feedback] [O.S.I.R.I.S.] Reputation Dev set: 75 (Reliable Mercenary)", "[chat] [O.S.I.R.I.S.] Your status: Reliable Mercenary"),
			game.run("/osiris reputation @s set 75"));
		assertEquals(List.of("[feedback] [O.S.I.R.I.S.] +30 reputation for Dev → 100 (O.S.I.R.I.S. Member)", "[chat] [O.S.I.R.I.S.] +30 reputation. Current status: O.S.I.R.I.S. Member"),
			game.run("/osiris reputation Dev add 30"));
		// 100 − 200 gives −100, reported as Main Target.
		assertEquals(List.of("[feedback] [O.S.I.R.I.S.] -200 reputation for Dev → -100 (Main Target)", "[chat] [O.S.I.R.I.S.] -200 reputation. Current status: Main Target"),
			game.run("/osiris reputation Dev remove 200"));
	}

	@Test
	void valuesOutOfRangeAndLowPermissionChangeNothing() {
		game.run("/osiris reputation Dev set 40");
		List<String> refused = game.run("/osiris reputation Dev set 150");
		assertEquals(1, refused.size());
		// 150 is refused by the argument's range before the command runs, giving a single error
		// line.
		assertTrue(refused.get(0).startsWith("[error] Integer must not be more than 100, found 150"), refused.get(0));
		// `add` takes only values of at least 1.
		assertTrue(game.run("/osiris reputation Dev add 0").get(0).startsWith("[error] Integer must not be less than 1, found 0"));
		// The command is run straight through the server's command handling, from Dev's source
		// passed through `m_81325_(0)`.
		game.server().m_129892_().m_230957_(game.player().m_20203_().m_81325_(0), "/osiris reputation Dev set -90");
		// Neither the refused commands nor the low-permission one changed the 40 set at the start.
		assertEquals(40, OsirisReputationHelper.getReputation(game.player()));
	}

	@Test
	void reputationSurvivesDeathAndRespawn() {
		game.run("/osiris reputation Dev set -60");
		var before = game.player();
		assertEquals(List.of("[feedback] Killed Dev"), game.run("/kill Dev"));
		// Death gives a new player object, yet the reputation of −60 is still reported with the
		// Target tier.
		assertNotSame(before, game.player());
		assertEquals(List.of("[feedback] [O.S.I.R.I.S.] Dev — Reputation: -60 (Target)"), game.run("/osiris reputation Dev get"));
		assertEquals(OsirisReputationTier.TARGET, OsirisReputationHelper.getTier(game.player()));
	}
}
