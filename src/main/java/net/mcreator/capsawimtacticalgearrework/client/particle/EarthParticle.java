/*
 * A client-only particle whose provider makes one per spawn request and passes along a shared
 * sprite set. Each particle takes its starting velocity from that request, picks its sprite once
 * when it is built, and is then moved by the base particle update.
 */
package net.mcreator.capsawimtacticalgearrework.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Clod of earth thrown up when a mine is armed: it keeps the speed it was sent with, falls under
 * gravity and lives one second.
 */
@OnlyIn(Dist.CLIENT)
public class EarthParticle extends TextureSheetParticle {
	public static EarthParticleProvider provider(SpriteSet spriteSet) {
		return new EarthParticleProvider(spriteSet);
	}

	/**
	 * Holds one sprite set and gives that same set to every particle it creates.
	 */
	public static class EarthParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public EarthParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new EarthParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected EarthParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// Sets a 0.2 by 0.2 size.
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 20;
		this.f_107226_ = 1f;
		this.f_107219_ = true;
		// The velocity is copied unchanged from the spawn call, so only the caller sets the throw
		// direction and speed.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// A sprite is chosen from the set here, once, as the particle is constructed.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
