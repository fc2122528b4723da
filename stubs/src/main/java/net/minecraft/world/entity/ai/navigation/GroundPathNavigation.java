// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Walks on the ground; the flat world has no doors to open or pass. */
public class GroundPathNavigation extends PathNavigation {

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    /** setCanOpenDoors */ public void m_26477_(boolean v) {}
    /** setCanPassDoors */ public void m_148214_(boolean v) {}
}
