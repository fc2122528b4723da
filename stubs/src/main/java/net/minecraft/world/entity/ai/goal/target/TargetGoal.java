// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    /** mob */ protected final Mob f_26135_;
    protected final boolean mustSee;
    /** targetMob */ protected LivingEntity f_26137_;

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.mustSee = mustSee;
    }

    /** getFollowDistance */ protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    /**
     * Only liveness and follow range end the goal here; in the game it also ends for a target the
     * mob cannot attack or, with mustSee, one unseen too long.
     */
    @Override public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
        return target != null && target.m_6084_() && f_26135_.m_20280_(target) <= m_7623_() * m_7623_();
    }
    @Override public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }
}
