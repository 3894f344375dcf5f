// Stand-in for Minecraft's Options: the client's settings (F1 hides the GUI).
package net.minecraft.client;

public class Options {
	public boolean f_92062_; // hideGui
}
