// Stand-in for Forge's CapabilityManager: the same Capability for the same type, registered by RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) get(token.typeName());
	}

	static synchronized Capability<?> get(String name) {
		return CAPS.computeIfAbsent(name, Capability::new);
	}
}
