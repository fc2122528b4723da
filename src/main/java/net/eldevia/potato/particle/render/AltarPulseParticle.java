/*
 * A ring pulse fixed to the plane for Direction.UP that returns a constant value from m_6355_; its
 * provider reads colour, size and lifetime from a ParticleOption3.
 */
package net.eldevia.potato.particle.render;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.eldevia.potato.particle.option.ParticleOption3;

public class AltarPulseParticle extends DirectionalRingPulseParticle {

    protected AltarPulseParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, int color, double size, double lifetime, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, Direction.UP, color, size, lifetime, pSprites);
    }

    /**
     * Ignores pPartialTick and returns the same value on every call.
     */
    @Override
    protected int m_6355_(float pPartialTick) {
        return 15728880;
    }

    public static class Provider implements ParticleProvider<ParticleOption3> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(ParticleOption3 type, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // value1 is converted to an int through Mth.m_14107_ for the colour; value2 is the
            // size and value3 the lifetime multiplier, in the parent's parameter order.
            return new AltarPulseParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, Mth.m_14107_(type.getValue1()), type.getValue2(), type.getValue3(), sprites);
        }
    }
}
