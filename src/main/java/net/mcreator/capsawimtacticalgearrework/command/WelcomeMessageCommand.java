/*
 * Builds a command tree under capsawim, then welcome, with two leaves, disable and enable. Each
 * leaf passes what ctx.getSource().m_81375_() returns to the matching static method on
 * WelcomeMessageEvent.
 */
package net.mcreator.capsawimtacticalgearrework.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.capsawimtacticalgearrework.events.WelcomeMessageEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * /capsawim welcome disable|enable, open to every player because the welcome message's [here]
 * link runs it.
 */
public class WelcomeMessageCommand {

	/**
	 * Adds one root node to the given dispatcher. Nothing is stored here, so the tree exists only
	 * after this has run.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("capsawim")
			.then(Commands.m_82127_("welcome")
				.then(Commands.m_82127_("disable")
					.executes(ctx -> {
						WelcomeMessageEvent.disableWelcomeMessage(ctx.getSource().m_81375_());
						// Returning 1 reports one success whether or not the setting actually
						// changed.
						return 1;
					})
				)
				.then(Commands.m_82127_("enable")
					.executes(ctx -> {
						WelcomeMessageEvent.enableWelcomeMessage(ctx.getSource().m_81375_());
						return 1;
					})
				)
			)
		);
	}
}
