// Stand-in for Mojang's VertexConsumer (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer NONE = new VertexConsumer() {
	};

	default VertexConsumer m_252986_(org.joml.Matrix4f matrix, float x, float y, float z) { // vertex
		return this;
	}

	default VertexConsumer m_6122_(int red, int green, int blue, int alpha) { // color
		return this;
	}

	default void m_5752_() { // endVertex
	}
}
