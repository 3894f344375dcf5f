// Stand-in for Minecraft's StateDefinition: a block's properties and every combination of their values as states.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final List<Property<?>> properties;
	private final List<BlockState> states = new ArrayList<>();
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> byValues = new HashMap<>();

	private StateDefinition(Block owner, List<Property<?>> properties) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combos)
				for (Comparable<?> v : p.m_6908_()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> values : combos) {
			BlockState s = new BlockState(owner, Collections.unmodifiableMap(values), this);
			states.add(s);
			byValues.put(values, s);
		}
	}

	public List<BlockState> m_61056_() { // getPossibleStates
		return states;
	}

	public BlockState m_61090_() { // any
		return states.get(0);
	}

	public Collection<Property<?>> m_61092_() { // getProperties
		return properties;
	}

	public Property<?> m_61081_(String name) { // getProperty
		for (Property<?> p : properties)
			if (p.m_61708_().equals(name))
				return p;
		return null;
	}

	BlockState with(Map<Property<?>, Comparable<?>> values) {
		return byValues.get(values);
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... props) { // add
			properties.addAll(Arrays.asList(props));
			return this;
		}

		/**
		 * Nothing is checked here; Minecraft rejects a duplicate or badly formed name and a
		 * property with fewer than two values, and it orders properties by name rather than in the
		 * order they were added.
		 */
		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
