// Stand-in for Minecraft's EntityModelSet: the registered layer definitions, baked on request; an unregistered key throws.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();

	public ModelPart m_171103_(ModelLayerLocation location) { // bakeLayer
		LayerDefinition definition = layers.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}
}
