// Stand-in for Minecraft's LayerDefinition: a mesh with its texture size, baked into parts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;

	private LayerDefinition(MeshDefinition mesh) {
		this.mesh = mesh;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { // create
		return new LayerDefinition(mesh);
	}

	public ModelPart m_171564_() { // bakeRoot
		return mesh.m_171576_().bake();
	}
}
