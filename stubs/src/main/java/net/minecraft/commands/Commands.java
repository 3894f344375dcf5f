// Stand-in for Minecraft's Commands: the dispatcher with the vanilla commands the jobs use, then the mods' ones
// (RegisterCommandsEvent); runs a typed command and reports its error.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2))
			.executes(c -> kill(c.getSource(), c.getSource().m_81375_()))
			.then(m_82129_("target", EntityArgument.m_91466_()).executes(c -> kill(c.getSource(), EntityArgument.m_91474_(c, "target")))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2))
			.then(m_82129_("entity", StringArgumentType.word()).executes(c -> summon(c.getSource(), StringArgumentType.getString(c, "entity"), ""))
				.then(m_82129_("rest", StringArgumentType.greedyString()).executes(c -> summon(c.getSource(), StringArgumentType.getString(c, "entity"), StringArgumentType.getString(c, "rest"))))));
		dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2))
			.then(m_82129_("location", COORDINATES).executes(c -> teleport(c.getSource(), c.getSource().m_81373_(), c.getArgument("location", String[].class))))
			.then(m_82129_("target", EntityArgument.m_91466_()).then(m_82129_("location", COORDINATES)
				.executes(c -> teleport(c.getSource(), EntityArgument.m_91474_(c, "target"), c.getArgument("location", String[].class))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int kill(CommandSourceStack source, net.minecraft.world.entity.Entity target) {
		Component name = target.m_7755_();
		target.m_6074_();
		source.m_288197_(() -> Component.m_237113_("Killed " + name.getString()), true);
		return 1;
	}

	/** /summon <entity> [x y z] [nbt]: coordinates may be relative (~). */
	private static int summon(CommandSourceStack source, String id, String rest) throws CommandSyntaxException {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null)
			throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:entity_type'");
		Vec3 origin = source.m_81371_();
		String[] words = rest.isBlank() ? new String[0] : rest.trim().split("\\s+", 4);
		double[] pos = {origin.f_82479_, origin.f_82480_, origin.f_82481_};
		if (words.length >= 3)
			for (int i = 0; i < 3; i++)
				pos[i] = coordinate(words[i], pos[i], i != 1);
		Entity entity = type.m_20615_(source.m_81372_());
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		if (words.length == 4 || words.length == 1)
			entity.m_20258_(TagParser.m_129359_(words[words.length - 1]));
		entity.m_7678_(pos[0], pos[1], pos[2], entity.m_146908_(), entity.m_146909_());
		if (entity instanceof Mob mob)
			mob.m_6518_(source.m_81372_(), source.m_81372_().m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
		if (!source.m_81372_().m_7967_(entity))
			throw new CommandSyntaxException("Unable to summon entity due to duplicate UUIDs");
		source.m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_7755_().getString()), true);
		return 1;
	}

	/** Three coordinates, each a number or ~ with an optional offset. */
	private static final ArgumentType<String[]> COORDINATES = reader -> {
		String[] w = new String[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw CommandSyntaxException.at(reader, reader.getCursor(), "Incomplete (expected 3 coordinates)");
				reader.skip();
			}
			int start = reader.getCursor();
			w[i] = reader.readUnquotedString();
			if (!w[i].matches("~?-?[0-9.]*") || w[i].isEmpty() || !w[i].startsWith("~") && w[i].matches("-?\\.?"))
				throw CommandSyntaxException.at(reader, start, "Expected a coordinate");
		}
		return w;
	};

	/** /tp [player] <x> <y> <z> */
	private static int teleport(CommandSourceStack source, Entity target, String[] w) throws CommandSyntaxException {
		if (target == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		double x = coordinate(w[0], target.m_20185_(), true), y = coordinate(w[1], target.m_20186_(), false), z = coordinate(w[2], target.m_20189_(), true);
		target.m_7678_(x, y, z, target.m_146908_(), target.m_146909_());
		source.m_288197_(() -> Component.m_237113_(String.format(java.util.Locale.ROOT, "Teleported %s to %.6f, %.6f, %.6f", target.m_7755_().getString(), x, y, z)), true);
		return 1;
	}

	/** An absolute whole x or z is centred in its block, as the game does; y is not. */
	private static double coordinate(String word, double origin, boolean centre) throws CommandSyntaxException {
		try {
			if (word.startsWith("~"))
				return origin + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0);
			return Double.parseDouble(word) + (word.contains(".") || !centre ? 0 : 0.5);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid coordinate '" + word + "'");
		}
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
