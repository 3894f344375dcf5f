// Stand-in for Minecraft's DamageSources: makes the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource m_269264_() { // generic
		return new DamageSource("minecraft:generic", null, null);
	}

	public DamageSource m_269299_(Entity projectile, LivingEntity owner) { // mobProjectile
		return new DamageSource("minecraft:mob_projectile", projectile, owner);
	}

	public DamageSource m_269333_(LivingEntity mob) { // mobAttack
		return new DamageSource("minecraft:mob_attack", mob, mob);
	}

	public DamageSource m_269075_(Player player) { // playerAttack
		return new DamageSource("minecraft:player_attack", player, player);
	}

	/**
	 * Always explosion here; the game picks player_explosion when both entities are given.
	 */
	public DamageSource m_269104_(Entity direct, Entity causing) { // explosion
		return new DamageSource("minecraft:explosion", direct, causing);
	}
}
