// Stand-in for Minecraft's PartDefinition: a named part of a mesh with its children; baking keeps the names.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { // addOrReplaceChild
		PartDefinition child = new PartDefinition();
		children.put(name, child);
		return child;
	}

	public ModelPart bake() {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		return new ModelPart(baked);
	}
}
