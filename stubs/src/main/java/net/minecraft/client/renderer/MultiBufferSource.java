// Stand-in for Minecraft's MultiBufferSource: buffers per render type (nothing is drawn).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	default VertexConsumer m_6299_(RenderType type) { // getBuffer
		return VertexConsumer.NONE;
	}
}
