// Stand-in for Minecraft's RenderBuffers: the client's buffers; asking for one prints the texture drawn (nothing is drawn).
package net.minecraft.client.renderer;

public class RenderBuffers {
	private final MultiBufferSource bufferSource = new MultiBufferSource() {
		@Override
		public com.mojang.blaze3d.vertex.VertexConsumer m_6299_(RenderType type) {
			net.minecraftforge.example.Example.print("[draw] " + type.texture());
			return com.mojang.blaze3d.vertex.VertexConsumer.NONE;
		}
	};

	public MultiBufferSource m_110104_() { // bufferSource
		return bufferSource;
	}
}
