// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

/**
 * Types here carry their id as a name and are not registered, unlike the game's, which register
 * each one.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:poof"); // the mine's dust
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame"); // FLAME
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("minecraft:large_smoke"); // LARGE_SMOKE
	public static final SimpleParticleType f_123756_ = new SimpleParticleType("minecraft:lava"); // LAVA
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("minecraft:smoke"); // SMOKE
	public static final SimpleParticleType f_123778_ = new SimpleParticleType("minecraft:cloud"); // CLOUD
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("minecraft:block") {}; // BLOCK
	public static final SimpleParticleType f_123812_ = new SimpleParticleType("minecraft:explosion_emitter"); // EXPLOSION_EMITTER
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("minecraft:explosion"); // EXPLOSION
	public static final SimpleParticleType f_175834_ = new SimpleParticleType("minecraft:campfire_cosy_smoke"); // CAMPFIRE_COSY_SMOKE
}
