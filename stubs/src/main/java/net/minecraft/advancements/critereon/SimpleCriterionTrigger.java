// Stand-in for Minecraft's SimpleCriterionTrigger: criteria read from advancement JSON, added per player, and
// triggered for a player by a test on each instance. Which advancement a criterion completes is not tracked here:
// the instances that passed are kept per player.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
	private final Map<UUID, List<T>> listening = new HashMap<>();
	private final Map<UUID, List<T>> passed = new HashMap<>();

	protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context); // createInstance

	public final T m_5868_(JsonObject json, DeserializationContext context) { // createInstance
		return m_7214_(json, ContextAwarePredicate.f_285567_, context);
	}

	public void addListener(ServerPlayer player, T instance) {
		listening.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>()).add(instance);
	}

	public List<T> passed(ServerPlayer player) {
		return passed.getOrDefault(player.m_20148_(), List.of());
	}

	protected void m_66234_(ServerPlayer player, Predicate<T> test) { // trigger
		for (T instance : listening.getOrDefault(player.m_20148_(), List.of()))
			if (test.test(instance))
				passed.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>()).add(instance);
	}
}
