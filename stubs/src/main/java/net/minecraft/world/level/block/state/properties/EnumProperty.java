// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	/**
	 * Empty values don't throw here, unlike Minecraft.
	 */
	protected EnumProperty(String name, Class<T> clazz, List<T> values) {
		super(name, clazz, values);
	}

	public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) { // create
		return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}
}
