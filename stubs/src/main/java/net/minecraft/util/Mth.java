// Stand-in for Minecraft's Mth: the math helpers the mod calls.
package net.minecraft.util;

import net.minecraft.util.RandomSource;

public class Mth {
	public static int m_14107_(double v) { // floor
		return (int) Math.floor(v);
	}

	public static int m_14165_(double v) { // ceil
		return (int) Math.ceil(v);
	}

	public static float m_14036_(float v, float min, float max) { // clamp
		return v < min ? min : Math.min(v, max);
	}

	public static double m_14008_(double v, double min, double max) { // clamp
		return v < min ? min : Math.min(v, max);
	}

	public static int m_14045_(int v, int min, int max) { // clamp
		return Math.min(Math.max(v, min), max);
	}

	/**
	 * Exact Math.sin here, whereas the game reads a 65536-entry table, so results can differ
	 * slightly; the cos below does the same.
	 */
	public static float m_14031_(float v) { // sin
		return (float) Math.sin(v);
	}

	public static float m_14089_(float v) { // cos
		return (float) Math.cos(v);
	}

	public static float m_14116_(float v) { // sqrt
		return (float) Math.sqrt(v);
	}

	public static double m_14136_(double y, double x) { // atan2
		return Math.atan2(y, x);
	}

	public static float m_14177_(float deg) { // wrapDegrees
		float f = deg % 360.0f;
		if (f >= 180.0f)
			f -= 360.0f;
		if (f < -180.0f)
			f += 360.0f;
		return f;
	}

	public static double m_14175_(double deg) { // wrapDegrees
		double d = deg % 360.0;
		if (d >= 180.0)
			d -= 360.0;
		if (d < -180.0)
			d += 360.0;
		return d;
	}

	public static float m_14179_(float t, float a, float b) { // lerp
		return a + t * (b - a);
	}

	public static double m_14139_(double t, double a, double b) { // lerp
		return a + t * (b - a);
	}

	public static float m_14154_(float v) { // abs
		return Math.abs(v);
	}

	public static int m_216271_(RandomSource random, int min, int max) { // nextInt(min, max inclusive)
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static double m_216263_(RandomSource random, double min, double max) { // nextDouble
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	public static float m_216283_(RandomSource random, float min, float max) { // nextFloat
		return min >= max ? min : random.m_188501_() * (max - min) + min;
	}
}
