// Stand-in for Brigadier's CommandSyntaxException: a parse or command error with its message and where it happened.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	private CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.input = input;
		this.cursor = cursor;
	}

	public static CommandSyntaxException at(StringReader reader, int cursor, String message) {
		return new CommandSyntaxException(message, reader.getString(), cursor);
	}

	public String getRawMessage() {
		return super.getMessage();
	}

	public int getCursor() {
		return cursor;
	}

	@Override
	public String getMessage() {
		if (input == null || cursor < 0)
			return getRawMessage();
		// Unlike Brigadier, no "..." marks context cut to the last ten characters.
		return getRawMessage() + " at position " + cursor + ": " + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
	}
}
