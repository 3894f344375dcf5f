// Stand-in for Minecraft's RandomSource: a seeded random.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource is an interface, not a class; this stub is a concrete class that wraps
 * a java.util.Random.
 */
public class RandomSource {
	private final Random random;

	private RandomSource(long seed) {
		random = new Random(seed);
	}

	public static RandomSource m_216335_(long seed) { // create
		return new RandomSource(seed);
	}

	public static RandomSource m_216327_() { // create
		return new RandomSource(System.nanoTime());
	}

	public int m_188503_(int bound) { // nextInt
		return random.nextInt(bound);
	}

	public int m_188502_() { // nextInt
		return random.nextInt();
	}

	public double m_188500_() { // nextDouble
		return random.nextDouble();
	}

	public float m_188501_() { // nextFloat
		return random.nextFloat();
	}

	public boolean m_188499_() { // nextBoolean
		return random.nextBoolean();
	}

	public double m_188583_() { // nextGaussian
		return random.nextGaussian();
	}

	public long m_188505_() { // nextLong
		return random.nextLong();
	}

}
