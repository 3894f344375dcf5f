// Stand-in for Minecraft's StructureBlockEntity: only its seeded random helper is used.
package net.minecraft.world.level.block.entity;

import net.minecraft.util.RandomSource;

public class StructureBlockEntity {
	public static RandomSource m_222888_(long seed) { // createRandom
		return seed == 0L ? RandomSource.m_216327_() : RandomSource.m_216335_(seed);
	}
}
