// Stand-in for Forge's PacketDistributor: which players a server-to-client message goes to.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();

	/** A point and a distance from it (Forge compares squared distances with r2 * r2). */
	public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
	}

	/** The players a message reaches. */
	public record PacketTarget(Predicate<ServerPlayer> reaches) {
	}

	public PacketTarget noArg() {
		return new PacketTarget(p -> true);
	}

	public PacketTarget with(Supplier<T> arg) {
		TargetPoint t = (TargetPoint) arg.get();
		return new PacketTarget(p -> p.m_9236_().m_46472_() == t.dim() && p.m_20275_(t.x(), t.y(), t.z()) < t.r2() * t.r2());
	}
}
