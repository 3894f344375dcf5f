// Stand-in for Minecraft's numeric NBT tags (byte, short, int, long, float, double) and the int array tag.
package net.minecraft.nbt;

import java.util.Arrays;

public record NumericTag(byte m_7060_, Object value) implements Tag {
	public Number number() {
		return value instanceof Number n ? n : 0;
	}

	@Override
	public Tag m_6426_() {
		return value instanceof int[] a ? new NumericTag(m_7060_, a.clone()) : this;
	}

	@Override
	public String toString() {
		return value instanceof int[] a ? Arrays.toString(a) : String.valueOf(value);
	}
}
