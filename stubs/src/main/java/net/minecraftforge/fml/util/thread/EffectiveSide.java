// Stand-in for Forge's EffectiveSide: the logical side of the running code. Forge tells it by the thread; the
// stand-in runs both sides on one thread, so it is the server's side while the server ticks.
package net.minecraftforge.fml.util.thread;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	public static LogicalSide get() {
		return MinecraftServer.ticking ? LogicalSide.SERVER : LogicalSide.CLIENT;
	}
}
