// Stand-in for Minecraft's AttributeInstance: a base value and modifiers (by id), applied in the game's order.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

/**
 * Keeps the base and modifiers by id and works out the value on each call; permanent and transient
 * adds do the same here, while Minecraft keeps permanent modifiers apart so they are saved with
 * the entity.
 */
public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() { // getAttribute
		return attribute;
	}

	public double m_22115_() { // getBaseValue
		return baseValue;
	}

	public void m_22100_(double v) { // setBaseValue
		baseValue = v;
	}

	public boolean m_22109_(AttributeModifier m) { // hasModifier
		return modifiers.containsKey(m.m_22209_());
	}

	public AttributeModifier m_22111_(UUID id) { // getModifier
		return modifiers.get(id);
	}

	public Collection<AttributeModifier> m_22122_() { // getModifiers
		return modifiers.values();
	}

	private void add(AttributeModifier m) {
		if (modifiers.putIfAbsent(m.m_22209_(), m) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void m_22118_(AttributeModifier m) { // addTransientModifier
		add(m);
	}

	public void m_22125_(AttributeModifier m) { // addPermanentModifier
		add(m);
	}

	public void m_22130_(AttributeModifier m) { // removeModifier
		modifiers.remove(m.m_22209_());
	}

	public void m_22120_(UUID id) { // removeModifier
		modifiers.remove(id);
	}

	public double m_22135_() { // getValue
		double v = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				v += m.m_22218_();
		double total = v;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				total += v * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1.0 + m.m_22218_();
		return attribute.m_6740_(total);
	}
}
