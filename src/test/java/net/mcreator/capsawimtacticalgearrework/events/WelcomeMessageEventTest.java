/*
 * Checks the login welcome message and its per-player switch. The message shows on start, the
 * disable command hides it on later logins even after death, and enable brings it back. The game
 * starts once and is stopped in finally.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.Test;

class WelcomeMessageEventTest {
	private static final String WELCOME = "[chat] [CAPS_Awim Tactical Gear] If you find any bugs or issues, or have questions about the mod, you can join the mod's Discord server. \"http://discord.gg/exampleinvite\". Have fun!";

	@Test
	void welcomeOnLoginUntilDisabledAndAgainWhenEnabled() {
		Example game = Example.start();
		try {
			// Login prints the welcome, an empty line, the disable hint and a chime at the
			// player's position, in that order.
			assertEquals(List.of(WELCOME, "[chat] ", "[chat] -You can disable this message by clicking [here].", "[sound] minecraft:block.note_block.chime 0.5 64.0 0.5"), game.output());
			assertEquals(List.of("[chat] [CAPS_Awim Tactical Gear] Welcome message disabled. To enable it again, use /capsawim welcome enable."),
				game.run("/capsawim welcome disable"));
			game.run("/kill Dev"); // the respawned player keeps the setting
			// With the message turned off, a relog prints nothing at all.
			assertEquals(List.of(), game.run("relog"));
			assertEquals(List.of("[chat] [CAPS_Awim Tactical Gear] Welcome message enabled.."), game.run("/capsawim welcome enable"));
			assertEquals(WELCOME, game.run("relog").get(0));
			// no permission is needed: the [here] link runs it for any player
			game.server().m_129892_().m_230957_(game.player().m_20203_().m_81325_(0), "/capsawim welcome disable");
			// The setting is stored in the PlayerPersisted compound of the player's persistent
			// data, under capsawim_welcome_disabled.
			assertTrue(game.player().getPersistentData().m_128469_("PlayerPersisted").m_128471_("capsawim_welcome_disabled"));
		} finally {
			game.stop();
		}
	}
}
