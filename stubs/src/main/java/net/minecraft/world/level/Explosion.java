// Stand-in for Minecraft's Explosion: who set it off, where, and how big.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Explosion(Entity source, Vec3 position, float radius) {
}
