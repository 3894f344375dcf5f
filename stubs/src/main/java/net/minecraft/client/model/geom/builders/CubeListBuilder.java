// Stand-in for Minecraft's CubeListBuilder: the cubes of a part (geometry is not kept: nothing is drawn).
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder m_171558_() { // create
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) { // texOffs
		return this;
	}

	public CubeListBuilder m_171480_() { // mirror
		return this;
	}

	public CubeListBuilder m_171555_(boolean mirror) { // mirror
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) { // addBox
		return this;
	}
}
