// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/** Every tenth tick or so, targets the nearest living entity of a class within the follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    /** target */ protected LivingEntity f_26050_;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = type;
        this.randomInterval = interval;
        this.selector = selector;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    /** canUse */ @Override public boolean m_8036_() {
        if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }

    /** getTargetSearchArea: the box around the mob, flattened to four blocks up and down */
    protected AABB m_7255_(double range) { return f_26135_.m_20191_().m_82377_(range, 4.0D, range); }

    /** findTarget */ protected void m_26073_() {
        // mustSee is never read here; Minecraft then skips targets out of the mob's sight.
        f_26050_ = f_26135_.m_9236_().m_45976_(targetType, m_7255_(m_7623_())).stream()
                .filter(e -> e != f_26135_ && e.m_6084_() && (selector == null || selector.test(e)))
                .min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
    }

    @Override public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }
}
