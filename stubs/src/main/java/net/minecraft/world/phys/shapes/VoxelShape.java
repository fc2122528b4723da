// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.Optional;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** A shape made of boxes. */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    /** toAabbs */ public List<AABB> m_83299_() { return boxes; }
    /** isEmpty */ public boolean m_83281_() { return boxes.isEmpty(); }
    /** bounds */ public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB b = boxes.get(0);
        for (AABB o : boxes) b = new AABB(Math.min(b.f_82288_, o.f_82288_), Math.min(b.f_82289_, o.f_82289_), Math.min(b.f_82290_, o.f_82290_),
                Math.max(b.f_82291_, o.f_82291_), Math.max(b.f_82292_, o.f_82292_), Math.max(b.f_82293_, o.f_82293_));
        return b;
    }

    /** closestPointTo: the nearest point of the shape to a point */
    public Optional<Vec3> m_166067_(Vec3 p) {
        Vec3 best = null;
        for (AABB b : boxes) {
            Vec3 c = new Vec3(clamp(p.f_82479_, b.f_82288_, b.f_82291_), clamp(p.f_82480_, b.f_82289_, b.f_82292_), clamp(p.f_82481_, b.f_82290_, b.f_82293_));
            if (best == null || p.m_82557_(c) < p.m_82557_(best)) best = c;
        }
        return Optional.ofNullable(best);
    }

    private static double clamp(double v, double lo, double hi) { return Math.max(lo, Math.min(hi, v)); }
}
