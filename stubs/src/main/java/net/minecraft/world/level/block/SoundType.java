// Stand-in for Minecraft's SoundType: the sounds of a block kind (the example plays no block sounds).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(); // WOOD
	public static final SoundType f_56743_ = new SoundType(); // METAL
	public static final SoundType f_56745_ = new SoundType(); // WOOL
	public static final SoundType f_56746_ = new SoundType(); // SAND
}
