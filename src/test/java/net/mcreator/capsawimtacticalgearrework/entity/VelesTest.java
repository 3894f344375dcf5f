/*
 * Checks the Veles entity: that it picks targets other than its own kind and fires, that it drops
 * armour when killed, that its tracer lives about two seconds, and how its combat phase follows a
 * health share. Two of the tests run a game and stop it in finally, while the phase test needs no
 * game.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.example.Example;
import org.junit.jupiter.api.Test;

class VelesTest {
	@Test
	void velesTargetsOtherLivingThingsNeverVelesAndShoots() {
		Example game = Example.start();
		try {
			game.run("/summon caps_awim_tactical_gear_rework:veles 100 64 0");
			game.run("/summon caps_awim_tactical_gear_rework:veles 100 64 10");
			game.run("/summon minecraft:zombie 100 64 20");
			AABB area = new AABB(0, 0, -100, 200, 200, 100);
			List<VelesEntity> veles = game.server().m_129783_().m_6443_(VelesEntity.class, area, e -> true);
			Zombie zombie = game.server().m_129783_().m_6443_(Zombie.class, area, e -> true).get(0);
			boolean targetedZombie = false, shot = false;
			// Runs up to 100 ticks, ending early once the zombie is dead. On every tick no Veles
			// may target another Veles, and at some point one must target the zombie and a near
			// shot sound must be heard.
			for (int i = 0; i < 100 && zombie.m_6084_(); i++) {
				shot |= game.run("tick").stream().anyMatch(l -> l.startsWith("[sound] caps_awim_tactical_gear_rework:veles_near"));
				for (VelesEntity v : veles) {
					assertFalse(v.m_5448_() instanceof VelesEntity, "Veles never targets Veles");
					targetedZombie |= v.m_5448_() == zombie;
				}
			}
			assertTrue(targetedZombie && shot);
			VelesEntity v = veles.get(0);
			// A 1000-point hit from the player kills the first Veles, and its drops within one
			// block of its box must include both armour pieces.
			v.m_6469_(game.player().m_269291_().m_269075_(game.player()), 1000f);
			var drops = game.server().m_129783_().m_6443_(net.minecraft.world.entity.item.ItemEntity.class, v.m_20191_().m_82400_(1), e -> true).stream()
				.map(e -> e.m_32055_().m_41720_().toString()).toList();
			assertTrue(drops.containsAll(List.of("redut_chestplate", "russpecnazold_helmet")), drops.toString());
		} finally {
			game.stop();
		}
	}

	@Test
	void aTracerFliesForTwoSeconds() {
		Example game = Example.start();
		try {
			game.run("/summon caps_awim_tactical_gear_rework:veles_tracer 0.5 70 5.5");
			Entity tracer = game.server().m_129783_().m_6443_(VelesTracerEntity.class, new AABB(-5, 60, 0, 5, 80, 10), e -> true).get(0);
			// The tracer is still present after 35 ticks and removed by 45, so its life ends
			// between the two. Forty ticks is two seconds at 20 ticks a second.
			game.run("tick 35");
			assertFalse(tracer.m_213877_());
			game.run("tick 10");
			assertTrue(tracer.m_213877_());
		} finally {
			game.stop();
		}
	}

	@Test
	void burstPhaseFollowsHealthShare() {
		// 90 is still RECON and 89 is SUPPRESSION, which pins that edge, and 44 falls in STORM.
		assertEquals(VelesEntity.CombatPhase.RECON, VelesEntity.CombatPhase.get(90));
		assertEquals(VelesEntity.CombatPhase.SUPPRESSION, VelesEntity.CombatPhase.get(89));
		assertEquals(VelesEntity.CombatPhase.STORM, VelesEntity.CombatPhase.get(44));
	}
}
