// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are accepted here; the game's list throws on a tag of a differing type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.m_6426_());
		return copy;
	}

	public CompoundTag m_128728_(int i) { // getCompound
		return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public String m_128778_(int i) { // getString
		return i >= 0 && i < size() && !(get(i) instanceof CompoundTag || get(i) instanceof ListTag) ? get(i).m_7916_() : "";
	}
}
