// Stand-in for Forge's ForgeConfigSpec: typed values by section path, with defaults, ranges and comments; a loaded
// value that is missing, mistyped or out of range reads as the default.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/**
	 * Returns a flat list here, unlike Forge, whose getValues gives the values as a config tree
	 * keyed by path.
	 */
	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String[] comment = new String[0];

		public Builder push(String section) {
			path.add(section);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String... lines) {
			comment = lines;
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = new String[0];
			return value;
		}

		private List<String> path(String name) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			return p;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(path(name), defaultValue, comment, v -> true));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue, comment));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(path(name), defaultValue, comment, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(name), defaultValue, comment, min, max));
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue) {
			return add(new EnumValue<>(path(name), defaultValue, comment));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String[] comment;
		private final java.util.function.Predicate<Object> valid;
		private T value;

		ConfigValue(List<String> path, T defaultValue, String[] comment, java.util.function.Predicate<Object> valid) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.valid = valid;
			this.value = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		public T getDefault() {
			return defaultValue;
		}

		public String[] comment() {
			return comment;
		}

		public T get() {
			return value;
		}

		public void set(T v) {
			value = v;
		}

		/** Takes a value read from a file: the default when it does not fit. */
		@SuppressWarnings("unchecked")
		public void load(Object read) {
			Object v = read instanceof Long l && defaultValue instanceof Integer ? (Object) l.intValue() : read instanceof Number n && defaultValue instanceof Double ? (Object) n.doubleValue() : read;
			// An out-of-range number falls back to the default here, whereas Forge's correction
			// clamps it to the nearer bound.
			value = v != null && defaultValue.getClass().isInstance(v) && valid.test(v) ? (T) v : defaultValue;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, String[] comment) {
			super(path, defaultValue, comment, v -> true);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, String[] comment, int min, int max) {
			super(path, defaultValue, comment, v -> (Integer) v >= min && (Integer) v <= max);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, String[] comment, double min, double max) {
			super(path, defaultValue, comment, v -> (Double) v >= min && (Double) v <= max);
		}
	}

	public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
		EnumValue(List<String> path, E defaultValue, String[] comment) {
			super(path, defaultValue, comment, v -> true);
		}

		@Override
		public void load(Object read) {
			// Matches the exact constant name, unlike Forge's defineEnum default, which ignores
			// case.
			for (E e : getDefault().getDeclaringClass().getEnumConstants())
				if (e.name().equals(read)) {
					set(e);
					return;
				}
			set(getDefault());
		}
	}
}
