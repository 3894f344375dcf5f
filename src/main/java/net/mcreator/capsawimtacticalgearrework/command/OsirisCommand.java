/*
 * Registers the /osiris reputation command tree for operators and maps its get, set, add and
 * remove branches onto the OsirisReputation capability of one target player. Each handler looks up
 * that capability, changes it where needed, then derives the OsirisReputationTier and uses the
 * tier's display name and colour to build chat messages. Messages are chained literal pieces, each
 * styled with its own hex RGB colour, behind a fixed 0x00AAFF '[O.S.I.R.I.S.] ' prefix. The
 * changing branches message both the command source and the affected player; get answers only the
 * source.
 */
package net.mcreator.capsawimtacticalgearrework.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputation;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationTier;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class OsirisCommand {
	
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
		
		// Brigadier enforces the numeric bounds before any handler runs. set accepts -100 to 100,
		// while add and remove take a positive amount from 1 to 200, so the sign comes from the
		// branch name. For example, 'add 0' or 'remove -5' is rejected as invalid input.
		dispatcher.register(Commands.m_82127_("osiris")
			.requires(source -> source.m_6761_(2))
			
			// /osiris reputation <player> get
			// /osiris reputation <player> set <valor>
			// /osiris reputation <player> add <valor>
			// /osiris reputation <player> remove <valor>
			.then(Commands.m_82127_("reputation")
				.then(Commands.m_82129_("player", EntityArgument.m_91466_())
					
					// get
					.then(Commands.m_82127_("get")
						.executes(ctx -> getReputation(ctx.getSource(), EntityArgument.m_91474_(ctx, "player")))
					)
					
					// set <valor>
					.then(Commands.m_82127_("set")
						.then(Commands.m_82129_("value", IntegerArgumentType.integer(-100, 100))
							.executes(ctx -> setReputation(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"),
								IntegerArgumentType.getInteger(ctx, "value")))
						)
					)
					
					// add <valor>
					.then(Commands.m_82127_("add")
						.then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 200))
							.executes(ctx -> addReputation(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"),
								IntegerArgumentType.getInteger(ctx, "value")))
						)
					)
					
					// remove <valor>
					.then(Commands.m_82127_("remove")
						.then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 200))
							.executes(ctx -> removeReputation(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"),
								IntegerArgumentType.getInteger(ctx, "value")))
						)
					)
				)
			)
		);
	}
	
	/**
	 * Read-only branch: it reports the stored reputation and its tier to the command source
	 * without changing anything or messaging the player.
	 */
	private static int getReputation(CommandSourceStack source, ServerPlayer player) {
		// If the player has no reputation capability, ifPresent skips the lambda and no message is
		// sent; the same holds in every handler below.
		player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
			// The tier supplies both the label and the colour used for the number and the label,
			// so the colour follows the tier, not the sign of the value.
			OsirisReputationTier tier = rep.getTier();
			int value = rep.getReputation();
			
			// The layout is '[O.S.I.R.I.S.] <name> — Reputation: <value> (<tier name>)', with the
			// value and tier name in the tier colour and the punctuation in 0xAAAAAA.
			source.m_288197_(() -> Component.m_237113_("")
				.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
				.m_7220_(Component.m_237113_(player.m_7755_().getString())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFFFFF))))
				.m_7220_(Component.m_237113_(" — Reputation: ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				.m_7220_(Component.m_237113_(String.valueOf(value))
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(" (")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				.m_7220_(Component.m_237113_(tier.getDisplayName())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(")")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				, true
			);
		});
		// The result is 1 whether or not the capability was present.
		return 1;
	}
	
	/**
	 * Overwrites the reputation with the requested value, then reports to the source and tells the
	 * player only their new tier, not the number.
	 */
	private static int setReputation(CommandSourceStack source, ServerPlayer player, int value) {
		player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
			rep.setReputation(value);
			// The tier is read after setReputation so it reflects the new value; reading it first
			// would label and colour the message with the old tier.
			OsirisReputationTier tier = rep.getTier();
			// The number shown here is the value argument as typed, not a value read back from the
			// capability.
			source.m_288197_(() -> Component.m_237113_("")
				.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
				.m_7220_(Component.m_237113_("Reputation ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				.m_7220_(Component.m_237113_(player.m_7755_().getString())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFFFFF))))
				.m_7220_(Component.m_237113_(" set: ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				.m_7220_(Component.m_237113_(String.valueOf(value))
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(" (")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				.m_7220_(Component.m_237113_(tier.getDisplayName())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(")")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
				, true
			);
			// Sent straight to the target, so they learn their status even when the command came
			// from the console or another operator.
			player.m_213846_(
				Component.m_237113_("")
					.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
					.m_7220_(Component.m_237113_("Your status: ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
					.m_7220_(Component.m_237113_(tier.getDisplayName())
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
			);
		});
		return 1;
	}
	
	/**
	 * Adds a positive amount. The source's line shows the resulting value, while the player's line
	 * shows only the amount and the tier.
	 */
	private static int addReputation(CommandSourceStack source, ServerPlayer player, int value) {
		player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
			// The change happens before getTier and before the getReputation call in the message,
			// so both describe the state after the add. For example, 'add 15' prints '+15
			// reputation for <name> → <stored value after the add> (<tier>)'.
			rep.addReputation(value);
			OsirisReputationTier tier = rep.getTier();
			source.m_288197_(() -> Component.m_237113_("")
				.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
				.m_7220_(Component.m_237113_("+" + value + " reputation for ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))))
				.m_7220_(Component.m_237113_(player.m_7755_().getString())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFFFFF))))
				.m_7220_(Component.m_237113_(" → " + rep.getReputation())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(" (" + tier.getDisplayName() + ")")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				, true
			);
			// The gain amount is coloured 0x00FF00 in both messages, independent of the tier
			// colour.
			player.m_213846_(
				Component.m_237113_("")
					.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
					.m_7220_(Component.m_237113_("+" + value + " reputation. ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))))
					.m_7220_(Component.m_237113_("Current status: ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
					.m_7220_(Component.m_237113_(tier.getDisplayName())
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
			);
		});
		return 1;
	}
	
	/**
	 * The value arrives positive (1 to 200) and is passed as-is to removeReputation; the '-' in
	 * both messages is added only for display.
	 */
	private static int removeReputation(CommandSourceStack source, ServerPlayer player, int value) {
		player.getCapability(OsirisReputation.CAPABILITY).ifPresent(rep -> {
			// As in the add branch, the tier and the value after '→' are read only after this
			// call, so they show the state after the removal.
			rep.removeReputation(value);
			OsirisReputationTier tier = rep.getTier();
			source.m_288197_(() -> Component.m_237113_("")
				.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
				.m_7220_(Component.m_237113_("-" + value + " reputation for ")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF5500))))
				.m_7220_(Component.m_237113_(player.m_7755_().getString())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFFFFF))))
				.m_7220_(Component.m_237113_(" → " + rep.getReputation())
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				.m_7220_(Component.m_237113_(" (" + tier.getDisplayName() + ")")
					.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
				, true
			);
			// The player sees the removed amount in 0xFF5500, followed by their current tier.
			player.m_213846_(
				Component.m_237113_("")
					.m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
					.m_7220_(Component.m_237113_("-" + value + " reputation. ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF5500))))
					.m_7220_(Component.m_237113_("Current status: ")
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA))))
					.m_7220_(Component.m_237113_(tier.getDisplayName())
						.m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(tier.getColor()))))
			);
		});
		return 1;
	}
}
