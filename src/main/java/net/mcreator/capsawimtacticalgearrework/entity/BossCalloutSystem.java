/*
 * Picks a random voice line for one of three boss roles when a callout fires, throttles it per
 * boss, and sends it as a colored chat message to nearby players. The static initializer fills the
 * line tables and the cooldown table once, when the class loads. trigger is the only method that
 * sends anything; it runs role lookup, line choice, the cooldown check, formatting and the
 * broadcast in that order. Cooldown state is one map keyed by boss UUID, shared by every caller,
 * and only clearCooldowns and clearAll remove entries from it.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class BossCalloutSystem {

	/**
	 * Passed to m_82400_ on the boss's m_20191_() box to build the area that sendToNearbyPlayers
	 * searches for listeners.
	 */
	private static final double HEARING_RADIUS = 25.0;
	/**
	 * Formatting-code prefixes that formatMessage splices into the chat string; COLOR_RESET closes
	 * the line.
	 */
	private static final String COLOR_NAME_RUCK = "\u00A74";
	private static final String COLOR_NAME_ITOMI = "\u00A76";
	private static final String COLOR_NAME_VIPER = "\u00A72";
	private static final String COLOR_BRACKET = "\u00A77";
	private static final String COLOR_TEXT = "\u00A7f";
	private static final String COLOR_RESET = "\u00A7r";

	/**
	 * Not every role has lines for every callout. Ruck has no FLANK_ACCEPT, FLANK_READY or
	 * ALLY_DEATH_RUCK. Itomi has no FLANK_ORDER or IDLE. Viper has no flank callouts and no IDLE.
	 * For these combinations pickLine returns null and trigger does nothing.
	 */
	public enum Callout {
		CONTACT, FLANK_ORDER, FLANK_ACCEPT, FLANK_READY, ALLY_DEATH_RUCK, ALLY_DEATH_ITOMI, ALLY_DEATH_VIPER, LAST_STANDING, RELOAD,
		HEAL_SHORT, HEAL_LONG, RETREAT_HEAL, EMERGENCY_DODGE,
		IDLE
	}

	/**
	 * getRole derives this from the boss's concrete class, and it selects the line table, the name
	 * color and the display name.
	 */
	public enum BossRole { RUCK, ITOMI, VIPER }

	/**
	 * One table per role, each mapping a callout to three fixed lines; they are written only
	 * during static initialization.
	 */
	private static final Map<Callout, List<String>> RUCK_LINES = new HashMap<>();
	private static final Map<Callout, List<String>> ITOMI_LINES = new HashMap<>();
	private static final Map<Callout, List<String>> VIPER_LINES = new HashMap<>();

	/**
	 * Boss UUID to the time each callout last fired, read from m_46467_(). The outer map is
	 * concurrent, but each inner map is a plain HashMap.
	 */
	private static final Map<UUID, Map<Callout, Long>> cooldowns = new ConcurrentHashMap<>();
	/**
	 * Minimum gap between repeats of a callout, compared against the difference of two m_46467_()
	 * readings. Callouts in ONE_SHOT are never looked up here.
	 */
	private static final Map<Callout, Integer> COOLDOWNS_TICKS = new HashMap<>();
	/**
	 * These callouts fire at most once per boss UUID, until clearCooldowns or clearAll drops that
	 * boss's entries.
	 */
	private static final Set<Callout> ONE_SHOT = new HashSet<>();

	private static final Random RANDOM = new Random();

	static {
		initCooldowns();
		initRuckLines();
		initItomiLines();
		initViperLines();
	}

	private static void initCooldowns() {
		COOLDOWNS_TICKS.put(Callout.CONTACT, 1200);
		COOLDOWNS_TICKS.put(Callout.FLANK_ORDER, 600);
		// A gap of 0 never suppresses, because now - lastTime < 0 is never true for a later or
		// equal time. The timestamp is still recorded.
		COOLDOWNS_TICKS.put(Callout.FLANK_ACCEPT, 0);
		COOLDOWNS_TICKS.put(Callout.FLANK_READY, 0);
		COOLDOWNS_TICKS.put(Callout.RELOAD, 300);
		COOLDOWNS_TICKS.put(Callout.HEAL_SHORT, 400);
		COOLDOWNS_TICKS.put(Callout.HEAL_LONG, 600);
		COOLDOWNS_TICKS.put(Callout.RETREAT_HEAL, 600);
		COOLDOWNS_TICKS.put(Callout.EMERGENCY_DODGE, 400);
		COOLDOWNS_TICKS.put(Callout.IDLE, 2400);

		ONE_SHOT.add(Callout.ALLY_DEATH_RUCK);
		ONE_SHOT.add(Callout.ALLY_DEATH_ITOMI);
		ONE_SHOT.add(Callout.ALLY_DEATH_VIPER);
		ONE_SHOT.add(Callout.LAST_STANDING);
	}

	private static void initRuckLines() {
		put(RUCK_LINES, Callout.CONTACT,
				"Los-los-los! Contact!",
				"Target in sight! Feuer frei!",
				"Wunderbar, the meat has arrived!");
		put(RUCK_LINES, Callout.FLANK_ORDER,
				"Itomi, flank! Schnell!",
				"Itomi, go around the left! Los!",
				"Itomi, let's work - I'll hold!");
		put(RUCK_LINES, Callout.RELOAD,
				"Reloading! Deckung!",
				"Empty! Cover me!",
				"Momenten, reloading!");
		put(RUCK_LINES, Callout.HEAL_SHORT,
				"One second! Moment!",
				"Patching up, cover me!",
				"Verband, one minute!");
		put(RUCK_LINES, Callout.HEAL_LONG,
				"Verdammt, I need to catch my breath...",
				"Pause, too many wounds! Cover me!",
				"Moment mal, I'm badly shot up!");
		put(RUCK_LINES, Callout.RETREAT_HEAL,
				"Zurück! I'm bleeding!",
				"Falling back, need to patch up!",
				"Verdammt, give me a minute to patch up!");
		put(RUCK_LINES, Callout.EMERGENCY_DODGE,
				"Scheisse, that hurts!",
				"Verdammt, cover me!",
				"He's pushing, gottverdammt!");
		put(RUCK_LINES, Callout.ALLY_DEATH_ITOMI,
				"ITOMI! Verdammt!!",
				"Nein! I'll tear you apart for Itomi!",
				"Scheisse, Itomi is down!");
		put(RUCK_LINES, Callout.ALLY_DEATH_VIPER,
				"Viper!! Nein!",
				"Verdammt, the sniper is down!",
				"Viper... scheisse!");
		put(RUCK_LINES, Callout.LAST_STANDING,
				"Come on, komm! One on one!",
				"Verdammt, alone... but I'll manage!",
				"Los! I'll get you all!");
		put(RUCK_LINES, Callout.IDLE,
				"Ah, a Bier would be nice right now...",
				"Boring, verdammt...",
				"Warten, warten, warten...");
	}

	private static void initItomiLines() {
		put(ITOMI_LINES, Callout.CONTACT,
				"I see it.",
				"Target.",
				"Target acquired.");
		put(ITOMI_LINES, Callout.FLANK_ACCEPT,
				"Ryokai.",
				"Flanking.",
				"Ik'uzo.");
		put(ITOMI_LINES, Callout.FLANK_READY,
				"In position.",
				"Ready.",
				"Position.");
		put(ITOMI_LINES, Callout.RELOAD,
				"Reloading.",
				"Magazine.",
				"Zaryazhayu.");
		put(ITOMI_LINES, Callout.HEAL_SHORT,
				"Healing.",
				"One moment.",
				"Medkit.");
		put(ITOMI_LINES, Callout.HEAL_LONG,
				"Too much damage. Pause.",
				"Chikushō... healing.",
				"Badly hurt. One moment.");
		put(ITOMI_LINES, Callout.RETREAT_HEAL,
				"Falling back. Medical aid.",
				"Kuso... retreating.",
				"Pause. Patching up.");
		put(ITOMI_LINES, Callout.EMERGENCY_DODGE,
				"Kuso...",
				"Bad situation.",
				"Chikushō...");
		put(ITOMI_LINES, Callout.ALLY_DEATH_RUCK,
				"Ruck... kuso.",
				"Ruck is down. Chikushō.",
				"Assault trooper is dead. Continuing.");
		put(ITOMI_LINES, Callout.ALLY_DEATH_VIPER,
				"Viper is down.",
				"Sniper is gone. Kuso.",
				"Viper... bad timing.");
		put(ITOMI_LINES, Callout.LAST_STANDING,
				"Alone. Finishing it.",
				"Alone. Makasero.",
				"Alone. Same objective.");
	}

	private static void initViperLines() {
		put(VIPER_LINES, Callout.CONTACT,
				"Target spotted. Taking position.",
				"Contact. Engaging.",
				"Target in sector.");
		put(VIPER_LINES, Callout.RELOAD,
				"Reloading.",
				"Magazine.",
				"Five rounds.");
		put(VIPER_LINES, Callout.HEAL_SHORT,
				"Providing aid.",
				"Need a pause.",
				"Medical aid.");
		put(VIPER_LINES, Callout.HEAL_LONG,
				"Critical damage. Pause.",
				"Wounded. Need time.",
				"Providing advanced aid.");
		put(VIPER_LINES, Callout.RETREAT_HEAL,
				"Falling back to the alternate. Wounded.",
				"Position compromised. Retreating.",
				"Repositioning for medical aid.");
		put(VIPER_LINES, Callout.EMERGENCY_DODGE,
				"Position compromised.",
				"Falling back. Wounded.",
				"Damage critical.");
		put(VIPER_LINES, Callout.ALLY_DEATH_RUCK,
				"Ruck is down. Continuing.",
				"Assault trooper neutralized.",
				"One man down.");
		put(VIPER_LINES, Callout.ALLY_DEATH_ITOMI,
				"Itomi neutralized. One man down.",
				"Itomi is down. Noted.",
				"Second assault trooper is down.");
		put(VIPER_LINES, Callout.LAST_STANDING,
				"Alone. Operating autonomously.",
				"Squad eliminated. Continuing.",
				"Alone. Changing tactics.");
	}

	/**
	 * Arrays.asList returns a fixed-size list backed by the varargs array, so the stored lists
	 * cannot grow.
	 */
	private static void put(Map<Callout, List<String>> map, Callout key, String... lines) {
		map.put(key, Arrays.asList(lines));
	}

	public static void trigger(AbstractBossEntity boss, Callout callout) {
		// Stops when f_46443_ on the boss's m_9236_() is set, and the next line stops when
		// m_6084_() is false or m_213877_() is true. Neither path touches cooldown state.
		if (boss == null || boss.m_9236_().f_46443_) return;
		if (!boss.m_6084_() || boss.m_213877_()) return;

		BossRole role = getRole(boss);
		if (role == null) return;

		String line = pickLine(role, callout);
		// A null line means the role has no lines for this callout. Returning here, before the
		// timestamp is stored, means such a call never uses up a cooldown.
		if (line == null) return;

		UUID bossId = boss.m_20148_();
		long now = boss.m_9236_().m_46467_();
		// Creates the boss's inner map the first time that boss triggers any callout.
		Map<Callout, Long> bossCooldowns = cooldowns.computeIfAbsent(bossId, k -> new HashMap<>());

		// The first call stores the time and goes on to send. Every later call finds the key and
		// returns, whatever the gap.
		if (ONE_SHOT.contains(callout)) {
			if (bossCooldowns.containsKey(callout)) return;
			bossCooldowns.put(callout, now);
		} else {
			// The default of 200 applies only to a callout missing from COOLDOWNS_TICKS; every
			// callout outside ONE_SHOT currently has an entry.
			int cd = COOLDOWNS_TICKS.getOrDefault(callout, 200);
			Long lastTime = bossCooldowns.get(callout);
			// Example for CONTACT (1200): if it fired at 5000, a call at 5800 gives 800 < 1200 and
			// is dropped without updating the time, while a call at 6200 gives exactly 1200 and
			// goes through.
			if (lastTime != null && (now - lastTime) < cd) return;
			bossCooldowns.put(callout, now);
		}

		String formatted = formatMessage(role, line);
		sendToNearbyPlayers(boss, formatted);
	}

	/**
	 * Any other AbstractBossEntity subclass yields null, and trigger then returns without sending.
	 */
	private static BossRole getRole(AbstractBossEntity boss) {
		if (boss instanceof BossRuckEntity) return BossRole.RUCK;
		if (boss instanceof BossItomiEntity) return BossRole.ITOMI;
		if (boss instanceof BossViperHoodEntity) return BossRole.VIPER;
		return null;
	}

	private static String pickLine(BossRole role, Callout callout) {
		Map<Callout, List<String>> map = switch (role) {
			case RUCK -> RUCK_LINES;
			case ITOMI -> ITOMI_LINES;
			case VIPER -> VIPER_LINES;
		};
		List<String> lines = map.get(callout);
		if (lines == null || lines.isEmpty()) return null;
		// Uniform choice among the role's lines, using the shared RANDOM.
		return lines.get(RANDOM.nextInt(lines.size()));
	}

	/**
	 * Builds "[Name] line", with the bracket, name and text each preceded by their color prefix.
	 * For example, Ruck and "Empty! Cover me!" render as "[Ruck] Empty! Cover me!".
	 */
	private static String formatMessage(BossRole role, String line) {
		String nameColor = switch (role) {
			case RUCK -> COLOR_NAME_RUCK;
			case ITOMI -> COLOR_NAME_ITOMI;
			case VIPER -> COLOR_NAME_VIPER;
		};
		String name = switch (role) {
			case RUCK -> "Ruck";
			case ITOMI -> "Itomi";
			case VIPER -> "Viper";
		};
		return COLOR_BRACKET + "[" + nameColor + name + COLOR_BRACKET + "] "
				+ COLOR_TEXT + line + COLOR_RESET;
	}

	private static void sendToNearbyPlayers(AbstractBossEntity boss, String message) {
		AABB radius = boss.m_20191_().m_82400_(HEARING_RADIUS);
		// Keeps only players for which m_6084_() is true and m_5833_() is false.
		List<Player> players = boss.m_9236_().m_6443_(Player.class, radius,
				p -> p.m_6084_() && !p.m_5833_());
		Component component = Component.m_237113_(message);
		for (Player player : players) {
			player.m_213846_(component);
		}
	}

	/**
	 * Removes every entry for the boss, one-shot callouts included, so all of them can fire again
	 * for that UUID.
	 */
	public static void clearCooldowns(UUID bossId) {
		cooldowns.remove(bossId);
	}

	public static void clearAll() {
		cooldowns.clear();
	}
}
