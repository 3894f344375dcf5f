// Stand-in for Minecraft's FriendlyByteBuf: a Netty buffer with the game's encodings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public static FriendlyByteBuf create() {
		return new FriendlyByteBuf(Unpooled.buffer());
	}

	// Positions, bytes and item stacks (with their NBT), as the block and backpack menus send them.
	public FriendlyByteBuf m_130064_(BlockPos pos) { // writeBlockPos
		// Written as three 4-byte ints here; the game packs the position into one long.
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() { // readBlockPos
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf writeByte(int b) {
		source.writeByte(b);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf m_130055_(ItemStack stack) { // writeItem
		// Sends the stack's full save tag here, where the game sends the item id, count and share
		// tag.
		source.writeBoolean(!stack.m_41619_());
		if (!stack.m_41619_())
			writeTag(stack.m_41739_(new CompoundTag()));
		return this;
	}

	public ItemStack m_130267_() { // readItem
		return source.readBoolean() ? ItemStack.m_41712_((CompoundTag) readTag()) : ItemStack.f_41583_;
	}

	private void writeTag(Tag tag) {
		source.writeByte(tag.m_7060_());
		if (tag instanceof CompoundTag c) {
			source.writeInt(c.m_128431_().size());
			for (String key : c.m_128431_()) {
				writeString(key);
				writeTag(c.m_128423_(key));
			}
		} else if (tag instanceof ListTag l) {
			source.writeInt(l.size());
			for (Tag t : l)
				writeTag(t);
		} else if (tag instanceof NumericTag n && n.value() instanceof int[] a) {
			source.writeInt(a.length);
			for (int v : a)
				source.writeInt(v);
		} else if (tag instanceof NumericTag n) {
			// Every number goes out as an 8-byte double and is cast back by its type id on read,
			// so a long above 2^53 can come back rounded; the game writes each type at its own
			// width.
			source.writeDouble(n.number().doubleValue());
		} else {
			writeString(tag.m_7916_());
		}
	}

	private Tag readTag() {
		byte type = source.readByte();
		switch (type) {
			case Tag.TAG_COMPOUND -> {
				CompoundTag c = new CompoundTag();
				for (int i = source.readInt(); i > 0; i--) {
					String key = readString();
					c.m_128365_(key, readTag());
				}
				return c;
			}
			case Tag.TAG_LIST -> {
				ListTag l = new ListTag();
				for (int i = source.readInt(); i > 0; i--)
					l.add(readTag());
				return l;
			}
			case Tag.TAG_INT_ARRAY -> {
				int[] a = new int[source.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = source.readInt();
				return new NumericTag(type, a);
			}
			case Tag.TAG_STRING -> {
				return StringTag.m_129297_(readString());
			}
			default -> {
				double v = source.readDouble();
				Object value = switch (type) {
					case Tag.TAG_BYTE -> (byte) v;
					case Tag.TAG_SHORT -> (short) v;
					case Tag.TAG_INT -> (int) v;
					case Tag.TAG_LONG -> (long) v;
					case Tag.TAG_FLOAT -> (float) v;
					default -> v;
				};
				return new NumericTag(type, value);
			}
		}
	}

	private void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130070_(String text) { // writeUtf
		byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		// The length prefix is a 4-byte int here, not the game's VarInt, and readUtf has no
		// 32767-character cap, unlike the game's.
		writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() { // readUtf
		byte[] bytes = new byte[readInt()];
		source.readBytes(bytes);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf m_130072_(String text, int maxLength) { // writeUtf
		if (text.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
		return m_130070_(text);
	}

	public String m_130136_(int maxLength) { // readUtf
		String text = m_130277_();
		if (text.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
		return text;
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}
}
