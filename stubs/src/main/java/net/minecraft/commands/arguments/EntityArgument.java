// Stand-in for Minecraft's EntityArgument: a player by name, @s (the source) or @p (the nearest player).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Comparator;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public record Selector(String text) {
	}

	public static EntityArgument m_91466_() { // player
		return new EntityArgument();
	}

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String text = reader.readUnquotedString();
		// The game also accepts UUIDs and every selector; other @ forms fail here.
		if (text.isEmpty() || text.startsWith("@") && !text.equals("@s") && !text.equals("@p"))
			throw CommandSyntaxException.at(reader, start, "Invalid name or UUID");
		return new Selector(text);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { // getPlayer
		String text = context.getArgument(name, Selector.class).text();
		CommandSourceStack source = context.getSource();
		Entity self = source.m_81373_();
		ServerPlayer found = switch (text) {
			case "@s" -> self instanceof ServerPlayer p ? p : null;
			// Ranks by the source entity, not the source position as in the game; without one, the
			// first player wins.
			case "@p" -> source.m_81372_().m_6907_().stream().min(Comparator.comparingDouble(p -> self == null ? 0 : distSq(p, self))).orElse(null);
			default -> source.m_81377_().m_6846_().m_11255_(text);
		};
		if (found == null)
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	private static double distSq(Entity a, Entity b) {
		double dx = a.m_20185_() - b.m_20185_(), dy = a.m_20186_() - b.m_20186_(), dz = a.m_20189_() - b.m_20189_();
		return dx * dx + dy * dy + dz * dz;
	}
}
