// Stand-in for Minecraft's Particle: a client-side particle's position, motion, size and life (not ticked or drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_; // level
	protected double f_107212_, f_107213_, f_107214_; // x, y, z
	protected double f_107215_, f_107216_, f_107217_; // xd, yd, zd
	protected boolean f_107219_; // hasPhysics
	protected int f_107225_; // lifetime
	protected float f_107226_; // gravity
	protected float width = 0.6f, height = 1.8f;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	protected void m_107250_(float width, float height) { // setSize
		this.width = width;
		this.height = height;
	}

	public int m_107273_() { // getLifetime
		return f_107225_;
	}

	public abstract ParticleRenderType m_7556_(); // getRenderType
}
