// Stand-in for Minecraft's AbstractCriterionTriggerInstance: one criterion of an advancement.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
	private final ResourceLocation criterion;
	/**
	 * Stored but never read in this stub; Minecraft also exposes it and writes it to JSON.
	 */
	private final ContextAwarePredicate player;

	public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) {
		this.criterion = criterion;
		this.player = player;
	}

	@Override
	public ResourceLocation m_7294_() { // getCriterion
		return criterion;
	}
}
