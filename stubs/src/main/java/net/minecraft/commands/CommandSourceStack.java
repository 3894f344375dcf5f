// Stand-in for Minecraft's CommandSourceStack: who runs a command, with what permission level, where; feedback is
// printed as [feedback] and [error] lines.
package net.minecraft.commands;

import java.util.function.Supplier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.example.Example;

/**
 * Holds a source's entity, level and permission level. Unlike Minecraft's class, the position
 * comes from the entity (0, 64, 0 without one), and feedback is only printed, ignoring
 * broadcastToAdmins.
 */
public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permission;

	public CommandSourceStack(Entity entity, ServerLevel level, int permission) {
		this.entity = entity;
		this.level = level;
		this.permission = permission;
	}

	public CommandSourceStack m_81325_(int permission) { // withPermission
		return new CommandSourceStack(entity, level, permission);
	}

	public boolean m_6761_(int level) { // hasPermission
		return permission >= level;
	}

	public Entity m_81373_() { // getEntity
		return entity;
	}

	public Vec3 m_81371_() { // getPosition
		return entity == null ? new Vec3(0, 64, 0) : entity.m_20182_();
	}

	public ServerLevel m_81372_() { // getLevel
		return level;
	}

	public MinecraftServer m_81377_() { // getServer
		return level.m_7654_();
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException { // getPlayerOrException
		if (entity instanceof ServerPlayer p)
			return p;
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { // sendSuccess
		Example.print("[feedback] " + message.get().getString());
	}

	public void m_81352_(Component message) { // sendFailure
		Example.print("[error] " + message.getString());
	}
}
