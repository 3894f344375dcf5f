// Stand-in for Brigadier's StringReader: a cursor over the command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		int start = cursor;
		// This stub reads up to the next space, while Brigadier stops at the first character not
		// allowed in an unquoted string (letters, digits, _ - . +).
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String s = readUnquotedString();
		if (s.isEmpty())
			throw CommandSyntaxException.at(this, start, "Expected integer");
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw CommandSyntaxException.at(this, start, "Invalid integer '" + s + "'");
		}
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String s = readUnquotedString();
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw CommandSyntaxException.at(this, start, s.isEmpty() ? "Expected double" : "Invalid double '" + s + "'");
		}
	}
}
