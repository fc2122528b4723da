// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** A particle of the client: a point that moves and ages each tick and draws itself each frame. */
public abstract class Particle {
    /** level */ protected final ClientLevel f_107208_;
    /** xo */ protected double f_107209_;
    /** yo */ protected double f_107210_;
    /** zo */ protected double f_107211_;
    /** x */ protected double f_107212_;
    /** y */ protected double f_107213_;
    /** z */ protected double f_107214_;
    /** xd */ protected double f_107215_;
    /** yd */ protected double f_107216_;
    /** zd */ protected double f_107217_;
    /** onGround */ protected boolean f_107218_;
    /** hasPhysics */ protected boolean f_107219_ = true;
    /** removed */ protected boolean f_107220_;
    /** random */ protected final RandomSource f_107223_ = RandomSource.m_216327_();
    /** age */ protected int f_107224_;
    /** lifetime */ protected int f_107225_;
    /** gravity */ protected float f_107226_;
    /** rCol */ protected float f_107227_ = 1.0F;
    /** gCol */ protected float f_107228_ = 1.0F;
    /** bCol */ protected float f_107229_ = 1.0F;
    /** alpha */ protected float f_107230_ = 1.0F;
    /** roll */ protected float f_107231_;
    /** oRoll */ protected float f_107204_;
    /** friction */ protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107208_ = level;
        m_107264_(x, y, z);
        f_107209_ = x;
        f_107210_ = y;
        f_107211_ = z;
        f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    /** A random push of the given speed. */
    public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        f_107215_ = xd + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
        f_107216_ = yd + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
        f_107217_ = zd + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
        double speed = (f_107223_.m_188500_() + f_107223_.m_188500_() + 1.0) * 0.15, length = Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
        f_107215_ = f_107215_ / length * speed * 0.4;
        f_107216_ = f_107216_ / length * speed * 0.4 + 0.1;
        f_107217_ = f_107217_ / length * speed * 0.4;
    }

    /** tick */ public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
        if (f_107218_) {
            f_107215_ *= 0.7F;
            f_107217_ *= 0.7F;
        }
    }

    /** render */ public abstract void m_5744_(VertexConsumer buffer, Camera camera, float partialTick);

    /** getRenderType */ public abstract ParticleRenderType m_7556_();

    /** Forge: whether the particle is skipped when out of view. */
    public boolean shouldCull() { return true; }

    /** remove */ public void m_107274_() { f_107220_ = true; }
    /** isAlive */ public boolean m_107276_() { return !f_107220_; }
    /** setColor */ public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
    /** setPos */ public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }

    /** move: a particle with physics stops on the block it would fall or rise into */
    public void m_6257_(double x, double y, double z) {
        // Only the block above or below is tested and only y stops; the real particle collides its
        // box on all three axes.
        boolean blocked = f_107219_ && y != 0 && !f_107208_.m_8055_(BlockPos.m_274561_(f_107212_, f_107213_ + y, f_107214_)).m_60795_();
        if (blocked) f_107216_ = 0;
        m_107264_(f_107212_ + x, f_107213_ + (blocked ? 0 : y), f_107214_ + z);
        f_107218_ = blocked && y < 0;
    }

    /** getLightColor: the stand-in level has no light engine, so full bright */
    protected int m_6355_(float partialTick) { return 15728880; }

    public double x() { return f_107212_; }
    public double y() { return f_107213_; }
    public double z() { return f_107214_; }
}
