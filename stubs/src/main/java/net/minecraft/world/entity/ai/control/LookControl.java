// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Turns the mob's head toward what it looks at. */
public class LookControl {
    private final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }

    /** setLookAt */ public void m_24964_(Vec3 v) { wanted = v; }
    /** setLookAt */ public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }

    /** tick */ public void m_8128_() {
        if (wanted == null) return;
        double dx = wanted.f_82479_ - mob.m_20185_(), dy = wanted.f_82480_ - mob.m_20188_(), dz = wanted.f_82481_ - mob.m_20189_();
        // Snaps at once; Minecraft turns the head gradually each tick.
        mob.f_20885_ = (float) (Math.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F;
        mob.m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * Mth.RAD_TO_DEG));
        wanted = null;
    }
}
