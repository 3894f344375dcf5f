// Stand-in for Minecraft's ClickType: the kinds of slot click the example makes.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE
}
