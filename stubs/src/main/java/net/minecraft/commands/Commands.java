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
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds a Brigadier dispatcher with a few vanilla commands at permission level 2, then posts
 * RegisterCommandsEvent so mods add theirs to the same dispatcher; m_230957_ strips a leading
 * slash, runs a line and turns a syntax error into a failure message. Minecraft registers many
 * more commands with richer argument types, while these mostly split their own words out of one
 * greedy string.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Vanilla /kill targets any entities and, with no target, kills the source entity; here
		// the target is only a player, and with no target a source that is not a player fails.
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2))
			.executes(c -> kill(c.getSource(), c.getSource().m_81375_()))
			.then(m_82129_("target", EntityArgument.m_91466_()).executes(c -> kill(c.getSource(), EntityArgument.m_91474_(c, "target")))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2))
			.then(m_82129_("entity", StringArgumentType.word()).executes(c -> summon(c.getSource(), StringArgumentType.getString(c, "entity"), ""))
				.then(m_82129_("rest", StringArgumentType.greedyString()).executes(c -> summon(c.getSource(), StringArgumentType.getString(c, "entity"), StringArgumentType.getString(c, "rest"))))));
		// Vanilla /tp can also send an entity to another entity; only coordinates are accepted
		// here.
		dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2))
			.then(m_82129_("location", COORDINATES).executes(c -> teleport(c.getSource(), c.getSource().m_81373_(), c.getArgument("location", String[].class))))
			.then(m_82129_("target", EntityArgument.m_91466_()).then(m_82129_("location", COORDINATES)
				.executes(c -> teleport(c.getSource(), EntityArgument.m_91474_(c, "target"), c.getArgument("location", String[].class))))));
		registerBlockCommands();
		registerEffectCommand();
		// Unlike vanilla, the named times also work with add, and unit suffixes such as 1d or 20s
		// are not read. Only the source's level changes, where vanilla changes every level.
		dispatcher.register(m_82127_("time").requires(s -> s.m_6761_(2))
			.then(m_82127_("set").then(m_82129_("time", StringArgumentType.word()).executes(c -> setTime(c.getSource(), StringArgumentType.getString(c, "time"), false))))
			.then(m_82127_("add").then(m_82129_("time", StringArgumentType.word()).executes(c -> setTime(c.getSource(), StringArgumentType.getString(c, "time"), true)))));
		dispatcher.register(m_82127_("place").requires(s -> s.m_6761_(2)).then(m_82127_("structure")
			.then(m_82129_("structure", StringArgumentType.word()).executes(c -> placeStructure(c.getSource(), StringArgumentType.getString(c, "structure"), c.getSource().m_81371_()))
				.then(m_82129_("pos", COORDINATES).executes(c -> {
					String[] w = c.getArgument("pos", String[].class);
					Vec3 o = c.getSource().m_81371_();
					return placeStructure(c.getSource(), StringArgumentType.getString(c, "structure"), new Vec3(coordinate(w[0], o.f_82479_, true), coordinate(w[1], o.f_82480_, false), coordinate(w[2], o.f_82481_, true)));
				})))));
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
		// Vanilla reads NBT only after the coordinates and rejects positions outside the world;
		// here a single word is also taken as NBT, and no position is rejected.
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

	/** /time set|add <ticks|day|noon|night|midnight>: the level's day time. */
	private static int setTime(CommandSourceStack source, String value, boolean add) throws CommandSyntaxException {
		long ticks = switch (value) {
			case "day" -> 1000;
			case "noon" -> 6000;
			case "night" -> 13000;
			case "midnight" -> 18000;
			default -> {
				try {
					yield Long.parseLong(value);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid time '" + value + "'");
				}
			}
		};
		ServerLevel level = source.m_81372_();
		level.m_46710_(add ? level.m_46468_() + ticks : ticks);
		source.m_288197_(() -> Component.m_237113_("Set the time to " + level.m_46468_() % 24000), true);
		return (int) (level.m_46468_() % 24000);
	}

	/** /place structure <id> [pos]: records a start of the structure there (its blocks are not generated). */
	private static int placeStructure(CommandSourceStack source, String id, Vec3 at) throws CommandSyntaxException {
		ServerLevel level = source.m_81372_();
		Structure structure = level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation(id));
		if (structure == null)
			throw new CommandSyntaxException("There is no structure with type \"" + id + "\"");
		BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
		level.m_215010_().addStart(new ChunkPos(pos), new StructureStart(structure, new BoundingBox(pos.m_123341_() - 8, pos.m_123342_(), pos.m_123343_() - 8, pos.m_123341_() + 8, pos.m_123342_(), pos.m_123343_() + 8)));
		source.m_288197_(() -> Component.m_237113_("Generated structure " + id + " at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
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

	// /setblock <x> <y> <z> <block>[<property>=<value>,…], /give <player> <item> [count] and /data get block <x> <y> <z>.
	private void registerBlockCommands() {
		dispatcher.register(m_82127_("setblock").requires(s -> s.m_6761_(2))
			.then(m_82129_("args", StringArgumentType.greedyString()).executes(c -> setblock(c.getSource(), StringArgumentType.getString(c, "args")))));
		dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2))
			.then(m_82129_("target", EntityArgument.m_91466_())
				.then(m_82129_("item", StringArgumentType.greedyString()).executes(c -> give(c.getSource(), EntityArgument.m_91474_(c, "target"), StringArgumentType.getString(c, "item"))))));
		dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2)).then(m_82127_("get").then(m_82127_("block")
			.then(m_82129_("pos", StringArgumentType.greedyString()).executes(c -> dataGetBlock(c.getSource(), StringArgumentType.getString(c, "pos")))))));
	}

	private static BlockPos pos(String[] w) {
		return new BlockPos(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]));
	}

	private static int fail(CommandSourceStack source, String message) {
		source.m_81352_(Component.m_237113_(message));
		return 0;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static int setblock(CommandSourceStack source, String args) {
		// Vanilla /setblock also reads block entity NBT after the state and has destroy and keep
		// modes; neither is handled here.
		String[] w = args.trim().split("\\s+", 4);
		if (w.length < 4)
			return fail(source, "Usage: /setblock <x> <y> <z> <block>[<property>=<value>,...]");
		BlockPos pos;
		try {
			pos = pos(w);
		} catch (NumberFormatException e) {
			return fail(source, "Expected integer coordinates");
		}
		String spec = w[3];
		int open = spec.indexOf('[');
		String id = open < 0 ? spec : spec.substring(0, open);
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.contains(":") ? id : "minecraft:" + id));
		if (block == null)
			return fail(source, "Unknown block type '" + id + "'");
		BlockState state = block.m_49966_();
		if (open >= 0) {
			if (!spec.endsWith("]"))
				return fail(source, "Expected closing ] for block state properties");
			String props = spec.substring(open + 1, spec.length() - 1);
			for (String pair : props.isEmpty() ? new String[0] : props.split(",")) {
				String[] kv = pair.split("=", 2);
				Property property = block.m_49965_().m_61081_(kv[0].trim());
				if (property == null)
					return fail(source, "Block " + id + " does not have property '" + kv[0].trim() + "'");
				java.util.Optional value = kv.length < 2 ? java.util.Optional.empty() : property.m_6215_(kv[1].trim());
				if (value.isEmpty())
					return fail(source, "Block " + id + " does not accept '" + (kv.length < 2 ? "" : kv[1].trim()) + "' for " + kv[0].trim() + " property");
				state = state.m_61124_(property, (Comparable) value.get());
			}
		}
		ServerLevel level = source.m_81372_();
		if (level.m_8055_(pos) == state || !level.m_7731_(pos, state, 3))
			return fail(source, "Could not set the block");
		source.m_288197_(() -> Component.m_237113_("Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
		return 1;
	}

	private static int give(CommandSourceStack source, ServerPlayer target, String args) {
		String[] w = args.trim().split("\\s+");
		net.minecraft.nbt.CompoundTag nbt = w[0].contains("{") ? givenTag(w[0].substring(w[0].indexOf('{'))) : null; // <item>{<snbt>}
		if (w[0].contains("{") && nbt == null)
			return fail(source, "Invalid item tag " + w[0].substring(w[0].indexOf('{')));
		w[0] = w[0].replaceAll("\\{.*$", "");
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[0].contains(":") ? w[0] : "minecraft:" + w[0]));
		if (item == null || item == Items.f_41852_)
			return fail(source, "Unknown item '" + w[0] + "'");
		int count;
		try {
			count = w.length > 1 ? Integer.parseInt(w[1]) : 1;
		} catch (NumberFormatException e) {
			return fail(source, "Expected integer count");
		}
		if (count < 1)
			return fail(source, "Integer must not be less than 1, found " + count);
		// Vanilla drops whatever the inventory cannot hold and refuses counts over 100 stacks;
		// here the loop stops at the first stack not fully taken, and the rest is not given.
		for (int left = count; left > 0;) {
			int n = Math.min(left, item.m_41459_());
			ItemStack stack = new ItemStack(item, n);
			if (nbt != null)
				stack.m_41751_(nbt.m_6426_());
			target.m_150109_().m_36054_(stack);
			left -= n;
			if (!stack.m_41619_())
				break;
		}
		source.m_288197_(() -> Component.m_237113_("Gave " + count + " " + item + " to " + target.m_7755_().getString()), true);
		return 1;
	}

	private static int dataGetBlock(CommandSourceStack source, String args) {
		BlockPos pos;
		try {
			pos = pos(args.trim().split("\\s+"));
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			return fail(source, "Expected integer coordinates");
		}
		BlockEntity entity = source.m_81372_().m_7702_(pos);
		if (entity == null)
			return fail(source, "The target block is not a block entity");
		source.m_288197_(() -> Component.m_237113_(pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + " has the following block data: " + entity.m_187480_()), false);
		return 1;
	}

	/** The {<snbt>} of a given item; null if it does not parse. */
	private static net.minecraft.nbt.CompoundTag givenTag(String snbt) {
		try {
			return TagParser.m_129359_(snbt);
		} catch (CommandSyntaxException e) {
			return null;
		}
	}

	// /effect give <player> <effect id> [seconds (30)] [amplifier (0)]: adds the effect unless it is refused.
	private void registerEffectCommand() {
		// Vanilla /effect give also targets other entities and takes an infinite duration and a
		// hide-particles flag; here only seconds and amplifier are read.
		dispatcher.register(m_82127_("effect").requires(s -> s.m_6761_(2)).then(m_82127_("give")
			.then(m_82129_("target", EntityArgument.m_91466_())
				.then(m_82129_("effect", StringArgumentType.greedyString()).executes(c -> effect(c.getSource(), EntityArgument.m_91474_(c, "target"), StringArgumentType.getString(c, "effect")))))));
	}

	private static int effect(CommandSourceStack source, ServerPlayer target, String args) {
		String[] w = args.trim().split("\\s+");
		net.minecraft.world.effect.MobEffect effect = source.m_81372_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_256929_).m_7745_(new ResourceLocation(w[0]));
		if (effect == null)
			return fail(source, "Can't find element '" + w[0] + "' of type 'minecraft:mob_effect'");
		int seconds, amplifier;
		try {
			seconds = w.length > 1 ? Integer.parseInt(w[1]) : 30;
			amplifier = w.length > 2 ? Integer.parseInt(w[2]) : 0;
		} catch (NumberFormatException e) {
			return fail(source, "Expected integer");
		}
		if (!target.m_7292_(new net.minecraft.world.effect.MobEffectInstance(effect, seconds * 20, amplifier)))
			return fail(source, "Unable to apply this effect (target is either immune to effects, or has something stronger)");
		source.m_288197_(() -> Component.m_237113_("Applied effect " + effect + " to " + target.m_7755_().getString()), true);
		return 1;
	}
}
