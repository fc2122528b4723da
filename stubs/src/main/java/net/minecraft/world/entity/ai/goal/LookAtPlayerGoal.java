// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Looks at the nearest entity of a class within range, now and then. */
public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity lookAt;
    protected final float lookDistance;
    private int lookTime;
    private final float probability;
    protected final Class<? extends LivingEntity> lookAtType;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this(mob, type, distance, 0.02F); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance, float probability) {
        this.mob = mob;
        this.lookAtType = type;
        this.lookDistance = distance;
        this.probability = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= probability) return false;
        // The nearest living entity of the class is picked even when the mob has an attack target;
        // in the game the goal looks at that target first.
        lookAt = mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82377_(lookDistance, 3.0D, lookDistance)).stream()
                .filter(e -> e != mob && e.m_6084_())
                .min(java.util.Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return lookAt != null;
    }
    @Override public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    @Override public void m_8056_() { lookTime = 40 + mob.m_217043_().m_188503_(40); }
    @Override public void m_8041_() { lookAt = null; }
    @Override public void m_8037_() {
        mob.m_21563_().m_24946_(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_());
        --lookTime;
    }
}
