// Stand-in for Minecraft's CriterionTrigger: an advancement trigger with its id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
	ResourceLocation m_7295_(); // getId
}
