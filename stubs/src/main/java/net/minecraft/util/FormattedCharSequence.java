// Stand-in for Minecraft's FormattedCharSequence: a line of styled text, as split for drawing.
package net.minecraft.util;

public interface FormattedCharSequence {
}
