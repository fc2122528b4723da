// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Boxes compare by identity here; Minecraft's AABB defines equals and hashCode by its bounds.
 */
public class AABB {
    /** minX, minY, minZ, maxX, maxY, maxZ */
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2);
    }
    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }
    public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }


    /** inflate */ public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }
    /** inflate */ public AABB m_82400_(double v) { return m_82377_(v, v, v); }
    /** minmax */ public AABB m_82367_(AABB o) {
        return new AABB(Math.min(f_82288_, o.f_82288_), Math.min(f_82289_, o.f_82289_), Math.min(f_82290_, o.f_82290_), Math.max(f_82291_, o.f_82291_), Math.max(f_82292_, o.f_82292_), Math.max(f_82293_, o.f_82293_));
    }
    /** setMinY */ public AABB m_165889_(double v) { return new AABB(f_82288_, v, f_82290_, f_82291_, f_82292_, f_82293_); }
    /** setMaxY */ public AABB m_165893_(double v) { return new AABB(f_82288_, f_82289_, f_82290_, f_82291_, v, f_82293_); }
    /** setMinY (as the code names it) */ public AABB m_165887_(double v) { return m_165889_(v); }
    /** intersects */ public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }
    /** max (on an axis) */ public double m_82340_(net.minecraft.core.Direction.Axis axis) { return axis.m_6150_(f_82291_, f_82292_, f_82293_); }
    /** getCenter */ public Vec3 m_82399_() { return new Vec3((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2); }
    /** getXsize */ public double m_82362_() { return f_82291_ - f_82288_; }
    /** getYsize */ public double m_82376_() { return f_82292_ - f_82289_; }
    /** getZsize */ public double m_82385_() { return f_82293_ - f_82290_; }


    @Override public String toString() { return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]"; }
}
