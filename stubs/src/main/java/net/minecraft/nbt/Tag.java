// Stand-in for Minecraft's NBT Tag: a typed value with its type id.
package net.minecraft.nbt;

public interface Tag {
	byte TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;

	byte m_7060_(); // getId

	Tag m_6426_(); // copy

	default String m_7916_() { // getAsString
		return toString();
	}
}
