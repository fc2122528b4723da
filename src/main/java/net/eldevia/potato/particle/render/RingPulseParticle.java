/*
 * A flat textured quad that grows to full size and then fades out, oriented by getRotation. After
 * the inherited update, each step checks the age f_107224_ to decide whether growTime or fadeTime
 * advances. Growth therefore lasts growTimeTotal steps, and fading takes the rest of f_107225_. At
 * draw time m_5902_ turns growTime into a size and getAlpha turns fadeTime into an alpha, both
 * through Easing.outQuad, and m_5744_ writes one camera-relative quad using the sprite's uv.
 */
package net.eldevia.potato.particle.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.particle.option.ParticleOption4;
import net.eldevia.potato.util.Easing;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class RingPulseParticle extends TextureSheetParticle {
    /**
     * Orientation returned by getRotation; a subclass that overrides that method can leave this
     * field unused.
     */
    protected Quaternionf rotation;
    protected final SpriteSet sprites;
    /**
     * Number of growth steps before fading starts. It is the divisor in m_5902_, so it has to stay
     * above zero.
     */
    protected int growTimeTotal;
    /**
     * Steps already spent in each phase; at most one of the two changes per step.
     */
    protected int growTime;
    protected int fadeTime;

    protected RingPulseParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Quaternionf rotation, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        // Position and velocity are set again from the raw arguments after the super call, so the
        // particle starts with exactly the given values.
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        // Defaults: 30 steps of life, 20 of growth and the remaining 10 of fading, and size 1.
        this.f_107225_ = 30;
        this.growTimeTotal = 20;
        this.f_107663_ = 1F;
        this.rotation = rotation;
        this.sprites = sprites;
        // Called again at the end of each step in m_5989_.
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // The removal check does not return early, so the phase counter still advances on the step
        // that reaches f_107225_; growTime advances while f_107224_ is at most growTimeTotal, and
        // fadeTime after that.
        if (this.f_107224_ >= this.f_107225_) {
            this.m_107274_();
        }

        if (this.f_107224_ > this.growTimeTotal) {
            this.fadeTime++;
        } else {
            this.growTime++;
        }

        this.m_108339_(sprites);
    }

    protected Quaternionf getRotation(Camera camera, float partialTick) {
        return rotation;
    }

    public float m_5902_(float pPartialTicks) {
        float size = this.f_107663_;
        // Growth fraction, capped at 1: with growTimeTotal 20, growTime 10 and partial tick 0.5 it
        // is 10.5 / 20 = 0.525, and the eased value scales f_107663_.
        float grow = Math.min(growTime + pPartialTicks, growTimeTotal) / growTimeTotal;
        return size * Easing.outQuad(grow);
    }

    protected float getDepth(float pPartialTicks) {
        return 0.001F;
    }

    protected float getAlpha(float partialTick) {
        // The fade spans the steps left after growth, 10 by default; fadeTime 5 at partial tick 0
        // gives fade 0.5, and alpha is 1 minus the eased 0.5. f_107225_ has to exceed
        // growTimeTotal so this divisor stays above zero.
        int fadeTimeTotal = this.f_107225_ - growTimeTotal;
        float fade = Math.min(fadeTime + partialTick, fadeTimeTotal) / fadeTimeTotal;
        return 1F - Easing.outQuad(fade);
    }

    public boolean shouldCull() {
        return false;
    }

    public ParticleRenderType m_7556_() {
        return ModParticleRenderType.TRANSLUCENT_NO_CULL;
    }

    /**
     * The position is interpolated between the f_107209_ and f_107212_ triples by partialTick,
     * minus the camera position. Corners at plus or minus one are pushed by getDepth, rotated,
     * scaled by m_5902_ and moved there; because depth is added before scaling, it grows with the
     * ring.
     */
    public void m_5744_(VertexConsumer vertex, Camera camera, float partialTick) {
        Vec3 cameraPos = camera.m_90583_();
        float posX = (float) (Mth.m_14139_(partialTick, this.f_107209_, this.f_107212_) - cameraPos.f_82479_);
        float posY = (float) (Mth.m_14139_(partialTick, this.f_107210_, this.f_107213_) - cameraPos.f_82480_);
        float posZ = (float) (Mth.m_14139_(partialTick, this.f_107211_, this.f_107214_) - cameraPos.f_82481_);
        Quaternionf quat = getRotation(camera, partialTick);
        Vector3f[] vertices = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };
        float size = m_5902_(partialTick);
        float depth = getDepth(partialTick);
        for (Vector3f v : vertices) {
            v.add(0F, 0F, depth);
            v.rotate(quat);
            v.mul(size);
            v.add(posX, posY, posZ);
        }
        float u0 = m_5970_();
        float u1 = m_5952_();
        float v0 = m_5951_();
        float v1 = m_5950_();
        int light = m_6355_(partialTick);
        float alpha = getAlpha(partialTick);
        // Each vertex gets position, uv, colour with the computed alpha, and light; corners 0 to 3
        // take (u1, v1), (u1, v0), (u0, v0) and (u0, v1).
        vertex.m_5483_(vertices[0].x(), vertices[0].y(), vertices[0].z()).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_5752_();
        vertex.m_5483_(vertices[1].x(), vertices[1].y(), vertices[1].z()).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_5752_();
        vertex.m_5483_(vertices[2].x(), vertices[2].y(), vertices[2].z()).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_5752_();
        vertex.m_5483_(vertices[3].x(), vertices[3].y(), vertices[3].z()).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_5752_();
    }

    public static class Provider implements ParticleProvider<ParticleOption4> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(ParticleOption4 type, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            // The option's quaternion becomes the particle's fixed rotation.
            Quaternionf rotation = type.getQuaternion();
            return new RingPulseParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, rotation, this.sprites);
        }
    }
}
