// Stand-in for Minecraft's DyeColor: the dye colours the mod names, with their colour as red, green, blue 0..1.
package net.minecraft.world.item;

public enum DyeColor {
	WHITE(0xF9FFFE), ORANGE(0xF9801D), YELLOW(0xFED83D), LIME(0x80C71F), GRAY(0x474F52), BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

	private final float[] diffuse;

	DyeColor(int rgb) {
		diffuse = new float[] {(rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f};
	}

	public float[] m_41068_() { // getTextureDiffuseColors
		return diffuse;
	}
}
