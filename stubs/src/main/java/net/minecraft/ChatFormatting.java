// Stand-in for Minecraft's ChatFormatting: text colours and styles (accepted, not drawn).
package net.minecraft;

public enum ChatFormatting {
	AQUA, BOLD, DARK_GRAY, GOLD, GRAY, GREEN, ITALIC, RED, WHITE, YELLOW
}
