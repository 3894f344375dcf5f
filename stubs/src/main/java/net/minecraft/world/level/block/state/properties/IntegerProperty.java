// Stand-in for Minecraft's IntegerProperty: min..max inclusive.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	/**
	 * Unchecked here; Minecraft rejects a min below zero or a max not above min.
	 */
	private IntegerProperty(String name, int min, int max) {
		super(name, Integer.class, IntStream.rangeClosed(min, max).boxed().toList());
	}

	public static IntegerProperty m_61631_(String name, int min, int max) { // create
		return new IntegerProperty(name, min, max);
	}
}
