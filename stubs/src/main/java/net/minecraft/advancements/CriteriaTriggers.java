// Stand-in for Minecraft's CriteriaTriggers: the triggers advancements can name, by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
	private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();

	public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) { // register
		if (CRITERIA.putIfAbsent(trigger.m_7295_(), trigger) != null)
			throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
		return trigger;
	}

	public static CriterionTrigger<?> m_10597_(ResourceLocation id) { // getCriterion
		return CRITERIA.get(id);
	}
}
