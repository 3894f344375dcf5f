// Stand-in for Minecraft's TagParser: reads SNBT text ({Key:1b,Name:"x",List:[1,2]}) into tags.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final StringReader reader;

	private TagParser(StringReader reader) {
		this.reader = reader;
	}

	public static CompoundTag m_129359_(String text) throws CommandSyntaxException { // parseTag
		TagParser p = new TagParser(new StringReader(text));
		CompoundTag tag = p.compound();
		p.skipWs();
		if (p.reader.canRead())
			throw CommandSyntaxException.at(p.reader, p.reader.getCursor(), "Unexpected trailing data");
		return tag;
	}

	private void skipWs() {
		while (reader.canRead() && Character.isWhitespace(reader.peek()))
			reader.skip();
	}

	private void expect(char c) throws CommandSyntaxException {
		skipWs();
		if (!reader.canRead() || reader.peek() != c)
			throw CommandSyntaxException.at(reader, reader.getCursor(), "Expected '" + c + "'");
		reader.skip();
	}

	private CompoundTag compound() throws CommandSyntaxException {
		expect('{');
		CompoundTag tag = new CompoundTag();
		skipWs();
		while (reader.canRead() && reader.peek() != '}') {
			String key = word();
			if (key.isEmpty())
				throw CommandSyntaxException.at(reader, reader.getCursor(), "Expected key");
			expect(':');
			tag.m_128365_(key, value());
			skipWs();
			if (reader.canRead() && reader.peek() == ',')
				reader.skip();
			skipWs();
		}
		expect('}');
		return tag;
	}

	private Tag value() throws CommandSyntaxException {
		skipWs();
		if (!reader.canRead())
			throw CommandSyntaxException.at(reader, reader.getCursor(), "Expected value");
		char c = reader.peek();
		if (c == '{')
			return compound();
		if (c == '[') {
			reader.skip();
			ListTag list = new ListTag();
			skipWs();
			while (reader.canRead() && reader.peek() != ']') {
				list.add(value());
				skipWs();
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
				skipWs();
			}
			expect(']');
			return list;
		}
		return scalar(word());
	}

	private String word() throws CommandSyntaxException {
		skipWs();
		if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'')) {
			char q = reader.peek();
			reader.skip();
			StringBuilder sb = new StringBuilder();
			while (reader.canRead() && reader.peek() != q) {
				if (reader.peek() == '\\')
					reader.skip();
				sb.append(reader.peek());
				reader.skip();
			}
			expect(q);
			return "\u0000" + sb;
		}
		StringBuilder sb = new StringBuilder();
		while (reader.canRead() && (Character.isLetterOrDigit(reader.peek()) || "_-.+".indexOf(reader.peek()) >= 0)) {
			sb.append(reader.peek());
			reader.skip();
		}
		return sb.toString();
	}

	private static Tag scalar(String s) {
		if (s.startsWith("\u0000"))
			return new StringTag(s.substring(1));
		if (s.equals("true") || s.equals("false"))
			return new NumericTag(Tag.TAG_BYTE, (byte) (s.equals("true") ? 1 : 0));
		try {
			char last = Character.toLowerCase(s.charAt(s.length() - 1));
			String n = s.substring(0, s.length() - 1);
			return switch (last) {
				case 'b' -> new NumericTag(Tag.TAG_BYTE, Byte.parseByte(n));
				case 's' -> new NumericTag(Tag.TAG_SHORT, Short.parseShort(n));
				case 'l' -> new NumericTag(Tag.TAG_LONG, Long.parseLong(n));
				case 'f' -> new NumericTag(Tag.TAG_FLOAT, Float.parseFloat(n));
				case 'd' -> new NumericTag(Tag.TAG_DOUBLE, Double.parseDouble(n));
				default -> s.contains(".") ? new NumericTag(Tag.TAG_DOUBLE, Double.parseDouble(s)) : new NumericTag(Tag.TAG_INT, Integer.parseInt(s));
			};
		} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
			return new StringTag(s);
		}
	}
}
