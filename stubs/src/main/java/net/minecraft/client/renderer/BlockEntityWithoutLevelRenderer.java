// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws special items (nothing is drawn).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {

	public void m_108829_(net.minecraft.world.item.ItemStack stack, net.minecraft.world.item.ItemDisplayContext context, com.mojang.blaze3d.vertex.PoseStack poseStack,
		MultiBufferSource buffers, int packedLight, int packedOverlay) { // renderByItem
	}
}
