// Stand-in for Brigadier's CommandContext: the source and the parsed arguments of one command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;
	private final String input;

	public CommandContext(S source, Map<String, Object> arguments, String input) {
		this.source = source;
		this.arguments = arguments;
		this.input = input;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// For a primitive class the value is returned without a type check, whereas Brigadier
		// checks it against the wrapper type and throws.
		if (clazz.isInstance(value) || clazz.isPrimitive())
			return clazz.isPrimitive() ? (V) value : clazz.cast(value);
		throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
	}
}
