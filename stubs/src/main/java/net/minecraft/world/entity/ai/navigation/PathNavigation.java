// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Walks the mob in a straight line to its target (the flat world has nothing in the way). */
public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Vec3 target;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }

    /** moveTo */ public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        speedModifier = speed;
        // Always true; Minecraft gives false when no path is found.
        return true;
    }
    /** stop */ public void m_26573_() { target = null; mob.f_20902_ = 0; }
    /** isDone */ public boolean m_26571_() { return target == null; }
    /** isInProgress */ public boolean m_26572_() { return target != null; }
    public Vec3 getTarget() { return target; }

    /** tick */ public void m_7638_() {
        if (target == null) return;
        double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
        if (dx * dx + dz * dz < 0.25) {
            m_26573_();
            return;
        }
        mob.m_146922_((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90.0F);
        mob.m_7910_((float) (speedModifier * mob.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_)));
        mob.f_20902_ = 1.0F;
    }
}
