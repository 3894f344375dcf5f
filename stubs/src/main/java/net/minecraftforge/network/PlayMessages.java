// Stand-in for Forge's PlayMessages: the client-side spawn message of an entity (clients get no entity copies here).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
