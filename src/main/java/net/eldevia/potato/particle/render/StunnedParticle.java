/*
 * Spawns a client particle that circles a centre point and draws a trail, and fades both in and
 * out over its run. The Provider builds it from an OrbitingParticleOption, which supplies a centre
 * supplier, an orbit distance and a removal supplier. On each trail tick, updateOrbit re-reads the
 * centre and moves the particle there, lifted by a fixed vertical offset. getCurrentTrailPos then
 * adds an offset that turns with f_107224_ and is scaled by orbitDistance. At render time the fade
 * factors are computed from f_107224_ and f_107225_ and written into trailA and bodySize before
 * the superclass draws.
 */
package net.eldevia.potato.particle.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Supplier;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.particle.option.OrbitingParticleOption;

import org.jetbrains.annotations.Nullable;

public class StunnedParticle extends AbstractTrailParticle {

    /**
     * Centre supplier that is re-read on every trail tick, so the orbit follows a moving point. A
     * null constructor argument is replaced by a supplier of the fixed spawn position.
     */
    protected Supplier<Vec3> orbitPos;
    protected double orbitDistance;

    protected float orbitRotOffset;
    protected float orbitSpeedOffset;
    protected double orbitYOffset;
    protected boolean reverseOrbit;

    /**
     * Checked once per tick, after the base tick. The default supplier is never true.
     */
    protected Supplier<Boolean> removeCondition = () -> false;

    protected final SpriteSet sprites;
    protected TextureAtlasSprite currentSprite;

    protected final int precision = 2;

    protected StunnedParticle(ClientLevel level, double x, double y, double z,
                               @Nullable Supplier<Vec3> orbitPos, double orbitDistance, @Nullable Supplier<Boolean> removeCondition, SpriteSet sprites) {
        super(level, x, y, z, 0, 0, 0);

        if (orbitPos == null) {
            var pos = new Vec3(x, y, z);
            this.orbitPos = () -> pos;
        } else {
            this.orbitPos = orbitPos;
        }
        this.orbitDistance = orbitDistance;
        // orbitRotOffset is added to the angle in getCurrentTrailPos and orbitSpeedOffset scales
        // its rate, so particles spawned together do not move in step.
        this.orbitRotOffset = this.f_107223_.m_188501_() * 360;
        this.orbitSpeedOffset = 0.6f + this.f_107223_.m_188501_() * 0.4f;
        // The vertical offset grows with orbitDistance (factor 0.25) and is added to the centre's
        // y in updateOrbit.
        this.orbitYOffset = (this.f_107223_.m_188501_() - 0.5) * (orbitDistance * 0.25);
        this.reverseOrbit = this.f_107223_.m_188499_();
        if (removeCondition != null) this.removeCondition = removeCondition;

        this.f_107219_ = false;
        this.f_107225_ = 20 + this.f_107223_.m_188503_(10);

        this.sprites = sprites;
        this.pickSprite(sprites);

        // updateOrbit runs before updateOldPos, so that call sees the orbit-centre position rather
        // than the raw spawn coordinates.
        this.updateOrbit();
        this.updateOldPos();
    }

    public void m_5989_() {
        // Copies the current f_107231_ into f_107204_ before adding pi/30 (0.10471976), so it
        // advances by 2*pi every 60 ticks.
        this.f_107204_ = this.f_107231_;
        super.m_5989_();
        this.f_107231_ += 0.10471976F;

        if (this.removeCondition.get()) this.m_107274_();
    }

    public void m_5744_(VertexConsumer pBuffer, Camera pRenderInfo, float pPartialTicks) {
        // Example: with f_107225_ = 24 and f_107224_ + partial = 4, fadeIn = clamp(4/24*3) = 0.5
        // and fadeOut = clamp((1 - 4/24)*3) = 1. The product is 0.5, so the particle ramps over
        // the first and last third.
        var fadeIn = Mth.m_14036_((this.f_107224_ + pPartialTicks) / this.f_107225_ * 3F, 0f, 1f);
        var fadeOut = Mth.m_14036_((1f - (this.f_107224_ + pPartialTicks) / this.f_107225_) * 3F, 0f, 1f);
        this.trailA = fadeIn * fadeOut;
        this.bodySize = fadeIn * fadeOut;

        super.m_5744_(pBuffer, pRenderInfo, pPartialTicks);
    }

    protected Vec3 getCurrentTrailPos(int index, float partialTick) {
        var pos = this.position(partialTick);
        // Example: at f_107224_ + partial = 2, with speed 0.8 and offset 30, rot = 2*15*0.8 + 30 =
        // 54; with reverseOrbit it is -24 + 30 = 6.
        var rot = (this.f_107224_ + partialTick) * 15 * (reverseOrbit ? -1 : 1) * this.orbitSpeedOffset + this.orbitRotOffset;
        var offset = Vec3.m_82498_(0, rot);
        return pos.m_82549_(offset.m_82490_(this.orbitDistance));
    }

    protected void tickTrail() {
        this.updateOrbit();

        super.tickTrail();
    }

    protected void updateOrbit() {
        var pos = this.orbitPos.get();
        this.m_107264_(pos.f_82479_, pos.f_82480_ + this.orbitYOffset, pos.f_82481_);
    }

    protected float getTrailHeight() {
        // orbitDistance is capped at 4, so an orbit of 6 gives the same trail height and body size
        // as one of 4. For example, bodySize 1 gives size 0.15*4 = 0.6.
        return super.getTrailHeight() * (float) Math.min(this.orbitDistance, 4);
    }

    protected int sampleCount() {
        return 20;
    }

    protected int samplesPerTick() {
        return 2;
    }

    protected float getSize(float pPartialTicks) {
        return this.bodySize * 0.15f * (float) Math.min(this.orbitDistance, 4);
    }

    protected int m_6355_(float pPartialTick) {
        return 240;
    }

    protected ResourceLocation getBodyTexture() {
        return TextureAtlas.f_118260_;
    }

    protected void setSprite(TextureAtlasSprite sprite) {
        this.currentSprite = sprite;
    }

    /**
     * All four UV getters read currentSprite, which the constructor fills through pickSprite
     * before any render call.
     */
    @Override
    protected float getU0() {
        return this.currentSprite.m_118409_();
    }

    @Override
    protected float getU1() {
        return this.currentSprite.m_118410_();
    }

    @Override
    protected float getV0() {
        return this.currentSprite.m_118411_();
    }

    @Override
    protected float getV1() {
        return this.currentSprite.m_118412_();
    }

    public void pickSprite(SpriteSet sprites) {
        this.setSprite(sprites.m_213979_(this.f_107223_));
    }

    public void setSpriteFromAge(SpriteSet sprites) {
        if (!this.f_107220_) {
            this.setSprite(sprites.m_5819_(this.f_107224_, this.f_107225_));
        }
    }

    public static class Provider implements ParticleProvider<OrbitingParticleOption> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        public Particle m_6966_(OrbitingParticleOption type, ClientLevel level, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // The speed arguments are ignored; motion comes only from the option's orbit data.
            return new StunnedParticle(level, pX, pY, pZ, type.getOrbitPos(), type.getOrbitDistance(), type.getRemoveCondition(), this.sprites);
        }
    }
}
