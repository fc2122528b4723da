// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

/** Keeps the mob afloat in water; the flat world has none, so it never starts. */
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override public boolean m_8036_() { return mob.m_9236_().isWaterAt(mob.m_20183_()); }
    @Override public void m_8037_() { mob.m_6862_(true); }
    @Override public void m_8041_() { mob.m_6862_(false); }
}
