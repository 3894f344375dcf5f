/*
 * Runs on every living entity's tick and, for nine animated entity types, hands a pending
 * animation name from the entity's synced value into its animationprocedure field. The synced
 * value works as a one-shot request: when it holds anything other than "undefined", the handler
 * resets it to "undefined" and copies the name into animationprocedure. Each request is therefore
 * consumed on the first tick that sees it, and animationprocedure keeps the last name until
 * another request arrives.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.entity.BossItomiEntity;
import net.mcreator.capsawimtacticalgearrework.entity.BossRuckEntity;
import net.mcreator.capsawimtacticalgearrework.entity.BossViperHoodEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisAssaultSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisCombatSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisMarksmanSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisRshgRocketEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisSpecialSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.VelesEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, this annotation subscribes the class's static methods to the Forge event
 * bus, so onEntityTick receives each LivingTickEvent without any manual registration.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event == null || event.getEntity() == null)
			return;

		// Each type gets its own independent if rather than an else-if, so an entity that is an
		// instance of more than one listed type is processed by every matching block, in this
		// order.
		if (event.getEntity() instanceof VelesEntity veles) {
			String animation = veles.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				// The synced value is reset before the field is assigned. If "attack" is pending,
				// this tick sets animationprocedure to "attack"; the next tick reads "undefined"
				// and leaves the field alone, so the request is not taken up again.
				veles.setAnimation("undefined");
				veles.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof BossRuckEntity bossRuck) {
			String animation = bossRuck.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				bossRuck.setAnimation("undefined");
				bossRuck.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof BossViperHoodEntity bossViperHood) {
			String animation = bossViperHood.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				bossViperHood.setAnimation("undefined");
				bossViperHood.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof BossItomiEntity bossItomi) {
			String animation = bossItomi.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				bossItomi.setAnimation("undefined");
				bossItomi.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof OsirisCombatSoldierEntity combatSoldier) {
			String animation = combatSoldier.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				combatSoldier.setAnimation("undefined");
				combatSoldier.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof OsirisAssaultSoldierEntity assaultSoldier) {
			String animation = assaultSoldier.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				assaultSoldier.setAnimation("undefined");
				assaultSoldier.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof OsirisMarksmanSoldierEntity marksmanSoldier) {
			String animation = marksmanSoldier.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				marksmanSoldier.setAnimation("undefined");
				marksmanSoldier.animationprocedure = animation;
			}
		}

		if (event.getEntity() instanceof OsirisSpecialSoldierEntity specialSoldier) {
			String animation = specialSoldier.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				specialSoldier.setAnimation("undefined");
				specialSoldier.animationprocedure = animation;
			}
		}

		// Same handoff as the blocks above; any new animated type needs its own block in this
		// shape, because nothing else here moves its synced value into animationprocedure.
		if (event.getEntity() instanceof OsirisRshgRocketEntity rshgRocket) {
			String animation = rshgRocket.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				rshgRocket.setAnimation("undefined");
				rshgRocket.animationprocedure = animation;
			}
		}
	}
}
