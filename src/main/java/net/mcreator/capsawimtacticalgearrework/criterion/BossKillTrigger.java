/*
 * Defines an advancement criterion that fires when a player kills a boss, optionally limited to
 * one boss id read from the criterion JSON. Criterion JSON is parsed by TriggerInstance.of, and
 * killBoss passes the killed boss id to the shared INSTANCE, which tests each listening instance
 * with matches.
 */
package net.mcreator.capsawimtacticalgearrework.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class BossKillTrigger extends SimpleCriterionTrigger<BossKillTrigger.TriggerInstance> {
	public static final ResourceLocation BOSS_KILL_ID = new ResourceLocation("caps_awim_tactical_gear_rework", "boss_kill");
	public static final BossKillTrigger INSTANCE = new BossKillTrigger(BOSS_KILL_ID);
	private final ResourceLocation id;

	protected BossKillTrigger(ResourceLocation id) {
		this.id = id;
	}

	public static void killBoss(ServerPlayer player, ResourceLocation bossId) {
		if (player == null) {
			return;
		}
		// A null player returns early. Otherwise the criterion fires for every instance of this
		// player whose matches accepts bossId.
		INSTANCE.m_66234_(player, instance -> instance.matches(bossId));
	}

	@Override
	public ResourceLocation m_7295_() {
		return BOSS_KILL_ID;
	}

	@Override
	protected BossKillTrigger.TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate contextAwarePredicate, DeserializationContext context) {
		return BossKillTrigger.TriggerInstance.of(json, contextAwarePredicate);
	}

	public static class TriggerInstance extends AbstractCriterionTriggerInstance {
		private final ResourceLocation bossId;

		public TriggerInstance(ResourceLocation id, ContextAwarePredicate contextAwarePredicate, ResourceLocation bossId) {
			super(id, contextAwarePredicate);
			this.bossId = bossId;
		}

		public static BossKillTrigger.TriggerInstance of(JsonObject json, ContextAwarePredicate contextAwarePredicate) {
			// A null predicate is swapped for a default predicate constant, so the instance never
			// holds null.
			ContextAwarePredicate predicate = contextAwarePredicate == null ? ContextAwarePredicate.f_285567_ : contextAwarePredicate;
			ResourceLocation bossId = readBossId(json);
			// The boss key is read at the top level first, then from a nested "conditions" object
			// only if none was found; for example, {"conditions":{"boss":"a:b"}} yields a:b.
			if (bossId == null && json != null && json.has("conditions") && json.get("conditions").isJsonObject()) {
				bossId = readBossId(json.getAsJsonObject("conditions"));
			}
			return new BossKillTrigger.TriggerInstance(BOSS_KILL_ID, predicate, bossId);
		}

		private static ResourceLocation readBossId(JsonObject json) {
			// A missing or non-primitive "boss" value gives null, which leaves the instance
			// unrestricted.
			if (json != null && json.has("boss") && json.get("boss").isJsonPrimitive()) {
				return ResourceLocation.m_135820_(json.get("boss").getAsString());
			}
			return null;
		}

		public ResourceLocation getBossId() {
			return bossId;
		}

		public boolean matches(ResourceLocation killedBoss) {
			// A null bossId matches any killed boss, so a criterion without "boss" fires on every
			// boss kill.
			return bossId == null || bossId.equals(killedBoss);
		}
	}
}
