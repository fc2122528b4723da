// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Opens doors on the mob's path; the flat world has none, so it never starts. */
public class OpenDoorGoal extends Goal {
    private final Mob mob;
    private final boolean closeDoor;

    public OpenDoorGoal(Mob mob, boolean closeDoor) { this.mob = mob; this.closeDoor = closeDoor; }

    @Override public boolean m_8036_() { return mob.m_21573_().m_26572_() && mob.m_9236_().isDoorAt(mob.m_20183_()); }
}
