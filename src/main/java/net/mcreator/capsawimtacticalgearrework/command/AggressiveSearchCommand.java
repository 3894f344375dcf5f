/*
 * Registers the /aggressive_search operator command when Forge fires RegisterCommandsEvent and
 * routes its summon and despawn branches to AggressiveSearchSpawner. summon resolves one target
 * player and a mode flag, asks the spawner for a group near that player, then reports back to the
 * caller and warns the player. despawn removes every group the spawner finds in the caller's level
 * and reports the count.
 */
package net.mcreator.capsawimtacticalgearrework.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.capsawimtacticalgearrework.entity.AggressiveSearchSpawner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class AggressiveSearchCommand {
	
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
		
		// The executes attached directly to the target argument passes false, so
		// '/aggressive_search summon <player>' with no mode always runs in patrol mode.
		dispatcher.register(Commands.m_82127_("aggressive_search")
			.requires(source -> source.m_6761_(2)) // Requer OP nível 2
			
			// Subcomando: /aggressive_search summon <player> [mode]
			.then(Commands.m_82127_("summon")
				.then(Commands.m_82129_("target", EntityArgument.m_91466_())
					.executes(ctx -> summon(ctx.getSource(), EntityArgument.m_91474_(ctx, "target"), false))
					.then(Commands.m_82129_("mode", StringArgumentType.word())
						.suggests((ctx, builder) -> {
							// These suggestions only help tab-completion; the word argument still
							// accepts any single token.
							builder.suggest("ambush");
							builder.suggest("patrol");
							return builder.buildFuture();
						})
						.executes(ctx -> {
							String mode = StringArgumentType.getString(ctx, "mode");
							// Any mode other than a case-insensitive 'ambush' falls through to
							// patrol: 'AMBUSH' gives ambush, while 'patrol' or 'xyz' give patrol.
							boolean ambush = mode.equalsIgnoreCase("ambush");
							return summon(ctx.getSource(), EntityArgument.m_91474_(ctx, "target"), ambush);
						})
					)
				)
			)
			
			// Subcomando: /aggressive_search despawn
			.then(Commands.m_82127_("despawn")
				.executes(ctx -> despawn(ctx.getSource()))
			)
		);
	}
	
	private static int summon(CommandSourceStack source, ServerPlayer target, boolean ambush) {
		ServerLevel level = source.m_81372_();
		
		// The level comes from the command source, so the spawner receives the caller's level
		// together with the target player.
		AggressiveSearchSpawner.SpawnResult result = AggressiveSearchSpawner.spawnGroupNearPlayer(level, target, ambush);
		
		if (result.success) {
			String modeStr = ambush ? "ambush" : "patrol";
			source.m_288197_(() -> Component.m_237113_("Aggressive Search group called to this area " + target.m_7755_().getString() + " (" + modeStr + " mode)"), true);
			if (ambush) {
				target.m_213846_(Component.m_237113_("§7[§cSignal§7] §fActivity detected nearby..."));
			} else {
				target.m_213846_(Component.m_237113_("§7[§cSignal§7] §fHostile group approaching."));
			}
			// The command's numeric result is 1 on success and 0 on failure.
			return 1;
		} else {
			source.m_81352_(Component.m_237113_("Error while calling the Aggressive Search group: " + result.errorMessage));
			return 0;
		}
	}
	
	private static int despawn(CommandSourceStack source) {
		ServerLevel level = source.m_81372_();
		// The removed count is also the command result, so a despawn that finds nothing returns 0.
		int count = AggressiveSearchSpawner.despawnAllAggressiveGroups(level);
		source.m_288197_(() -> Component.m_237113_("Despawned " + count + " Aggressive Search boss entities"), true);
		return count;
	}
}
