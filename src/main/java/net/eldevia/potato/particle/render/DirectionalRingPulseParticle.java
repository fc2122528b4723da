/*
 * A ring pulse whose colour, size and timing come from arguments and whose plane is set by an
 * optional Direction. MathUtil.getColor splits the packed colour into rgb for m_107253_ and an
 * alpha kept as alphaMultiplier, which scales the inherited fade. With no direction, the quad
 * takes the camera's rotation on every draw.
 */
package net.eldevia.potato.particle.render;

import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.eldevia.potato.particle.option.DirectionalParticleOption;
import net.eldevia.potato.util.MathUtil;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector4f;

public class DirectionalRingPulseParticle extends RingPulseParticle {
    @Nullable
    protected Direction direction;
    /**
     * Fourth component of the unpacked colour, multiplied onto the inherited fade in getAlpha.
     */
    protected float alphaMultiplier;

    protected DirectionalRingPulseParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd,
                                           @Nullable Direction direction, int color, double size, double lifetime, SpriteSet sprites) {
        // The quaternion passed up is not used for drawing, because getRotation below replaces the
        // inherited method.
        super(level, x, y, z, xd, yd, zd, new Quaternionf(), sprites);
        this.direction = direction;
        Vector4f colorVec = MathUtil.getColor(color);
        this.alphaMultiplier = colorVec.w;
        this.m_107253_(colorVec.x, colorVec.y, colorVec.z);
        this.f_107663_ = (float) size;
        // lifetime scales the 20 and 30 set by RingPulseParticle, with truncation: 2.0 gives 40
        // and 60, and 1.25 gives 25 and 37.
        this.growTimeTotal = (int) (this.growTimeTotal * lifetime);
        this.f_107225_ = (int) (this.f_107225_ * lifetime);
    }

    @Override
    protected float getAlpha(float partialTick) {
        return super.getAlpha(partialTick) * this.alphaMultiplier;
    }

    /**
     * With a direction, its m_253075_ quaternion is turned by -90 through Axis.f_252529_; without
     * one, the camera rotation is returned so the ring faces the viewer.
     */
    @Override
    protected Quaternionf getRotation(Camera camera, float partialTick) {
        if (this.direction != null) {
            return this.direction.m_253075_().mul(Axis.f_252529_.m_252977_(-90.0F));
        } else {
            return camera.m_253121_();
        }
    }

    public static class Provider implements ParticleProvider<DirectionalParticleOption> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(DirectionalParticleOption type, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // getValue1 is converted to an int for the packed colour; getValue2 is the size and
            // getValue3 the lifetime multiplier.
            return new DirectionalRingPulseParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, type.getDirection(),
                    Mth.m_14107_(type.getValue1()), type.getValue2(), type.getValue3(), sprites);
        }
    }
}
