// Stand-in for Minecraft's ClickEvent: what clicking chat text does.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
	public enum Action {
		OPEN_URL, RUN_COMMAND
	}
}
