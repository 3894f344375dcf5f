// Stand-in for Minecraft's DamageSource: the damage type id and the entities behind it.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	/** Types that armour does not reduce. */
	private static final Set<String> BYPASSES_ARMOR = Set.of("minecraft:generic_kill", "minecraft:starve", "minecraft:magic", "minecraft:out_of_world", "minecraft:fall");
	private final String typeId;
	private final Entity direct, causing;

	public DamageSource(String typeId, Entity direct, Entity causing) {
		this.typeId = typeId;
		this.direct = direct;
		this.causing = causing;
	}

	public DamageSource(net.minecraft.core.Holder<DamageType> type) {
		this(((net.minecraft.core.Holder.Reference<DamageType>) type).key().m_135782_().toString(), null, null);
	}

	public String typeId() {
		return typeId;
	}

	/**
	 * Only these five ids count here; the game reads the bypasses_armor tag, which also holds
	 * drown.
	 */
	public boolean bypassesArmor() {
		return BYPASSES_ARMOR.contains(typeId);
	}

	public Entity m_7639_() { // getEntity
		return causing;
	}

	public Entity m_7640_() { // getDirectEntity
		return direct;
	}

	public boolean m_276093_(net.minecraft.resources.ResourceKey<DamageType> key) { // is
		return typeId.equals(key.m_135782_().toString());
	}
}
