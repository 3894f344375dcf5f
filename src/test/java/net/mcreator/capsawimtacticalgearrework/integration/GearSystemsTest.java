/*
 * Each test drives a fresh game session through `Example`, typing commands with `run` and checking
 * the printed lines. Those lines are status, effect, actionbar and sound. The session is started
 * before every test and stopped after it. The config test instead launches separate processes
 * running `Example`'s own entry point, because the config files are only read when the program
 * starts. The covered behaviour is armour weight slowing movement, the weight and sound config
 * files, exoskeleton effects, night vision on the N key, the gas mask and its module, and gear
 * footstep and jump sounds.
 */
package net.mcreator.capsawimtacticalgearrework.integration;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.*;

class GearSystemsTest {
	/**
	 * Namespace prefix prepended to every mod item id used in commands.
	 */
	private static final String MOD = "caps_awim_tactical_gear_rework:";
	/**
	 * Prefix of the movement-speed line in the status output; the trailing space means a whole
	 * line such as this prefix plus "0.0975" can be compared exactly.
	 */
	private static final String SPEED = "[attribute] generic.movement_speed ";
	private Example game;

	@BeforeEach
	void start() {
		game = Example.start();
	}

	@AfterEach
	void stop() {
		game.run("stop");
		game.stop();
	}

	private List<String> status() {
		return game.run("status");
	}

	/** Ticks until a printed line contains the text (at most the bound); returns that line. */
	private String tickUntil(String text, int bound) {
		// Each of up to `bound` ticks is run in turn and its printed lines are scanned, so the
		// first matching line is returned as soon as it appears. The generic `fail` lets the
		// method end with a return after the loop runs out.
		for (int i = 0; i < bound; i++)
			for (String line : game.run("tick"))
				if (line.contains(text))
					return line;
		return fail("no line with " + text + " in " + bound + " ticks");
	}

	@Test
	void wornArmourWeightSlowsDevAndTakingItOffRestoresSpeed() {
		game.run("equip chest " + MOD + "kzonerusssetoperator_chestplate");
		game.run("equip head " + MOD + "tarkovtwoone_helmet");
		game.run("equip feet " + MOD + "bootsone_item_boots");
		// One tick lets the equipped armour's weight apply before the status is read.
		game.run("tick");
		// 0.015 + 0.025 - 0.015 = 0.025 of the base 0.1
		assertTrue(status().contains(SPEED + "0.0975"), String.join("\n", status()));
		game.run("equip chest minecraft:air");
		game.run("equip head minecraft:air");
		game.run("equip feet minecraft:air");
		game.run("tick");
		// Once all three slots are empty, no movement-speed line may be printed at all.
		assertTrue(status().stream().noneMatch(l -> l.startsWith(SPEED)));
		// the respawned Dev is a new entity: the same armour slows him again
		game.run("equip chest " + MOD + "kzonerusssetoperator_chestplate");
		game.run("tick");
		game.run("/kill Dev");
		game.run("equip chest " + MOD + "kzonerusssetoperator_chestplate");
		game.run("tick");
		// The chestplate alone weighs 0.015, so the respawned Dev moves at 0.1 × (1 − 0.015) =
		// 0.0985.
		assertTrue(status().contains(SPEED + "0.0985"));
	}

	@Test
	void configFilesAreWrittenWhenMissingAndEditsAreReadAtTheNextStart() throws Exception {
		// Paths of the two config files the mod reads, relative to the working directory.
		Path weights = Paths.get("config/tactical_gear_armor_weights.json"), sounds = Paths.get("config/tactical_gear_sounds.json");
		// The current contents are kept, or null when a file is absent, so the finally block can
		// put things back as they were.
		byte[] oldWeights = Files.exists(weights) ? Files.readAllBytes(weights) : null, oldSounds = Files.exists(sounds) ? Files.readAllBytes(sounds) : null;
		try {
			Files.deleteIfExists(weights);
			Files.deleteIfExists(sounds);
			// A first run with both files deleted must write them with their defaults.
			program("tick");
			assertTrue(Files.readString(weights).contains("\"kzonerusssetoperator_chestplate\": 0.015"));
			assertTrue(Files.readString(sounds).contains("\"enableArmorSounds\": true"));
			Files.writeString(weights, "{\"kzonerusssetoperator_chestplate\": 0.5}");
			Files.writeString(sounds, "{\"enableArmorSounds\": false}");
			// The 20 ticks before walking and the 30 after give time for footstep sounds to appear
			// if they were still enabled.
			List<String> out = program("equip chest " + MOD + "kzonerusssetoperator_chestplate", "tick 20", "walk", "tick 30", "status");
			// With the weight capped at 0.15, speed is 0.1 × (1 − 0.15) = 0.085.
			assertTrue(out.contains(SPEED + "0.085"), String.join("\n", out)); // capped at 0.15
			assertTrue(out.stream().noneMatch(l -> l.startsWith("[sound] " + MOD)));
		} finally {
			restore(weights, oldWeights);
			restore(sounds, oldSounds);
		}
	}

	private static void restore(Path file, byte[] content) throws IOException {
		// A null content means the file did not exist before, so it is deleted rather than written
		// empty.
		if (content == null)
			Files.deleteIfExists(file);
		else
			Files.write(file, content);
	}

	/** Starts the program itself (a new process: the configs are read once per start) and types the lines. */
	private static List<String> program(String... lines) throws Exception {
		// The child runs on the same java command as this JVM (falling back to "java"), with the
		// same class path. Its stderr is discarded so that only stdout lines are returned.
		Process p = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"), "-cp", System.getProperty("java.class.path"),
			Example.class.getName()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Closing the writer after "quit" ends the child's input, so it exits and `readAllBytes`
		// returns once its output is complete.
		try (Writer in = new OutputStreamWriter(p.getOutputStream(), StandardCharsets.UTF_8)) {
			in.write(String.join("\n", lines) + "\nquit\n");
		}
		List<String> out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
		// The child must exit with status 0, otherwise the returned lines are not trusted.
		assertEquals(0, p.waitFor());
		return out;
	}

	@Test
	void fullExoskeletonGivesEffectsUntilAPieceComesOff() {
		game.run("equip head " + MOD + "heavyexoskeleton_helmet");
		game.run("equip chest " + MOD + "heavyexoskeletone_chestplate");
		game.run("equip legs " + MOD + "heavyexoskeleton_leggings");
		// The first tick with all three pieces worn prints exactly the activation message, and the
		// next 60 ticks print nothing, so the message is not repeated.
		assertEquals(List.of("[actionbar] §aExoskeleton system activated"), game.run("tick"));
		assertEquals(List.of(), game.run("tick 60"));
		List<String> status = status();
		// The trailing space after each amplifier keeps "haste 1" from matching a higher amplifier
		// that starts with the same digit.
		for (String effect : List.of("[effect] strength 0 ", "[effect] fire_resistance 0 ", "[effect] haste 1 "))
			assertTrue(status.stream().anyMatch(l -> l.startsWith(effect)), effect);
		game.run("equip legs minecraft:air");
		game.run("tick");
		// Taking off one piece removes every effect the set gave.
		assertTrue(status().stream().noneMatch(l -> l.startsWith("[effect]")));
		// a potion's strength, with its particles, runs its full time
		game.run("/effect give Dev minecraft:strength 10");
		// Ten seconds is 200 ticks, so after 100 ticks the potion's strength must still be
		// present.
		game.run("tick 100");
		assertTrue(status().stream().anyMatch(l -> l.startsWith("[effect] strength 0 ")));
	}

	@Test
	void keyNTogglesNightVisionOnTheServer() throws InterruptedException {
		game.run("equip head " + MOD + "heavyexoskeleton_helmet");
		game.run("tick");
		// Key code 78 is N; the toggle's actionbar message comes back on the same key press.
		assertTrue(game.run("key 78").contains("[actionbar] §aNVG enabled"));
		game.run("tick 2");
		assertTrue(status().contains("[effect] night_vision 0 999998t"));
		Thread.sleep(400); // the key handlers ignore presses within 300 ms
		assertTrue(game.run("key 78").contains("[actionbar] §7NVG disabled"));
		game.run("tick");
		assertTrue(status().stream().noneMatch(l -> l.contains("night_vision")));
		// a helmet with the NVG module fitted: the module's own night vision must not outlast the key
		game.run("equip head " + MOD + "bdlv_119_helmet");
		game.run("equip mainhand " + MOD + "helmet_multitool");
		game.run("/give Dev " + MOD + "nvgmodule");
		game.run("use");
		game.run("slot 30 shift");
		game.run("close");
		game.run("tick");
		Thread.sleep(400);
		assertTrue(game.run("key 78").contains("[actionbar] §aNVG enabled"));
		game.run("tick 2");
		assertTrue(status().contains("[effect] night_vision 0 999998t"));
		Thread.sleep(400);
		assertTrue(game.run("key 78").contains("[actionbar] §7NVG disabled"));
		// Twenty ticks after disabling gives the fitted module time to bring night vision back if
		// it still could.
		game.run("tick 20");
		assertTrue(status().stream().noneMatch(l -> l.contains("night_vision")));
		// N typed in an open screen toggles nothing; the next N in the game turns the exoskeleton's NVG on
		game.run("equip head " + MOD + "heavyexoskeleton_helmet");
		game.run("tick");
		// Two presses, each after the 300 ms guard, leave the exoskeleton's NVG off again.
		for (int i = 0; i < 2; i++) { // on and off again
			Thread.sleep(400);
			game.run("key 78");
			game.run("tick");
		}
		// Clicking the placed table opens its screen, so the next N press is typed while a screen
		// is open.
		game.run("/setblock 2 64 0 " + MOD + "sustomizationtable");
		game.run("click 2 64 0");
		Thread.sleep(400);
		game.run("key 78");
		game.run("close");
		game.run("tick");
		Thread.sleep(400);
		List<String> out = game.run("key 78");
		// The press after closing must print both the NVG-enabled and NVG-Activated messages.
		assertTrue(out.contains("[actionbar] §aNVG enabled") && out.contains("[actionbar] §aNVG Activated"), out.toString());
	}

	@Test
	void gasMaskStripsEffectsAndKeepsAirUnderWater() {
		game.run("/setblock 0 65 0 minecraft:water");
		game.run("/effect give Dev minecraft:poison 30");
		game.run("/effect give Dev minecraft:nausea 30");
		game.run("tick 10");
		// Poison and nausea given for 30 s are 600 ticks, so 590 remain after 10 ticks. Air has
		// dropped from 300 to 290 in the water.
		assertTrue(status().containsAll(List.of("[status] health 20.0/20.0 food 20 air 290", "[effect] poison 0 590t", "[effect] nausea 0 590t")));
		game.run("equip head " + MOD + "heavyexoskeleton_helmet");
		game.run("tick 10");
		List<String> status = status();
		// With the exoskeleton helmet on, air stays at 290 over 10 more ticks and every effect is
		// gone.
		assertTrue(status.contains("[status] health 20.0/20.0 food 20 air 290"));
		assertTrue(status.stream().noneMatch(l -> l.startsWith("[effect]")));
	}

	@Test
	void gasMaskModuleCancelsSporeDamageAndRefusesSporeEffects() {
		// Registers a harmful effect in the "spore" namespace, so `/effect give … spore:mycelium`
		// names an effect the gas mask module can refuse.
		MobEffects.REGISTRY.register(new ResourceLocation("spore", "mycelium"), new MobEffect(MobEffectCategory.HARMFUL, "mycelium"));
		game.run("equip head " + MOD + "bdlv_119_helmet");
		game.run("equip mainhand " + MOD + "helmet_multitool");
		game.run("/give Dev " + MOD + "gasmaskmodule");
		game.run("use");
		game.run("slot 30 shift");
		// Closing the module screen with the gas mask module fitted prints the "With gas mask"
		// actionbar line.
		assertTrue(game.run("close").contains("[actionbar] §aWith gas mask"));
		game.run("/summon minecraft:zombie 0 64 40"); // far enough not to reach Dev in the test
		// The zombie's id is the second word of the first `entities` line, and it is used as the
		// attacker of the spore damage.
		String zombie = game.run("entities").get(0).split(" ")[1];
		game.run("hurt 5 fungal_infection:infected_damage1 " + zombie);
		game.run("tick 20");
		game.run("hurt 5 fungal_infection:infected_damage1"); // no attacker: still spore damage
		// Neither 5-point spore hit, with or without an attacker, lowers Dev's health.
		assertTrue(status().contains("[status] health 20.0/20.0 food 20 air 300"));
		assertTrue(game.run("/effect give Dev spore:mycelium").get(0).startsWith("[error] Unable to apply this effect"));
		game.run("tick 20");
		game.run("equip head minecraft:air");
		game.run("hurt 5 fungal_infection:infected_damage1 " + zombie);
		// Without the helmet the same 5-point hit goes through: 20 − 5 = 15.
		assertTrue(status().contains("[status] health 15.0/20.0 food 20 air 300"));
		assertEquals(List.of("[feedback] Applied effect mycelium to Dev"), game.run("/effect give Dev spore:mycelium"));
	}

	@Test
	void walkingSprintingSneakingAndJumpingInModArmourPlayGearSounds() {
		game.run("equip chest " + MOD + "kzonerusssetoperator_chestplate");
		game.run("walk");
		// Each movement mode is checked through the volume of its first gear sound, within the
		// given tick bound.
		assertTrue(tickUntil("gear_step_normal", 40).contains(" volume 0.25 "));
		game.run("sprint");
		assertTrue(tickUntil("gear_step_loud", 20).contains(" volume 0.33 "));
		game.run("sneak");
		assertTrue(tickUntil("gear_step_quiet", 30).contains(" volume 0.20 "));
		// Dev stops moving and 20 ticks pass so no step sound overlaps the jump sounds.
		game.run("stop");
		game.run("tick 20");
		game.run("jump");
		assertTrue(tickUntil("gear_jump_up", 20).contains(" volume 0.50 "));
		assertTrue(tickUntil("gear_jump_land", 30).contains(" volume 0.40 "));
		game.run("equip chest minecraft:air");
		game.run("walk");
		game.run("tick 20");
		// Without mod armour, after 20 ticks of walking, no sound at all is printed in the next
		// 30.
		assertTrue(game.run("tick 30").stream().noneMatch(l -> l.startsWith("[sound]")));
	}
}
