// Stand-in for Brigadier's CommandDispatcher: a command tree, parsed word by word against literal and argument
// nodes the source may use, then executed; errors are thrown as CommandSyntaxException.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null, null);

	public CommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new HashMap<>();
		Command<S> command = parse(root, reader, source, args);
		if (command == null)
			throw CommandSyntaxException.at(reader, input.length(), "Unknown or incomplete command, see below for error");
		return command.run(new CommandContext<>(source, args, input));
	}

	/** The command at the end of the first path that reads the whole input, or null; the last argument error is thrown. */
	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args) throws CommandSyntaxException {
		if (!reader.canRead())
			return node.getCommand();
		if (node != root) {
			if (reader.peek() != ' ')
				throw CommandSyntaxException.at(reader, reader.getCursor(), "Expected whitespace to end one argument, but found trailing data");
			reader.skip();
		}
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			try {
				if (child.isLiteral()) {
					if (!reader.readUnquotedString().equals(child.getName()))
						continue;
				} else {
					args.put(child.getName(), child.getType().parse(reader));
				}
				Command<S> found = parse(child, reader, source, args);
				if (found != null)
					return found;
			} catch (CommandSyntaxException e) {
				error = e;
			}
			args.remove(child.getName());
		}
		if (error != null)
			throw error;
		if (node != root)
			return null;
		throw CommandSyntaxException.at(reader, start, "Unknown or incomplete command, see below for error");
	}
}
