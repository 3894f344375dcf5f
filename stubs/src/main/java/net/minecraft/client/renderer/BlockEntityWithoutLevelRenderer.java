// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws special items (nothing is drawn).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
