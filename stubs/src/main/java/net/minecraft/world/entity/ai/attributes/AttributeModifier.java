// Stand-in for Minecraft's AttributeModifier: an amount added to, or multiplying, an attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}

	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	/**
	 * The id comes from the name here, so equal names clash; Minecraft gives a random id.
	 */
	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.nameUUIDFromBytes(name.getBytes()), name, amount, operation);
	}

	public UUID m_22209_() { // getId
		return id;
	}

	public String m_22214_() { // getName
		return name;
	}

	public double m_22218_() { // getAmount
		return amount;
	}

	public Operation m_22217_() { // getOperation
		return operation;
	}
}
