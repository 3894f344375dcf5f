/*
 * Checks client-side registrations in a running game. It covers the entity, block entity, curios,
 * armour and item renderers, the earth particle provider, the night vision overlay together with
 * the skin layers that worn gear hides, and the render mode read from the client config. Each test
 * gets a fresh game from start, and stop runs after it, so equipped items and tags do not carry
 * over. Most checks read the text lines printed by the renderers and draw commands, and compare
 * whole lists wherever order matters.
 */
package net.mcreator.capsawimtacticalgearrework.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.mcreator.capsawimtacticalgearrework.client.particle.EarthParticle;
import net.mcreator.capsawimtacticalgearrework.compat.OptiFineHelper;
import net.mcreator.capsawimtacticalgearrework.config.RenderConfig;
import net.mcreator.capsawimtacticalgearrework.entity.layer.OsirisSpecialSoldierLayer;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.mcreator.capsawimtacticalgearrework.item.MedikalkitItem;
import net.minecraftforge.example.Example;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientRegistrationsTest {
	private static final String NS = "caps_awim_tactical_gear_rework:";
	/**
	 * Expected draw line for the night vision overlay. It is compared whole, so its size must
	 * match as well.
	 */
	private static final String OVERLAY = "[draw] " + NS + "textures/screens/nvg_overlay.png 427x240";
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
	void everyEntityTypeAndBoundBlockEntityHasItsRenderer() {
		List<String> out = game.run("renderers");
		// Only types in this mod's namespace are checked, and each needs a renderer line that
		// starts with its full id followed by a space.
		for (var type : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("caps_awim_tactical_gear_rework"))
				assertTrue(out.stream().anyMatch(l -> l.startsWith("[renderer] entity " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " ")), type.toString());
		assertTrue(out.contains("[renderer] entity " + NS + "osiris_special_soldier OsirisSpecialSoldierRenderer"));
		// The number of block entity renderer lines is pinned at 21, so adding or removing one
		// means changing this number.
		assertEquals(21, out.stream().filter(l -> l.startsWith("[renderer] block entity ")).count());
		GeoEntityRenderer<?> special = (GeoEntityRenderer<?>) Minecraft.m_91087_().entityRenderers.get(CapsAwimTacticalGearReworkModEntities.OSIRIS_SPECIAL_SOLDIER.get());
		// The special soldier's renderer must carry this layer as its first render layer, not just
		// anywhere in the list.
		assertInstanceOf(OsirisSpecialSoldierLayer.class, special.getRenderLayers().get(0));
	}

	@Test
	void everyCuriosItemHasItsRendererAndAWornOneIsDrawnWithTheWearer() {
		List<String> out = game.run("renderers");
		// Pins 49 curios renderer lines and 74 layer definitions, so both numbers change when a
		// curios item is added.
		assertEquals(49, out.stream().filter(l -> l.startsWith("[renderer] curios ")).count());
		assertTrue(out.contains("[renderer] curios rpsblackmod_1 Rpsblackmod1Renderer"));
		assertTrue(out.contains("[renderer] 74 layer definitions"));
		game.run("wear " + NS + "blackhikingbackpack");
		game.run("wear " + NS + "glovesblack");
		game.run("tick");
		// After one tick, both worn curios must show up by their texture in a single drawn frame.
		List<String> frame = game.run("draw");
		assertTrue(frame.contains("[draw] " + NS + "textures/entities/blackhikingbackpack.png"), frame.toString());
		assertTrue(frame.contains("[draw] " + NS + "textures/entities/glovesblack.png"), frame.toString());
	}

	@Test
	void wornGeckoLibArmourAndTheHeldMedicalKitAreDrawnByTheirRenderers() {
		List<String> out = game.run("renderers");
		assertTrue(out.contains("[renderer] armour " + NS + "tarkovtwo_chestplate TarkovtwoArmorRenderer"), out.toString());
		assertTrue(out.contains("[renderer] item " + NS + "medikalkit MedikalkitItemRenderer"), out.toString());
		game.run("equip head " + NS + "tarkovtwo_helmet");
		game.run("equip chest " + NS + "tarkovtwo_chestplate");
		game.run("equip mainhand " + NS + "medikalkit");
		game.run("tick");
		List<String> frame = game.run("draw");
		// Helmet and chestplate share one texture, so it must be drawn exactly twice, once for
		// each piece.
		assertEquals(2, frame.stream().filter(l -> l.equals("[draw] " + NS + "textures/item/tarkovtwo.png")).count(), frame.toString());
		assertTrue(frame.contains("[draw] " + NS + "textures/item/medikalkit.png"), frame.toString());
		// Drawing the held kit must leave the item's transformType at first person right hand.
		assertEquals(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, MedikalkitItem.transformType);
	}

	@Test
	void earthProviderOverlayWhileNvgIsOnSkinLayersAndNoOptiFinePaths() {
		@SuppressWarnings("unchecked")
		ParticleProvider<SimpleParticleType> earth = (ParticleProvider<SimpleParticleType>) Minecraft.m_91087_().f_91061_.providers.get(CapsAwimTacticalGearReworkModParticleTypes.EARTH.get());
		EarthParticle particle = (EarthParticle) earth.m_6966_(CapsAwimTacticalGearReworkModParticleTypes.EARTH.get(), Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0.2, 0);
		// A particle made at y 64 with an upward speed of 0.2 must report 20.
		assertEquals(20, particle.m_107273_());
		game.run("equip head " + NS + "ak_1strelokfull_helmet");
		// With has_nvg set but nvg_active unset, the helmet only hides the hat layer, and no
		// overlay is drawn.
		game.player().m_6844_(EquipmentSlot.HEAD).m_41784_().m_128379_("has_nvg", true);
		game.run("tick");
		List<String> frame = game.run("draw");
		String emr = "[draw] " + NS + "textures/item/base_armor_emr_full.png"; // the worn GeckoLib armour
		assertEquals(List.of("[hidden] hat", emr), frame);
		game.player().m_6844_(EquipmentSlot.HEAD).m_41784_().m_128379_("nvg_active", true);
		game.run("equip chest " + NS + "ak_1strelokfull_chestplate");
		game.run("tick");
		// Once the goggles are active and the chestplate is on, the sleeves and jacket are hidden
		// too. Each armour piece draws the same texture, and the overlay comes last.
		assertEquals(List.of("[hidden] hat", "[hidden] left_sleeve", "[hidden] right_sleeve", "[hidden] jacket", emr, emr, OVERLAY), game.run("draw"));
		// The renderers listing must contain no line beginning with [model].
		assertTrue(game.run("renderers").stream().noneMatch(l -> l.startsWith("[model] ")));
	}

	@Test
	void overlayIsNotDrawnWhileAScreenIsOpenAndVanillaGearHidesNothing() {
		game.run("equip head minecraft:iron_ingot");
		game.player().m_6844_(EquipmentSlot.HEAD).m_41784_().m_128379_("has_nvg", true);
		game.player().m_6844_(EquipmentSlot.HEAD).m_41784_().m_128379_("nvg_active", true);
		game.run("tick");
		// The overlay follows the tags alone: a vanilla item on the head that carries them still
		// draws it, while hiding no skin layer.
		assertEquals(List.of(OVERLAY), game.run("draw"));
		game.run("equip mainhand " + NS + "greenhikingbackpack");
		// Using the backpack opens a screen, and while that screen is open nothing at all is
		// drawn.
		game.run("use");
		game.run("tick");
		assertEquals(List.of(), game.run("draw"));
	}

	@Test
	void renderConfigReadsItsDefaultsAndOptiFineHelperAnswersFromIt() throws Exception {
		// The client config is found by its -client.toml file name, and orElseThrow fails the test
		// when none is registered.
		ModConfig client = ModLoadingContext.get().configs().stream().filter(c -> c.file().toString().endsWith("-client.toml")).findFirst().orElseThrow();
		String saved = Files.readString(client.file());
		try {
			assertTrue(saved.contains("renderMode = \"AUTO\""), saved);
			assertEquals(RenderConfig.RenderMode.AUTO, RenderConfig.RENDER_MODE.get());
			assertEquals(1.0, RenderConfig.GLOBAL_SCALE.get());
			assertFalse(OptiFineHelper.shouldUseSimpleRender());
			// Each mode is switched by editing the saved file text and reloading. SIMPLE must turn
			// simple rendering on and NORMAL must turn it off, while the default AUTO leaves it
			// off here.
			Files.writeString(client.file(), saved.replace("renderMode = \"AUTO\"", "renderMode = \"SIMPLE\""));
			client.load();
			assertTrue(OptiFineHelper.shouldUseSimpleRender());
			Files.writeString(client.file(), saved.replace("renderMode = \"AUTO\"", "renderMode = \"NORMAL\""));
			client.load();
			assertFalse(OptiFineHelper.shouldUseSimpleRender());
		} finally {
			// The original text is written back and reloaded even when an assertion fails, so
			// later tests read AUTO.
			Files.writeString(client.file(), saved);
			client.load();
		}
	}
}
