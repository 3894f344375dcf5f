// Stand-in for Minecraft's Commands: the dispatcher with the vanilla commands the jobs use, then the mods' ones
// (RegisterCommandsEvent); runs a typed command and reports its error.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2))
			.executes(c -> kill(c.getSource(), c.getSource().m_81375_()))
			.then(m_82129_("target", EntityArgument.m_91466_()).executes(c -> kill(c.getSource(), EntityArgument.m_91474_(c, "target")))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int kill(CommandSourceStack source, net.minecraft.world.entity.Entity target) {
		Component name = target.m_7755_();
		target.m_6074_();
		source.m_288197_(() -> Component.m_237113_("Killed " + name.getString()), true);
		return 1;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { // literal
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { // argument
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() { // getDispatcher
		return dispatcher;
	}

	/** Runs a command line (with or without its slash); a syntax or command error goes to the source as a failure. */
	public int m_230957_(CommandSourceStack source, String command) { // performPrefixedCommand
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
