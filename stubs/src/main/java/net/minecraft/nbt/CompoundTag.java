// Stand-in for Minecraft's CompoundTag: named tags; a missing or mistyped key reads as 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order here; the game's tag holds them in a hash map with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() { // copy
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	public Set<String> m_128431_() { // getAllKeys
		return tags.keySet();
	}

	public boolean m_128456_() { // isEmpty
		return tags.isEmpty();
	}

	public Tag m_128365_(String key, Tag tag) { // put
		return tags.put(key, tag);
	}

	public Tag m_128423_(String key) { // get
		return tags.get(key);
	}

	public boolean m_128441_(String key) { // contains
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) { // contains(key, type); 99 = any number
		Tag t = tags.get(key);
		if (t == null)
			return false;
		return t.m_7060_() == type || type == 99 && t instanceof NumericTag n && n.value() instanceof Number;
	}

	public void m_128473_(String key) { // remove
		tags.remove(key);
	}

	private void putNumber(String key, byte type, Object value) {
		tags.put(key, new NumericTag(type, value));
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.number() : 0;
	}

	public void m_128344_(String key, byte v) { // putByte
		putNumber(key, TAG_BYTE, v);
	}

	public void m_128376_(String key, short v) { // putShort
		putNumber(key, TAG_SHORT, v);
	}

	public void m_128405_(String key, int v) { // putInt
		putNumber(key, TAG_INT, v);
	}

	public void m_128356_(String key, long v) { // putLong
		putNumber(key, TAG_LONG, v);
	}

	public void m_128350_(String key, float v) { // putFloat
		putNumber(key, TAG_FLOAT, v);
	}

	public void m_128347_(String key, double v) { // putDouble
		putNumber(key, TAG_DOUBLE, v);
	}

	public void m_128379_(String key, boolean v) { // putBoolean
		putNumber(key, TAG_BYTE, (byte) (v ? 1 : 0));
	}

	public void m_128359_(String key, String v) { // putString
		tags.put(key, new StringTag(v));
	}

	public void m_128362_(String key, UUID id) { // putUUID
		putNumber(key, TAG_INT_ARRAY, new int[] {(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()});
	}

	public boolean m_128403_(String key) { // hasUUID
		return tags.get(key) instanceof NumericTag n && n.value() instanceof int[] a && a.length == 4;
	}

	public UUID m_128342_(String key) { // getUUID
		// A missing or malformed UUID tag reads as zero bits here, where the game throws.
		int[] a = m_128403_(key) ? (int[]) ((NumericTag) tags.get(key)).value() : new int[4];
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public byte m_128445_(String key) { // getByte
		return number(key).byteValue();
	}

	public int m_128451_(String key) { // getInt
		return number(key).intValue();
	}

	public long m_128454_(String key) { // getLong
		return number(key).longValue();
	}

	public float m_128457_(String key) { // getFloat
		return number(key).floatValue();
	}

	public double m_128459_(String key) { // getDouble
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) { // getBoolean
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) { // getString
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public CompoundTag m_128469_(String key) { // getCompound
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) { // getList
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type))
			return l;
		return new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Numbers print without type suffixes here (a byte 1 shows as 1, not the game's 1b), so
		// TagParser reads it back as an int.
		StringJoiner j = new StringJoiner(",", "{", "}");
		tags.forEach((k, v) -> j.add(k + ":" + v));
		return j.toString();
	}
}
