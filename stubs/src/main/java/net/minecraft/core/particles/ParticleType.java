// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	private final String name;

	protected ParticleType(String name) {
		this.name = name;
	}

	/**
	 * The game's ParticleType has no name and no toString of its own.
	 */
	@Override
	public String toString() {
		return name != null ? name : String.valueOf(net.minecraftforge.registries.ForgeRegistries.PARTICLE_TYPES.getKey(this));
	}
}
