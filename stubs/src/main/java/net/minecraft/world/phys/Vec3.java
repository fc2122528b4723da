// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;
import org.joml.Vector3f;

public class Vec3 {
    /** ZERO */ public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    /** x */ public final double f_82479_;
    /** y */ public final double f_82480_;
    /** z */ public final double f_82481_;

    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public Vec3(Vector3f v) { this(v.x(), v.y(), v.z()); }

    /** atCenterOf */ public static Vec3 m_82512_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }

    /** directionFromRotation (pitch, yaw in degrees) */
    public static Vec3 m_82498_(float xRot, float yRot) {
        float f = Mth.m_14089_(-yRot * Mth.DEG_TO_RAD - Mth.PI);
        float f1 = Mth.m_14031_(-yRot * Mth.DEG_TO_RAD - Mth.PI);
        float f2 = -Mth.m_14089_(-xRot * Mth.DEG_TO_RAD);
        float f3 = Mth.m_14031_(-xRot * Mth.DEG_TO_RAD);
        return new Vec3(f1 * f2, f3, f * f2);
    }


    /** add */ public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
    /** add */ public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    /** subtract */ public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }
    /** scale */ public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
    /** multiply */ public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
    /** dot */ public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
    /** length */ public double m_82553_() { return Math.sqrt(m_82556_()); }
    /** lengthSqr */ public double m_82556_() { return m_82526_(this); }
    /** horizontalDistance */ public double m_165924_() { return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_); }
    /** normalize */ public Vec3 m_82541_() {
        double d = m_82553_();
        return d < 1.0E-4D ? f_82478_ : new Vec3(f_82479_ / d, f_82480_ / d, f_82481_ / d);
    }
    /** distanceTo */ public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
    /** distanceToSqr */ public double m_82557_(Vec3 v) { return m_82546_(v).m_82556_(); }
    /** closerThan */ public boolean m_82509_(Vec3 v, double distance) { return m_82557_(v) < distance * distance; }
    /** distanceToSqr */ public double m_82531_(double x, double y, double z) { return m_82557_(new Vec3(x, y, z)); }
    /** lerp */ public Vec3 m_165921_(Vec3 to, double d) {
        return new Vec3(Mth.m_14139_(d, f_82479_, to.f_82479_), Mth.m_14139_(d, f_82480_, to.f_82480_), Mth.m_14139_(d, f_82481_, to.f_82481_));
    }
    /** yRot */ public Vec3 m_82524_(float a) {
        float c = Mth.m_14089_(a), s = Mth.m_14031_(a);
        return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
    }
    /** with (axis, value) */ public Vec3 m_193103_(Direction.Axis axis, double v) {
        return new Vec3(axis == Direction.Axis.X ? v : f_82479_, axis == Direction.Axis.Y ? v : f_82480_, axis == Direction.Axis.Z ? v : f_82481_);
    }

    /**
     * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself here, unlike the game's
     * Vec3, which compares each coordinate with Double.compare and so treats -0.0 and 0.0 as
     * different and NaN as equal to NaN.
     */
    @Override public boolean equals(Object o) { return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_; }
    @Override public int hashCode() { return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_); }
    @Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
