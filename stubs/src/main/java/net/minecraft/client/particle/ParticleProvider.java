// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

/** Makes the particle of one type from its options; null makes none. */
public interface ParticleProvider<T extends ParticleOptions> {
    /** createParticle */ Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);
}
